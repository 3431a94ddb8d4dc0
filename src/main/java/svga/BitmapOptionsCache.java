/*
 * Holds one shared, mutable BitmapFactory.Options instance at class level.
 */
package svga;

import android.graphics.BitmapFactory;

public abstract class BitmapOptionsCache {

    public static final BitmapFactory.Options options = new BitmapFactory.Options();
}
