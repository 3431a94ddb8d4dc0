/*
 * Runs one of two RtcClient set-up steps, chosen by step. Step 6 stores app as the client's
 * context, initializes the shared MediaManager and copies its factory to the client. Step 7 needs
 * that factory and builds the peer connection with MediaManager's ICE servers and a new
 * PeerObserver, so step 6 must run first. Other step values do nothing.
 */
package com.galtavik.rtc.apprtc;

import com.galtavik.happy.MiApp;

import org.webrtc.PeerConnection;

import java.util.ArrayList;

/** Set-up steps run on the client's executor: 6 takes the factory, 7 builds the peer connection. */
public final class RtcTask implements Runnable {
    public final RtcClient client;
    public final MiApp app;
    public final int step;

    public RtcTask(RtcClient client, MiApp app, int step) {
        this.client = client;
        this.app = app;
        this.step = step;
    }

    /**
     * Leaves app null, so this constructor suits step 7, which never reads app.
     */
    public RtcTask(RtcClient client, int step) {
        this(client, null, step);
    }

    @Override
    public void run() {
        RtcClient client = this.client;
        if (step == 6) {
            client.context = app;
            MediaManager.instance.initialize(app, null, null);
            client.factory = MediaManager.instance.factory;
        } else if (step == 7) {
            // Skips when step 6 has not supplied a factory yet, or when a connection already
            // exists, so repeating step 7 never replaces it.
            if (client.factory == null || client.peerConnection != null) {
                return;
            }
            // The remote video goes to the sinks handed over by the session.
            client.remoteSinks = client.candidates == null ? new ArrayList() : new ArrayList(client.candidates);
            client.queuedRemoteCandidates = new ArrayList<>();
            client.observer = new PeerObserver(client);
            // The ICE servers are copied into a new list, so the configuration does not share
            // MediaManager's list.
            client.peerConnection = client.factory.createPeerConnection(
                    new PeerConnection.RTCConfiguration(new ArrayList<>(MediaManager.instance.iceServers)), client.observer);
        }
    }
}
