/*
 * Declares the notifications view model's contract: start or restart loading, cancel it, observe
 * UI state as LiveData, and read a stored match status by id.
 */
package com.telvolin.view.feed.notifications.vmodel;

import androidx.lifecycle.LiveData;

import com.telvolin.model.challenge.ChallengePosition;
import com.telvolin.view.feed.notifications.vmodel.ui.states.NotificationsUiState;

public interface NotificationsViewModel {

    void updateDependencies();

    void reloadNotifications();

    void cancelTask();

    LiveData<NotificationsUiState> getUiState();

    ChallengePosition.StatusEnum getStatusForMatch(int id);

}
