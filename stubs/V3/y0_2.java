// Stand-in for PostHog's serializer: a is the Gson it writes JSON with; dates go out as ISO 8601 in UTC.
package V3;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.util.Date;

public final class y0_2 {
    public final Gson a = new GsonBuilder()
            .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (date, type, context) ->
                    new JsonPrimitive(date.toInstant().toString()))
            .create();
}
