/*
 * Callbacks that ItemActionDialog sends for one file entry; onFlagChanged carries the new
 * collected state.
 */
package app.clicks;

import app.file.FileTotalBean;

public interface ItemActionListener {
    void onDelete(FileTotalBean item);
    void onShare(FileTotalBean item);
    void onArchive(FileTotalBean item);
    void onDuplicate(FileTotalBean item);
    void onFlagChanged(FileTotalBean item, boolean isFlagged);
}
