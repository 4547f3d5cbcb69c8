/*
 * Combines one file_bean row with its collect_bean and history_bean rows, matched by file_path
 * through Room's @Embedded and @Relation, and serves as an observable list item. Either relation
 * is null when its table has no row for the path, which equals and hashCode both allow for.
 */
package app.file;

import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Relation;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class FileTotalBean extends androidx.databinding.BaseObservable implements Serializable {
    @Embedded
    public final FileBean fileBean;
    @Relation(parentColumn = "file_path", entityColumn = "file_path")
    public CollectBean collectBean;
    @Relation(parentColumn = "file_path", entityColumn = "file_path")
    public final HistoryBean historyBean;

    public FileTotalBean(FileBean fileBean, CollectBean collectBean, HistoryBean historyBean) {
        this.fileBean = fileBean;
        this.collectBean = collectBean;
        this.historyBean = historyBean;
    }

    @Ignore
    public boolean selected;


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileTotalBean)) {
            return false;
        }
        FileTotalBean fileTotalBean = (FileTotalBean) other;
        if (!Intrinsics.areEqual(this.fileBean, fileTotalBean.fileBean)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collectBean, fileTotalBean.collectBean)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.historyBean, fileTotalBean.historyBean)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // fileBean is hashed without a null check, so it must be non-null; a missing relation adds
        // 0.
        int result = this.fileBean.hashCode() * 31;
        CollectBean collectBean = this.collectBean;
        int hashCode = (result + (collectBean == null ? 0 : collectBean.hashCode())) * 31;
        HistoryBean historyBean = this.historyBean;
        return hashCode + (historyBean != null ? historyBean.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FileTotalBean(fileBean=" + this.fileBean + ", collectBean=" + this.collectBean + ", historyBean=" + this.historyBean + ')';
    }

    /** Records the file as opened now, so that it shows in recent. */
    public final void markOpened() {
        app.jsonstore.MediaFileManager.markOpened(this);
    }

    /** Tells the bound row that the bean changed. */
    public final void refresh() {
        notifyPropertyChanged(0);
    }
}
