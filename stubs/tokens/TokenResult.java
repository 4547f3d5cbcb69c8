// Stand-in for an internal type of Firebase Installations (its token result) that app.callbacks.DispatchCallback names.
package tokens;

public class TokenResult {
}
