/*
 * Final ThemeSupport subclass with an empty body and no added members.
 */
package app.config;

import app.base.ThemeSupport;

public final class DefaultDelegate extends ThemeSupport {
}
