/*
 * Builds PostDetailsViewModel for one post id through TelvolinViewModelFactory. It gathers the
 * view model's managers from their getInstance_ accessors using the stored context.
 */
package com.telvolin.view.feed.details.vmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.AnalyticsManager_;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.ConversationsManager_;
import com.telvolin.manager.FeedManager_;
import com.telvolin.manager.UsersManager_;
import com.telvolin.manager.network.ApiConfig_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;
import com.telvolin.widgets.util.CustomPrettyTime;

public class PostDetailsViewModelFactory extends TelvolinViewModelFactory<PostDetailsViewModel> {

    /**
     * Kept for doCreate, which passes it to the view model.
     */
    private final long postId;

    public PostDetailsViewModelFactory(ViewModelStoreOwner viewModelStoreOwner, Context context, long postId) {
        super(viewModelStoreOwner, context, PostDetailsViewModel.class);
        this.postId = postId;
    }

    /**
     * The time formatter takes the current user's language, so a current user must exist when this
     * runs. Every manager is fetched with the same context.
     */
    @Override
    protected PostDetailsViewModel doCreate() {
        CustomPrettyTime prettyTime = new CustomPrettyTime(context, AuthenticationManager_.getInstance_(context).getCurrentUser().getLanguage());

        return new PostDetailsViewModel(postId, FeedManager_.getInstance_(context), ConversationsManager_.getInstance_(context), AnalyticsManager_.getInstance_(context), AuthenticationManager_.getInstance_(context), UsersManager_.getInstance_(context), ApiConfig_.getInstance_(context), prettyTime);
    }
}
