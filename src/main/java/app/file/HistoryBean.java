/*
 * Room entity for history_bean: one row per file_path with a long open_time, built by
 * loadHistoryTimes and joined into FileTotalBean; equality uses both fields.
 */
package app.file;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "history_bean")
public final class HistoryBean implements Serializable {
    @PrimaryKey @NonNull @ColumnInfo(name = "file_path")
    public final String filePath;
    @ColumnInfo(name = "open_time")
    public final long openTime;

    public HistoryBean(String filePath, long openTime) {
        // Rejects a null path before assignment, matching the @NonNull primary key.
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.filePath = filePath;
        this.openTime = openTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryBean)) {
            return false;
        }
        HistoryBean historyBean = (HistoryBean) obj;
        if (!Intrinsics.areEqual(this.filePath, historyBean.filePath)) {
            return false;
        }
        return this.openTime == historyBean.openTime;
    }

    @Override
    public final int hashCode() {
        // Follows the field order of equals, e.g. a path hash of h and time t give h*31 +
        // Long.hashCode(t).
        return Long.hashCode(this.openTime) + (this.filePath.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HistoryBean(filePath=" + this.filePath + ", openTime=" + this.openTime + ')';
    }
}
