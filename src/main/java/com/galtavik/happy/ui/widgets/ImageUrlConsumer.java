/*
 * RxJava consumer that passes each emitted value to AppUtils.loadImageSafely for the held image
 * view.
 */
package com.galtavik.happy.ui.widgets;

import android.widget.ImageView;

import io.reactivex.functions.Consumer;
import com.galtavik.happy.utility.AppUtils;

public final class ImageUrlConsumer implements Consumer {
    public final ImageView imageView;

    public ImageUrlConsumer(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void accept(Object obj) {
        // Emitted values must be Strings; any other type fails the cast.
        AppUtils.loadImageSafely(this.imageView, (String) obj);
    }
}
