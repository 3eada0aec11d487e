/*
 * Wraps an intent builder for ActivateAccountActivity_ so callers can configure the launch,
 * including the account status extra, through chained calls. One of the setBuilder overloads must
 * run before intent() or accountStatus(); until then builder is null, intent() returns null and
 * accountStatus throws NullPointerException.
 */
package com.telvolin.view.activate_account;

import com.ixrilix.declex.api.action.base.BaseActivityActionHolder;
import com.telvolin.model.AccountStatus;

public class ActivateAccountActivityActionHolder extends BaseActivityActionHolder {

    private ActivateAccountActivity_.IntentBuilder_ builder;

    @Override
    public ActivateAccountActivity_.IntentBuilder_ intent() {
        return builder;
    }

    /* package */ ActivateAccountActivity_.IntentBuilder_ setBuilder(android.content.Context context) {
        // Each overload replaces any earlier builder, dropping extras already set on it; the three
        // differ only in what the intent is started from.
        return builder = new ActivateAccountActivity_.IntentBuilder_(context);
    }

    /* package */ ActivateAccountActivity_.IntentBuilder_ setBuilder(android.app.Fragment fragment) {
        return builder = new ActivateAccountActivity_.IntentBuilder_(fragment);
    }

    /* package */ ActivateAccountActivity_.IntentBuilder_ setBuilder(androidx.fragment.app.Fragment supportFragment) {
        return builder = new ActivateAccountActivity_.IntentBuilder_(supportFragment);
    }

    public ActivateAccountActivityActionHolder accountStatus(AccountStatus accountStatus) {
        // Forwards the status to the builder as an extra and returns this, so calls can chain.
        builder.accountStatus(accountStatus);
        return this;
    }

}
