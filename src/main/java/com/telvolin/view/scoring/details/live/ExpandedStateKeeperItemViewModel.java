/*
 * Item view model over a live-scores lane model that gives each instance its own
 * ExpandedStateKeeper, created once with the object.
 */
package com.telvolin.view.scoring.details.live;

import com.telvolin.model.livescores.LiveScoresLane_;
import com.telvolin.widgets.frame.old.ExpandedStateKeeper;

import pl.com.ixrilix.archiannotations.api.ItemViewModel;

public class ExpandedStateKeeperItemViewModel extends ItemViewModel<LiveScoresLane_> {

    protected final ExpandedStateKeeper expandedStateKeeper = new ExpandedStateKeeper();

}
