/*
 * Declares one method, onUpdate, that takes no arguments and returns nothing, for implementers to
 * provide.
 */
package app.listener;

public interface Callback
{
    void onUpdate();
}
