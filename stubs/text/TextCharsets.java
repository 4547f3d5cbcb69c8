// Stand-in for kotlin.text.Charsets under the name app.callbacks.DispatchCallback names; only the members it calls.
package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class TextCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
