/*
 * Room entity for one file row, keyed by path, with size, name, type and modification time, and
 * value equality over all five fields.
 */
package app.file;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "file_bean")
public final class FileBean implements Serializable {
    @ColumnInfo(name = "file_size")
    public final long fileSize;
    @ColumnInfo(name = "file_name")
    public final String fileName;
    /**
     * Primary key of file_bean; checked non-null in the constructor along with fileName.
     */
    @PrimaryKey @NonNull @ColumnInfo(name = "file_path")
    public final String filePath;
    @ColumnInfo(name = "file_type")
    public final int fileType;
    @ColumnInfo(name = "modify_time")
    public final long modifyTime;

    /**
     * Parameter order differs from field order: type, size and time come before path and name, and
     * the two longs sit side by side, so swapping size and time still compiles.
     */
    public FileBean(int fileType, long fileSize, long modifyTime, String filePath, String fileName) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.filePath = filePath;
        this.fileName = fileName;
        this.fileType = fileType;
        this.fileSize = fileSize;
        this.modifyTime = modifyTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileBean)) {
            return false;
        }
        FileBean bean = (FileBean) other;
        String otherPath = bean.filePath;
        if (!Intrinsics.areEqual(this.filePath, otherPath) || !Intrinsics.areEqual(this.fileName, bean.fileName)) {
            return false;
        }
        if (this.fileType != bean.fileType) {
            return false;
        }
        if (this.fileSize != bean.fileSize) {
            return false;
        }
        return this.modifyTime == bean.modifyTime;
    }

    @Override
    public final int hashCode() {
        int result = K.i.addHashCode(this.filePath.hashCode() * 31, 31, this.fileName);
        // Integer.hashCode returns the int unchanged, so fileType is added as is before the
        // multiply by 31.
        int typeHash = (Integer.hashCode(this.fileType) + result) * 31;
        // Long.hashCode XORs the high and low 32 bits; for a value under 2^32, such as a size of
        // 4096, it is the value itself, giving (4096 + typeHash) * 31 before modifyTime's hash is
        // added.
        return Long.hashCode(this.modifyTime) + ((Long.hashCode(this.fileSize) + typeHash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FileBean(filePath=");
        sb.append(this.filePath);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", fileType=");
        sb.append(this.fileType);
        sb.append(", fileSize=");
        sb.append(this.fileSize);
        sb.append(", modifyTime=");
        sb.append(this.modifyTime);
        sb.append(")");
        return sb.toString();
    }
}
