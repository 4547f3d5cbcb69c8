// Stand-in for an internal type of Firebase (its data-collection setting) that app.heartbeat.DataCollectionProvider
// names; only the members it uses.
package app.datacollection;

public final class DataCollectionConfig {
    public boolean enabled;
}
