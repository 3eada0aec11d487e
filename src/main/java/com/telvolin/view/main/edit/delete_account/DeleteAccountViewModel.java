/*
 * Asks the authentication manager to delete the account; DeleteAccountViewModel_ injects that
 * manager.
 */
package com.telvolin.view.main.edit.delete_account;

import com.telvolin.manager.AuthenticationManager;

/**
 * ViewModel of DeleteAccountFragment.
 */
public class DeleteAccountViewModel {

    /**
     * Set by DeleteAccountViewModel_; null on a plain instance.
     */
    AuthenticationManager authenticationManager;

    /**
     * Delete account
     */
    public void deleteAccount() {
        authenticationManager.deleteAccount();
    }

}
