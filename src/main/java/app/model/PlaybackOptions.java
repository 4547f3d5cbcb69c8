/*
 * Mutable playback settings whose defaults are mode -1 and level 1. The copy constructor copies
 * every field and shares the callback reference.
 */
package app.model;

import R1.i;

public final class PlaybackOptions {
    public boolean active = false;

    public int mode = -1;
    public int count = 0;
    public boolean locked = false;
    public i callback;

    public int level = 1;
    public boolean visible = false;

    public PlaybackOptions() {
    }

    // copy constructor
    public PlaybackOptions(PlaybackOptions other) {
        active = other.active;
        mode = other.mode;
        count = other.count;
        locked = other.locked;
        level = other.level;
        callback = other.callback;
        visible = other.visible;
    }

}
