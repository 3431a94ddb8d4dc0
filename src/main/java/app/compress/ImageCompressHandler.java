/*
 * Builds unique thumbnail file paths inside a cache directory and also acts as a Handler callback
 * whose behaviour is fixed by mode. The directory is resolved once and kept in data, so later
 * calls reuse it.
 */
package app.compress;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.utility.SwitchDelegate;

import java.io.File;


/**
 * Behaviour is fixed by mode: 0 never handles a message, 1 uses an SwitchDelegate (the request
 * dispatch of other modes is Glide internals, which nothing builds: ImageCompressHandler.internals.txt).
 */
public final class ImageCompressHandler implements Handler.Callback {
    public final int mode;
    public Object data;

    public ImageCompressHandler(Object obj, int n) {
        this.mode = n;
        this.data = obj;
    }

    public ImageCompressHandler() {
        this.mode = 0;
    }

    /**
     * data must be null or a String path here because it is cast to String. A null or empty path
     * triggers directory resolution.
     */
    public File getCompressedFile(MiApp context, String suffix) {
        if (TextUtils.isEmpty((String) this.data)) {
            File file = context.getExternalCacheDir();
            if (file != null) {
                File cacheDir = new File(file, "luban_disk_cache");
                // mkdirs returns false when the directory already exists, so that case is kept.
                // Only a failed create of a missing or non-directory path falls back to the
                // internal cache dir.
                if (!cacheDir.mkdirs() && (!cacheDir.exists() || !cacheDir.isDirectory())) {
                    cacheDir = null;
                }
                file = cacheDir;
            } else {
                Log.isLoggable("Luban", 6);
                file = null;
            }
            if (file == null) {
                file = context.getCacheDir();
            }
            this.data = file.getAbsolutePath();
        }
        String extension = TextUtils.isEmpty(suffix) ? ".jpg" : suffix;
        // The millis and a random value from 0 to 999 are joined with no separator. At 5000 ms
        // with random 42 and no suffix, the name is 500042_thumbnail.jpg.
        String path = (String) this.data + "/" + System.currentTimeMillis() + (int) (Math.random() * 1000.0) + "_thumbnail" + extension;
        return new File(path);
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Returning false leaves the message to the Handler's own handling. Modes other than 1
        // never claim a message.
        switch (this.mode) {
            default: {
                return false;
            }
            case 1: {
                if (message.what != 0) {
                    return false;
                }
                SwitchDelegate wrapper = (SwitchDelegate) this.data;
                // Only a null payload passes the type check; handling it always throws.
                if (message.obj != null) {
                    throw new ClassCastException();
                }
                synchronized (wrapper.target) {
                    throw null;
                }
            }
        }
    }
}
