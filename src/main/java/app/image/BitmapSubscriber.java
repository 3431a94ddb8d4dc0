package app.image;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;

import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Produces a bitmap for a path. The same contextRef field holds a path String on a subscribing
 * instance and a WeakReference to a Context on INSTANCE.
 */
public final class BitmapSubscriber implements SingleOnSubscribe
{
    public static final BitmapSubscriber INSTANCE;
    public static volatile Picasso picasso;
    public Object contextRef;
    
    /**
     * Only valid on an instance whose contextRef is a WeakReference. get() returns null once the
     * context is collected. Mode 0 is Context.MODE_PRIVATE.
     */
    public SharedPreferences getChatSdkPreferences() {
        final Object contextRef = this.contextRef;
        return ((Context)((WeakReference)contextRef).get()).getSharedPreferences("chat_sdk_prefs", 0);
    }
    
    @Override
    public void subscribe(final SingleEmitter singleEmitter) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // ARGB_8888 keeps full colour and alpha at 4 bytes per pixel.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        final Bitmap decodeFile = BitmapFactory.decodeFile((String)this.contextRef, options);
        if (decodeFile != null) {
            singleEmitter.onSuccess(decodeFile);
        }
        else {
            // The file could not be decoded directly, so load it through Picasso.
            final Object contextRef = BitmapSubscriber.INSTANCE.contextRef;
            final Context context = (Context)((WeakReference)contextRef).get();
            // Double-checked creation of the shared Picasso under the class lock, so concurrent
            // callers build it only once.
            if (picasso == null) {
                synchronized (BitmapSubscriber.class) {
                    if (picasso == null) {
                        picasso = new Picasso.Builder(context).build();
                    }
                }
            }
            // A null path only clears the target; a blank path throws. Picasso serves a cached
            // bitmap at once and otherwise loads it, reporting to the target on the main thread.
            picasso.load((String) this.contextRef).into(new TargetHolder((SingleEmitter) singleEmitter));
        }
    }
    
    static {
        INSTANCE = new BitmapSubscriber();
    }
}
