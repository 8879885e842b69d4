// Stand-in for PostHog's request body writer: writes the map as UTF-8 JSON to the stream and flushes it.
package V3;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class w_2 implements Y4.c_2 {
    private final G client;
    private final Map body;
    private final String url;

    /** kind comes from the caller's closure; kind 0 writes a map body. */
    public w_2(int kind, G client, Map body, String url) {
        this.client = client;
        this.body = body;
        this.url = url;
    }

    @Override
    public Object invoke(Object stream) {
        try {
            Writer writer = new OutputStreamWriter((OutputStream) stream, StandardCharsets.UTF_8);
            client.a.c().a.toJson(body, writer);
            writer.flush();
        } catch (IOException e) {
            throw new UncheckedIOException("Writing the body for " + url + " failed", e);
        }
        return K4.m.a;
    }
}
