/*
 * Concrete form of the likes row that supplies what its parent leaves unset. The constructor pulls
 * helpers, managers and the tint color from a shared provider. The first onFinishInflate inflates
 * the layout into this view and makes the notifier call onViewChanged, which finds the child views
 * and attaches the click listeners. build() runs that inflation step itself for instances made in
 * code.
 */
package com.telvolin.view.feed.list.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.R;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.helper.FeedsHelper_;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.FeedManager;
import com.telvolin.manager.FeedManager_;
import com.telvolin.manager.UsersManager;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.feed.FeedNavigator;
import com.telvolin.view.feed.FeedNavigator_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UsersContainerView_
        extends UsersContainerView
        implements HasViews, OnViewChangedListener {

    /**
     * Guards onFinishInflate so the layout is inflated and the views bound only once per instance.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();


    public UsersContainerView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static UsersContainerView build(Context context, AttributeSet attrs) {
        UsersContainerView_ instance = new UsersContainerView_(context, attrs);
        // A view made in code gets no inflation callback from a layout, so it is called here
        // before the instance is returned.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.item_feed_users_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Installs this view's own notifier while registering, so the listener is added to it
        // rather than to whichever notifier was active; the previous one is restored at the end.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        DependenciesProvider_ dp = DependenciesProvider_.getInstance_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // rootFragment is passed as null; only the helper and navigator lookups forward it.
        feedsHelper = dp.getFeedsHelper(getContext(), null);
        feedManager = dp.getFeedManager(getContext(), null);
        usersManager = dp.getUsersManager(getContext(), null);
        authenticationManager = dp.getAuthenticationManager(getContext(), null);
        navigator = dp.getFeedNavigator(getContext(), null);
        userCurrentColor = ContextCompat.getColor(getContext(), R.color.primary_color);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs from notifyViewChanged after inflation; these ids must exist in the inflated
        // layout, and initializeViews is called only once all fields are set.
        hiFiversMainContainer = hasViews.internalFindViewById(R.id.hiFiversMainContainer);
        userAvatarContainer = hasViews.internalFindViewById(R.id.userAvatarContainer);
        highFiveCount = (TextView) hasViews.internalFindViewById(R.id.highFiveCount);
        commentsCount = (TextView) hasViews.internalFindViewById(R.id.commentsCount);
        firstUserImage = (ImageView) hasViews.internalFindViewById(R.id.firstUserImage);
        secondUserImage = (ImageView) hasViews.internalFindViewById(R.id.secondUserImage);
        thirdUserImage = (ImageView) hasViews.internalFindViewById(R.id.thirdUserImage);
        initializeViews();
    }

    public static class DependenciesProvider_ {

        /**
         * Shared by all instances; it is created lazily on first use, and setInstance_ replaces it
         * for views constructed afterwards.
         */
        private static DependenciesProvider_ instance;

        public static DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new DependenciesProvider_();
            }
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance)
        {
            DependenciesProvider_.instance = instance;
        }

        public FeedsHelper getFeedsHelper(Context context, Object rootFragment) {
            return FeedsHelper_.getInstance_(context, rootFragment);
        }

        public FeedManager getFeedManager(Context context, Object rootFragment) {
            return FeedManager_.getInstance_(context);
        }

        public UsersManager getUsersManager(Context context, Object rootFragment) {
            return UsersManager_.getInstance_(context);
        }

        public AuthenticationManager getAuthenticationManager(Context context, Object rootFragment) {
            return AuthenticationManager_.getInstance_(context);
        }

        public FeedNavigator getFeedNavigator(Context context, Object rootFragment) {
            return FeedNavigator_.getInstance_(context, rootFragment);
        }
    }
}
