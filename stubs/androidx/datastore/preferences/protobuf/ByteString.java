// Stands in for androidx.datastore.preferences.protobuf.ByteString (DataStore's protobuf-lite copy): an
// immutable byte sequence, read by size and index.
package androidx.datastore.preferences.protobuf;

public abstract class ByteString {
    public abstract int size();

    public abstract byte byteAt(int index);
}
