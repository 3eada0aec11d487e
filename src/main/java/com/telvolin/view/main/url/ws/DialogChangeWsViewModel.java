/*
 * Holds the state of the WebSocket URL dialog as two boolean LiveData values that show which radio
 * option matches the saved URL. It also stores a new URL and closes the dialog through the
 * navigator. settingsManager, navigator and both LiveData fields must be assigned before use, as
 * DialogChangeWsViewModel_ does.
 */
package com.telvolin.view.main.url.ws;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.SettingsManager;
import com.telvolin.view.main.url.DialogChangeNavigator;

public class DialogChangeWsViewModel extends ViewModel {

    DialogChangeNavigator navigator;

    SettingsManager settingsManager;

    MutableLiveData<Boolean> prodApiSelected, devApiSelected;

    /**
     * Example: if the stored URL equals the fixed string, prod becomes true and dev false; any
     * other value, including null, makes dev true. Because setValue is used, this must run on the
     * main thread.
     */
    void initializeDependencies() {
        String url = settingsManager.getWebSocketUrl();
        // Calling equals on the constant keeps a null stored URL from throwing.
        if ("wss://ws.example/ws".equals(url)) {
            prodApiSelected.setValue(true);
            devApiSelected.setValue(false);
        } else {
            prodApiSelected.setValue(false);
            devApiSelected.setValue(true);
        }
    }

    public void setWebSocketUrl(String url) {
        settingsManager.setWebSocketUrl(url);
        // Saves first, then closes the dialog, so the new URL is already stored when the screen
        // goes away.
        navigator.finish();
    }

    public MutableLiveData<Boolean> getProdApiSelected() {
        return prodApiSelected;
    }

    public MutableLiveData<Boolean> getDevApiSelected() {
        return devApiSelected;
    }

}
