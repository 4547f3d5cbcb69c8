/*
 * Carries a suspended MediaFileManager.deleteFile call between resumptions: the resume label, the
 * last result, the file being deleted and an owner slot. It calls deleteFile again with itself
 * when resumed.
 */
package app.jsonstore;

import app.file.FileTotalBean;

public final class DeleteFileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final MediaFileManager manager;
    public MediaFileManager owner;
    public int label;
    public Object result;
    public FileTotalBean fileBean;

    public DeleteFileContinuation(MediaFileManager manager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    /**
     * Sets the top bit of label to mark a resume, then deletes fileBean.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The stored fileBean is passed back in; no new argument is supplied on resume.
        return manager.deleteFile(fileBean, this);
    }
}
