package app.jsonstore;

import app.file.FileTotalBean;

public final class DeleteFileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final MediaFileManager owner2;
    public MediaFileManager owner;
    public int label;
    public Object result;
    public FileTotalBean fileBean;

    public DeleteFileContinuation(MediaFileManager owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner2 = owner;
    }

    /**
     * Sets the top bit of label to mark a resume, then deletes fileBean.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner2.deleteFile(fileBean, this);
    }
}
