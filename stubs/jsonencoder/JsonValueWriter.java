// Stand-in for an internal type of Firebase encoders-json (its value writer) that app.callbacks.DispatchCallback names; only the members it calls.
package jsonencoder;

import java.io.Writer;
import java.util.Map;

public class JsonValueWriter {
    public final Writer jsonWriter;

    public JsonValueWriter(Writer writer, Map<?, ?> objectEncoders, Map<?, ?> valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = writer;
    }

    /**
     * Writes nothing here, whereas the encoders-json writer emits value as JSON to jsonWriter.
     */
    public void writeValue(Object value) {
    }

    public void finish() {
    }
}
