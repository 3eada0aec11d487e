/*
 * Supplies the interval comparison view model to TelvolinViewModelFactory, which receives the
 * store owner, context and view model class.
 */
package com.telvolin.view.profile.compare.new_.interval;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.ComparisonManager;
import com.telvolin.manager.network.ApiManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;
import com.telvolin.view.profile.compare.new_.interval.vmodel.IntervalComparisonViewModel;

public class IntervalComparisonViewModelFactory extends TelvolinViewModelFactory<IntervalComparisonViewModel> {

    final String interval;

    public IntervalComparisonViewModelFactory(String interval, ViewModelStoreOwner owner, Context context) {
        super(owner, context, IntervalComparisonViewModel.class);
        this.interval = interval;
    }

    @Override
    protected IntervalComparisonViewModel doCreate() {
        return new IntervalComparisonViewModel(interval, new ComparisonManager(
                ApiManager_.getInstance_(context)
        ));
    }

}
