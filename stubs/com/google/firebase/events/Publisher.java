// Stand-in for an internal type of Firebase events (Publisher) that app.heartbeat.DataCollectionProvider names.
package com.google.firebase.events;

public interface Publisher {
}
