/*
 * Loads pictures into ImageViews through Glide. Each public loader picks a placeholder, an error
 * image and an optional transform, then hands them to one private load call. Avatars and gift
 * icons are circle-cropped, while category, sticker and chat pictures use rectangle placeholders.
 * A locked received picture also gets a blur transform.
 */
package com.galtavik.happy.support.mvvm.bindingadapter;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.topu.livechat.R;

import app.glide.transform.OptimizedBlurTransformation;

/** Static image loaders the layouts' bindings and the chat rows call. */
public final class ImageBindingAdapter {
    /**
     * Only static members; no instances.
     */
    private ImageBindingAdapter() {
    }

    private static void load(ImageView view, String url, RequestOptions options) {
        // Glide.with(view) ties the request to the view's lifecycle, and into(view) replaces any
        // earlier request for the same view, which matters for recycled chat rows.
        Glide.with(view).load(url).apply(options).into(view);
    }

    private static RequestOptions circle(@DrawableRes int placeholder) {
        // The same drawable serves as placeholder and as error image, so a failed load looks like
        // one that never finished.
        return RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder);
    }

    public static void loadCircleImage(ImageView view, String url) {
        load(view, url, circle(R.drawable.ic_avatar_placeholder));
    }

    public static void loadConversationIcon(ImageView view, String url) {
        load(view, url, circle(R.drawable.ic_avatar_placeholder));
    }

    public static void loadGiftCircleImage(ImageView view, String url) {
        load(view, url, circle(R.drawable.bg_rounded_gift));
    }

    public static void loadCategoryIcon(ImageView view, String url) {
        load(view, url, RequestOptions.placeholderOf(R.drawable.ic_default_rect).error(R.drawable.ic_default_rect));
    }

    public static void loadEmojiCategoryIcon(ImageView view, String url) {
        load(view, url, RequestOptions.placeholderOf(R.drawable.ic_sticker_placeholder).error(R.drawable.ic_sticker_placeholder));
    }

    /** A picture this user sent: its local path or its URL. */
    public static void sendPicture(ImageView view, String picture) {
        load(view, picture, RequestOptions.placeholderOf(getReceiverPicturePlaceHolder()).error(getReceiverPicturePlaceHolder()));
    }

    /** A received picture; a locked one (blur) is shown blurred until it is unlocked. */
    public static void receiverPicture(ImageView view, String picture, boolean blur) {
        RequestOptions options = RequestOptions.placeholderOf(getReceiverPicturePlaceHolder()).error(getReceiverPicturePlaceHolder());
        // Without blur the plain options are used, so an unlocked picture loads with the same
        // placeholders but no transform.
        load(view, picture, blur ? options.transform(new OptimizedBlurTransformation(16, 5)) : options);
    }

    public static int getReceiverPicturePlaceHolder() {
        return R.drawable.ic_default_rect;
    }

    public static void setImageViewResource(ImageView view, @DrawableRes int resource) {
        view.setImageResource(resource);
    }
}
