/*
 * Final ThemeSupport subclass; it declares no members of its own.
 */
package app.config;

import app.base.ThemeSupport;

public final class RetryDelegate extends ThemeSupport {
}
