/*
 * Stand-in for the Luban image compressor (not served): the compressor object the app configures
 * with a target directory (b) and asks for a fresh output file (a). Its Handler.Callback side
 * carries Luban's progress messages, which the app never reads.
 */
package ld;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.io.File;

public final class b_2 implements Handler.Callback {
    public String b;

    public File a(Context context, String suffix) {
        if (TextUtils.isEmpty(b)) {
            b = new File(context.getCacheDir(), "luban_disk_cache").getAbsolutePath();
        }
        new File(b).mkdirs();
        return new File(b, System.currentTimeMillis() + (int) (Math.random() * 1000) + (TextUtils.isEmpty(suffix) ? ".jpg" : suffix));
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
