package app.image;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;

import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Cancellable;

/**
 * Produces a bitmap for a path. The same contextRef field holds a path String on a subscribing
 * instance and a WeakReference to a Context on INSTANCE.
 */
public final class BitmapSubscriber implements SingleOnSubscribe
{
    public static final BitmapSubscriber INSTANCE;
    public static volatile Picasso picasso;
    // Picasso keeps targets only weakly, so pending targets are held here until the single ends.
    private static final Set<Object> PENDING_TARGETS =
            Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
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
            final TargetHolder target = new TargetHolder((SingleEmitter) singleEmitter);
            PENDING_TARGETS.add(target);
            singleEmitter.setCancellable(new Cancellable() {
                @Override
                public void cancel() {
                    PENDING_TARGETS.remove(target);
                }
            });
            picasso.load((String) this.contextRef).into(target);
        }
    }
    
    static {
        INSTANCE = new BitmapSubscriber();
    }
}
