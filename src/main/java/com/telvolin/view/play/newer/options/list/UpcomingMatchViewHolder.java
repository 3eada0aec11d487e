/*
 * Binds one upcoming match row. Before each bind the adapter supplies whether the row takes the
 * big margin and the time formatter the layout uses, and clicks open the match details.
 */
package com.telvolin.view.play.newer.options.list;

import com.telvolin.databinding.ItemUpcomingMatchBinding;
import com.telvolin.view.play.newer.viewmodel.MatchPlay;
import com.telvolin.view.play.newer.viewmodel.impl.MatchPlayImpl;
import com.telvolin.view.profile.handicap.matches.list.EventListener;
import com.telvolin.widgets.util.CustomPrettyTime;
import com.telvolin.widgets.util.DataBindingViewHolder;

public class UpcomingMatchViewHolder extends DataBindingViewHolder<ItemUpcomingMatchBinding, MatchPlay> {
    private final EventListener eventListener;
    /**
     * Set by the adapter before each bind; it stays false until the first call.
     */
    private boolean isBigMargin;
    /**
     * Shared formatter handed to the layout; it is null until the adapter sets it.
     */
    private CustomPrettyTime customPrettyTimeFormatter;

    public UpcomingMatchViewHolder(ItemUpcomingMatchBinding itemView, EventListener eventListener) {
        super(itemView, MatchPlay.class);
        this.eventListener = eventListener;
    }

    public void setIsBigMargin(boolean isBigMargin) {
        this.isBigMargin = isBigMargin;
    }

    public void setCustomPrettyTimeFormatter(CustomPrettyTime customPrettyTimeFormatter) {
        this.customPrettyTimeFormatter = customPrettyTimeFormatter;
    }

    @Override
    protected void doBindTo(MatchPlay data) {
        binding.setMatch(data);
        // The cast reaches the tournament event, and the locked flag is always passed as false.
        binding.getRoot().setOnClickListener(v -> eventListener.navigateToMatchDetails(((MatchPlayImpl) data).getMatchTournamentEvent(), false));
        // The margin flag and formatter must be set before this bind, because their current values
        // are applied here.
        binding.setIsBigMargin(isBigMargin);
        binding.setTimeFormatter(customPrettyTimeFormatter);
        binding.executePendingBindings();
    }
}
