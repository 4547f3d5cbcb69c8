// Stand-in for an internal interface of CameraX that app/handler/CallbackHandler implements; only the member it overrides.
package C;

public interface n_2 {
    A_2 k();
}
