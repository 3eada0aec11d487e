/*
 * Moves the user off the loading screen, either to the main activity as the root of a cleared task
 * or to the account activation activity, which carries the AccountStatus. Each route builds an
 * action holder bound to the current context, configures it and executes it. The runnable handed
 * to build calls the base finish(). On devices other than API 23, the activation route first
 * relaunches the main activity and starts activation only from that launch's runnable. rebind
 * swaps the context and reruns init_.
 */
package com.telvolin.view.loading;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.telvolin.model.AccountStatus;
import com.telvolin.view.activate_account.ActivateAccountActivityActionHolder_;
import com.telvolin.view.main.MainActivityActionHolder_;

public final  class LoadingNavigator_
    
    extends LoadingNavigator
{

    private MainActivityActionHolder_ mainActivityHolder;
    private ActivateAccountActivityActionHolder_ activateAccountActivityHolder;
    private MainActivityActionHolder_ accountActivationMainHolder;
    private Context context_;
    private Object rootFragment_;

    private LoadingNavigator_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private LoadingNavigator_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LoadingNavigator_ getInstance_(Context context) {
        return new LoadingNavigator_(context);
    }

    public static LoadingNavigator_ getInstance_(Context context, Object rootFragment) {
        return new LoadingNavigator_(context, rootFragment);
    }

    /**
     * The activity field is set only when the context is an Activity; for any other context it
     * keeps its previous value and a warning is logged.
     */
    private void init_() {
        if (context_ instanceof Activity) {
            activity = ((Activity) context_);
        } else {
            Log.w("LoadingNavigator_", ("Due to Context class "+ context_ .getClass().getSimpleName()+", the /*@RootContext*/ Activity won't be populated"));
        }
        context = context_;
    }

    /**
     * Later navigation uses the new context, because each route reads context_ when it creates its
     * holders.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void $goToMainView() {
        mainActivityHolder = MainActivityActionHolder_.getInstance_(context_);
        mainActivityHolder.init();
        mainActivityHolder.setBuilder(context_);
        mainActivityHolder.build(new Runnable() {


            @Override
            public void run() {
                finish();
            }

        }, null);
        // NEW_TASK together with CLEAR_TASK removes the activities of the existing task, so the
        // main activity becomes the root and back cannot return to the loading screen.
        mainActivityHolder.intent().flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mainActivityHolder.execute();
    }

    @Override
    public void goToMainView() {
        $goToMainView();
    }

    public void $goToAccountActivationView(AccountStatus accountStatus) {
        // On API 23 exactly, the activation activity is started directly, without first
        // relaunching the main activity.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            startAccountStatusActivity(accountStatus);
            return;
        }
        final AccountStatus statusCopy = accountStatus;
        new Runnable() {
            final AccountStatus finalAccountStatus3 = statusCopy;

            @Override
            public void run() {
                accountActivationMainHolder = MainActivityActionHolder_.getInstance_(context_);
                accountActivationMainHolder.init();
                accountActivationMainHolder.setBuilder(context_);
                // Activation starts from the completion runnable of the main launch rather than
                // alongside it.
                accountActivationMainHolder.build(() -> {
                    startAccountStatusActivity(finalAccountStatus3);
                }, null);
                accountActivationMainHolder.intent().flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                accountActivationMainHolder.execute();
            }
        }
    .run();
    }

    /**
     * Unlike the routes to main, this launch sets no task flags; its runnable calls the base
     * finish().
     */
    void startAccountStatusActivity(final AccountStatus accountStatus) {
        activateAccountActivityHolder = ActivateAccountActivityActionHolder_.getInstance_(context_);
        activateAccountActivityHolder.init();
        activateAccountActivityHolder.setBuilder(context_);
        activateAccountActivityHolder.accountStatus(accountStatus);
        activateAccountActivityHolder.build(new Runnable() {


            @Override
            public void run() {
                finish();
            }

        }, null);
        activateAccountActivityHolder.execute();
    }

    @Override
    public void goToAccountActivationView(AccountStatus accountStatus) {
        $goToAccountActivationView(accountStatus);
    }

    private void ensureImports() {
    }

}
