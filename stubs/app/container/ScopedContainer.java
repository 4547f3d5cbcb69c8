// Stands in for Firebase's ComponentContainer (renamed).
package app.container;

public interface ScopedContainer {
}
