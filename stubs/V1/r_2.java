// Stand-in for an internal type of Glide that app/webview/AdapterHolder names (ModelCache); only its constructor.
package V1;

public class r_2 {
    /**
     * The size is dropped here, while Glide's ModelCache keeps an LRU cache of that size.
     */
    public r_2(long size, int kind) {
    }
}
