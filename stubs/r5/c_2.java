// Stand-in for a listenable future that a completer sets.
package r5;

import java.util.concurrent.CompletableFuture;

public final class c_2 extends CompletableFuture<Object> {
}
