/*
 * Hosts the account-activation screen, taking the account status from the launching intent and
 * passing it on to the fragment action. On API 23 only, back press restarts MainActivity_ as the
 * root of a fresh task instead of the default back behaviour.
 */
package com.telvolin.view.activate_account;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.ixrilix.declex.Action;
import com.telvolin.model.AccountStatus;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.main.MainActivity_;

import org.androidannotations.annotations.Extra;

public class ActivateAccountActivity extends BaseActivity {

    @Extra
    AccountStatus accountStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    void initializeFragment(Bundle savedInstanceState) {
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and starting the action again would add a second one.
        if (savedInstanceState == null) {
            Action.$ActivateAccountFragment()
                    .setInformation(accountStatus);
        }
    }

    @Override
    public void onBackPressed() {
        // Exact equality, so only API 23 (M) takes this path; every other version uses the default
        // back handling.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            goToMainActivity();
        } else {
            super.onBackPressed();
        }
    }

    private void goToMainActivity() {
        Intent intent = new Intent(this, MainActivity_.class);
        // NEW_TASK with CLEAR_TASK removes the existing task's activities so the main activity
        // becomes the only root; finish() then ends this one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

}
