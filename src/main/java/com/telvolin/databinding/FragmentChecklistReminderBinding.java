/*
 * Declares the data-bound holder for fragment_checklist_reminder, exposing the card, continue
 * button, guideline, checklist image and do-not-show-again switch. It has no bindable variables,
 * and its concrete subclass only sets text on its binding pass. The static inflate and bind
 * overloads hand the layout id to ViewDataBinding, which returns that subclass. The overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class FragmentChecklistReminderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout continueButton;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final ImageView imageViewChecklist;

  @NonNull
  public final SwitchCompat switchDontShowAgain;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  protected FragmentChecklistReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, FrameLayout continueButton, Guideline guideline12,
      ImageView imageViewChecklist, SwitchCompat switchDontShowAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.continueButton = continueButton;
    this.guideline12 = guideline12;
    this.imageViewChecklist = imageViewChecklist;
    this.switchDontShowAgain = switchDontShowAgain;
  }

  @NonNull
  public static FragmentChecklistReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChecklistReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so the library adds the inflated view to root itself when asked.
    return ViewDataBinding.<FragmentChecklistReminderBinding>inflateInternal(inflater, R.layout.fragment_checklist_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChecklistReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChecklistReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so layout parameters declared on the layout's top view have no
    // parent to resolve against.
    return ViewDataBinding.<FragmentChecklistReminderBinding>inflateInternal(inflater, R.layout.fragment_checklist_reminder, null, false, component);
  }

  @NonNull
  public static FragmentChecklistReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChecklistReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the library creates for view; the cast narrows the
    // generic result to this type.
    return (FragmentChecklistReminderBinding)bind(component, view, R.layout.fragment_checklist_reminder);
  }
}
