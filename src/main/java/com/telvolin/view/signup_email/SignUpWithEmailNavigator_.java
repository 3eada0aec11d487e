/*
 * Concrete navigator, built through getInstance_ with a context that must be an Activity for the
 * inherited activity field to be set; otherwise init_ only logs a warning. Every public navigation
 * method calls a matching $ method, which makes a fresh action holder from context_, calls init,
 * configures it and then calls execute. Fragment steps add to the back stack (except email and
 * password), build with no callback and set slide animations before execute. Activity steps first
 * call setBuilder to create the intent builder. They then build with a Done runnable that finishes
 * the sign-up activity for the main and start screens, or with no callbacks for login and terms.
 */
package com.telvolin.view.signup_email;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.telvolin.R;
import com.telvolin.view.login.LoginActivityActionHolder_;
import com.telvolin.view.main.MainActivityActionHolder_;
import com.telvolin.view.matches.agreement.ContestRulesDialogActionHolder_;
import com.telvolin.view.signup_email.email.EmailAndPassFragmentActionHolder_;
import com.telvolin.view.signup_email.federation.BowlingFederationFragmentActionHolder_;
import com.telvolin.view.signup_email.info.BowlingPlayerFragmentActionHolder_;
import com.telvolin.view.signup_email.settings.UserSettingsFragmentActionHolder_;
import com.telvolin.view.start.WelcomeActivityActionHolder_;

public final class SignUpWithEmailNavigator_
        extends SignUpWithEmailNavigator {
    /**
     * The context every holder is created from and that setBuilder receives; replaced by rebind.
     */
    private Context context_;
    /**
     * Set only by the two-argument factory; nothing in this class reads it.
     */
    private Object rootFragment_;
    /**
     * These four fields each keep the last holder of their kind, and every call replaces it, while
     * the fragment holders below stay local to their method.
     */
    private LoginActivityActionHolder_ loginActivityActionHolder;
    private MainActivityActionHolder_ mainActivityActionHolder;
    private WelcomeActivityActionHolder_ welcomeActivityActionHolder;
    private ContestRulesDialogActionHolder_ contestRulesDialogActionHolder;

    private SignUpWithEmailNavigator_(Context context) {
        context_ = context;
        init_();
    }

    private SignUpWithEmailNavigator_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static SignUpWithEmailNavigator_ getInstance_(Context context) {
        return new SignUpWithEmailNavigator_(context);
    }

    public static SignUpWithEmailNavigator_ getInstance_(Context context, Object rootFragment) {
        return new SignUpWithEmailNavigator_(context, rootFragment);
    }

    private void init_() {
        // activity is the field inherited from BaseNavigator that finish uses; an Application or
        // service context leaves it as it was and only produces the warning.
        if (context_ instanceof Activity) {
            activity = ((Activity) context_);
        } else {
            Log.w("SignUpWithEmailNavigato", (("Due to Context class " + context_.getClass().getSimpleName()) + ", the /*@RootContext*/ Activity won't be populated"));
        }
        this.context = context_;
        this.context = context_;
    }

    /**
     * Swaps the context and reruns init_, so activity and context follow the new one.
     * rootFragment_ and the stored holders stay, and the next navigation builds its holders from
     * the new context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void ensureImports() {
    }

    public void $goToUserDetailsView() {
        final BowlingPlayerFragmentActionHolder_ holder = BowlingPlayerFragmentActionHolder_.getInstance_(context_);
        holder.init();
        holder.addToBackStack();
        // Passing null gives no Done callback. The back-stack flag is set before build and the
        // animations after it, always ahead of execute, and the other fragment steps keep the same
        // order.
        holder.build(null);
        holder.transaction()
                .setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity,
                        R.anim.move_left_in_activity, R.anim.move_right_out_activity);
        holder.execute();
    }

    public void goToUserDetailsView() {
        $goToUserDetailsView();
    }

    public void $goToTermsView(final String $agreementName, final String $titleForHeader) {
        contestRulesDialogActionHolder = ContestRulesDialogActionHolder_.getInstance_(context_);
        contestRulesDialogActionHolder.init();
        // setBuilder comes first, as in every activity-style holder here, and both arguments are
        // set before build(null, null), which registers no Done or result callback.
        contestRulesDialogActionHolder.setBuilder(context_);
        contestRulesDialogActionHolder.agreementUrl($agreementName);
        contestRulesDialogActionHolder.titleForHeader($titleForHeader);
        contestRulesDialogActionHolder.build(null, null);
        contestRulesDialogActionHolder.execute();
    }

    public void goToTermsView(final String agreementName, final String titleForHeader) {
        $goToTermsView(agreementName, titleForHeader);
    }

    public void $goToUserSettingsView() {
        final UserSettingsFragmentActionHolder_ holder = UserSettingsFragmentActionHolder_.getInstance_(context_);
        holder.init();
        holder.addToBackStack();
        holder.build(null);
        holder.transaction()
                .setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity,
                        R.anim.move_left_in_activity, R.anim.move_right_out_activity);
        holder.execute();
    }

    public void goToUserSettingsView() {
        $goToUserSettingsView();
    }

    public void $goToFederationView() {
        final BowlingFederationFragmentActionHolder_ holder = BowlingFederationFragmentActionHolder_.getInstance_(context_);
        holder.init();
        holder.addToBackStack();
        holder.build(null);
        holder.transaction()
                .setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity,
                        R.anim.move_left_in_activity, R.anim.move_right_out_activity);
        holder.execute();
    }

    public void goToFederationView() {
        $goToFederationView();
    }

    public void $goToEmailAndPassView() {
        final EmailAndPassFragmentActionHolder_ holder = EmailAndPassFragmentActionHolder_.getInstance_(context_);
        holder.init();
        // No addToBackStack here, matching the base class, so back does not return to the state
        // before this first step.
        holder.build(null);
        holder.transaction()
                .setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity,
                        R.anim.move_left_in_activity, R.anim.move_right_out_activity);
        holder.execute();
    }

    public void goToEmailAndPassView() {
        $goToEmailAndPassView();
    }

    public void $goToMainActivity() {
        this.mainActivityActionHolder = MainActivityActionHolder_.getInstance_(context_);
        this.mainActivityActionHolder.init();
        this.mainActivityActionHolder.setBuilder(context_);
        // The Done runnable calls the inherited finish, closing the sign-up activity through
        // activity.finish().
        this.mainActivityActionHolder.build(new Runnable() {
            @Override
            public void run() {
                SignUpWithEmailNavigator_.this.finish();
            }
        }, null);
        // The flags go on the builder after build and before execute; NEW_TASK with CLEAR_TASK
        // starts the main activity in a task cleared of earlier activities.
        this.mainActivityActionHolder.intent().flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.mainActivityActionHolder.execute();
    }

    public void goToMainActivity() {
        $goToMainActivity();
    }

    public void $goToLoginView() {
        this.loginActivityActionHolder = LoginActivityActionHolder_.getInstance_(context_);
        this.loginActivityActionHolder.init();
        this.loginActivityActionHolder.setBuilder(context_);
        // With no Done callback, the sign-up activity is not finished by this method.
        this.loginActivityActionHolder.build(null, null);
        this.loginActivityActionHolder.execute();
    }

    public void goToLoginView() {
        $goToLoginView();
    }

    public void $showStartView() {
        this.welcomeActivityActionHolder = WelcomeActivityActionHolder_.getInstance_(context_);
        this.welcomeActivityActionHolder.init();
        this.welcomeActivityActionHolder.setBuilder(context_);
        // The start screen here comes from the welcome activity's holder, and as with the main
        // screen, its Done runnable finishes the sign-up activity.
        this.welcomeActivityActionHolder.build(new Runnable() {
            @Override
            public void run() {
                SignUpWithEmailNavigator_.this.finish();
            }
        }, null);
        this.welcomeActivityActionHolder.execute();
    }

    public void showStartView() {
        $showStartView();
    }
}
