package com.telvolin.view.challenge.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.challenge.ChallengePlayer_;
import com.telvolin.view.challenge.ChallengesNavigator;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import pl.com.ixrilix.archiannotations.api.ItemViewModel;

/**
 * Item row in the Challenge Leaderboard list.
 */
public class ChallengeLeaderboardItemViewModel extends ItemViewModel<ChallengePlayer_> {

    UsersManager usersManager;

    ChallengesManager challengesManager;

    ChallengesNavigator navigator;

    /**
     * Both positions are list indexes; -1 means no such row.
     */
    int joinedPosition; //which position is considered joined (because of many boolean flags. ex. joined, failed etc. joined should be first)
    int failedPosition; //which position is considered failed

    Context context;
    private Typeface boldFontForPlace;
    private Typeface italicBoldFontForPlace;

    /**
     * Init.
     */
    void initialize() {
        // Needs context to be set first; init_ assigns it before calling initialize.
        boldFontForPlace = ResourcesCompat.getFont(context, R.font.sfprotext_bold);
        italicBoldFontForPlace = ResourcesCompat.getFont(context, R.font.sfprotext_bolditalic);

    }

    /**
     * Passing -1 for either position makes row 0 carry that marker (see getJoinedVisibility and
     * getFailedVisibility).
     */
    public void setJoinedPosition(int joinedPosition, int failedPosition) {
        this.joinedPosition = joinedPosition;
        this.failedPosition = failedPosition;
    }

    /**
     * Despite the name, this only sets views. A score of 0 or less hides the points text, and the
     * details icon is always hidden.
     */
    public void getPoints(TextView tvPoints, View seeDetailsImage) {
        int totalScore = model.getTotalScore();
        if (totalScore > 0) {
            tvPoints.setVisibility(View.VISIBLE);
            tvPoints.setText(String.valueOf(totalScore));
        } else {
            tvPoints.setVisibility(View.GONE);
        }
        seeDetailsImage.setVisibility(View.GONE);
    }

    /**
     * Gets the user image.
     *
     * @param imageViewUser the image view user
     */
    public void getUserImage(final ImageView imageViewUser, final MaterialLetterIcon materialLetterIcon) {

        // The Picasso target lives in the view's tag, created once and reused on later binds. The
        // tag also keeps it strongly referenced, since Picasso holds targets weakly.
        if (imageViewUser.getTag() == null) {
            imageViewUser.setTag(new BaseResourceImageTarget(imageViewUser) {

                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    imageViewUser.setVisibility(View.VISIBLE);
                    materialLetterIcon.setVisibility(View.GONE);
                    super.onBitmapLoaded(bitmap, from);
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    imageViewUser.setVisibility(View.GONE);
                    materialLetterIcon.setVisibility(View.VISIBLE);
                    super.onBitmapFailed(errorDrawable);
                }
            });
        }
        // The letter icon is always filled in so it can be shown if the avatar fails to load.
        materialLetterIcon.setLetter(model.completedName());
        // Without usersManager no avatar load starts, and both views keep their current
        // visibility.
        if (usersManager != null) {
            usersManager.loadAvatarForUser(model.getId(), (Target) imageViewUser.getTag());
        }
    }

    /**
     * Gets the user name.
     *
     * @return the user name
     */
    public String getUserName() {
        return model.completedName();
    }

    /**
     * Gets the joined visibility.
     *
     * @return the joined visibility
     */
    public int getJoinedVisibility() {
        // With joinedPosition -1, only row 0 shows the joined marker; with 3, only row 3 does.
        if ((joinedPosition == -1 && this.position == 0) || this.position == joinedPosition) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    /**
     * Gets the failed visibility.
     *
     * @return the failed visibility
     */
    public int getFailedVisibility() {
        // && binds tighter than ||, so this groups the same way as getJoinedVisibility.
        if (failedPosition == -1 && this.position == 0 || this.position == failedPosition) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    public void getPlace(TextView placeText) {
        placeText.setVisibility(View.VISIBLE);
        // A place number shows only when both positions are set and the row is above both. With
        // joined 5 and failed 8, rows 0 to 4 show numbers and later rows show "#". If either is
        // -1, every row shows "#". Tied places use bold italic.
        if (joinedPosition != -1 && position < joinedPosition  //list is sorted by position but joined later than next positions can be visible. so before joined position will be a position number until the joined item.
                && failedPosition != -1 && position < failedPosition)  //list is sorted by position but failed later than next positions can be visible. so before failed position will be a position number until the failed item.
        {
            placeText.setText(String.valueOf(model.getPosition()));
            if (model.getIsTied()) {
                placeText.setTypeface(italicBoldFontForPlace);
            } else {
                placeText.setTypeface(boldFontForPlace);
            }
        } else {
            placeText.setText("#");
        }
    }

    public void avatarContainerClicked() {
        navigator.goToUserProfileActivity(model.getId());
    }
}
