package com.telvolin.widgets.util.picasso_target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * A Picasso target that shows the loaded image in an ImageView. Picasso keeps only a weak reference to a
 * target, so the target is kept as the view's tag, where subclasses and getTargetFrom put it.
 */
public class BaseResourceImageTarget implements Target {

    protected final ImageView holderImageView;

    public BaseResourceImageTarget(ImageView imageView) {
        this.holderImageView = imageView;
    }

    /** The target kept in the view's tag, made and kept there on the first call. */
    public static Target getTargetFrom(ImageView imageView) {
        if (!(imageView.getTag() instanceof Target)) {
            imageView.setTag(new BaseResourceImageTarget(imageView));
        }
        return (Target) imageView.getTag();
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        holderImageView.setImageBitmap(bitmap);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        if (errorDrawable != null) {
            holderImageView.setImageDrawable(errorDrawable);
        }
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        if (placeHolderDrawable != null) {
            holderImageView.setImageDrawable(placeHolderDrawable);
        }
    }
}
