/*
 * Room entity for sign_bean rows holding a path and a checked flag, observable so a bound row can
 * redraw; equality covers id, path and checked.
 */
package app.file;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "sign_bean")
public final class SignBean extends androidx.databinding.BaseObservable {
    /**
     * An id of 0 counts as unset for autoGenerate, so Room assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String signPath;
    public boolean checked;

    /** Room builds each row with this one, then sets the fields. */
    public SignBean() {
        this("", 0);
    }

    /**
     * Bit 2 of defaultMask replaces signPath with "". id always starts at 0 and checked at false.
     */
    public SignBean(String signPath, int defaultMask) {
        this.id = 0L;
        // e.g. a mask of 2 or 3 gives "", a mask of 0 keeps the given path; the null check comes
        // after, so a null path with mask 2 still passes.
        if ((defaultMask & 2) != 0) {
            signPath = "";
        }
        Intrinsics.checkNotNullParameter(signPath, "signPath");
        this.signPath = signPath;
        this.checked = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignBean)) {
            return false;
        }
        SignBean signBean = (SignBean) obj;
        if (this.id != signBean.id) {
            return false;
        }
        // checked is part of equality, so toggling it changes both equals and hashCode.
        return Intrinsics.areEqual(this.signPath, signBean.signPath) && this.checked == signBean.checked;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.checked) + K.i.addHashCode(Long.hashCode(this.id) * 31, 31, this.signPath);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SignBean(id=");
        builder.append(this.id);
        builder.append(", signPath=");
        builder.append(this.signPath);
        builder.append(", checked=");
        return Y.f_2.endToString(builder, this.checked, ')');
    }

    /** Tells the bound row that the bean changed. */
    public final void refresh() {
        notifyPropertyChanged(0);
    }
}
