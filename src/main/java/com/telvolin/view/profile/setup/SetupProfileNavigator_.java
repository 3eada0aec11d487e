/*
 * Implements the setup-profile navigation actions on top of SetupProfileNavigator by opening
 * fragments through fragment action holders that are built from the bound Context. Each public
 * override delegates to a matching $-prefixed method. That method gets a holder for hostContext,
 * calls init, applies any extra settings, and then calls build(null) followed by execute. init_
 * fills the inherited context field, and fills activity only when the host is an Activity. rebind
 * swaps the host and reruns init_ so later navigation uses the new context.
 */
package com.telvolin.view.profile.setup;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.telvolin.R;
import com.telvolin.view.main.edit.EditProfileFragmentActionHolder_;
import com.telvolin.view.main.edit.delete_account.DeleteAccountFragmentActionHolder_;

public final class SetupProfileNavigator_
  extends SetupProfileNavigator
{

  private Context hostContext;
  private Object hostRootFragment;

  private SetupProfileNavigator_(Context context) {
    super();
    hostContext = context;
    init_();
  }

  private SetupProfileNavigator_(Context context, Object rootFragment) {
    super();
    hostContext = context;
    hostRootFragment = rootFragment;
    init_();
  }

  public static SetupProfileNavigator_ getInstance_(Context context) {
    return new SetupProfileNavigator_(context);
  }

  public static SetupProfileNavigator_ getInstance_(Context context, Object rootFragment) {
    return new SetupProfileNavigator_(context, rootFragment);
  }

  /**
   * context is always replaced, but activity is assigned only for an Activity host, so after
   * rebinding to a non-Activity context activity keeps whatever value it already had.
   */
  private void init_() {
    if (hostContext instanceof Activity) {
      activity = ((Activity) hostContext);
    } else {
      Log.w("SetupProfileNavigator_", ("Due to Context class "+ hostContext.getClass().getSimpleName()+", the /*@RootContext*/ Activity won't be populated"));
    }
    context = hostContext;
  }

  public void rebind(Context context) {
    hostContext = context;
    init_();
  }

  /**
   * The holder is initialized with "editFragment" and, unlike the delete-account path, is not
   * added to the back stack here.
   */
  public void $showEditProfile() {
    {
    EditProfileFragmentActionHolder_ _fragmentActionHolder = EditProfileFragmentActionHolder_
        .getInstance_(hostContext);
    _fragmentActionHolder.init("editFragment");
    _fragmentActionHolder.build(null);
    _fragmentActionHolder.execute();
    }
  }

  @Override
  public void showEditProfile() {
    $showEditProfile();
  }

  /**
   * The holder is put on the back stack, so back navigation returns to the current screen. The
   * four animations are set on the holder's transaction after build and before execute.
   */
  public void $goToDeleteAccount() {
    {
    DeleteAccountFragmentActionHolder_ _fragmentActionHolder = DeleteAccountFragmentActionHolder_
        .getInstance_(hostContext);
    _fragmentActionHolder.init();
    _fragmentActionHolder.addToBackStack();
    _fragmentActionHolder.build(null);
    _fragmentActionHolder.transaction()
      .setCustomAnimations(R.anim.move_right_in_activity,R.anim.move_left_out_activity,R.anim.move_left_in_activity,R.anim.move_right_out_activity);
    _fragmentActionHolder.execute();
    }
  }

  @Override
  public void goToDeleteAccount() {
    $goToDeleteAccount();
  }

  /**
   * selectedTab and animateLangOption are passed to the holder after init and before build, so
   * they are part of what build and execute use for the setup fragment.
   */
  public void $showSetupView(final int selectedTab, final boolean animateLangOption) {
    {
    SetupProfileFragmentActionHolder_ _fragmentActionHolder = SetupProfileFragmentActionHolder_
        .getInstance_(SetupProfileNavigator_.this.hostContext);
    _fragmentActionHolder.init();
    _fragmentActionHolder.selectedTab(selectedTab);
    _fragmentActionHolder.animateLangOption(animateLangOption);
    _fragmentActionHolder.build(null);
    _fragmentActionHolder.execute();
    }
  }

  @Override
  public void showSetupView(final int selectedTab, final boolean animateLangOption) {
    $showSetupView(selectedTab, animateLangOption);
  }

  private void ensureImports() {
  }

}
