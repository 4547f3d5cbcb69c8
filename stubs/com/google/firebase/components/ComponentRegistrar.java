// Stands in for com.google.firebase.components.ComponentRegistrar (Firebase core).
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<?> getComponents();
}
