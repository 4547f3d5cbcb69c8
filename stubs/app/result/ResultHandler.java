// Stand-in for a library-internal receiver of LiveData values that LiveDataObserver forwards to.
package app.result;

public interface ResultHandler {
    void handle(Object value);
}
