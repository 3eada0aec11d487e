/*
 * Gate form of the action holder. Its chain setters and withResult overloads return this without
 * recording anything, and fire does nothing. The Done and OnResult accessors return whatever the
 * static $Done and $OnResult hold, which is null until they are assigned.
 */
package com.telvolin.view.agreement;

import com.ixrilix.declex.api.action.runnable.OnActivityResultRunnable;

public class SignAgreementDialogGate extends SignAgreementDialogActionHolder {

    public static boolean Done = true;
    public static boolean OnResult = true;

    protected static Runnable $Done;
    protected static OnActivityResultRunnable $OnResult;

    public static Runnable Done() {
        return $Done;
    }

    public static OnActivityResultRunnable OnResult() {
        return $OnResult;
    }

    public void fire() {
    }


    /**
     * Unlike the parent, this does not forward to a builder, so it works even when setBuilder was
     * never called.
     */
    @Override
    public SignAgreementDialogGate agreementUrl(String agreementUrl) {
        return this;
    }

    @Override
    public SignAgreementDialogGate agreementTitle(String agreementTitle) {
        return this;
    }


    @Override
    public SignAgreementDialogGate withResult() {
        return this;
    }

    @Override
    public SignAgreementDialogGate withResult(int requestCode) {
        return this;
    }


}
