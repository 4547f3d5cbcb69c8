// Stands in for a Play services module version source (renamed).
package app.flags;

public interface FlagSource {
    int getModuleVersion();
}
