package com.galtavik.happy.support.mvvm.bindingadapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.galtavik.happy.support.mvvm.utility.ImageSize;

/** Static image setters the layouts' bindings call. */
public final class ImageViewBindingAdapter {
    private ImageViewBindingAdapter() {
    }

    public static void setIamge(ImageView view, int resource) {
        if (resource != 0) {
            view.setImageResource(resource);
        }
    }

    /**
     * Loads url into view; placeholder, error and fallback show while loading, on failure and for a
     * null url; size makes the decoded picture at least that large; circle crops it round, corners
     * rounds them by that many pixels; listener hears how the load ended.
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error, ImageSize size,
                                 Drawable fallback, Boolean circle, Integer corners, RequestListener<Drawable> listener) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(error).fallback(fallback);
        if (size != null) {
            options = options.override(size.width, size.height).downsample(DownsampleStrategy.AT_LEAST);
        }
        if (circle != null && circle) {
            options = options.circleCrop();
        } else if (corners != null && corners > 0) {
            options = options.transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(corners));
        }
        Glide.with(view).load(url).apply(options).listener(listener).into(view);
    }
}
