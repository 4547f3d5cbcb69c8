package app.stream.pdf;

/**
 * Mutable pair of a long offset and an int generation.
 */
public final class XrefRef {
    public long offset;
    public int generation;
}
