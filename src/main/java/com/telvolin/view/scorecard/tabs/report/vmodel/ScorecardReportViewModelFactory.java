/*
 * Supplies ScorecardReportViewModel instances through the shared TelvolinViewModelFactory base,
 * which receives the store owner, the context and the view model class. doCreate builds each new
 * view model with no arguments.
 */
package com.telvolin.view.scorecard.tabs.report.vmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class ScorecardReportViewModelFactory extends TelvolinViewModelFactory<ScorecardReportViewModel> {

    public ScorecardReportViewModelFactory(ViewModelStoreOwner owner,
                                           Context context) {
        super(owner, context, ScorecardReportViewModel.class);
    }

    @Override
    protected ScorecardReportViewModel doCreate() {
        return new ScorecardReportViewModel();
    }
}
