/*
 * Final subclass of ThemeSupport that adds no fields or methods.
 */
package app.config;

import app.base.ThemeSupport;

public final class CachedDelegate extends ThemeSupport {
}
