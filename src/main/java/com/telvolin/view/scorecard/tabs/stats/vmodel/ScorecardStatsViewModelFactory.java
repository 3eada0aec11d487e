/*
 * Plugs ScorecardStatsViewModel into the shared TelvolinViewModelFactory base, passing it the
 * store owner, the context and the class. doCreate builds a new instance with no arguments, since
 * the view model takes no dependencies.
 */
package com.telvolin.view.scorecard.tabs.stats.vmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class ScorecardStatsViewModelFactory extends TelvolinViewModelFactory<ScorecardStatsViewModel> {

	public ScorecardStatsViewModelFactory(ViewModelStoreOwner viewModelStoreOwner, Context context) {
		super(viewModelStoreOwner, context, ScorecardStatsViewModel.class);
	}

	@Override
	protected ScorecardStatsViewModel doCreate() {
		return new ScorecardStatsViewModel();
	}
}
