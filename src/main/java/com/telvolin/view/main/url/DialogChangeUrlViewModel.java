/*
 * Backs the API URL dialog. It marks the production or development option as selected from the
 * stored URL and saves a newly chosen URL. It then either logs out or restarts the API
 * dependencies, passing itself as the callback. When that callback arrives, the dialog closes and,
 * if login was requested, the start screen opens.
 */
package com.telvolin.view.main.url;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.SettingsManager;
import com.telvolin.manager.network.ApiManager;

public class DialogChangeUrlViewModel
        extends ViewModel
        implements ApiManager.ChangeApiUrl
{

    AuthenticationManager authenticationManager;
    SettingsManager settingsManager;
    ApiManager apiManager;
    DialogChangeNavigator navigator;

    MutableLiveData<Boolean> prodApiSelected;
    MutableLiveData<Boolean> devApiSelected;

    private boolean logInBeforeContinue;

    void initializeDependencies() {
        // The production API is selected only when the stored URL matches it exactly
        if ("https://api.example/".equals(settingsManager.getApiUrl())) {
            prodApiSelected.setValue(true);
            devApiSelected.setValue(false);
        } else {
            // Any other stored value, null included, selects development, since equals on the
            // literal returns false for null.
            prodApiSelected.setValue(false);
            devApiSelected.setValue(true);
        }
    }

    public void setLogInBeforeContinue(boolean logInBeforeContinue) {
        this.logInBeforeContinue = logInBeforeContinue;
    }

    public void saveNewUrl(String apiUrl) {
        settingsManager.setApiUrl(apiUrl);

        // When login is required, the URL is saved and the session ends with reason "Manual"
        // instead of restarting dependencies here.
        if (logInBeforeContinue) {
            authenticationManager.logout("Manual");
        } else {
            apiManager.restartDependencies(this);
        }
    }

    /**
     * Restarts the API dependencies with this view model as callback, then asks the navigator to
     * restart the app.
     */
    public void showStartView() {
        apiManager.restartDependencies(this);
        navigator.restartApp();
    }

    @Override
    public void urlChanged() {
        navigator.finish();
        if (logInBeforeContinue) {
            navigator.showStartView();
        }
    }

    public MutableLiveData<Boolean> getProdApiSelected() {
        return prodApiSelected;
    }

    public MutableLiveData<Boolean> getDevApiSelected() {
        return devApiSelected;
    }
}
