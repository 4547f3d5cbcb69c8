package app.file;

import java.io.Serializable;

public final class HistoryBean implements Serializable {
    public final String filePath;
    public final long openTime;

    /**
     * Two entries for the same path with different open times are unequal. The hash is filePath's
     * hash times 31 plus openTime's hash, consistent with equals.
     */
    public HistoryBean(String filePath, long openTime) {
        B7.j.f(filePath, "filePath");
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
        if (!B7.j.a(this.filePath, historyBean.filePath)) {
            return false;
        }
        return this.openTime == historyBean.openTime;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.openTime) + (this.filePath.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HistoryBean(filePath=" + this.filePath + ", openTime=" + this.openTime + ')';
    }
}
