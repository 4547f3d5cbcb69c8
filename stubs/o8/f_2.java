// Stand-in for an internal type of kotlin-reflect that app/webview/AdapterHolder names (Name); no members.
package o8;

public final class f_2 {
}
