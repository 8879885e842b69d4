// Stand-in for a tokenizer's callback, run once per token passed over.
package slots;

public interface TokenCallback {
    void onToken();
}
