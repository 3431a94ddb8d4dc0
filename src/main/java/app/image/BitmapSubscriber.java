package app.image;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;

import com.squareup.picasso.c0_2;
import com.squareup.picasso.d0_2;
import com.squareup.picasso.f0_2;
import com.squareup.picasso.h0;
import com.squareup.picasso.l0_2;
import com.squareup.picasso.r_2;
import com.squareup.picasso.x_2;
import com.squareup.picasso.z_2;
import com.galtavik.happy.module.dialog.ProxyHandler;

import java.lang.ref.WeakReference;

import emitters.BitmapCallback;
import imaging.ComponentContainer;
import reactive.ImageSource;
import reactive.SingleEmitter;

/**
 * Produces a bitmap for a path. The same contextRef field holds a path String on a subscribing
 * instance and a WeakReference to a Context on INSTANCE.
 */
public final class BitmapSubscriber implements ImageSource
{
    public static final BitmapSubscriber INSTANCE;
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
            ((BitmapCallback)singleEmitter).onBitmapLoaded(decodeFile);
        }
        else {
            // The file could not be decoded directly, so load it through Picasso.
            final Object contextRef = BitmapSubscriber.INSTANCE.contextRef;
            final Context context = (Context)((WeakReference)contextRef).get();
            // Double-checked creation of the shared z_2.j under the class lock, so concurrent
            // callers build it only once.
            if (z_2.j == null) {
                synchronized (z_2.class) {
                    if (z_2.j == null) {
                        z_2.j = new ComponentContainer(context).build();
                    }
                }
            }
            final z_2 picasso = z_2.j;
            final String path = (String)this.contextRef;
            d0_2 creator;
            // A null path gives a creator with no target, which the no-target branch below
            // handles. A blank path throws instead.
            if (path == null) {
                creator = new d0_2(picasso, null);
            }
            else {
                if (path.trim().length() == 0) {
                    throw new IllegalArgumentException("Path must not be empty.");
                }
                creator = new d0_2(picasso, Uri.parse(path));
            }
            final BitmapCallback bitmapCallback = (BitmapCallback)singleEmitter;
            final TargetHolder targetHolder = new TargetHolder(bitmapCallback);
            System.nanoTime();
            // Everything below must run on the main thread. A call from any other thread throws
            // before anything is requested.
            if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                throw new IllegalStateException("Method call should happen from the main thread.");
            }
            // With no target, nothing is emitted to the callback here.
            if ((Uri)creator.b.target == null) {
                creator.a.a(targetHolder);
            }
            else {
                d0_2.c.getAndIncrement();
                final ProxyHandler requestData = creator.b;
                if ((x_2)requestData.payload == null) {
                    requestData.payload = x_2.NORMAL;
                }
                final x_2 priority = (x_2)requestData.payload;
                final Uri target = (Uri)requestData.target;
                final c0_2 request = new c0_2(target, priority);
                creator.a.getClass();
                creator.a.a.getClass();
                final StringBuilder keyBuilder = l0_2.a;
                if (target != null) {
                    final String value = target.toString();
                    keyBuilder.ensureCapacity(value.length() + 50);
                    keyBuilder.append(value);
                }
                else {
                    keyBuilder.ensureCapacity(50);
                    keyBuilder.append(0);
                }
                keyBuilder.append('\n');
                final String key = keyBuilder.toString();
                keyBuilder.setLength(0);
                r_2.a();
                final z_2 loader = creator.a;
                final Bitmap cached = loader.d.e(key);
                final f0_2 stats = loader.e;
                // A hit reports message 0 and a miss reports message 1. A hit delivers the cached
                // bitmap at once, and a miss submits an h0 action keyed the same way.
                if (cached != null) {
                    stats.b.sendEmptyMessage(0);
                }
                else {
                    stats.b.sendEmptyMessage(1);
                }
                if (cached != null) {
                    creator.a.a(targetHolder);
                    bitmapCallback.onBitmapLoaded(cached);
                }
                else {
                    final h0 action = new h0(creator.a, targetHolder, request, key);
                    creator.a.c(action);
                }
            }
        }
    }
    
    static {
        INSTANCE = new BitmapSubscriber();
    }
}
