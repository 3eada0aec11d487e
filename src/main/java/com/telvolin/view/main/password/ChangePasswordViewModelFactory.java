/*
 * Supplies ChangePasswordViewModel instances through the shared TelvolinViewModelFactory base,
 * which receives the owner, context and class. doCreate builds a new view model backed by the
 * AuthenticationManager_ instance for the stored context.
 */
package com.telvolin.view.main.password;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.AuthenticationManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class ChangePasswordViewModelFactory extends TelvolinViewModelFactory<ChangePasswordViewModel> {

    public ChangePasswordViewModelFactory(ViewModelStoreOwner fragment, Context context) {
        super(fragment, context, ChangePasswordViewModel.class);
    }

    @Override
    protected ChangePasswordViewModel doCreate() {
        return new ChangePasswordViewModel(AuthenticationManager_.getInstance_(context));
    }
}
