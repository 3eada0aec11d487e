/*
 * Decides where the app goes from the loading screen. checkAuthStatus reads the stored login and
 * activation flags. Unactivated users get a server account status check, whose answer returns
 * through the callback methods; activated users go to the main view; users who are not logged in
 * get the welcome flow. The welcome flow is signalled only by posting true to isButtonVisible,
 * which starts false. A subclass assigns the dependencies before use.
 */
package com.telvolin.view.loading;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixrilix.declex.Action;
import com.ixrilix.declex.event.AutoLoginNotPossible_;
import com.telvolin.app.AppSettings_;
import com.telvolin.data.DeepLinkingData;
import com.telvolin.logging.LoggingManager;
import com.telvolin.manager.AnalyticsManager;
import com.telvolin.manager.ArchivesManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.NotificationsManager;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.network.model.Error_;
import com.telvolin.model.AccountStatus;

public class LoadingViewModel
    implements AuthenticationManager.UserAccountStatusCallback
{

    AuthenticationManager authenticationManager;
    
    LoadingNotifier notifier;
    
    SettingsManager settingsManager;
    
    ArchivesManager archivesManager;
    
    AnalyticsManager analyticsManager;
    
    NotificationsManager notificationsManager;
    
    LoadingNavigator navigator;
    LoggingManager loggingManager;

    final MutableLiveData<Boolean> isButtonVisible = new MutableLiveData<>(
        false);

    public void checkAuthStatus() {
        if (settings.isLogged().get()) {
            if (!settings.isActivated().get()) {
                // The view model passes itself as the callback, so the result arrives in
                // onStatusLoaded, onStatusFailToLoad or onNetworkError.
                authenticationManager.checkAccountStatus(this);
            } else {
                analyticsManager.createOrUpdateMixPanelUser(authenticationManager.getCurrentUser());
                archivesManager.loadAndUpdateMixPanelUserProperty();
                navigator.goToMainView();
            }
        } else {
            startWelcomeFlow();
        }
    }

    AppSettings_ settings;

    public void setAppOpenedPreference() {
        settingsManager.setRestartApp(false);
        settingsManager.setNotificationDisabledAlertWasClosed(false);
    }

    @Override
    public void onStatusLoaded(AccountStatus accountStatus) {
        // A null message is treated as an active account. It is checked first because a switch on
        // a null string throws.
        if (accountStatus.getMessage() == null) {
            notificationsManager.registerNewFCMTokenForUser();
            navigator.goToMainView();
        } else {
            switch (accountStatus.getMessage()) {
                // Both spellings and an expired account lead to activation: for example,
                // "account_expired" shows the activation screen, while any unlisted message falls
                // to the welcome flow.
                case "needs_activation":
                case "needs activation":
                case "account_expired":
                    // activation screen
                    navigator.goToAccountActivationView(accountStatus);
                    break;
                default:
                    startWelcomeFlow();
                    break;
            }
        }
    }

    private void startWelcomeFlow() {
        // postValue can be called from any thread and delivers the value to observers on the main
        // thread.
        isButtonVisible.postValue(true);
    }

    @Override
    public void onStatusFailToLoad() {
        // Waits five seconds before retrying, so repeated failures retry at that interval.
        Action.$Wait(5000L);
        authenticationManager.checkAccountStatus(this);
    }

    @Override
    public void onNetworkError(Error_ error) {
        // A 401 logs the user out and shows the welcome flow. Any other error shows the retry
        // dialog, whose retry runs checkAccountStatus again.
        if (error.getCode() == 401) {
            loggingManager.log("Not activated account logged out because of error: " + error.getMessage(), "checking_account_activation", "info" );
            authenticationManager.logout(AutoLoginNotPossible_.create(error.getMessage()));
            startWelcomeFlow();
        } else {
            notifier.networkErrorMessage(this::checkAccountStatus);
        }
    }

    public void checkAccountStatus() {
        authenticationManager.checkAccountStatus(this);
    }

    public boolean isLoggedIn() {
        return settings.isLogged().get();
    }

    public void saveDeepLink(DeepLinkingData data) {
        settingsManager.setDeepLink(data);
    }

    public LiveData<Boolean> getIsButtonVisible() {
        return isButtonVisible;
    }

    public void sendEvent() {
        analyticsManager.trackEvent("Splash_Displayed", "loggedIn", String.valueOf(isLoggedIn()));
    }

    public boolean isActivated() {
        return settings.isActivated().get();
    }

}
