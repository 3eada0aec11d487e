/*
 * Builds the friends-participating view model for one match through ViewModelProvider, with a
 * custom factory that passes it the match id, the tournament flag and two singletons taken from
 * the given context. The provider keeps the instance in the owner's ViewModelStore, so a later
 * call with the same owner returns the stored instance and the factory is not run again.
 */
package com.telvolin.view.play.newer.match_details.friends;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telvolin.manager.ChallengesManager_;
import com.telvolin.manager.network.ApiConfig_;
import com.telvolin.view.play.newer.match_details.friends.viewmodel.FriendsParticipatingViewModel;
import com.telvolin.view.play.newer.match_details.friends.viewmodel.impl.FriendsParticipatingViewModelImpl;
import com.telvolin.view.play.newer.viewmodel.impl.PlayOptionsViewModelImpl;

public class FriendsInMatchViewModelFactory {
    final ViewModelStoreOwner owner;
    final Context context;
    final int matchId;
    final boolean isATournament;

    /**
     * These arguments are read only when the provider must create a new view model; if an instance
     * is already stored, a different matchId here has no effect.
     */
    public FriendsInMatchViewModelFactory(int matchId, boolean isATournament, ViewModelStoreOwner owner, Context context) {
        this.context = context;
        this.owner = owner;
        this.matchId = matchId;
        this.isATournament = isATournament;
    }

    public FriendsParticipatingViewModel getFriendsInMatchViewModel() {
        return new ViewModelProvider(
                owner, getFactory()
        ).get(
                FriendsParticipatingViewModelImpl.class
        );
    }

    private ViewModelProvider.Factory getFactory(){
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> aClass) {
                // The check passes for the implementation class or any of its supertypes; any
                // other requested class ends in an IllegalArgumentException.
                if (aClass.isAssignableFrom(FriendsParticipatingViewModelImpl.class))
                    return (T) new FriendsParticipatingViewModelImpl(
                            ChallengesManager_.getInstance_(context),
                            matchId,
                            ApiConfig_.getInstance_(context),
                            isATournament
                    );
                throw new IllegalArgumentException("This factory only creates: " + PlayOptionsViewModelImpl.class.getName());
            }
        };
    }
}
