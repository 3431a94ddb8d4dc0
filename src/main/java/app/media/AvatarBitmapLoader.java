/*
 * Turns a jid string into a cropped avatar bitmap by looking up the user, loading their avatar URL
 * at size by size and cropping it to size; when the jid, user or URL is missing, or any step
 * throws, it decodes defaultResId instead, or returns null.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import c3.f_2;

import ch.h_2;

import co.weldania.core.dao.User;

import com.bumptech.glide.p_2;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.utility.UIHelper;

import app.chat.util.ChatHelper;

/**
 * 这里只考虑用户头像
 */
public final class AvatarBitmapLoader implements h_2 {

    public int size;
    public int defaultResId;

    public AvatarBitmapLoader(int size, int defaultResId) {
        this.size = size;
        this.defaultResId = defaultResId;
    }

    @Override
    public Object apply(Object value) {
        final String jid = (String) value;
        final int size =this.size;

        // Empty and one-character jids skip the lookup and go straight to the default image.
        if (!TextUtils.isEmpty(jid) && jid.length() > 1) {
            try {
                final User user = ChatHelper.getCoreService().loadUserFromJid(jid);
                if (user != null) {
                    final String avatarUrl = user.getAvatarURL();
                    if (!TextUtils.isEmpty(avatarUrl)) {
                        p_2<Bitmap> rb = com.bumptech.glide.c_2.g(MiApp.instance).c().M(avatarUrl);
                        f_2<Bitmap> futureTarget = new f_2<>(size, size);
                        rb.H(futureTarget, futureTarget, rb, g3.f_2.b);
                        Bitmap bitmap = futureTarget.get();

                        return UIHelper.getCroppedBitmap(bitmap, size);
                    }
                }
            } catch (Exception e) {
                // A failed lookup or load is only logged, so control falls through to the default
                // image.
                e.printStackTrace();
            }
        }

        // A defaultResId of zero or below means there is no default, so null is returned.
        if (defaultResId > 0) try {
            return UIHelper.getCroppedBitmap(BitmapFactory.decodeResource(MiApp.instance.getResources(), defaultResId), size);
        } catch (Throwable t) {
            // fall back to no bitmap
        }
        return null;
    }

    /**
     * Leaves size and defaultResId at 0, so there is no default image to fall back on.
     */
    public AvatarBitmapLoader() {
    }
}
