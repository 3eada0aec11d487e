/*
 * A concrete navigator made through static factories with a context. Each navigation method builds
 * a fresh action holder for its target screen, configures it and executes it at once. The context
 * is stored, and when it is an Activity it is also set as the activity.
 */
package com.telvolin.view.main.player_info;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.ixrilix.declex.api.action.structure.ActionResult;
import com.telvolin.R;
import com.telvolin.view.main.federation.FederationFragmentActionHolder_;
import com.telvolin.view.matches.agreement.ContestRulesDialogActionHolder_;

public final class TellAboutYouNavigator_ extends TellAboutYouNavigator {
    private Context context_;
    private Object rootFragment_;

    private TellAboutYouNavigator_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private TellAboutYouNavigator_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static TellAboutYouNavigator_ getInstance_(Context context) {
        return new TellAboutYouNavigator_(context);
    }

    public static TellAboutYouNavigator_ getInstance_(Context context, Object rootFragment) {
        return new TellAboutYouNavigator_(context, rootFragment);
    }

    private void init_() {
        // A context that is not an Activity leaves activity unchanged and only logs a warning.
        // $goToFederationView later casts activity to AppCompatActivity, so that navigation needs
        // an AppCompatActivity context.
        if (context_ instanceof Activity) {
            activity = ((Activity) context_);
        } else {
            Log.w("TellAboutYouNavigator_", "Due to Context class " + context_.getClass().getSimpleName() + ", the /*@RootContext*/ Activity won't be populated");
        }
        context = context_;
    }

    /**
     * Replaces the context and reruns init_, so later navigation uses the new context; holders
     * already created keep the old one.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Holds the most recent dialog holder; each $goToTermsView call overwrites it.
     */
    private ContestRulesDialogActionHolder_ contestRulesDialog;

    public void $goToTermsView(final String url, final String title) {
        // The steps run in holder order: init, builder setup with the context, the URL and title,
        // build with no listeners, then execute.
        contestRulesDialog = ContestRulesDialogActionHolder_.getInstance_(context_);
        contestRulesDialog.init();
        contestRulesDialog.setBuilder(this.context_);
        contestRulesDialog.agreementUrl(url).titleForHeader(title);
        contestRulesDialog.build(null, null);
        contestRulesDialog.execute();
    }

    @Override
    public void goToTermsView(final String url, final String title) {
        $goToTermsView(url, title);
    }

    public void $goToFederationView() {
        ActionResult actionResult_ = new ActionResult();
        ActionResult result = new ActionResult();
        FragmentManager fragmentManager_ = ((AppCompatActivity) activity).getSupportFragmentManager();
        // Checked before any holder is created, so nothing is built when the fragment manager has
        // already saved its state.
        if (fragmentManager_.isStateSaved())
        {
            result.finished = true;
            return;
        }
        FederationFragmentActionHolder_ federationFragment = FederationFragmentActionHolder_.getInstance_(context_);
        federationFragment.init();
        federationFragment.addToBackStack();
        federationFragment.build(null);
        // The animations are set on the holder's transaction after build and before execute. They
        // are, in order, enter, exit, and the pop-enter and pop-exit used when the back stack
        // returns.
        federationFragment.transaction().setCustomAnimations(
                R.anim.move_right_in_activity,
                R.anim.move_left_out_activity,
                R.anim.move_left_in_activity,
                R.anim.move_right_out_activity
        );
        federationFragment.execute();
    }

    @Override
    public void goToFederationView() {
        $goToFederationView();
    }
}
