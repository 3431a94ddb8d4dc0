/*
 * Turns playback errors and state changes of the owning VideoPlayer into analytics events and
 * writes position discontinuities to the log. It reads the owner's videoUrl, readyCallback,
 * preparing and reportCount fields. It calls readyCallback when playback becomes ready. State
 * events stop once reportCount passes 2, and this listener raises reportCount only for an ended
 * state while the owner is preparing.
 */
package app.video.player;

import android.util.ArrayMap;
import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

import app.analytics.EventTracker;

// logging player state
public final class PlayerEventListener implements Player.Listener {
    /**
     * Only the discontinuity, error and state callbacks do work.
     */
    public final VideoPlayer owner;

    public PlayerEventListener(VideoPlayer player) {
        this.owner = player;
    }




    @Override
    public void onPositionDiscontinuity(int reason) {
        // Written to the log under the ExoMediaPlayer tag only; no analytics event is sent.
        Log.w("ExoMediaPlayer", "onPositionDiscontinuity " + reason);
    }


    @Override
    public void onPlayerError(ExoPlaybackException error) {
        VideoPlayer player = this.owner;

        // The same URL is sent under both the video_url and url keys.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("video_url", player.videoUrl);
        params.put("url", player.videoUrl);
        String type = "";
        // Maps the numeric code to a readable name for the type parameter; for example, 2001 gives
        // ERROR_CODE_IO_NETWORK_CONNECTION_FAILED.
        switch (error.type) {
            case 1000:
                type = "ERROR_CODE_UNSPECIFIED";
                break;
            case 1001:
                type = "ERROR_CODE_REMOTE_ERROR";
                break;
            case 1002:
                type = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                break;
            case 1003:
                type = "ERROR_CODE_TIMEOUT";
                break;
            case 1004:
                type = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                break;
            case 2000:
                type = "ERROR_CODE_IO_UNSPECIFIED";
                break;
            case 2001:
                type = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                break;
            case 2002:
                type = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                break;
            case 2003:
                type = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                break;
            case 2004:
                type = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                break;
            case 2005:
                type = "ERROR_CODE_IO_FILE_NOT_FOUND";
                break;
            case 2006:
                type = "ERROR_CODE_IO_NO_PERMISSION";
                break;
            case 2007:
                type = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                break;
            case 2008:
                type = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                break;
            case 3001:
                type = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                break;
            case 3002:
                type = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                break;
            case 3003:
                type = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                break;
            case 3004:
                type = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                break;
            case 4001:
                type = "ERROR_CODE_DECODER_INIT_FAILED";
                break;
            case 4002:
                type = "ERROR_CODE_DECODER_QUERY_FAILED";
                break;
            case 4003:
                type = "ERROR_CODE_DECODING_FAILED";
                break;
            case 4004:
                type = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                break;
            case 4005:
                type = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                break;
            case 5001:
                type = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                break;
            case 5002:
                type = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                break;
            case 6000:
                type = "ERROR_CODE_DRM_UNSPECIFIED";
                break;
            case 6001:
                type = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                break;
            case 6002:
                type = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                break;
            case 6003:
                type = "ERROR_CODE_DRM_CONTENT_ERROR";
                break;
            case 6004:
                type = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                break;
            case 6005:
                type = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                break;
            case 6006:
                type = "ERROR_CODE_DRM_SYSTEM_ERROR";
                break;
            case 6007:
                type = "ERROR_CODE_DRM_DEVICE_REVOKED";
                break;
            case 6008:
                type = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                break;
            default:
                // Unlisted codes of 1000000 or more, such as 1000005, are reported as custom. Any
                // other unlisted code, such as 7000 or 0, is reported as invalid.
                if (error.type >= 1000000) {
                    type = "custom error code";
                } else {
                    type = "invalid error code";
                }
        }
        params.put("type", type);
        // error_reason carries the exception's message text.
        params.put("error_reason", error.getMessage());
        // Common parameters are merged in before sending, so the event carries them along with the
        // fields above.
        EventTracker.addCommonParams(params);
        EventTracker.sendEvent("event_on_play_error", params);
    }














    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        VideoPlayer player = this.owner;
        String desc = "";
        // Codes 1 to 4 are named. Any other code leaves desc empty, but the event below is still
        // sent.
        switch (playbackState) {
            case 1: {
                desc = "STATE_IDLE";
                break;
            }
            case 2: {
                desc = "STATE_BUFFERING";
                break;
            }
            case 3: {
                desc = "STATE_READY";
                // The ready callback runs for each READY state, before the cap check below, so it
                // runs even when the event is suppressed.
                PlayerReadyCallback callback = player.readyCallback;
                if (callback != null) {
                    callback.onReady();
                }
                break;
            }
            case 4: {
                desc = "STATE_ENDED";
                Object stats = player.stats;
                // Only an ended state while preparing is set raises the count; this listener never
                // lowers it.
                if (player.preparing) {
                    player.reportCount.getAndIncrement();
                }
                break;
            }
        }
        // Once reportCount exceeds 2, for example after the third counted end, no further state
        // events are sent.
        if (player.reportCount.intValue() > 2) {
            return;
        }
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("video_url", player.videoUrl);
        params.put("state", desc);
        // playWhenReady is sent as the text true or false.
        params.put("playWhenReady", String.valueOf(playWhenReady));
        EventTracker.addCommonParams(params);
        EventTracker.sendEvent("event_play_state_change", params);
    }
}
