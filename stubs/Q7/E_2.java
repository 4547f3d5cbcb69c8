// Stand-in for an internal type of kotlin-reflect that app/webview/AdapterHolder names
// (PackageFragmentDescriptor); no members.
package Q7;

public interface E_2 {
}
