// Stand-in for an internal type of kotlin-reflect that app/webview/AdapterHolder names (a function descriptor
// impl); no members of its own.
package T7;

public interface K_2 extends Q7.FunctionDescriptor {
}
