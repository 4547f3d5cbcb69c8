// Stand-in for an internal interface of AndroidX AppCompat that app/handler/CallbackHandler implements; no members.
package m;

public interface U0_2 {
}
