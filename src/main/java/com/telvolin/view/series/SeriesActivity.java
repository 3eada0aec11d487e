/*
 * Shows one series in a three-tab pager (statistics, report and games), driven by a block result
 * that arrives as a JSON string extra. The extra is parsed into scorecardSearchBlockResult. That
 * value goes to the details view model after injection, to the navigator on a fresh start only,
 * and to the scorecard provider view model on every resume. Annotated hooks bind the views, update
 * the games cache on destroy and turn scorecard loading errors into a dialog that navigates back.
 * The share icon opens a list of options, and the chosen index picks the image kind to share.
 */
package com.telvolin.view.series;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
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
import com.telvolin.model.scorecard.ScorecardSearchBlockResult_;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.series.common.vmodel.ScorecardProviderViewModel;
import com.telvolin.view.series.games.SeriesGamesFragment_;
import com.telvolin.view.series.report.ReportsFragment_;
import com.telvolin.view.series.statistics.SeriesStatisticsFragment_;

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
public class SeriesActivity extends BaseActivity {

    /**
     * Cast to CoordinatorLayout in initializeFragment, so the layout must declare this id with
     * that type.
     */
    @ViewById
    View rootPlayingView;

    /**
     * Only read on a fresh start, when it is handed to the navigator together with the block
     * result.
     */
    @Extra
    boolean goBackOnAvatarPressed;

    /**
     * Index of the tab to open first. Zero or a negative value leaves the pager on its first page.
     */
    @Extra
    int selectedTab;

    @Bean
    SeriesDetailsViewModel viewModel;

    @ViewModel
    ScorecardProviderViewModel scorecardProviderViewModel;

    @StringArrayRes(R.array.share_scorecard_options)
    String[] shareOptions;

    @Bean
    SeriesNavigator navigator;

    @ColorRes
    int colorPrimary;

    @Bean
    BaseNotifier notifier;
    /**
     * Written only by blockResult. It is shared with viewModel, navigator and
     * scorecardProviderViewModel, which all receive it after the extras are injected.
     */
    private ScorecardSearchBlockResult_ scorecardSearchBlockResult;

    /**
     * Delivered only while the activity is registered with the event bus, which is between
     * onResume and onPause. Notifications posted while paused do not reach this method.
     */
    @OnEvent(value = UpdateDependencies_.class)
    void showNotification(RemoteMessage remoteMessage) {
        notifier.showNotification(remoteMessage);
    }

    /**
     * Extra-receiving method: it takes the raw JSON string and keeps only the parsed object, not
     * the string.
     */
    @Extra
    void blockResult(String blockResult) {
        scorecardSearchBlockResult = ScorecardSearchBlockResult_.fromJson(blockResult);
    }

    /**
     * Runs in onCreate after the layout is set, so rootPlayingView is already bound when it is
     * cast here.
     */
    @RunWith("onCreate")
    void initializeFragment(Bundle savedInstanceState) {
        ((CoordinatorLayout) rootPlayingView).setPersistentDrawingCache(ViewGroup.PERSISTENT_ANIMATION_CACHE);
        // A recreated activity has non-null saved state, so the collapsing series view is
        // requested only on the first creation.
        if (savedInstanceState == null) {
            navigator.showCollapsingSeriesView(goBackOnAvatarPressed, scorecardSearchBlockResult);
        }
    }

    /**
     * Runs on every resume, so the scorecard data is refreshed each time the screen comes back to
     * the foreground.
     */
    @RunWith("onResume")
    void updateData(){
        scorecardProviderViewModel.updateData(scorecardSearchBlockResult);
    }
    
    @RunWith("onDestroy")
    void updateGamesInCacheForUser(){
        viewModel.updatesGamesInCache();
    }
    
    /**
     * Called inside init_ after the extras are injected, so the parsed block result is already set
     * when it is passed on here.
     */
    @AfterInject
    void initializeDependencies() {
        viewModel.setInformation(scorecardSearchBlockResult);
    }

    /**
     * Receives the toolbar, tabs and pager found by id in onViewChanged. Any of them may be null
     * if the layout lacks it.
     */
    @AfterViews
    void initializeViews(Toolbar toolbar, TabLayout tabs, ViewPager2 pager) {
        setSupportActionBar(toolbar);
        // The action bar is configured only if setSupportActionBar actually produced one.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(colorPrimary));
        }

        pager.setAdapter(new SeriesPagerAdapter(this));
        // Position 1 is the report tab. Because this callback is registered before the
        // setCurrentItem call below, opening with selectedTab 1 also posts the tracking event.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    TrackMixPanelEventForReport_.post();
                }
            }
        });

        // With three pages, a limit of 2 on each side keeps every page alive once it has been
        // created.
        pager.setOffscreenPageLimit(2);

        // Labels must follow the adapter order: 0 statistics, 1 report, and any other position
        // games.
        new TabLayoutMediator(tabs, pager, (tab, position) -> {
            if (position == 0) {
                tab.setText(R.string.statistics_user_profile_title);
            } else if (position == 1) {
                tab.setText(R.string.series_report);
            } else {
                tab.setText(R.string.games_series_tab);
            }
        }).attach();

        // Only positive indexes move the pager, since it already starts at page 0.
        if (selectedTab > 0) {
            pager.setCurrentItem(selectedTab);
        }
    }


    /**
     * The up arrow is handled by the navigator, and returning true reports the event as consumed.
     */
    @Override
    public boolean onSupportNavigateUp() {
        navigator.goBack();

        return true;
    }

    /**
     * Builds a new fragment for each position on demand. Keep its order and its count in step with
     * the tab labels.
     */
    public static class SeriesPagerAdapter extends FragmentStateAdapter {
        public SeriesPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                case 0:
                    return SeriesStatisticsFragment_.builder().build();

                case 1:
                    return ReportsFragment_.builder().build();

                case 2:
                    return SeriesGamesFragment_.builder().build();

            }

            return null;
        }

        @Override
        public int getItemCount() {
            // Fixed at three pages, matching the cases in createFragment.
            return 3;
        }
    }


    /**
     * SeriesActivity_ overrides this to call $share, which builds the options dialog and runs the
     * index switch inside its click callback.
     */
    @Click
    public void share() {
        Action.$AlertDialog().items(shareOptions);

        if (Action.$AlertDialog.ItemSelected) {
            // The selected option index picks the share kind
            switch ((Integer) ActionsTools.$inject()) {
                case 0:
                    // Option 0 shares kind 1 and option 1 shares kind 2. Any other index does
                    // nothing.
                    viewModel.shareImage(1);
                    break;
                case 1:
                    viewModel.shareImage(2);
                    break;
            }
        }

    }

    /**
     * Reached through the observer that SeriesActivity_ attaches to the error value. The message
     * text is ignored: a fixed string is shown, and closing the dialog navigates back.
     */
    @Observer
    public void scorecardLoadingError(String errorMessage){
        notifier.alertAndNotifyDialogClosed(R.string.error_handling_an_error_occurred_try_again, () -> {
            navigator.goBack();
        });
    }
}
