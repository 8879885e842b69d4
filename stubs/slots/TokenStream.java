// Stand-in for a buffered tokenizer input: a window [position, limit) of at most `window` chars
// slides over a Reader; a token starts at a non-whitespace char after whitespace.
package slots;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

public final class TokenStream {
    public int position;
    public int limit;
    private final Reader reader;
    private final int window;
    // Holds the chars from offset up to limit.
    private final StringBuilder buffer = new StringBuilder();
    private int offset;

    public TokenStream(Reader reader, int window) {
        this.reader = reader;
        this.window = window;
        fill();
    }

    // Moves the window one char on, reading ahead; at the end of the input it stays put.
    public void advance() {
        if (position < limit) {
            position++;
        }
        fill();
    }

    public boolean isToken(int at) {
        if (at < offset || at >= limit || Character.isWhitespace(charAt(at))) {
            return false;
        }
        if (at == 0) {
            return true;
        }
        return Character.isWhitespace(charAt(at - 1));
    }

    // Drops buffered chars before the window, keeping one to tell where a token starts.
    public void discard() {
        int keep = Math.max(offset, position - 1);
        buffer.delete(0, keep - offset);
        offset = keep;
    }

    private char charAt(int at) {
        return buffer.charAt(at - offset);
    }

    private void fill() {
        try {
            while (limit < position + window) {
                int c = reader.read();
                if (c < 0) {
                    return;
                }
                buffer.append((char) c);
                limit++;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
