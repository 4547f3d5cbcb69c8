/*
 * Carries a suspended MediaFileManager.updateFile call: title, message and picturePath strings,
 * two manager references, the label and the result. invokeSuspend sets the label's top bit and
 * re-enters updateFile with both arguments null.
 */
package app.jsonstore;

public final class UpdateFileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public MediaFileManager owner;
    public String message;
    public String title;
    public final MediaFileManager manager;
    public Object result;
    public int label;
    public String picturePath;

    public UpdateFileContinuation(MediaFileManager manager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.updateFile(null, null, this);
    }
}
