/*
 * Creates ScorecardViewModel through the shared TelvolinViewModelFactory base, which receives the
 * store owner, the context and the class. doCreate builds each of the seven managers from its
 * getInstance_ accessor, using the context held by the base class, and passes them in the
 * constructor's order.
 */
package com.telvolin.view.scorecard.vmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.ArchivesManager_;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BannerManager_;
import com.telvolin.manager.BowlingCentersManager_;
import com.telvolin.manager.ScorecardManager_;
import com.telvolin.manager.SharingManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class ScorecardViewModelFactory extends TelvolinViewModelFactory<ScorecardViewModel> {

    public ScorecardViewModelFactory(ViewModelStoreOwner owner, Context context) {
        super(owner, context, ScorecardViewModel.class);
    }

    @Override
    protected ScorecardViewModel doCreate() {
        return new ScorecardViewModel(ScorecardManager_.getInstance_(context),
                ArchivesManager_.getInstance_(context),
                AuthenticationManager_.getInstance_(context),
                BowlingCentersManager_.getInstance_(context),
                AnalyticsManager_.getInstance_(context),
                SharingManager_.getInstance_(context),
                BannerManager_.getInstance_(context));
    }
}
