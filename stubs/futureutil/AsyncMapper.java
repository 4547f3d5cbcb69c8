// Stands for a library-internal interface (CameraX future utils, renamed); only the members the app calls/overrides.
package futureutil;

import listenable.ResultFuture;

public interface AsyncMapper {
    ResultFuture apply(Object obj);
}
