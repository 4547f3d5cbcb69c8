// Stands for a library-internal interface (Firebase datatransport, renamed); only the members the app calls/overrides.
package transport;

import cct.HttpResponse;

import java.io.IOException;

public interface RequestFunction {
    HttpResponse execute(Object obj) throws IOException;
}
