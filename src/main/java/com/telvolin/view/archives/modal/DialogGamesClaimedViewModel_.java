/*
 * Fills the base model's resource fields and navigator from a Context, and stores the refresh
 * listeners the activity registers. Each getInstance_ call builds a new object, so no state is
 * shared between instances. Resource values load in init_, at construction and again on rebind.
 * The getters give the activity's _populate_ methods the current field values.
 */
package com.telvolin.view.archives.modal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.ixrilix.declex.api.export.PopulateModelListener;
import com.telvolin.R;
import com.telvolin.view.archives.SearchArchiveNavigator;
import com.telvolin.view.archives.SearchArchiveNavigator_;

public final class DialogGamesClaimedViewModel_
    extends DialogGamesClaimedViewModel
{

    private Context context_;
    private Object rootFragment_;

    /**
     * Leaves rootFragment_ null, and null is then passed on to the navigator provider.
     */
    private DialogGamesClaimedViewModel_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private DialogGamesClaimedViewModel_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static DialogGamesClaimedViewModel_ getInstance_(Context context) {
        return new DialogGamesClaimedViewModel_(context);
    }

    public static DialogGamesClaimedViewModel_ getInstance_(Context context, Object rootFragment) {
        return new DialogGamesClaimedViewModel_(context, rootFragment);
    }

    /**
     * Needs context_ to be non-null; getResources on a null context throws NullPointerException.
     * Strings and the drawable are resolved against this context, so a rebind to another context
     * reloads them for that context's configuration.
     */
    private void init_() {
        DependenciesProvider_ dependenciesFactory = DependenciesProvider_.getInstance_();
        Resources resources_ = context_.getResources();
        // A new navigator is obtained on every init_, so a rebind also replaces it.
        navigator = dependenciesFactory.getSearchArchiveNavigator(context_, rootFragment_);
        challengeDetailsTitleText = resources_.getString(R.string.archive_popup_search_games_added);
        inviteFriendsText = resources_.getString(R.string.archive_popup_search_go_to_profile);
        closePopupText = resources_.getString(R.string.archive_popup_search_search_more_games);
        challengeCoverImageBackground = ContextCompat.getDrawable(context_, R.drawable.image_thumbsup);
    }

    /**
     * Swaps the context and reloads the strings, drawable and navigator. It keeps rootFragment_
     * and every registered listener. The two visibility fields are not set in init_, so they keep
     * their current values rather than returning to View.GONE.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Each setter replaces the previously stored listener. Passing null clears it.
     */
    private PopulateModelListener populateChallengeDetailsTitleText;

    public void setPopulateChallengeDetailsTitleText(PopulateModelListener populateChallengeDetailsTitleText) {
        this.populateChallengeDetailsTitleText = populateChallengeDetailsTitleText;
    }

    public String getChallengeDetailsTitleText() {
        return challengeDetailsTitleText;
    }

    /**
     * Listener for refreshing every bound view at once. In the activity it maps to _populate_this.
     */
    private PopulateModelListener populateThis;

    public void setPopulateThis(PopulateModelListener populateThis) {
        this.populateThis = populateThis;
    }


    private PopulateModelListener populateChallengeCoverImageBackground;

    public void setPopulateChallengeCoverImageBackground(PopulateModelListener populateChallengeCoverImageBackground) {
        this.populateChallengeCoverImageBackground = populateChallengeCoverImageBackground;
    }

    public Drawable getChallengeCoverImageBackground() {
        return challengeCoverImageBackground;
    }

    private PopulateModelListener populateChallengeDetailsDescriptionVisibility;

    public void setPopulateChallengeDetailsDescriptionVisibility(PopulateModelListener populateChallengeDetailsDescriptionVisibility) {
        this.populateChallengeDetailsDescriptionVisibility = populateChallengeDetailsDescriptionVisibility;
    }

    /**
     * Returns the current field value, View.GONE unless changed since construction.
     */
    public int getChallengeDetailsDescriptionVisibility() {
        return challengeDetailsDescriptionVisibility;
    }

    private PopulateModelListener populateClosePopupText;

    public void setPopulateClosePopupText(PopulateModelListener populateClosePopupText) {
        this.populateClosePopupText = populateClosePopupText;
    }

    public String getClosePopupText() {
        return closePopupText;
    }

    private PopulateModelListener populateHeaderInfoTextVisibility;

    public void setPopulateHeaderInfoTextVisibility(PopulateModelListener populateHeaderInfoTextVisibility) {
        this.populateHeaderInfoTextVisibility = populateHeaderInfoTextVisibility;
    }

    public int getHeaderInfoTextVisibility() {
        return headerInfoTextVisibility;
    }

    private PopulateModelListener populateInviteFriendsText;

    public void setPopulateInviteFriendsText(PopulateModelListener populateInviteFriendsText) {
        this.populateInviteFriendsText = populateInviteFriendsText;
    }

    public String getInviteFriendsText() {
        return inviteFriendsText;
    }

    /**
     * Lazily created singleton, not synchronized. setInstance_ swaps which navigator later init_
     * calls receive, and null makes the next call build a default.
     */
    public static class DependenciesProvider_ {

        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ value) {
            instance = value;
        }

        /**
         * Receives the model's current context and rootFragment_, which is null when the
         * single-argument constructor was used.
         */
        public SearchArchiveNavigator getSearchArchiveNavigator(Context context, Object rootFragment) { return SearchArchiveNavigator_.getInstance_(context, rootFragment); }
    }

}
