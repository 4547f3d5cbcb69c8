// Stand-in for an internal type of R8-merged holders that app/webview/AdapterHolder names; no members.
package t1;

public class j {
}
