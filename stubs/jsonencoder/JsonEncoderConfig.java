// Stand-in for an internal type of Firebase encoders-json (its encoder settings) that app.callbacks.DispatchCallback names; only the members it calls.
package jsonencoder;

import java.util.Map;

public class JsonEncoderConfig {
    public Map<?, ?> objectEncoders;
    public Map<?, ?> valueEncoders;
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
