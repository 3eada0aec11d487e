package com.telvolin.widgets.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * The base resource Glide implementation {@link Target}.
 */
public class BaseResourceGlideImageTarget implements Target<Bitmap> {

    /**
     * A generic method that checks for a {@link BaseResourceGlideImageTarget} set into a given {@link ImageView},
     * or creates from a given one and sets it to the {@link ImageView} via tag.
     *
     * @param imageView {@link ImageView} to be checked/set with the tag {@link BaseResourceGlideImageTarget}.
     */
    public static Target getTargetFrom(final ImageView imageView) {
        // The view's tag holds the target, so repeated calls for the same view return one shared
        // instance. The tag must be unused or already hold a Target, or the cast below throws
        // ClassCastException.
        if (imageView.getTag() == null) {
            imageView.setTag(new BaseResourceGlideImageTarget(imageView));
        }
        return (Target) imageView.getTag();
    }

    /**
     * Fixed for the life of the target. Only load start and resource ready touch it; the other
     * callbacks do nothing.
     */
    protected final ImageView holderImageView;

    public BaseResourceGlideImageTarget(final ImageView imageView) {
        this.holderImageView = imageView;
    }

    @Override
    public void onLoadStarted(final Drawable placeholderDrawable) {
        // The placeholder may be null, which clears the image until the bitmap arrives.
        holderImageView.setImageDrawable(placeholderDrawable);
    }

    @Override
    public void onLoadFailed(final Drawable errorDrawable) {
    }

    @Override
    public void onResourceReady(final Bitmap resource, final Transition<? super Bitmap> transition) {
        // postInvalidate queues the redraw through the view's message queue rather than drawing at
        // once.
        holderImageView.setImageBitmap(resource);
        holderImageView.postInvalidate();
    }

    @Override
    public void onLoadCleared(final Drawable placeholder) {
    }

    @Override
    public void getSize(final SizeReadyCallback cb) {
    }

    @Override
    public void removeCallback(final SizeReadyCallback cb) {
    }

    @Override
    public void setRequest(final Request request) {
    }

    /**
     * setRequest keeps nothing, so this always returns null.
     */
    @Override
    public Request getRequest() {
        return null;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
