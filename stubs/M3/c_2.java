// Stand-in for Sentry's options as session replay reads them: O date provider, U replay options, A logger.
package M3;

import V3.J_2;
import logs.LineLogger;

public final class c_2 {
    public final J_2 O;
    /** The session-replay options; replay only checks that they are present. */
    public final Object U;
    public final LineLogger A;

    public c_2(J_2 dateProvider, Object replayOptions, LineLogger logger) {
        this.O = dateProvider;
        this.U = replayOptions;
        this.A = logger;
    }
}
