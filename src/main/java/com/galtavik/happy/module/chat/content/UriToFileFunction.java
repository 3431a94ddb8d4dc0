/*
 * Turns a picked media URI into local files for MediaPickerDialog's Observable job. Type 0 copies
 * an image's bytes into a pic_<millis>.jpg file in the external cache and returns its absolute
 * path. Any other type resolves a video path: content URIs are copied to cache through AppUtils,
 * and other URIs use their own path. It then writes a full-quality JPEG thumbnail into the
 * internal cache. The result is a Pair2 of video path and thumbnail path, with the thumbnail path
 * null when none was written. Failures are thrown as exceptions out of apply.
 */
package com.galtavik.happy.module.chat.content;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.utility.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import tuple.Pair2;

public final class UriToFileFunction extends com.google.firebase.b_2 {
    public final int type;
    public final MediaPickerDialog dialog;

    public UriToFileFunction(MediaPickerDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final Object apply(Object p) throws Exception {
        switch (type) {
            case 0: {
                Uri imageUri = (Uri) p;
                Fragment fragment = dialog;
                // A millisecond timestamp keeps each copy's name distinct, as in pic_<millis>.jpg.
                String imageName = String.valueOf("pic_" + System.currentTimeMillis() + ".jpg");
                File fileOut = new File(fragment.getContext().getExternalCacheDir(), imageName);
                FileOutputStream fos = null;
                if (fileOut.exists()) {
                    // noinspection ResultOfMethodCallIgnored
                    fileOut.delete();
                }
                // Opening the stream sits outside the try, so a failure here propagates as-is, not
                // as "copy file failed".
                InputStream inputStream = MiApp.instance.getContentResolver().openInputStream(imageUri);
                try {
                    fos = new FileOutputStream(fileOut);
                    int count;
                    byte[] bytes = new byte[1024 * 4];
                    // Copies in 4096-byte chunks until read returns -1 at end of stream.
                    while ((count = inputStream.read(bytes)) > 0) {
                        fos.write(bytes, 0, count);
                    }
                    fos.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                    // The IOException is replaced by a generic Exception, so its detail only
                    // reaches the printed stack trace.
                    throw new Exception("copy file failed");
                } finally {
                    // Both streams are closed whether the copy succeeds or fails.
                    AppUtils.closeInputStream(inputStream);
                    AppUtils.closeQuietly(fos);
                }

                String imgPathx = fileOut.getAbsolutePath();
                return imgPathx;
            }
            default:
                Uri videoUri = (Uri) p;
                String filePath = null;
                // MediaPickerDialog only passes video URIs with a content scheme or one starting
                // with file, so the else branch handles file URIs.
                if (videoUri.getScheme().equals("content")) {
                    filePath = AppUtils.copyUriToCache(this.dialog.requireContext(), videoUri);
                } else {
                    // noinspection ConstantConditions
                    filePath = videoUri.getPath();
                }
                // An empty path from either branch ends the job with an IOException that names the
                // URI.
                if (TextUtils.isEmpty(filePath)) {
                    throw new IOException("Unable to open selected video: " + videoUri);
                }

                // Kind 1 is MINI_KIND, a small thumbnail; a null result leaves the thumbnail path
                // null.
                Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(filePath, 1);
                String localPath = null;

                if (thumbnail != null) {
                    File file = new File(MiApp.instance.getCacheDir(), "video_thumbnail_" + String.valueOf(System.currentTimeMillis() + ".jpg"));
                    FileOutputStream fos = new FileOutputStream(file);
                    // Quality 100 is the maximum. If compress returns false, the file remains but
                    // its path is not returned.
                    boolean compress = thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    if (compress) {
                        localPath = file.getAbsolutePath();
                    }
                    fos.close();
                }
                return new Pair2(filePath, localPath);
        }
    }
}
