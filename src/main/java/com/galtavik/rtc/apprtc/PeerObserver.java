/*
 * Forwards WebRTC peer-connection events of one RtcClient as TaskRunnable jobs or calls on the
 * client. Candidates, added streams and ICE state changes go through the client's single-thread
 * executor, so they run in order with its signalling work.
 */
package com.galtavik.rtc.apprtc;

import app.executor.TaskRunnable;

import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;

/** Peer connection events of one client, handled on the client's executor. */
public final class PeerObserver implements PeerConnection.Observer {
    public final RtcClient client;

    public PeerObserver(RtcClient client) {
        this.client = client;
    }

    @Override
    public void onIceCandidate(IceCandidate candidate) {
        client.executor.execute(new TaskRunnable(this, candidate, 23, false));
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] candidates) {
        // Runs straight away on the thread that delivers the callback, not on the executor.
        new TaskRunnable(this, candidates, 24, false).run();
    }

    @Override
    public void onAddStream(MediaStream stream) {
        client.executor.execute(new TaskRunnable(this, stream, 25, false));
        // Queued after the stream task, so listeners are told only after that task has run.
        client.executor.execute(client::notifyStreamAdded);
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
        client.executor.execute(() -> client.onIceConnectionChange(newState));
    }
}
