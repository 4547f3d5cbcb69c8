// Stands in for Google Play services Dynamite's module selection result (renamed): the versions found and the
// chosen source (-1 local, 1 remote, 0 none).
package modules;

public final class ModuleHandle {
    public int localVersion;
    public int moduleVersion;
    public int selection;
}
