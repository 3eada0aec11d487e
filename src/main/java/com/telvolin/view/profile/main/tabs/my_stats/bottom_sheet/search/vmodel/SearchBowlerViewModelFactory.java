/*
 * Creates a SearchBowlerViewModel for one comparison type and passes the owner, the context and
 * the class to TelvolinViewModelFactory.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.search.vmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;
import com.telvolin.view.profile.compare.new_.ComparisonType;

public class SearchBowlerViewModelFactory extends TelvolinViewModelFactory<SearchBowlerViewModel> {
    private final Context context;
    private final ComparisonType comparisonType;

    public SearchBowlerViewModelFactory(Context context, ViewModelStoreOwner viewModelStoreOwner, ComparisonType comparisonType){
        super(viewModelStoreOwner, context, SearchBowlerViewModel.class);
        this.context = context;
        this.comparisonType = comparisonType;
    }

    @Override
    protected SearchBowlerViewModel doCreate() {
        return new SearchBowlerViewModel(
                UsersManager_.getInstance_(context),
                new DelaySearchHelper(),
                AuthenticationManager_.getInstance_(context).getUserId(),
                comparisonType
                );
    }
}
