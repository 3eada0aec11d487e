/*
 * Backs the settings screen by exposing LiveData for the admin section's visibility, the API and
 * WebSocket URL texts and the invite-friends clickable flag, and by turning user actions into
 * navigator calls. initializeDependencies reads from the managers and writes into the three
 * LiveData fields, so all of them must be assigned before it runs. For the terms of use and the
 * privacy policy, it first asks AgreementManager for the latest version name from a fixed
 * document. It then appends that name to the matching base address, and navigation happens only
 * inside that callback.
 */
package com.telvolin.view.main.setting;

import android.view.View;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telvolin.manager.AgreementManager;
import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.SettingsManager;

public class SettingsViewModel extends ViewModel implements LifecycleObserver  {
    /**
     * The LAST_VERSION addresses are read to obtain a version name; the BASE addresses are
     * prefixes to which that name is appended to form the document address.
     */
    private static final String URL_TERMS_OF_USE_LAST_VERSION = "https://agreements.example/app-tos/latest.txt";
    private static final String URL_TERMS_OF_USE_BASE = "https://agreements.example/app-tos/";
    private static final String URL_PRIVACY_POLICY_LAST_VERSION = "https://agreements.example/privacy-policy/latest.txt";
    private static final String URL_PRIVACY_POLICY_BASE = "https://agreements.example/privacy-policy/";

    /**
     * Starts as false, so the invite-friends control is not clickable until initializeDependencies
     * sets it to true.
     */
    final MutableLiveData<Boolean> inviteFriendsPressedState = new MutableLiveData<>(false);
    /**
     * These are left null here and must be assigned before initializeDependencies, otherwise its
     * setValue calls throw a NullPointerException.
     */
    MutableLiveData<Integer> adminContainerTitleVisibility;
    MutableLiveData<String> urlText;
    MutableLiveData<String> wsUrlText;

    /**
     * Collaborators are assigned from outside, and every action method below dereferences one of
     * them.
     */
    SettingsNavigator navigator;
    AuthenticationManager authenticationManager;
    SettingsManager settingsManager;
    AgreementManager agreementManager;

    public void initializeDependencies() {
        adminContainerTitleVisibility.setValue(getAdminVisibility());
        urlText.setValue(getUrl());
        wsUrlText.setValue(getWsUrl());

        setInviteFriendsClickableState(true);
    }

    public int getAdminVisibility() {
        // Admins get VISIBLE; everyone else gets GONE, so the admin section takes no layout space.
        return authenticationManager.isCurrentUserAdmin() ? View.VISIBLE : View.GONE;
    }

    public String getUrl(){
        return settingsManager.getApiUrl();
    }

    public String getWsUrl(){
        return settingsManager.getWebSocketUrl();
    }

    public void setInviteFriendsClickableState(boolean isClickable) {
        // LiveData.setValue must be called on the main thread.
        inviteFriendsPressedState.setValue(isClickable);
    }

    public LiveData<Boolean> getInviteFriendsClickableState() {
        return inviteFriendsPressedState;
    }

    public void openDeleteAccount(){
        navigator.goToDeleteAccount();
    }
    public void openBlockedUsers(){
        navigator.goToBlockedUsers();
    }

    public void apiUrl(){
        navigator.goToChangeUrlView();
    }

    public void wsUrl(){
        navigator.goToChangeWsView();
    }

    public void selectTermsOfUse(String termsOfUseTitle) {
        // The version name arrives through the callback. For example, if the callback receives
        // "v3.txt", the terms view opens at the base address followed by "v3.txt", with the title
        // passed through unchanged.
        agreementManager.loadAgreementLastVersionName(URL_TERMS_OF_USE_LAST_VERSION, (agreementVersionName) -> {
            navigator.goToTermsView(URL_TERMS_OF_USE_BASE + agreementVersionName, termsOfUseTitle);
        });
    }

    public void selectPrivacy(String privacyTitle) {
        agreementManager.loadAgreementLastVersionName(URL_PRIVACY_POLICY_LAST_VERSION, (agreementVersionName) -> {
            navigator.goToTermsView(URL_PRIVACY_POLICY_BASE + agreementVersionName, privacyTitle);
        });
    }


    /**
     * These return the mutable holders themselves, so a data-binding layout or any other caller
     * can also write to them.
     */
    public MutableLiveData<Integer> getAdminContainerTitleVisibility() {
        return adminContainerTitleVisibility;
    }

    public MutableLiveData<String> getUrlText() {
        return urlText;
    }

    public MutableLiveData<String> getWsUrlText() {
        return wsUrlText;
    }
}
