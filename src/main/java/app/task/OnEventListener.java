/*
 * Callback that receives one untyped item per event.
 */
package app.task;

public interface OnEventListener
{
    void onEvent(final Object item);
}
