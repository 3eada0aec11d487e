/*
 * Signs the agreement named by its URL and reports the outcome. On success it shows a success
 * message and returns to the main activity; on failure it only shows a failure message.
 */
package com.telvolin.view.agreement;

import androidx.lifecycle.ViewModel;

import com.telvolin.R;
import com.telvolin.manager.AgreementManager;
import com.telvolin.model.Agreement_;
import com.telvolin.view.main.MainNavigator;
import com.telvolin.view.main.base.BaseNotifier;

public class SignAgreementViewModel extends ViewModel {

    AgreementManager agreementManager;

    BaseNotifier notifier;

    MainNavigator navigator;

    public void signAgreementForUser(String agreement) {
        // The id is the last path segment: "a/agreements/42" gives "42". String.split drops
        // trailing empty strings, so "a/42/" also gives "42". agreement must not be null.
        int count = agreement.split("/").length;
        String agreementId = agreement.split("/")[count - 1];
        agreementManager.signAgreement(agreementId, new AgreementManager.SignAgreementCallback() {
            @Override
            public void onAgreementSigned(Agreement_ agreement) {
                notifier.notify(R.string.agreement_succesfuly_signed);
                goBackToMainActivity();
            }

            @Override
            public void onFailedToSignAgreement() {
                notifier.notify(R.string.agreement_failed_sign_agreement);
            }
        });
    }

    public void goBackToMainActivity() {
        navigator.returnToMainActivity(null);
    }
}
