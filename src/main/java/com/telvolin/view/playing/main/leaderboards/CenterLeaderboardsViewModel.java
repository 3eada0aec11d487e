/*
 * Decides how the leaderboard screen looks: which of the list and the loading indicator is
 * visible, and how each ranked row is filled. leaderboards() fills one row through Property
 * setters supplied by the fragment's adapter, giving the first three places medal drawables.
 * leaderContainer() turns a row click into navigation to the player's profile.
 */
package com.telvolin.view.playing.main.leaderboards;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.ixrilix.declex.api.injection.Property;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.model.LeaderboardWeeks_;
import com.telvolin.model.Leaderboard_;

import java.util.List;

public class CenterLeaderboardsViewModel {

    /**
     * Drives both visibilities. While false, only the loading indicator shows; once true, only the
     * list shows.
     */
    boolean alreadyFinishedLoadData;
    LeaderboardsNavigator navigator;
    List<LeaderboardWeeks_> leaderboards;
    String bowlingCenterUuid;

    Drawable defaultUserAvatar;
    Drawable drawableGold;
    Drawable drawableSilver;
    Drawable drawableBronze;

    BowlingCentersManager bowlingCentersManager;
    Activity activity;

    public void setLeaderboardsList(Leaderboard_ leaderboard) {

    }

    public void onLoadLeaderboard(boolean isLoadNeeded) {

    }


    public void setInformation(String bowlingCenterUuid) {
        this.bowlingCenterUuid = bowlingCenterUuid;
    }

    public int getLeaderboardsVisibility() {
        return alreadyFinishedLoadData ? View.VISIBLE : View.GONE;
    }


    public int getLoadingDataVisibility() {
        return alreadyFinishedLoadData ? View.GONE : View.VISIBLE;
    }


    public void leaderboards(Property<Integer> placeVisibility,
                             Property<Integer> positionAvatarVisibility,
                             Property<Integer> userImageVisibility,
                             Property<Integer> userInitialsAvatarVisibility,
                             Property<Drawable> positionAvatarImageDrawable,
                             Property<String> placeText,
                             Property<String> pointsText,
                             Property<String> userNameText,
                             ImageView userImage,
                             MaterialLetterIcon userInitialsAvatar,
                             LeaderboardWeeks_ model,
                             int position) {

        // Only positions 0 to 2 get a medal. Other positions keep the recycled drawable, which the
        // next line hides.
        switch (position){
            case 0:
                positionAvatarImageDrawable.set(drawableGold);
                break;

            case 1:
                positionAvatarImageDrawable.set(drawableSilver);
                break;

            case 2:
                positionAvatarImageDrawable.set(drawableBronze);
                break;
        }

        positionAvatarVisibility.set((position > 2)? View.GONE: View.VISIBLE);

        // Example: position 4 hides the medal and shows place text "5"; position 0 shows the gold
        // medal and hides the place text.
        placeVisibility.set((position < 3)? View.GONE: View.VISIBLE);

        userNameText.set(model.getPlayerName());
        placeText.set(String.valueOf(position + 1));
        pointsText.set(model.getScore() + "");

        // A row tied to a user shows that user's full name when one is present, and the decoded
        // avatar. When the avatar is null or empty, it falls back to initials from the player
        // name. Rows with no user show the player name and initials.
        if (model.getBelongsTo() != null){
            if (model.getBelongsTo().getFullName() != null){
                userNameText.set(model.getBelongsTo().getFullName());
            }
            userImageVisibility.set(View.VISIBLE);
            userInitialsAvatarVisibility.set(View.GONE);
            if (model.getBelongsTo().getAvatar() == null || model.getBelongsTo().getAvatar().isEmpty()) {
                userImageVisibility.set(View.GONE);
                userInitialsAvatarVisibility.set(View.VISIBLE);
                userInitialsAvatar.setLetter(model.getPlayerName());
                userImage.setImageResource(R.drawable.default_user_male);
            }else {
                userImage.setImageBitmap(loadAvatar(model.getBelongsTo().getAvatar()));
            }
        }else{
            userImageVisibility.set(View.GONE);
            userInitialsAvatarVisibility.set(View.VISIBLE);
            userInitialsAvatar.setLetter(model.getPlayerName());
            userImage.setImageResource(R.drawable.default_user_male);
            userNameText.set(model.getPlayerName());
        }
    }

    public void leaderContainer(LeaderboardWeeks_ model) {
        if (model.getBelongsTo() != null) {
            // An id of zero or below means no profile, so a click on that row does nothing.
            if (model.getBelongsTo().getUserIdentification() > 0){
                navigator.goToUserProfileView(model.getBelongsTo().getUserIdentification());
            }
        }
    }

    public Bitmap loadAvatar(String avatar) {
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null when the bytes are not an image.
        byte[] decodedString = Base64.decode(avatar, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }

    public List<LeaderboardWeeks_> getLeaderboards() {
        return leaderboards;
    }
}
