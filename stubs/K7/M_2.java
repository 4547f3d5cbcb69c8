// Stand-in for an internal type of kotlin-reflect that app/webview/AdapterHolder names (a KFunction/KProperty impl
// built from container and descriptor); only its constructor.
package K7;

public class M_2 {
    public M_2(E_2 container, Object descriptor) {
    }
}
