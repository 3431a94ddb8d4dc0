/* Stand-in for the help-center SDK (not served): a listener for the SDK's events. */
package net.garrimex.event;

public interface AsyncEventListener {
    void onAsyncEventReceived(String jsonEventData, Acknowledgment acknowledgment);
}
