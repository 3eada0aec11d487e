/*
 * Builds SearchFriendsViewModel for the given store owner through TelvolinViewModelFactory,
 * passing UsersManager_.getInstance_(context) into it.
 */
package com.telvolin.view.friends.search.vmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.manager.UsersManager_;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.common.TelvolinViewModelFactory;

public class SearchFriendsViewModelFactory extends TelvolinViewModelFactory<SearchFriendsViewModel> {

    public SearchFriendsViewModelFactory(@NonNull ViewModelStoreOwner owner, @NonNull Context context) {
        super(owner, context, SearchFriendsViewModel.class);
    }

    @NonNull
    @Override
    protected SearchFriendsViewModel doCreate() {
        // Each view model gets its own new DelaySearchHelper, so pending delayed searches are not
        // shared between instances.
        return new SearchFriendsViewModel(
                UsersManager_.getInstance_(context),
                new DelaySearchHelper()
        );
    }
}
