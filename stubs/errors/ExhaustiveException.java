// Stand-in for the Kotlin runtime's error for a `when` that met a case it does not list.
package errors;

public final class ExhaustiveException extends RuntimeException {
    public ExhaustiveException(int site) {
        super("No branch matched (site " + site + ")");
    }
}
