/*
 * Base item view model over scorecard results that gives each instance its own expanded-state
 * keeper, which subclasses share with the frame views they bind.
 */
package com.telvolin.view.playing.main.game;

import com.telvolin.model.scorecard.ScorecardResult_;
import com.telvolin.widgets.frame.old.ExpandedStateKeeper;

import pl.com.ixrilix.archiannotations.api.ItemViewModel;

public class ExpandedStateKeeperItemViewModel extends ItemViewModel<ScorecardResult_> {

    protected final ExpandedStateKeeper expandedStateKeeper = new ExpandedStateKeeper();

}
