/*
 * Subclass of EditProfileNavigator that keeps the context it was created with. init_ copies that
 * context into the inherited context field and, only when it is an Activity, into activity as
 * well. rebind swaps the context and repeats this. showEditProfile runs a fragment action tagged
 * "editFragment".
 */
package com.telvolin.view.main.edit;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class EditProfileNavigator_ extends EditProfileNavigator {

  private Context context_;

  private Object rootFragment_;

  private EditProfileNavigator_(Context context) {
    context_ = context;
    init_();
  }

  private EditProfileNavigator_(Context context, Object rootFragment) {
    context_ = context;
    rootFragment_ = rootFragment;
    init_();
  }

  /**
   * Each call builds a new navigator; instances are not cached.
   */
  public static EditProfileNavigator_ getInstance_(Context context) {
    return new EditProfileNavigator_(context);
  }

  public static EditProfileNavigator_ getInstance_(Context context, Object rootFragment) {
    return new EditProfileNavigator_(context, rootFragment);
  }

  private void init_() {
    if (context_ instanceof Activity) {
      activity = ((Activity) context_);
    } else {
      // A non-Activity context only logs, so activity keeps its earlier value, null on a new
      // instance, and goBack then does nothing.
      Log.w("EditProfileNavigator_", ((("Due to Context class " + (this.context_.getClass().getSimpleName())) + ", ") + "the /*@RootContext*/ Activity won\'t be populated"));
    }
    context = context_;
  }

  public void rebind(Context context) {
    context_ = context;
    init_();
  }

  @Override
  public void showEditProfile() {
    $showEditProfile();
  }

  public void $showEditProfile() {
    EditProfileFragmentActionHolder_ action_ = EditProfileFragmentActionHolder_.getInstance_(context_);
    action_.init("editFragment");
    action_.build(null);
    action_.execute();
  }

  public void $goToChangePasswordView() {
  }

  private void ensureImports() {
  }
}
