/*
 * Serializable singleton whose readResolve swaps any deserialized copy for INSTANCE.
 */
package app.collections;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class SingletonHolder
implements Serializable {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    private Object readResolve() throws ObjectStreamException {
        return INSTANCE;
    }
}
