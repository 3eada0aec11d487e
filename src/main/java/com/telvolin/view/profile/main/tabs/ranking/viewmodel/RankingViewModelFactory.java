/*
 * Creates RankingViewModel for the shared factory base class. It passes the center id and the two
 * flags given to this factory, together with manager instances obtained through the stored
 * context. A new DelaySearchHelper and a new RankingManager built on the API manager are made on
 * every creation, while the other dependencies come from the getInstance_ accessors.
 */
package com.telvolin.view.profile.main.tabs.ranking.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.helper.FriendsHelper_;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BannerManager_;
import com.telvolin.manager.CountryManager_;
import com.telvolin.manager.RankingManager;
import com.telvolin.manager.SubscriptionsManager_;
import com.telvolin.manager.UsersManager_;
import com.telvolin.manager.network.ApiConfig_;
import com.telvolin.manager.network.ApiManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class RankingViewModelFactory extends TelvolinViewModelFactory<RankingViewModel> {
    private final String centerUuid;
    private final boolean filterAllowed;
    private final boolean shouldUseHomeCenter;

    public RankingViewModelFactory(ViewModelStoreOwner owner, Context context, String centerUuid, boolean filterAllowed, boolean shouldUseHomeCenter) {
        super(owner, context, RankingViewModel.class);
        this.centerUuid = centerUuid;
        this.filterAllowed = filterAllowed;
        this.shouldUseHomeCenter = shouldUseHomeCenter;
    }

    @Override
    @NonNull
    protected RankingViewModel doCreate() {
        // Argument order must match the RankingViewModel constructor; the center id and both
        // booleans go last.
        return new RankingViewModel(
                ApiConfig_.getInstance_(context),
                new DelaySearchHelper(),
                AuthenticationManager_.getInstance_(context),
                CountryManager_.getInstance_(context),
                new RankingManager(ApiManager_.getInstance_(context)),
                BannerManager_.getInstance_(context),
                SubscriptionsManager_.getInstance_(context),
                UsersManager_.getInstance_(context),
                FriendsHelper_.getInstance_(context),
                centerUuid,
                filterAllowed,
                shouldUseHomeCenter);
    }
}
