/*
 * A fixed table of ad locations, each pairing a tag with one or two ad types given as varargs.
 */
package ads;

/**
 * The ad locations the code names: each has its tag, the "location" of the mediation json, and the
 * ad types it can show.
 */
public enum LocationType {
    START("start", "open", "int"),
    CONNECT("connect", "open", "int"),
    EXTRA("extra", "int", "open"),
    HOME("home", "nav"),
    HOMEBAN("homeban", "ban");

    public final String tag;
    /**
     * Kept in the given order, so EXTRA lists int before open while START and CONNECT list open
     * first.
     */
    public final String[] types;

    LocationType(String tag, String... types) {
        this.tag = tag;
        this.types = types;
    }
}
