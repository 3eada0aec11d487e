/*
 * Declares the binding API for layout_checklist_reminder: public references to a Guideline and an
 * ImageView plus one bindable text value. Setting the text is abstract, so a concrete subclass
 * decides how it reaches the view; the static inflate and bind methods route through
 * ViewDataBinding, which creates the concrete binding for this layout ID.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class LayoutChecklistReminderBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final ImageView imageViewChecklist;

  /**
   * Holds the last value passed to setTextToDisplay; getTextToDisplay returns it as is, null
   * included.
   */
  @Bindable
  protected String mTextToDisplay;

  protected LayoutChecklistReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline12, ImageView imageViewChecklist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline12 = guideline12;
    this.imageViewChecklist = imageViewChecklist;
  }

  public abstract void setTextToDisplay(@Nullable String textToDisplay);

  @Nullable
  public String getTextToDisplay() {
    return mTextToDisplay;
  }

  @NonNull
  public static LayoutChecklistReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChecklistReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChecklistReminderBinding>inflateInternal(inflater, R.layout.layout_checklist_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChecklistReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChecklistReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChecklistReminderBinding>inflateInternal(inflater, R.layout.layout_checklist_reminder, null, false, component);
  }

  public static LayoutChecklistReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChecklistReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding class to build for view; the cast only
    // narrows the general result to this type.
    return (LayoutChecklistReminderBinding)bind(component, view, R.layout.layout_checklist_reminder);
  }
}
