/*
 * Shows the series detail screen for one feed and hands the feed back to the screen that opened
 * it. The feed arrives as a JSON string extra and is parsed by the `feed` setter. It is then given
 * to the details view model at injection time, to the scorecard view model on every resume, and to
 * the navigator on first creation. The toolbar and a three-tab pager are set up once the views
 * exist. Leaving with back returns the feed JSON and the list position as the activity result.
 */
package com.telvolin.view.feed.series;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrilix.declex.actions.Action;
import com.ixrilix.declex.annotation.OnEvent;
import com.ixrilix.declex.annotation.RunWith;
import com.ixrilix.declex.api.action.ActionsTools;
import com.ixrilix.declex.event.TrackMixPanelEventForReport_;
import com.ixrilix.declex.event.UpdateDependencies_;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.messaging.RemoteMessage;
import com.telvolin.R;
import com.telvolin.model.feed.Feed_;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.feed.list.FeedbackListFragment;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.series.SeriesActivity;
import com.telvolin.view.series.common.vmodel.ScorecardProviderViewModel;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.StringArrayRes;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.Observer;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@EActivity(R.layout.activity_series)
@EBinder
public class FeedSeriesActivity extends BaseActivity {

    /**
     * Echoed back unchanged in `onBackPressed` so the caller can tell which list row to refresh.
     */
    @Extra int position;

    /**
     * Set only by the `feed` extra setter. The onCreate, onResume, injection and back handlers all
     * dereference it, so launching without the extra makes them throw.
     */
    private Feed_ feed;

    @Bean FeedSeriesNavigator navigator;
    @Bean FeedSeriesDetailsViewModel viewModel;
    @Bean BaseNotifier notifier;

    @ViewById View rootPlayingView;

    @Extra int selectedTab;
    @ViewModel ScorecardProviderViewModel scorecardProviderViewModel;

    /**
     * The extra is JSON text and is parsed into a `Feed_` here, so the rest of the class works
     * with the object form.
     */
    @Extra void feed(String feed) {
        this.feed = Feed_.fromJson(feed);
    }

    /**
     * Incoming push messages delivered through the `UpdateDependencies_` event are shown by the
     * shared notifier.
     */
    @OnEvent(UpdateDependencies_.class)
    void showNotification(RemoteMessage remoteMessage) {
        notifier.showNotification(remoteMessage);
    }

    @RunWith("onCreate")
    void initializeFragment(Bundle savedInstanceState) {
        ((CoordinatorLayout)rootPlayingView).setPersistentDrawingCache(CoordinatorLayout.PERSISTENT_ANIMATION_CACHE);

        // A null bundle means a fresh start. On recreation the collapsing view is not requested
        // again, so it is not shown twice.
        if (savedInstanceState == null) {
            navigator.showCollapsingView(feed.getId());
        }
    }

    @RunWith("onResume")
    void updateData() {
        // Runs on every resume, including returning from another screen, so the scorecard data is
        // reloaded each time.
        scorecardProviderViewModel.updateData(feed);
    }

    @AfterInject void initializeDependencies() {
        viewModel.setFeedInformation(feed);
    }

    @ColorRes int colorPrimary;

    @StringArrayRes(R.array.share_scorecard_options)
    String[] shareOptions;

    /**
     * `getSupportActionBar` can be null, so the styling is guarded. Selecting page 1 (the report
     * tab) posts a tracking event each time it is selected. Pages up to two positions away from
     * the current one stay created.
     */
    @AfterViews void initializeViews(Toolbar toolbar, TabLayout tabLayout, final ViewPager2 viewPager) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(colorPrimary));
        }
        viewPager.setAdapter(new SeriesActivity.SeriesPagerAdapter(this));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    TrackMixPanelEventForReport_.post();
                }
            }
        });
        viewPager.setOffscreenPageLimit(2);

        // Tab titles by index: 0 is statistics, 1 is the report, and any other index is games.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            if (position == 0) {
                tab.setText(R.string.statistics_user_profile_title);
            } else if (position == 1) {
                tab.setText(R.string.series_report);
            } else {
                tab.setText(R.string.games_series_tab);
            }
        }).attach();
        // `selectedTab` is 0 when the extra is absent, so only a positive value moves the pager.
        // For example, 2 opens the third tab.
        if (selectedTab > 0) {
            viewPager.setCurrentItem(selectedTab);
        }
    }

    /**
     * Up navigation goes through the navigator instead of `onBackPressed`, so the result extras
     * set there are not added on this path.
     */
    @Override
    public boolean onSupportNavigateUp() {
        navigator.goBack();
        return true;
    }

    /**
     * Index 0 of `shareOptions` shares with argument 1, and index 1 shares with argument 2. Any
     * other chosen index does nothing.
     */
    @Click public void  share() {
        Action.$AlertDialog().items(shareOptions);
        if (Action.$AlertDialog.ItemSelected) {
            int selectedOption = (Integer) ActionsTools.$inject();
            switch (selectedOption) {
                case 0:
                    viewModel.shareImage(1);
                    break;
                case 1:
                    viewModel.shareImage(2);
                    break;
            }
        }
    }

    /**
     * The caller receives the possibly updated feed as JSON under "feedUpdated", together with its
     * list position. The screen then finishes without calling the superclass handler.
     */
    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("feedUpdated", feed.toJson());
        returnIntent.putExtra("position", position);
        setResult(FeedbackListFragment.RESULT_FEED_GAMES_UPDATED, returnIntent);

        finish();
    }

    /**
     * Every loading error shows the same generic message and ignores `message`. Closing the dialog
     * navigates back.
     */
    @Observer
    public void scorecardLoadingError(String message) {
        notifier.alertAndNotifyDialogClosed(R.string.error_handling_an_error_occurred_try_again, () -> navigator.goBack());
    }

}
