/*
 * Six connection states, in order from STOP to ERROR; ConnectionStateMap is indexed by their
 * ordinals.
 */
package billing2;

public enum ConnectionState {
   STOP,
   CONNECTING,
   CONNECTED,
   DISCONNECTED,
   UNAVAILABLE,
   ERROR
}
