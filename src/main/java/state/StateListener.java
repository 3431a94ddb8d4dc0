package state;

import network.NetworkState;

/**
 * Told when the network state changes.
 */
public interface StateListener {
    void onStateChanged(NetworkState state);
}
