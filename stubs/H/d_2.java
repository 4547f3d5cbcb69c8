// Stand-in for an internal interface of CameraX (a quirk) that app/handler/CallbackHandler looks up; no members.
package H;

public interface d_2 {
}
