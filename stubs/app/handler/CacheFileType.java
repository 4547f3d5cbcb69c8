// Stand-in for Lottie's network FileExtension (renamed; the served Lottie has no GZIP) that
// app/handler/CallbackHandler names.
package app.handler;

public enum CacheFileType {
    JSON(".json"), ZIP(".zip"), GZIP(".gz");

    public final String extension;

    CacheFileType(String extension) {
        this.extension = extension;
    }
}
