/*
 * Builds a SelectPeriodViewModel from four values captured when the factory is constructed: the
 * period to reset to, the starting from and to dates, and the starting period. doCreate does not
 * call the view model constructor itself but asks the DependenciesProvider_ singleton. That
 * instance can be swapped through setInstance_, so a different provider can supply the view model.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.filter.filters.date.vmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class SelectPeriodViewModelFactory extends TelvolinViewModelFactory<SelectPeriodViewModel> {

    private final SelectPeriodViewModel.PeriodFilter initialPeriodFilter;
    private final String dateFrom;
    private final String dateTo;
    private final SelectPeriodViewModel.PeriodFilter periodFilter;

    public SelectPeriodViewModelFactory(ViewModelStoreOwner owner,
                                        Context context,
                                        SelectPeriodViewModel.PeriodFilter initialPeriodFilter,
                                        String dateFrom,
                                        String dateTo,
                                        SelectPeriodViewModel.PeriodFilter periodFilter) {
        super(owner, context, SelectPeriodViewModel.class);
        this.initialPeriodFilter = initialPeriodFilter;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.periodFilter = periodFilter;
    }

    @Override
    protected SelectPeriodViewModel doCreate() {
        // The stored values are passed through unchanged, in the order the view model constructor
        // expects.
        return DependenciesProvider_.getInstance_().getSelectPeriodViewModel(initialPeriodFilter, dateFrom, dateTo, periodFilter);
    }

    public static class DependenciesProvider_ {
        private static SelectPeriodViewModelFactory.DependenciesProvider_ instance;

        public static SelectPeriodViewModelFactory.DependenciesProvider_ getInstance_() {
            // Created on first use; after setInstance_(null) the next call builds a fresh default
            // provider.
            if (instance == null) {
                instance = new SelectPeriodViewModelFactory.DependenciesProvider_();
            }

            return instance;
        }

        public static void setInstance_(SelectPeriodViewModelFactory.DependenciesProvider_ factory) {
            instance = factory;
        }

        public SelectPeriodViewModel getSelectPeriodViewModel(SelectPeriodViewModel.PeriodFilter initialPeriodFilter, String dateFrom, String dateTo, SelectPeriodViewModel.PeriodFilter periodFilter) {
            // The default provider just calls the constructor with the same four values.
            return new SelectPeriodViewModel(initialPeriodFilter, dateFrom, dateTo, periodFilter);
        }
    }

}
