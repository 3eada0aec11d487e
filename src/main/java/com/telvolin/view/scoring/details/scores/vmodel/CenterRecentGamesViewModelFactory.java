/*
 * Builds CenterRecentGamesViewModel instances for the TelvolinViewModelFactory base class. It
 * supplies the authentication manager, the scorecard manager, the center uuid and license flag,
 * and a new DelaySearchHelper. The scorecard manager is fetched through the nested
 * DependenciesProvider_ singleton, which tests can replace with setInstance_ to inject a different
 * manager.
 */
package com.telvolin.view.scoring.details.scores.vmodel;

import android.content.Context;

import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ScorecardManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class CenterRecentGamesViewModelFactory extends TelvolinViewModelFactory<CenterRecentGamesViewModel> {

    private final String uuid;
    private final boolean isCenterLicensed;

    /**
     * isCenterLicensed arrives boxed and is unboxed into the primitive field, so a null value
     * throws NullPointerException here.
     */
    public CenterRecentGamesViewModelFactory(ViewModelStoreOwner owner, Context context, String uuid, Boolean isCenterLicensed) {
        super(owner, context, CenterRecentGamesViewModel.class);
        this.uuid = uuid;
        this.isCenterLicensed = isCenterLicensed;
    }

    @Override
    protected CenterRecentGamesViewModel doCreate() {
        return new CenterRecentGamesViewModel(
                AuthenticationManager_.getInstance_(context),
                DependenciesProvider_.getInstance_().getScorecardManager(context),
                uuid,
                isCenterLicensed,
                new DelaySearchHelper()
        );
    }

    /**
     * Lazily created process-wide holder; getInstance_ keeps returning whatever setInstance_ last
     * stored, including null, which triggers a new default instance.
     */
    public static class DependenciesProvider_ {
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        @VisibleForTesting
        public static void setInstance_(DependenciesProvider_ inst) {
            instance = inst;
        }

        public ScorecardManager_ getScorecardManager(Context context) {
            return ScorecardManager_.getInstance_(context);
        }
    }
}
