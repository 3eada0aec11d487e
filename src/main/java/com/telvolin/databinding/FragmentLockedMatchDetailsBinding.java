/*
 * Declares the views and the single view-model slot for the locked match details layout, leaving
 * the setter to a subclass. The constructor only stores seven views and registers no child
 * bindings. Every inflate and bind method resolves to R.layout.fragment_locked_match_details, and
 * the overloads without a component pass DataBindingUtil's default.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.matches.details.locked.MatchLockedDetailsViewModel;
import com.telvolin.widgets.shadow.ShadowView;

/**
 * getViewModel returns whatever setViewModel last stored, and null before any call.
 */
public abstract class FragmentLockedMatchDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeForMatch;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final ShadowView lockedButton;

  @NonNull
  public final RelativeLayout matchIsOpenSection;

  @NonNull
  public final TextView title;

  /**
   * Protected so the subclass setter can assign it; getViewModel reads it back.
   */
  @Bindable
  protected MatchLockedDetailsViewModel mViewModel;

  protected FragmentLockedMatchDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText codeForMatch, ImageView coverImage, LinearLayout imageContainer,
      LinearLayout infoContainer, ShadowView lockedButton, RelativeLayout matchIsOpenSection,
      TextView title) {
    // The subclass chooses the local field count, so this base class makes no assumption about
    // what is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeForMatch = codeForMatch;
    this.coverImage = coverImage;
    this.imageContainer = imageContainer;
    this.infoContainer = infoContainer;
    this.lockedButton = lockedButton;
    this.matchIsOpenSection = matchIsOpenSection;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable MatchLockedDetailsViewModel viewModel);

  @Nullable
  public MatchLockedDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLockedMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLockedMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLockedMatchDetailsBinding>inflateInternal(inflater, R.layout.fragment_locked_match_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLockedMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLockedMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attach, so the caller must place the returned root into a
    // hierarchy.
    return ViewDataBinding.<FragmentLockedMatchDetailsBinding>inflateInternal(inflater, R.layout.fragment_locked_match_details, null, false, component);
  }

  public static FragmentLockedMatchDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLockedMatchDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was laid out from this same layout id.
    return (FragmentLockedMatchDetailsBinding)bind(component, view, R.layout.fragment_locked_match_details);
  }
}
