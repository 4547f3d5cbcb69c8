// Stand-in for an internal type of Firebase components (Qualified) that app.heartbeat.ComponentFactory names; only the members it calls.
package app.components;

public final class QualifiedType {
    public final Class<?> type;

    private QualifiedType(Class<?> type) {
        this.type = type;
    }

    public static QualifiedType of(Class<?> type) {
        return new QualifiedType(type);
    }
}
