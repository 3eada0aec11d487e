/*
 * Picasso target that shows a downloaded image in the cover view, resizes that view, keeps the
 * bitmap for sharing, and fires the one registered callback after a successful load.
 * onBitmapFailed does nothing, so after a failure the callback never fires and the bitmap stays
 * null.
 */
package com.telvolin.view.matches.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.telvolin.helper.ImageHelper;
import com.telvolin.helper.ImageHelper_;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;
import com.squareup.picasso.Picasso;

public class ShareMatchImageTarget extends BaseResourceImageTarget {
    final ImageView challengeCoverImage;
    final ImageHelper imageHelper;

    ImageLoadedFromServerCallback callback;

    Bitmap bitmap;

    public ShareMatchImageTarget(ImageView challengeCoverImage, Context context) {
        super(challengeCoverImage);
        this.challengeCoverImage = challengeCoverImage;
        imageHelper = ImageHelper_.getInstance_(context);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        this.bitmap = bitmap;
        holderImageView.setImageBitmap(bitmap);
        holderImageView.postInvalidate();
        // The helper's array is read as [width, height], and the width is reduced by 16. For
        // example, [300, 200] gives width 284 and height 200.
        float[] imageDimension = imageHelper.getImageDimension(bitmap.getWidth(), bitmap.getHeight());
        challengeCoverImage.getLayoutParams().height = (int) imageDimension[1];
        challengeCoverImage.getLayoutParams().width = (int) imageDimension[0] - 16;

        if (callback != null) {
            callback.onLoaded();
        }
    }

    public void setCallback(ImageLoadedFromServerCallback callbackToSet) {
        callback = callbackToSet;
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
    }

    /**
     * Null until the first successful load.
     */
    public Bitmap getBitmapToShare() {
        return bitmap;
    }

    public interface ImageLoadedFromServerCallback {
        void onLoaded();
    }
}
