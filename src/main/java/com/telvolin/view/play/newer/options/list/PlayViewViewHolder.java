/*
 * Binds the top row of the play screen from a UIState. It wires the five action buttons to
 * PlayEventListeners and the match containers to EventListener, then fills the special match
 * container, up to two big ongoing match containers, and two nested lists of small ongoing and
 * private matches. The blur effects are set up once in the constructor, because the holder is
 * reused across binds. Container heights are fixed in dp and converted to pixels with the system
 * display density.
 */
package com.telvolin.view.play.newer.options.list;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.common.util.CollectionUtils;
import com.telvolin.R;
import com.telvolin.databinding.ItemBigMatchBinding;
import com.telvolin.databinding.ItemPlayViewBinding;
import com.telvolin.view.play.newer.viewmodel.MatchPlay;
import com.telvolin.view.play.newer.viewmodel.UIState;
import com.telvolin.view.play.newer.viewmodel.impl.MatchPlayImpl;
import com.telvolin.view.profile.handicap.matches.list.EventListener;
import com.telvolin.widgets.CustomRenderScriptBlur;
import com.telvolin.widgets.util.DataBindingViewHolder;

import eightbitlab.com.blurview.BlurView;

public class PlayViewViewHolder extends DataBindingViewHolder<ItemPlayViewBinding, UIState> {
    private final PlayEventListeners listeners;
    private final EventListener matchDetailsListener;

    public PlayViewViewHolder(ItemPlayViewBinding itemPlayViewBinding, PlayEventListeners listener, EventListener matchDetailsListener) {
        super(itemPlayViewBinding, UIState.class);
        this.listeners = listener;
        this.matchDetailsListener = matchDetailsListener;

        // Each of the three containers gets its own blur over this holder's root view.
        createBlurEffect(itemPlayViewBinding.specialMatchDetailsContainer.frameBlurContainer);
        createBlurEffect(itemPlayViewBinding.firstBigOngoingMatchContainer.frameBlurContainer);
        createBlurEffect(itemPlayViewBinding.secondBigOngoingMatchContainer.frameBlurContainer);
    }

    @Override
    protected void doBindTo(UIState data) {
        binding.setUIState(data);

        setEventListenerInUi(data);

        // first check if special match exists, if special match exists then set up match and section only
        // then check, if two big match exists, if so then set it up
        // last, check for small ongoing and private matches, if any exists then set them up
        binding.specialMatchDetailsContainer.mainContainer.setClickable(true);
        // Only the first entry of the special match list is shown.
        if (data.hasSpecialMatch()) {
            MatchPlay specialMatch = data.getSpecialMatchList().get(0);
            binding.specialMatchDetailsContainer.setMatch(specialMatch);
            // 418 dp becomes pixels by the system density, truncated by the int cast; at density
            // 2.0 that is 836 px.
            binding.specialMatchDetailsContainer.mainContainer.getLayoutParams().height = (int) (418 * Resources.getSystem().getDisplayMetrics().density);

            binding.specialMatchDetailsContainer.friendsView.setFriendsUrls(specialMatch.getFriendsURL());

            // With no divisions the adapter is replaced with one holding this match's (empty)
            // divisions, so a recycled holder does not keep the previous match's tags.
            if (!CollectionUtils.isEmpty(specialMatch.getDivisions())) {
                binding.specialMatchDetailsContainer.divisions.setFlexWrap(2);
                DivisionsTagsAdapter divisionsTagsForSpecialMatch = new DivisionsTagsAdapter(specialMatch.getDivisions());
                binding.specialMatchDetailsContainer.divisions.setAdapter(divisionsTagsForSpecialMatch);
            } else {
                binding.specialMatchDetailsContainer.divisions.setAdapter(new DivisionsTagsAdapter(specialMatch.getDivisions()));
            }
        }

        if (!CollectionUtils.isEmpty(data.getBigOngoingMatchList())) {
            // The array maps loop index 0 and 1 to the two containers. The loop stops at the
            // smaller of 2 and the list size, so a list of 3 binds the first two, and a list of 1
            // binds only the first container.
            ItemBigMatchBinding[] ongoingMediumContainerArray = {binding.firstBigOngoingMatchContainer, binding.secondBigOngoingMatchContainer};
            for (int i = 0; i < 2 && i < data.getBigOngoingMatchList().size(); i++) {
                ongoingMediumContainerArray[i].mainContainer.setClickable(true);
                bind(data.getBigOngoingMatchList().get(i), ongoingMediumContainerArray[i]);
            }
        }

        // An empty list clears whatever adapter an earlier bind set.
        if (!CollectionUtils.isEmpty(data.getSmallOngoingMatchList())) {
            // A new adapter is built on each bind, so the nested list always shows this state's
            // matches.
            SmallOngoingMatchListAdapter smallOngoingMatchListAdapter = new SmallOngoingMatchListAdapter(data.getSmallOngoingMatchList(), matchDetailsListener);
            binding.smallOngoingMatches.setAdapter(smallOngoingMatchListAdapter);
        } else {
            binding.smallOngoingMatches.setAdapter(null);
        }

        if (!CollectionUtils.isEmpty(data.getPrivateMatchList())) {
            // Private matches reuse the small-match adapter and the same details listener.
            SmallOngoingMatchListAdapter privateMatchListAdapter = new SmallOngoingMatchListAdapter(data.getPrivateMatchList(), matchDetailsListener);
            binding.smallPrivateMatches.setAdapter(privateMatchListAdapter);
        } else {
            binding.smallPrivateMatches.setAdapter(null);
        }

        // Flushes the binding now so the views match this state before the row is drawn.
        binding.executePendingBindings();
    }

    /**
     * Fills one big container with a match; heights and division tags are reset on every call
     * because the container may still hold an earlier match.
     */
    private void bind(MatchPlay ongoingMatch, ItemBigMatchBinding ongoingMediumContainer) {
        ongoingMediumContainer.setMatch(ongoingMatch);
        // 294 dp in pixels, derived the same way as the special match height.
        ongoingMediumContainer.mainContainer.getLayoutParams().height = (int) (294 * Resources.getSystem().getDisplayMetrics().density);

        ongoingMediumContainer.friendsView.setFriendsUrls(ongoingMatch.getFriendsURL());

        ongoingMediumContainer.divisions.setFlexWrap(2);
        DivisionsTagsAdapter divisionsTagsForSpecialMatch = new DivisionsTagsAdapter(ongoingMatch.getDivisions());
        ongoingMediumContainer.divisions.setAdapter(divisionsTagsForSpecialMatch);
        // Applies the nested binding at once instead of on the next frame.
        ongoingMediumContainer.executePendingBindings();
    }

    private void createBlurEffect(BlurView blurContainer) {
        // Blurs the root view's content behind the container, clears each frame with the root's
        // background, tints it with a half-transparent black overlay, and keeps redrawing as the
        // content beneath changes.
        blurContainer.setupWith((ViewGroup) binding.getRoot(), new CustomRenderScriptBlur(binding.getRoot().getContext()))
                .setFrameClearDrawable(binding.getRoot().getBackground())
                .setOverlayColor(ResourcesCompat.getColor(binding.getRoot().getResources(), R.color.colorBlackWithHalfTransparency, null))
                .setBlurRadius(10f)
                .setBlurAutoUpdate(true);
    }

    /**
     * Listeners are reassigned on every bind, so each container opens the match it currently
     * shows.
     */
    private void setEventListenerInUi(UIState data) {
        // Method references forward the clicked view to the matching PlayEventListeners callback.
        binding.addGamesButton.setOnClickListener(listeners::addGames);
        binding.manualScorekeepingButton.setOnClickListener(listeners::manualScorekeeping);
        binding.challengeFriendsButton.setOnClickListener(listeners::challengeFriends);
        binding.createCenterMatch.setOnClickListener(listeners::createCenterMatch);
        binding.liveTracking.setOnClickListener(listeners::liveTracking);

        // GONE also removes the button's space from the layout, not just its drawing.
        binding.createCenterMatch.setVisibility(data.isCreateCenterMatchVisible() ? View.VISIBLE : View.GONE);

        if (!CollectionUtils.isEmpty(data.getSpecialMatchList())) {
            // The cast to MatchPlayImpl is needed to reach the tournament event. The lambda
            // captures this match, and the locked flag is read from its event only when the click
            // happens.
            MatchPlayImpl match = (MatchPlayImpl) data.getSpecialMatchList().get(0);
            binding.specialMatchDetailsContainer.mainContainer.setOnClickListener(v -> matchDetailsListener.navigateToMatchDetails(match.getMatchTournamentEvent(), match.getMatchTournamentEvent().getLocked()));
        }

        if (!CollectionUtils.isEmpty(data.getBigOngoingMatchList())) {
            // The first big container opens the first big ongoing match, matching what the bind
            // loop puts in it.
            MatchPlayImpl match = (MatchPlayImpl) data.getBigOngoingMatchList().get(0);
            binding.firstBigOngoingMatchContainer.mainContainer.setOnClickListener(v -> matchDetailsListener.navigateToMatchDetails(match.getMatchTournamentEvent(), match.getMatchTournamentEvent().getLocked()));
        }

        // A list of two or more sets the second container's listener.
        if (data.getBigOngoingMatchList().size() >= 2) {
            MatchPlayImpl match = (MatchPlayImpl) data.getBigOngoingMatchList().get(1);
            binding.secondBigOngoingMatchContainer.mainContainer.setOnClickListener(v -> matchDetailsListener.navigateToMatchDetails(match.getMatchTournamentEvent(), match.getMatchTournamentEvent().getLocked()));
        }
    }
}
