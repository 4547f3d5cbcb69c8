package text;

/**
 * Stands in for the renamed Kotlin string-concatenation helper the data binding mapper calls.
 */
public final class Messages {
    private Messages() {
    }

    /** The message followed by the value. */
    public static String concat(Object value, String message) {
        return message + value;
    }
}
