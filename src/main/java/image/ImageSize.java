package image;

import android.graphics.Bitmap;
import android.text.TextUtils;

import app.chat.util.ChatHelper;

import com.bumptech.glide.Glide;
import com.galtavik.happy.MiApp;

import io.reactivex.functions.Function;

/**
 * Loads a user's avatar as a round bitmap of width x height: apply(jid) looks up the stored user's
 * avatar URL and fetches it with Glide, blocking (run it off the main thread). A user without an
 * avatar is an error.
 */
public final class ImageSize implements Function<String, Bitmap> {
    public final int width;
    public final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public Bitmap apply(String jid) throws Exception {
        String url = ChatHelper.getCoreService().loadUserFromJid(jid).getAvatarURL();
        if (TextUtils.isEmpty(url)) {
            throw new IllegalStateException("no avatar for " + jid);
        }
        return Glide.with(MiApp.instance).asBitmap().load(url).circleCrop().submit(width, height).get();
    }
}
