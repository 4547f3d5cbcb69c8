/*
 * Room entity holding one collect flag per file path, with value equality over both fields and a
 * readable toString.
 */
package app.file;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "collect_bean")
public final class CollectBean implements Serializable {
    /**
     * Mutable, unlike filePath; because equals and hashCode both include it, flipping it changes
     * both results.
     */
    @ColumnInfo(name = "is_collect")
    public boolean isCollect;
    /**
     * Primary key of collect_bean, so the table holds one row per path.
     */
    @PrimaryKey @NonNull @ColumnInfo(name = "file_path")
    public final String filePath;

    public CollectBean(String filePath, boolean isCollect) {
        // A null path is rejected here by throwing, before any field is set.
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.filePath = filePath;
        this.isCollect = isCollect;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollectBean)) {
            return false;
        }
        CollectBean bean = (CollectBean) other;
        String otherPath = bean.filePath;
        if (!Intrinsics.areEqual(this.filePath, otherPath)) {
            return false;
        }
        return this.isCollect == bean.isCollect;
    }

    @Override
    public final int hashCode() {
        // For a path whose hash is h this gives 31*h, then Boolean.hashCode adds 1231 for true or
        // 1237 for false.
        int result = this.filePath.hashCode() * 31;
        return Boolean.hashCode(this.isCollect) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CollectBean(filePath=");
        sb.append(this.filePath);
        sb.append(", isCollect=");
        return Y.f_2.endToString(sb, this.isCollect, ')');
    }
}
