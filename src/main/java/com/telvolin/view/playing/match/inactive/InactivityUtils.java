/*
 * Two small helpers for the inactivity dialog. One is an image target that shows a player's avatar
 * when the bitmap loads, and otherwise switches to a letter icon built from the player's name. The
 * other holds an arrow-direction label.
 */
package com.telvolin.view.playing.match.inactive;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;
import com.squareup.picasso.Picasso;

public class InactivityUtils {

    public static class PlayerImageTarget extends BaseResourceImageTarget {

        private final MaterialLetterIcon userInitialsAvatar;
        private final ImageView userImage;
        /**
         * This must be set before the load finishes. If it is still null when the load fails, the
         * photo is hidden and the letter icon is left as it was.
         */
        private String playerName;

        public PlayerImageTarget(@NonNull ImageView imageView, MaterialLetterIcon userInitialsAvatar) {
            super(imageView);
            this.userImage = imageView;
            this.userInitialsAvatar = userInitialsAvatar;
        }

        public void setPlayerName(String playerName) {
            this.playerName = playerName;
        }

        /**
         * Shows the photo and hides the letter icon, then passes the bitmap on to the base class.
         */
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            userImage.setVisibility(View.VISIBLE);
            userImage.invalidate();
            userInitialsAvatar.setVisibility(View.GONE);
            super.onBitmapLoaded(bitmap, from);
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            userImage.setVisibility(View.GONE);
            if (playerName != null) {
                userInitialsAvatar.setVisibility(View.VISIBLE);
                userImage.invalidate();
                userInitialsAvatar.setLetter(playerName);
            }

            super.onBitmapFailed(errorDrawable);
        }
    }

    /**
     * Holds one text label, which the dialog sets to "up", "down" or "equal" from the position
     * change.
     */
    public static class UserArrowPosition {
        public String arrowPosition;
    }
}
