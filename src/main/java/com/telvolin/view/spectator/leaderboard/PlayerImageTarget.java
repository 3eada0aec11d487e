/*
 * Picasso image target for a leaderboard player row that switches between a photo view and a
 * letter-initials avatar. A successful load goes through showAvatar, which shows the bitmap, hides
 * the initials and notifies the loaded callback. A failure goes through showInitials, which hides
 * the photo, shows the player's initials and notifies the error callback. The player name must be
 * set before a failure for initials to appear, and both callbacks are optional.
 */
package com.telvolin.view.spectator.leaderboard;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;
import com.squareup.picasso.Picasso;

public class PlayerImageTarget extends BaseResourceImageTarget {
    private final ImageView userImage;
    private final MaterialLetterIcon userInitialsAvatar;
    private String playerName;
    public interface ImageLoadingCallback {
        void onLoadImageError();
    }

    public interface ImageLoadedCallback {
        void onImageLoaded(Bitmap bitmap);
    }
    private ImageLoadingCallback imageLoadingCallback;
    private ImageLoadedCallback imageLoadedCallback;

    public PlayerImageTarget(ImageView image, MaterialLetterIcon imageInitials) {
        super(image);
        this.userImage = image;
        this.userInitialsAvatar = imageInitials;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        showAvatar(bitmap);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable){
        showInitials();
    }

    public void setImageLoadingCallback(ImageLoadingCallback imageLoadingCallback) {
        this.imageLoadingCallback = imageLoadingCallback;
    }

    public void setImageLoadedCallback(ImageLoadedCallback imageLoadedCallback) {
        this.imageLoadedCallback = imageLoadedCallback;
    }

    public void showInitials() {
        userImage.setVisibility(View.GONE);
        // Without a name, the initials avatar's visibility is left as it was, but the photo is
        // still hidden and the error callback still fires.
        if (playerName != null) {
            userInitialsAvatar.setVisibility(View.VISIBLE);
            userImage.invalidate();
            userInitialsAvatar.setLetter(playerName);
        }
        if (imageLoadingCallback != null) imageLoadingCallback.onLoadImageError();
    }

    public void showAvatar(Bitmap bitmap) {
        userImage.setImageBitmap(bitmap);
        userImage.setVisibility(View.VISIBLE);
        // Unlike invalidate, postInvalidate may be called off the UI thread; here it queues a
        // redraw of each view after its visibility changes.
        userImage.postInvalidate();
        userInitialsAvatar.setVisibility(View.GONE);
        userInitialsAvatar.postInvalidate();
        if (imageLoadedCallback != null) imageLoadedCallback.onImageLoaded(bitmap);
    }
}
