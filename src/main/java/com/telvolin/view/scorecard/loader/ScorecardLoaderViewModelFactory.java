/*
 * Creates ScorecardLoaderViewModel through the shared TelvolinViewModelFactory base, passing it
 * the ScorecardManager_ instance for the context and the LiveGameData taken from the launching
 * intent.
 */
package com.telvolin.view.scorecard.loader;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.ScorecardManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class ScorecardLoaderViewModelFactory extends TelvolinViewModelFactory<ScorecardLoaderViewModel> {

    /**
     * Captured in the constructor so doCreate can pass it on whenever the base class asks for a
     * new instance.
     */
    private final ScorecardLoaderActivity.LiveGameData liveGameData;

    public ScorecardLoaderViewModelFactory(ViewModelStoreOwner storeOwner, Context context, ScorecardLoaderActivity.LiveGameData liveGameData) {
        super(storeOwner, context, ScorecardLoaderViewModel.class);
        this.liveGameData = liveGameData;
    }

    @Override
    protected ScorecardLoaderViewModel doCreate() {
        return new ScorecardLoaderViewModel(ScorecardManager_.getInstance_(context), liveGameData);
    }
}
