/*
 * Steps a token stream forward, calling back for each token at the new position, until the target
 * lies strictly between position and limit.
 */
package app.widget;

import slots.TokenCallback;
import slots.TokenStream;

public abstract class TokenWindowScanner {
    public static final void scanUntilPosition(TokenStream stream, TokenCallback callback, int targetPosition) {
        while (true) {
            // It also stops when position and target are both 0.
            if (targetPosition > stream.position && targetPosition < stream.limit ||
                    (stream.position == 0 && targetPosition == 0))
                return;
            stream.advance();
            if (stream.isToken(stream.position))

                callback.onToken();
            stream.discard();
        }
    }
}
