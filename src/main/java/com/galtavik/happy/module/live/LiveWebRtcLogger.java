/*
 * Collects WebRTC log output for a live session: onLogMessage formats each entry as "[severity]
 * (tag) message" and, while enabled and a handler is set, sends it to that handler as message 16.
 * flushToFile appends the StringBuilder buffer to logFile and empties it, and zipLogDirectory
 * packs a log directory into a zip file. Settings come from the private "LiveLogger" preferences
 * store.
 */
package com.galtavik.happy.module.live;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.utility.AppUtils;

import app.files.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.zip.ZipOutputStream;

import org.webrtc.Loggable;
import org.webrtc.Logging;

public final class LiveWebRtcLogger implements Loggable {
    public File archiveFile;
    public File directory;
    public boolean enabled;
    public LogHandler handler;
    public StringBuilder buffer;
    public File logFile;
    public VCProto.WebrtcLogCollectionProperty logCollectionProperty;

    // Appends the buffered lines to the log file and clears the buffer.
    public static void flushToFile(LiveWebRtcLogger logger) {
        try {
            // Returns quietly when there is no target file, no buffer or nothing buffered, so
            // calling it on an idle logger writes nothing.
            File targetFile = logger.logFile;
            if (targetFile == null) {
                return;
            }

            StringBuilder buffer = logger.buffer;
            if (buffer == null) {
                return;
            }

            int length = buffer.length();
            if (length <= 0) {
                return;
            }

            String content = logger.buffer.toString();

            // The writer opens in append mode, so each flush adds to the file's existing contents
            // instead of replacing them.
            try (Writer writer = new FileWriter(targetFile, true)) {
                writer.append(content);
            } catch (IOException exception) {
                exception.printStackTrace();
            }

            // Clearing happens whether or not the append succeeded, because the IOException is
            // handled inside the try-with-resources block.
            logger.buffer.delete(0, logger.buffer.length());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static SharedPreferences getLoggerPreferences() {
        // Each call fetches the store from the application instance, so MiApp.instance must
        // already be set.
        return MiApp.instance.getSharedPreferences("LiveLogger", Context.MODE_PRIVATE);
    }

    // Packs the directory into "<path>.zip" and deletes the directory afterwards.
    public static void zipLogDirectory(String sourceDirectoryPath) {
        File sourceDirectory = new File(sourceDirectoryPath);
        File zipFile = new File(com.google.protobuf.a_2.h(sourceDirectoryPath, ".zip"));
        ZipOutputStream zipOutputStream = null;
        boolean zipped = false;

        try {
            // The stream is buffered with 1048576 bytes (1 MiB) before data reaches the file.
            zipOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile), 1048576));
            AppUtils.addToZip(sourceDirectory, zipOutputStream, "");
            zipOutputStream.close();
            zipped = true;
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            AppUtils.closeQuietly(zipOutputStream);
        }
        // This runs after the finally block; the source directory is deleted only when zipping
        // succeeded, otherwise the incomplete zip is removed.
        if (zipped) {
            FileUtils.deleteRecursively(sourceDirectory);
        } else {
            zipFile.delete();
        }
        zipFile.length();
    }

    @Override
    public final void onLogMessage(String message, Logging.Severity severity, String tag) {
        String logEntry = "[" + severity + "] (" + tag + ") " + message;
        try {
            // Entries are dropped while disabled or before a handler is attached; nothing is
            // buffered in this method.
            if (this.enabled && this.handler != null) {
                Message msg = Message.obtain();
                msg.what = 16;
                msg.obj = logEntry;
                this.handler.sendMessage(msg);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
