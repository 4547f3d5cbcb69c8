package app.file;

import kotlin.Unit;

public final class CollectAdapter implements kotlin.jvm.functions.Function1 {

    public final int mode;
    public final FileRepository owner;

    public CollectAdapter(FileRepository fileRepository, int mode) {
        this.mode = mode;
        this.owner = fileRepository;
    }

    /**
     * Mode 0 fills history times and every other mode fills collect flags. The argument must be an
     * ArrayMap or the cast throws.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                this.owner.loadHistoryTimes((androidx.collection.ArrayMap) obj);
                return Unit.INSTANCE;
            default:
                this.owner.loadCollectFlags((androidx.collection.ArrayMap) obj);
                return Unit.INSTANCE;
        }
    }
}
