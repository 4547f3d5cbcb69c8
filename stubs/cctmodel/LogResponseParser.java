// Stand-in for an internal type of Firebase datatransport CCT (its log-response parser) that app.callbacks.DispatchCallback names; only the members it calls.
package cctmodel;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.stream.Collectors;

public class LogResponseParser {
    public final long nextRequestWaitMillis;

    private LogResponseParser(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static LogResponseParser parse(BufferedReader reader) throws IOException {
        try {
            // optLong makes a missing field 0 here; datatransport's parser throws IOException
            // instead.
            return new LogResponseParser(new JSONObject(reader.lines().collect(Collectors.joining())).optLong("nextRequestWaitMillis"));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
