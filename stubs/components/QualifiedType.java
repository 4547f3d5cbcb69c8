// Stand-in for com.google.firebase.components.Qualified under the name app.callbacks.CallbackAdapter names; only the members it calls.
package components;

public class QualifiedType {
    public final Class<?> type;

    private QualifiedType(Class<?> type) {
        this.type = type;
    }

    public static QualifiedType of(Class<?> type) {
        return new QualifiedType(type);
    }
}
