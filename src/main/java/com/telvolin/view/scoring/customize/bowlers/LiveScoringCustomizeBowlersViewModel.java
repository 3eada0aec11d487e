/*
 * Holds the lanes of a live-scoring screen where the user picks which bowlers to show for a
 * bowling center, and binds each lane to one row. setInformation stores the lane list.
 * updateLiveLanes then loads the cached center, records its UUID and calls searchPlayer with empty
 * text, which the subclass in LiveScoringCustomizeBowlersViewModel_ uses to rebuild and sort
 * liveLanes. Row switches read and write a per-center set of player names through
 * filtersCustomizationHelper, so bowlingCenterUuid must be set before rows bind or toggle.
 */
package com.telvolin.view.scoring.customize.bowlers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.ixrilix.declex.api.injection.Property;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvolin.R;
import com.telvolin.helper.FiltersCustomizationHelper;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.livescores.LiveScoresLane_;
import com.telvolin.model.livescores.LiveScores_;

import java.util.Collections;
import java.util.List;

public class LiveScoringCustomizeBowlersViewModel {

    Context context;
    BowlingCentersManager bowlingCentersManager;
    FiltersCustomizationHelper filtersCustomizationHelper;

    Drawable defaultUserAvatar;

    /**
     * Full lane list from the last setInformation call; searches filter from it into liveLanes
     * without changing its order.
     */
    List<LiveScoresLane_> filteredLiveLanes;

    /**
     * Lanes currently shown, rebuilt on each search; orderAlphabetically sorts it in place, so it
     * must be non-null when that runs.
     */
    List<LiveScoresLane_> liveLanes;

    /**
     * Key for the show set; stays null until a center is loaded, and keeps its old value when no
     * center is found.
     */
    String bowlingCenterUuid;

    /**
     * Empty here; the subclass overrides it to repopulate the view.
     */
    public void _onResume() {

    }

    /**
     * Replaces the source list but not liveLanes; the shown list only changes once the center load
     * reaches searchPlayer.
     */
    public void setInformation(LiveScores_ liveScores_) {
        this.filteredLiveLanes = liveScores_.getLanes();

        updateLiveLanes();
    }

    public void updateLiveLanes() {
        // Results arrive through the callback; if no center is found nothing runs, so liveLanes
        // and bowlingCenterUuid stay as they were.
        bowlingCentersManager.loadBowlingCenterInCacheForLiveScoring(new BowlingCentersManager.LoadBowlingCenterCallback() {
            @Override
            public void onBowlingCenterLoaded(BowlingCenter_ bowlingCenter) {
                LiveScoringCustomizeBowlersViewModel.this.updateLiveLanes(bowlingCenter);
            }

            @Override
            public void onNoBowlingCenterFound() {

            }
        });

    }

    public void updateLiveLanes(BowlingCenter_ bowlingCenter) {
        // Set before searching so rows bound by the search read this center's show set.
        bowlingCenterUuid = bowlingCenter.getUuid();

        searchPlayer("");
    }

    /**
     * Binds one lane row. A lane with an owner shows the image view, with the Base64 avatar
     * decoded to a bitmap or the default drawable, and names the row by the owner's full name,
     * falling back to the lane's player name. A lane without an owner shows the letter icon built
     * from the player name. The lane label is the play_lane string plus the lane number, e.g. that
     * string followed by " 7" for lane 7.
     */
    public void liveLanes(Property<Integer> playerContainerVisibility,
                          Property<Integer> userImageVisibility,
                          Property<Integer> userInitialsAvatarVisibility,
                          Property<String> playerNameText,
                          Property<String> playerLaneNumberText,
                          SwitchMaterial isHidden,
                          ImageView userImage,
                          MaterialLetterIcon userInitialsAvatar,
                          LiveScoresLane_ model) {
        playerContainerVisibility.set(View.VISIBLE);
        playerLaneNumberText.set(context.getResources().getString(R.string.play_lane) + " " + model.getLane());

        String playerName;

        if (model.getBelongsTo() != null) {
            userImageVisibility.set(View.VISIBLE);
            userInitialsAvatarVisibility.set(View.GONE);

            if (model.getBelongsTo().getAvatar() != null) {
                byte[] decodedString = Base64.decode(model.getBelongsTo().getAvatar(), Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                userImage.setImageBitmap(decodedByte);
            } else {
                userImage.setImageResource(R.drawable.default_user_male);
            }

            if (model.getBelongsTo().getFullName() == null) {
                playerNameText.set(model.getPlayerName());
                playerName = model.getPlayerName();
            } else {
                playerNameText.set(model.getBelongsTo().getFullName());
                playerName = model.getBelongsTo().getFullName();
            }
        } else {
            userImageVisibility.set(View.GONE);
            userInitialsAvatarVisibility.set(View.VISIBLE);
            userInitialsAvatar.setLetter(model.getPlayerName());
            playerNameText.set(model.getPlayerName());
            userImage.setImageResource(R.drawable.default_user_male);

            playerName = model.getPlayerName();
        }

        // The lane's player name is the key looked up in this center's show set.
        // Checked means the name is listed.
        isHidden.setChecked(filtersCustomizationHelper.getPlayersToShowByBowlingCenter(bowlingCenterUuid).contains(model.getPlayerName()));
    }

    /**
     * Persists a switch change: checked adds the lane's player name to this center's show set,
     * unchecked removes it, using the same key liveLanes reads.
     */
    public void isHidden(LiveScoresLane_ model, SwitchMaterial isHidden) {
        if (isHidden.isChecked()) {
            filtersCustomizationHelper.addPlayerToShowByBowlingCenter(bowlingCenterUuid, model.getPlayerName());
        } else {
            filtersCustomizationHelper.removePlayerToShowByBowlingCenter(bowlingCenterUuid, model.getPlayerName());
        }
    }

    /**
     * Empty here; the subclass resets the center's show set and repopulates.
     */
    public void actionForAll() {

    }

    /**
     * Empty here; the subclass filters filteredLiveLanes by textView_ into liveLanes, sorts and
     * repopulates.
     */
    public void searchPlayer(final String textView_) {

    }

    /**
     * Sorts by the same name rule the search uses: the owner's full name when present, else the
     * lane's player name, with null treated as an empty string so it sorts first.
     */
    protected void orderAlphabetically() {
        Collections.sort(liveLanes, (p1, p2) -> {
            String name1;
            String name2;

            if (p1.getBelongsTo() != null && p1.getBelongsTo().getFullName() != null) {
                name1 = p1.getBelongsTo().getFullName();
            } else {
                name1 = p1.getPlayerName();
            }

            if (p2.getBelongsTo() != null && p2.getBelongsTo().getFullName() != null) {
                name2 = p2.getBelongsTo().getFullName();
            } else {
                name2 = p2.getPlayerName();
            }

            if (name1 == null) {
                name1 = "";
            }

            if (name2 == null) {
                name2 = "";
            }

            // compareTo is case-sensitive, so uppercase sorts before lowercase: "Zed" comes before
            // "amy".
            return name1.compareTo(name2);
        });
    }

    /**
     * Empty here; the subclass only repopulates the view.
     */
    public void reloadSetting() {

    }
}
