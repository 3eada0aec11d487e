/*
 * Builds FeedViewModel through the shared TelvolinViewModelFactory base, which is given the store
 * owner, a context and the view model class.
 */
package com.telvolin.view.feed.new_.vmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.BannerManager_;
import com.telvolin.manager.ConversationsManager_;
import com.telvolin.manager.FeedManager_;
import com.telvolin.manager.SettingsManager_;
import com.telvolin.manager.UsersManager_;
import com.telvolin.manager.network.ApiConfig_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class FeedViewModelFactory extends TelvolinViewModelFactory<FeedViewModel> {

    public FeedViewModelFactory(final ViewModelStoreOwner owner, final Context context) {
        super(owner, context, FeedViewModel.class);
    }

    /**
     * Gets each manager from the context through getInstance_; SettingsManager_ is the one
     * dependency constructed anew on each call.
     */
    @Override
    protected FeedViewModel doCreate() {
        return new FeedViewModel(FeedManager_.getInstance_(context),
                ConversationsManager_.getInstance_(context),
                AnalyticsManager_.getInstance_(context),
                AuthenticationManager_.getInstance_(context),
                UsersManager_.getInstance_(context),
                ApiConfig_.getInstance_(context),
                BannerManager_.getInstance_(context),
                new SettingsManager_(context));
    }
}
