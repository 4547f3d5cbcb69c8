/*
 * Empty final subclass of ThemeSupport that inherits all of its behaviour.
 */
package app.config;

import app.base.ThemeSupport;

public final class FallbackDelegate extends ThemeSupport {
}
