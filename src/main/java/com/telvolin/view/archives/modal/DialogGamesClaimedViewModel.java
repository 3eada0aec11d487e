/*
 * Holds the dialog's display values: three strings and a drawable taken from resources, two
 * visibilities that start hidden, and a navigator. The subclass fills the resource fields and the
 * navigator. The activity reads the @Populate fields through that subclass's getters.
 */
package com.telvolin.view.archives.modal;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.ixrilix.declex.annotation.Populate;
import com.telvolin.R;
import com.telvolin.view.archives.SearchArchiveNavigator;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.export.Exported;
import org.androidannotations.annotations.res.DrawableRes;
import org.androidannotations.annotations.res.StringRes;

@Exported
public class DialogGamesClaimedViewModel {

    @Bean
    SearchArchiveNavigator navigator;

    @Populate
    @StringRes(R.string.archive_popup_search_games_added)
    String challengeDetailsTitleText;

    @Populate
    @StringRes(R.string.archive_popup_search_go_to_profile)
    String inviteFriendsText;

    @Populate
    @StringRes(R.string.archive_popup_search_search_more_games)
    String closePopupText;

    @Populate
    @DrawableRes(R.drawable.image_thumbsup)
    Drawable challengeCoverImageBackground;

    /**
     * Starts as View.GONE, so the description stays hidden unless this value changes before a
     * populate call.
     */
    @Populate
    int challengeDetailsDescriptionVisibility = View.GONE;

    @Populate
    int headerInfoTextVisibility = View.GONE;

    /**
     * Needs navigator to be set, which the subclass does in init_. Called before that, it throws
     * NullPointerException.
     */
    public void showMainView() {
        navigator.returnToMainActivity();
    }


}
