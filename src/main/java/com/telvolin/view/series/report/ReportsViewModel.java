/*
 * Turns a scorecard into the seven report figures and posts them as StatisticsReportValues_
 * through reportValuesMutableLiveData, which the fragment observes. Each call to
 * updateStatisticsTable also tries to send one analytics event. That event is sent only after
 * onTrackMixPanelEventForReport has raised its flag.
 */
package com.telvolin.view.series.report;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixrilix.declex.annotation.Event;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.model.scorecard.ScorecardResult_;
import com.telvolin.model.scorecard.Scorecard_;
import com.telvolin.model.stats.Stats_;
import com.telvolin.view.main.base.BaseNotifier;
import com.telvolin.view.series.report.model.StatisticsReportValues_;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.Observable;

@EViewModel
@EBean
public class ReportsViewModel extends ViewModel implements LifecycleObserver {

    boolean flagToRegisterEvent;
    boolean alreadyTracked;
    boolean alreadyUpdated;

    @Observable
    MutableLiveData<StatisticsReportValues_> reportValuesMutableLiveData;

    @Bean
    AuthenticationManager authenticationManager;

    @Bean
    BaseNotifier notifier;

    @Bean
    AnalyticsManager analyticsManager;

    /**
     * Starts as an empty scorecard and is replaced on every updateStatisticsTable call.
     */
    Scorecard_ scorecard = new Scorecard_();

    /**
     * Runs on a background thread, which is why the result goes out through postValue rather than
     * setValue.
     */
    @Background
    public void updateStatisticsTable(Scorecard_ scorecard) {
        this.scorecard = scorecard;
        // Tracking is tried before the early return, so a scorecard that arrives after the flag is
        // raised can still fire the event.
        trackEvent();
        // Only the first scorecard fills the table. A second call stores the new scorecard and
        // tries tracking, then returns here.
        if (alreadyUpdated) {
            return;
        }
        Stats_ stats = scorecard.getStatistics();
        double average = stats.getBlock().getAverage();
        double cleanRate = stats.getBlock().getCleanRate();
        double nineOrBetterRate = stats.getFirstShots().getNineOrBetterRate();
        double makableConversionRate = stats.getLeaves().getMakableConversionRate();
        double pocketHitRate = stats.getFirstShots().getPocketHitRate();
        double carryRate = stats.getFirstShots().getCarryRate();
        double strikeRate = stats.getFirstShots().getStrikeRate();

        StatisticsReportValues_ statisticsReportValues = new StatisticsReportValues_();
        statisticsReportValues.setValues(average,
                cleanRate,
                nineOrBetterRate,
                makableConversionRate,
                pocketHitRate,
                carryRate,
                strikeRate
        );
        reportValuesMutableLiveData.postValue(statisticsReportValues);

        alreadyUpdated = true;
    }

    @Event
    public void onTrackMixPanelEventForReport() {
        flagToRegisterEvent = true;
    }

    /**
     * Sends the event at most once, and only after the flag is raised. The property is "true" or
     * "false", by whether the first game's player id equals the user id from the authentication
     * manager. Reading get(0) requires the scorecard to hold at least one game.
     */
    protected void trackEvent() {
        if (!alreadyTracked && flagToRegisterEvent) {
            analyticsManager.trackEvent("View Report View",
                    "Owner",
                    String.valueOf(((ScorecardResult_) scorecard.getGames().get(0)).getPlayerId() == authenticationManager.getUserId()));
            alreadyTracked = true;
        }
    }

    public MutableLiveData<StatisticsReportValues_> getReportValuesMutableLiveData() {
        return reportValuesMutableLiveData;
    }
}
