/*
 * Final subclass of ThemeSupport, declaring nothing beyond what it inherits.
 */
package app.config;

import app.base.ThemeSupport;

public final class ThrottledDelegate extends ThemeSupport {
}
