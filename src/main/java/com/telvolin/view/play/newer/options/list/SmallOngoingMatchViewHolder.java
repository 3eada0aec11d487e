/*
 * Binds one small match row: it sets the match on the layout, shows its friends' pictures, and
 * opens the match details on a click.
 */
package com.telvolin.view.play.newer.options.list;

import com.telvolin.databinding.ItemSmallMatchBinding;
import com.telvolin.view.play.newer.viewmodel.MatchPlay;
import com.telvolin.view.play.newer.viewmodel.impl.MatchPlayImpl;
import com.telvolin.view.profile.handicap.matches.list.EventListener;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class SmallOngoingMatchViewHolder extends DataBindingViewHolder<ItemSmallMatchBinding, MatchPlay> {
    private final EventListener eventListener;

    public SmallOngoingMatchViewHolder(ItemSmallMatchBinding itemSmallMatchBinding, EventListener eventListener) {
        super(itemSmallMatchBinding, MatchPlay.class);
        this.eventListener = eventListener;
    }

    @Override
    protected void doBindTo(MatchPlay data) {
        binding.setMatch(data);
        // The cast reaches the tournament event, and the locked flag is always passed as false.
        binding.getRoot().setOnClickListener(v -> eventListener.navigateToMatchDetails(((MatchPlayImpl) data).getMatchTournamentEvent(), false));
        binding.friendsView.setFriendsUrls(data.getFriendsURL());

        binding.executePendingBindings();
    }
}
