/*
 * Supplies ComparisonViewModel instances to the TelvolinViewModelFactory base, which is given the
 * owner, the context and the target class. The constructor keeps the three comparison arguments.
 * doCreate passes them on, together with the authentication and users managers taken from
 * getInstance_(context).
 */
package com.telvolin.view.profile.compare.new_.vmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;
import com.telvolin.view.profile.compare.new_.ComparisonType;

public class ComparisonViewModelFactory extends TelvolinViewModelFactory<ComparisonViewModel> {
    final String comparingSectionName;
    final int userToCompareId;
    final ComparisonType comparisonType;

    public ComparisonViewModelFactory(String comparingSectionName, int userToCompareId, ComparisonType comparisonType, ViewModelStoreOwner owner, Context context) {
        super(owner, context, ComparisonViewModel.class);
        this.comparingSectionName = comparingSectionName;
        this.userToCompareId = userToCompareId;
        this.comparisonType = comparisonType;
    }

    @Override
    protected ComparisonViewModel doCreate() {
        return new ComparisonViewModel(comparingSectionName, userToCompareId, comparisonType, AuthenticationManager_.getInstance_(context), UsersManager_.getInstance_(context));
    }
}
