// Stand-in for a cancellable continuation: the first l(value) completes it, later ones are ignored.
package l5;

import java.util.concurrent.CompletableFuture;

public class s_2 extends CompletableFuture<Object> implements t_2 {
    @Override
    public void l(Object value) {
        complete(value);
    }
}
