/*
 * Declares the binding for layout_post_user_information. It exposes the avatar view and the post
 * options text view as public final fields, and holds a PostItem model and a FeedsHelper formatter
 * as bindable variables. Callers create it through the static inflate or bind methods. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, which asks ViewDataBinding to inflate or wrap the layout. The setters are
 * abstract, so a subclass decides how a new model or formatter marks the binding dirty, and the
 * getters read the protected fields straight back.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvolin.R;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.view.feed.new_.vmodel.repository.model.PostItem;
import com.telvolin.widgets.SubscriptionAwareUserAvatarView;

/**
 * Holds the views of layout_post_user_information.
 */
public abstract class LayoutPostUserInformationBinding extends ViewDataBinding {
  @NonNull
  public final SubscriptionAwareUserAvatarView imageViewPlayer;

  @NonNull
  public final TextView postOptions;

  @Bindable
  protected PostItem mModel;

  /**
   * Same contract as mModel, under BR.formatter; null is allowed by both the setter and getter
   * annotations.
   */
  @Bindable
  protected FeedsHelper mFormatter;

  protected LayoutPostUserInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubscriptionAwareUserAvatarView imageViewPlayer,
      TextView postOptions) {
    // The subclass finds these view references in the inflated hierarchy before calling this
    // constructor, so they are set once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewPlayer = imageViewPlayer;
    this.postOptions = postOptions;
  }

  public abstract void setModel(@Nullable PostItem model);

  @Nullable
  public PostItem getModel() {
    return mModel;
  }

  public abstract void setFormatter(@Nullable FeedsHelper formatter);

  @Nullable
  public FeedsHelper getFormatter() {
    return mFormatter;
  }

  @NonNull
  public static LayoutPostUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPostUserInformationBinding>inflateInternal(inflater, R.layout.layout_post_user_information, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPostUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPostUserInformationBinding>inflateInternal(inflater, R.layout.layout_post_user_information, null, false, component);
  }

  @NonNull
  public static LayoutPostUserInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostUserInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPostUserInformationBinding)bind(component, view, R.layout.layout_post_user_information);
  }
}
