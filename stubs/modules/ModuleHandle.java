// Stands in for Google Play services Dynamite's loaded module handle (renamed).
package modules;

public interface ModuleHandle {
}
