/*
 * Interface exposing a limit, a raw tag Set and two boolean flags.
 */
package app.config;

import java.util.Set;

public interface TestRunOptions {
   int getLimit();

   boolean isReady();

   Set getTags();

   boolean isTesting();
}
