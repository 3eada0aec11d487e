/*
 * Declares the data-binding holder for the item_cut_floating_match layout, exposing four child
 * views and one bindable String, mCutScore. The static inflate and bind overloads resolve the
 * layout through the ViewDataBinding base, using the default binding component unless one is
 * passed in. Because the class is abstract, each call returns a concrete subclass that implements
 * setCutScore and pushes the value into the views.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemCutFloatingMatchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cutSectionContainer;

  @NonNull
  public final RoundedImageView roundedImageView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textViewCut;

  /**
   * Written by setCutScore in the concrete subclass; getCutScore only returns it, so reading the
   * value never schedules a rebind.
   */
  @Bindable
  protected String mCutScore;

  protected ItemCutFloatingMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cutSectionContainer, RoundedImageView roundedImageView2, TextView textView6,
      TextView textViewCut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cutSectionContainer = cutSectionContainer;
    this.roundedImageView2 = roundedImageView2;
    this.textView6 = textView6;
    this.textViewCut = textViewCut;
  }

  public abstract void setCutScore(@Nullable String cutScore);

  @Nullable
  public String getCutScore() {
    return mCutScore;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() so callers need not pass a component; the
   * deprecated four-argument overload does the actual inflation of this layout id.
   */
  @NonNull
  public static ItemCutFloatingMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCutFloatingMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCutFloatingMatchBinding>inflateInternal(inflater, R.layout.item_cut_floating_match, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCutFloatingMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCutFloatingMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCutFloatingMatchBinding>inflateInternal(inflater, R.layout.item_cut_floating_match, null, false, component);
  }

  /**
   * For a view already inflated from item_cut_floating_match; passes the default component to the
   * deprecated overload, which casts the base-class result to this type.
   */
  public static ItemCutFloatingMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCutFloatingMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCutFloatingMatchBinding)bind(component, view, R.layout.item_cut_floating_match);
  }
}
