// Stands in for com.google.firebase.remoteconfig.ConfigUpdate (Firebase Remote Config): the keys an update
// changed. The stand-in never sends real-time updates.
package com.google.firebase.remoteconfig;

import java.util.Set;

public abstract class ConfigUpdate {
    public abstract Set<String> getUpdatedKeys();
}
