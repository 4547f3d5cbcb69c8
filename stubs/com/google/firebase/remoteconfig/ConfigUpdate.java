// Stands in for com.google.firebase.remoteconfig.ConfigUpdate (Firebase Remote Config): only its type is
// named, since the stand-in never sends real-time updates.
package com.google.firebase.remoteconfig;

public abstract class ConfigUpdate {
}
