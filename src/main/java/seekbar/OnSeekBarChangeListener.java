package seekbar;

/** Listener of CustomVerticalSeekBar; the seek bar scrolls the page list its listener holds. */
public interface OnSeekBarChangeListener {
}
