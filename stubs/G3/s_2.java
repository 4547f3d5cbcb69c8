// Stand-in for an internal type of Google Mobile Ads (the signal webview) that app/handler/CallbackHandler names; no members.
package G3;

public class s_2 {
}
