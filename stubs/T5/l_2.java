// Stand-in for an internal type of Firebase that app/webview/AdapterHolder names built from a component value;
// only its constructor.
package T5;

public class l_2 {
    public l_2(E5.b_2 value) {
    }
}
