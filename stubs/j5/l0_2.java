// Stand-in for a coroutine Job handle: b(cause) cancels the work it stands for.
package j5;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

public final class l0_2 {
    private final Future<?> work;

    public l0_2(Future<?> work) {
        this.work = work;
    }

    public void b(CancellationException cause) {
        work.cancel(false);
    }
}
