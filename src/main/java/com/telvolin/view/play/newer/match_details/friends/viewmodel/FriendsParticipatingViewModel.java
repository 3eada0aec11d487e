/*
 * Contract for a view model that exposes the friends taking part in an event as paged LiveData.
 */
package com.telvolin.view.play.newer.match_details.friends.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingData;

import com.telvolin.model.tournament.Friend;

public interface FriendsParticipatingViewModel {
    LiveData<PagingData<Friend>> pagingData();
}
