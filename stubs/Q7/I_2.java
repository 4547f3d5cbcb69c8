// Stand-in for an internal type of kotlin-reflect that app/webview/AdapterHolder names (ModuleDescriptor); no
// members.
package Q7;

public interface I_2 {
}
