/*
 * Holds one highlighted challenge in the list and adds text getters for its description, bowling
 * centre name and active date range to SharedChallengeItemViewModel. The playing action is routed
 * to the activity-scoped MainViewModel.
 */
package com.telvolin.view.challenge.list;

import android.content.Context;

import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.view.challenge.common.SharedChallengeItemViewModel;
import com.telvolin.view.main.MainViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.EViewModel;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@EBean
@EViewModel
@EBinder
public class HighlightedItemForListViewModel extends SharedChallengeItemViewModel {
    /**
     * Activity scope: the view model is taken from the activity's provider, so all fragments of
     * one activity share it.
     */
    @ViewModel(scope = ViewModel.Scope.Activity)
    MainViewModel mainViewModel;
    @RootContext
    Context context;
    @Bean
    BowlingCentersManager bowlingCentersManager;

    /**
     * Does nothing for highlighted items. Navigation goes through navigateToPlayingView instead.
     */
    @Override
    protected void navigateToPlayGameView() {

    }

    protected void navigateToPlayingView() {
        mainViewModel.navigateToPlayGames();
    }

    public String getDescription() {
        return model.getDescription();
    }

    public String getCenterInfoText() {
        // A centre name is shown only for local challenges, and only the first restricted centre
        // is looked up. A non-local challenge or an unknown centre yields an empty string.
        if (model.isLocal() && bowlingCentersManager.hasBowlingCenter(model.getRestrictedTo().getBowlingCenters().get(0))) {
            return bowlingCentersManager.getBowlingCenter(model.getRestrictedTo().getBowlingCenters().get(0)).getCompanyName();
        }
        return "";

    }

    public String getActivePeriodText() {
        // The " ," prefix appears only when a centre name is shown. With a name the result is " ,"
        // followed by the "dd MMM - dd MMM" range, and without one it is the range alone.
        String comma = getCenterInfoText().equals("") ? "" : " ,";
        // startsAt and expiresAt are seconds. They are cast to long before multiplying by 1000
        // into milliseconds.
        Date startElement = new Date((long) model.getStartsAt() * 1000);
        Date expiresElement = new Date((long) model.getExpiresAt() * 1000);

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM", Locale.getDefault());

        return comma + dateFormat.format(startElement) + " - " + dateFormat.format(expiresElement);
    }
}
