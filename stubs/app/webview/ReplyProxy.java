// Stands in for AndroidX WebKit's JavaScriptReplyProxy (renamed), which AdapterHolder hands to the listener; no
// members.
package app.webview;

public class ReplyProxy {
}
