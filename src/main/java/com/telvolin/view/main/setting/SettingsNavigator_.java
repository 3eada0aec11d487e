/*
 * Concrete navigator that fills the inherited activity and context from a supplied Context and
 * implements most navigation through action holders. Each $ method creates a holder, calls init,
 * applies its options, then calls build and execute in that order; the overrides only forward to
 * these methods. Dialog holders are kept in fields after use, while fragment holders stay local.
 * Each getInstance_ call makes a new instance, and rebind points an existing one at another
 * Context.
 */
package com.telvolin.view.main.setting;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.telvolin.R;
import com.telvolin.view.main.edit.delete_account.DeleteAccountFragmentActionHolder_;
import com.telvolin.view.main.setting.blocked_users.BlockedUsersFragmentActionHolder_;
import com.telvolin.view.main.url.DialogChangeUrlActivityActionHolder_;
import com.telvolin.view.main.url.ws.DialogChangeWsActivityActionHolder_;
import com.telvolin.view.matches.agreement.ContestRulesDialogActionHolder_;

public final class SettingsNavigator_
    extends SettingsNavigator
{

    /**
     * Root Context used for every action holder; rebind replaces it.
     */
    private Context context_;
    /**
     * Kept from the two-argument factory but not read by this class.
     */
    private Object rootFragment_;
    /**
     * Each of these fields holds the most recent holder of its kind, and every call replaces it.
     */
    private DialogChangeUrlActivityActionHolder_ $DialogChangeUrlActivity2197;
    private DialogChangeWsActivityActionHolder_ $DialogChangeWsActivity2700;
    private ContestRulesDialogActionHolder_ $ContestRulesDialog2823;

    private SettingsNavigator_(Context context) {
        super();
        context_ = context;
        init_();
    }

    private SettingsNavigator_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Returns a new navigator each time; nothing is shared between calls.
     */
    public static SettingsNavigator_ getInstance_(Context context) {
        return new SettingsNavigator_(context);
    }

    public static SettingsNavigator_ getInstance_(Context context, Object rootFragment) {
        return new SettingsNavigator_(context, rootFragment);
    }

    private void init_() {
        // activity is assigned only for an Activity Context; otherwise a warning is logged and
        // activity keeps its previous value, which after rebind can be the old Activity. context
        // is updated in every case.
        if (context_ instanceof Activity) {
            activity = (Activity) context_;
        } else {
            Log.w("SettingsNavigator_", ("Due to Context class "+ context_ .getClass().getSimpleName())+", the /*@RootContext*/ Activity won't be populated");
        }
        context = context_;
    }

    /**
     * Re-runs init_ so that activity and context follow the new Context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void $showSettings() {
        SettingsFragmentActionHolder_ $actionHolderSettingsFragment2093 = SettingsFragmentActionHolder_.getInstance_(context_);
        $actionHolderSettingsFragment2093 .init();
        // No options are set before build, so the settings fragment opens with its defaults.
        $actionHolderSettingsFragment2093 .build(null);
        $actionHolderSettingsFragment2093 .execute();
    }

    @Override
    public void showSettings() {
        $showSettings();
    }

    public void $goToDeleteAccount() {
        DeleteAccountFragmentActionHolder_ $actionHolderDeleteAccountFragment2296 = DeleteAccountFragmentActionHolder_.getInstance_(context_);
        $actionHolderDeleteAccountFragment2296 .init();
        // addToBackStack and the custom animations are both applied before execute, so back
        // navigation pops this fragment with the reverse slide.
        $actionHolderDeleteAccountFragment2296 .addToBackStack();
        $actionHolderDeleteAccountFragment2296 .build(null);
        $actionHolderDeleteAccountFragment2296 .transaction().setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity) ;
        $actionHolderDeleteAccountFragment2296 .execute();
    }

    @Override
    public void goToDeleteAccount() {
        $goToDeleteAccount();
    }

    public void $goToChangeUrlView() {
        $DialogChangeUrlActivity2197 = DialogChangeUrlActivityActionHolder_.getInstance_(context_);
        $DialogChangeUrlActivity2197 .init();
        // setBuilder gets the root Context before any option is set, following the init, builder,
        // options, build, execute order that every dialog holder here uses.
        $DialogChangeUrlActivity2197 .setBuilder(context_);
        $DialogChangeUrlActivity2197 .logInBeforeContinue(true);
        $DialogChangeUrlActivity2197 .build(null, null);
        $DialogChangeUrlActivity2197 .execute();
    }

    @Override
    public void goToChangeUrlView() {
        $goToChangeUrlView();
    }

    public void $goToBlockedUsers() {
        BlockedUsersFragmentActionHolder_ $actionHolderBlockedUsersFragment2767 = BlockedUsersFragmentActionHolder_.getInstance_(context_);
        $actionHolderBlockedUsersFragment2767 .init();
        $actionHolderBlockedUsersFragment2767 .addToBackStack();
        $actionHolderBlockedUsersFragment2767 .build(null);
        $actionHolderBlockedUsersFragment2767 .transaction().setCustomAnimations(R.anim.move_right_in_activity, R.anim.move_left_out_activity, R.anim.move_left_in_activity, R.anim.move_right_out_activity) ;
        $actionHolderBlockedUsersFragment2767 .execute();
    }

    @Override
    public void goToBlockedUsers() {
        $goToBlockedUsers();
    }

    public void $goToChangeWsView() {
        $DialogChangeWsActivity2700 = DialogChangeWsActivityActionHolder_.getInstance_(context_);
        $DialogChangeWsActivity2700 .init();
        $DialogChangeWsActivity2700 .setBuilder(context_);
        $DialogChangeWsActivity2700 .build(null, null);
        $DialogChangeWsActivity2700 .execute();
    }

    @Override
    public void goToChangeWsView() {
        $goToChangeWsView();
    }

    public void $goToTermsView(final String $agreementName, final String $titleForHeader) {
        // The Runnable copies the arguments into final fields and runs at once on the caller's
        // thread; nothing is deferred.
        new Runnable() {

            final String agreementName = $agreementName;
            final String titleForHeader = $titleForHeader;

            @Override
            public void run() {
                $ContestRulesDialog2823 = ContestRulesDialogActionHolder_.getInstance_(context_);
                $ContestRulesDialog2823 .init();
                $ContestRulesDialog2823 .setBuilder(context_);
                // agreementName is passed unchanged as the agreementUrl option.
                $ContestRulesDialog2823 .agreementUrl(agreementName);
                $ContestRulesDialog2823 .titleForHeader(titleForHeader);
                $ContestRulesDialog2823 .build(null, null);
                $ContestRulesDialog2823 .execute();
            }

        }
        .run();
    }

    @Override
    public void goToTermsView(final String agreementName, final String titleForHeader) {
        $goToTermsView(agreementName, titleForHeader);
    }

    private void ensureImports() {
    }

}
