/*
 * Builds the bowler stats feed view model for one user id, handing it the shared manager instances
 * looked up through the context. The superclass receives the store owner, the context and the view
 * model class, and doCreate supplies the actual instance with its dependencies.
 */
package com.telvolin.view.profile.bowler_stats.feed.vmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ConversationsManager_;
import com.telvolin.manager.FeedManager_;
import com.telvolin.manager.UsersManager_;
import com.telvolin.manager.network.ApiConfig_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;
import com.telvolin.view.profile.bowler_stats.feed.vmodel.impl.BowlerStatsFeedsViewModel;

/*Factory to create the view model with the required dependencies*/
public class BowlerStatsFeedbackListViewModelFactory
        extends TelvolinViewModelFactory<BowlerStatsFeedsViewModel> {

    /*Container parameters*/
    final int userId;

    /**
     * The user id is the only value captured here; all other dependencies are fetched when
     * doCreate runs.
     */
    public BowlerStatsFeedbackListViewModelFactory(ViewModelStoreOwner ownerOfViewModelStore,
                                                   Context context,
                                                   int userId) {
        super(ownerOfViewModelStore, context, BowlerStatsFeedsViewModel.class);
        this.userId = userId;
    }

    @Override
    protected BowlerStatsFeedsViewModel doCreate() {
        // context is not declared in this class, so it is the superclass field set by the
        // constructor call above.
        return new BowlerStatsFeedsViewModel(userId,
                FeedManager_.getInstance_(context),
                ConversationsManager_.getInstance_(context),
                AnalyticsManager_.getInstance_(context),
                AuthenticationManager_.getInstance_(context),
                UsersManager_.getInstance_(context),
                ApiConfig_.getInstance_(context));
    }
}
