// Stand-in for an internal type of kotlin-reflect that app/webview/AdapterHolder names
// (KotlinReflectionInternalError); only its constructor.
package K7;

public class q0_2 extends Error {
    public q0_2(String message, int kind) {
        super(message);
    }
}
