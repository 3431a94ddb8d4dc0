/*
 * Serves two uses of one CountDownTimer class, chosen by the constructor. Mode 0 runs 10 seconds
 * for the match connecting screen and reveals parts of it as time runs out. Mode 1 runs 60 seconds
 * for an AudioRecorder and reports the final seconds to its callback. target holds the fragment or
 * the recorder, and each callback branches on mode before casting it.
 */
package com.galtavik.happy.random;

import android.os.CountDownTimer;

import app.audio.AudioRecorder;
import app.audio.RecordingCallback;

public final class MatchCountDownTimer
extends CountDownTimer {
    public final int mode;
    public final Object target;

    public MatchCountDownTimer(MiQuickMatchFragment quickMatchFragment) {
        super(10000L, 1000L);
        this.mode = 0;
        this.target = quickMatchFragment;
    }

    public MatchCountDownTimer(AudioRecorder audioRecorder) {
        super(60000L, 1000L);
        this.mode = 1;
        this.target = audioRecorder;
    }

    private final void resetState() {
    }

    @Override
    public final void onFinish() {
        switch (this.mode) {
            case 0:
                break;
            default: {
                AudioRecorder audioRecorder = (AudioRecorder) this.target;
                // The callback gets a final progress of 0 before onFinish, so it sees the count
                // reach zero even if the last tick reported 1.
                Object callback = audioRecorder.callback;
                if (callback != null) {
                    ((RecordingCallback) callback).onProgress(0L);
                    ((RecordingCallback) audioRecorder.callback).onFinish();
                }
                break;
            }
        }
    }

    @Override
    public final void onTick(long l) {
        switch (this.mode) {
            case 0: {
                // Whole seconds left, truncated: 5 999 ms gives 5. The top layout therefore
                // appears on the first tick below 6 s, and the follow button on the first tick
                // below 3 s.
                int n = (int) (l / 1000L);
                MiQuickMatchFragment quickMatchFragment = (MiQuickMatchFragment) this.target;
                if (n == 5) {
                    quickMatchFragment.connectingBinding.connectingTopLayout.setVisibility(0);
                } else if (n == 2) {
                    quickMatchFragment.connectingBinding.followButton.setVisibility(0);
                }
                return;
            }
            default: {
                int n = (int) (l / 1000L);
                // Progress is reported only once 5 or fewer whole seconds remain; earlier ticks
                // send nothing.
                if (n <= 5) {
                    Object callback = ((AudioRecorder) this.target).callback;
                    if (callback != null) {
                        ((RecordingCallback) callback).onProgress(n);
                    }
                }
                return;
            }
        }
    }
}
