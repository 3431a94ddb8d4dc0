/*
 * Delivers a finished media pick to the chat fragment and then dismisses the picker dialog. Type 0
 * receives the copied image path. Any other type receives a Pair2 of video path and thumbnail
 * path, as built by UriToFileFunction. It checks the video's duration and size, then either sends
 * it or shows a toast. Every branch ends with dismissAllowingStateLoss, whether or not a listener
 * is set.
 */
package com.galtavik.happy.module.chat.content;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.Toast;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;

import java.io.File;

import tuple.Pair2;
import svga.MediaCoder;

public final class PickResultConsumer extends MediaCoder {
    public final int type;
    public final MediaPickerDialog dialog;

    public PickResultConsumer(MediaPickerDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object t) {
        switch (type) {
            case 0: // Image
                String filePath = (String) t;
                MessageLoadConsumer l = dialog.listener;
                if (l != null)
                    l.fragment.sendPicture(filePath);
                dialog.dismissAllowingStateLoss();
                break;
            default: // Video

                Pair2 pair = (Pair2) t;
                // first is the video path; second is the thumbnail path, which is null when no
                // thumbnail was written.
                String videoPath = (String) pair.first;
                String filePathx = (String) pair.second;
                MessageLoadConsumer listener = dialog.listener;
                if (listener != null) {
                    File file = new File(videoPath);
                    // A missing file is skipped without a message, but the dialog is still
                    // dismissed below.
                    if (file.exists()) {

                        long d;
                        MiApp app = MiApp.instance;
                        MediaMetadataRetriever retr = null;
                        try {
                            retr = new MediaMetadataRetriever();
                            retr.setDataSource(app, Uri.fromFile(file));
                            String time = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

                            // The retriever is released in every case. If extraction or parsing
                            // throws, the duration falls back to -1.
                            d = Long.parseLong(time);
                        } catch (Exception e) {
                            e.printStackTrace();
                            d = -1;
                        } finally {
                            if (retr != null) {
                                try {
                                    retr.release();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Duration is in milliseconds, so the limit is 15 seconds. For example,
                        // 16000 shows the duration toast, while a failed read (-1) passes this
                        // check.
                        if (d > 15 * 1000) {
                            Toast.makeText(MiApp.instance, R.string.video_over_duration_message, Toast.LENGTH_SHORT).show();
                        } else if (file.length() > 50 * 1024 * 1024) { // over 50MB
                            Toast.makeText(MiApp.instance, R.string.video_over_size_message, Toast.LENGTH_SHORT).show();
                        } else {
                            // The thumbnail path is passed first and the video path second.
                            listener.fragment.sendVideoFile(filePathx, videoPath);
                        }
                    }
                }
                dialog.dismissAllowingStateLoss();
        }


    }
}
