// Stand-in for an internal type of kotlin-reflect that app/webview/AdapterHolder names (a function descriptor); no
// members of its own.
package H8;

public interface b_2 extends Q7.FunctionDescriptor {
}
