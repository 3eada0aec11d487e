/*
 * Declares the data-bound view of the support message layout: eighteen view fields, among them a
 * RecyclerView, a TextInputEditText, a ProgressBar, several image views and containers and an
 * AppCompat Toolbar, plus a bindable NewSupportViewModel. A subclass supplies setViewModel and
 * decides how the model is stored in mViewModel, which getViewModel reads back. Inflation and
 * binding all route through ViewDataBinding with the activity_support_message layout. The shorter
 * overloads fill in DataBindingUtil's default component.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.telvolin.R;
import com.telvolin.view.messages.vmodel.NewSupportViewModel;
import com.telvolin.widgets.shadow.ShadowView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivitySupportMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alertContainer;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final ImageView cancelSendPictureImageView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final ImageView imageButtonAddAttachment;

  @NonNull
  public final ImageView imageButtonSendMessage;

  @NonNull
  public final ShapeableImageView imageViewCustomer;

  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final RoundedImageView previewImageView;

  @NonNull
  public final RecyclerView recyclerViewMessages;

  @NonNull
  public final ShadowView reloadConversation;

  @NonNull
  public final LinearLayout sendContainer;

  @NonNull
  public final ConstraintLayout sendImageContainer;

  @NonNull
  public final TextInputEditText sendMessageContainer;

  @NonNull
  public final Toolbar toolbarSupportMessage;

  /**
   * Null until a subclass stores a model; only subclasses write this field.
   */
  @Bindable
  protected NewSupportViewModel mViewModel;

  /**
   * Parameters are stored in the order listed, and several share a type, with four ImageView and
   * four LinearLayout parameters among them, so argument order alone decides which field receives
   * which view.
   */
  protected ActivitySupportMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout alertContainer, TextView alertText,
      ImageView cancelSendPictureImageView, ImageView closeIcon, LinearLayout errorContainer,
      ImageView imageButtonAddAttachment, ImageView imageButtonSendMessage,
      ShapeableImageView imageViewCustomer, LinearLayout itemsContainer,
      LinearLayout loadingContainer, ProgressBar loadingData, RoundedImageView previewImageView,
      RecyclerView recyclerViewMessages, ShadowView reloadConversation,
      LinearLayout sendContainer, ConstraintLayout sendImageContainer,
      TextInputEditText sendMessageContainer, Toolbar toolbarSupportMessage) {
    // _localFieldCount is passed on so the base class can size its observable tracking before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertContainer = alertContainer;
    this.alertText = alertText;
    this.cancelSendPictureImageView = cancelSendPictureImageView;
    this.closeIcon = closeIcon;
    this.errorContainer = errorContainer;
    this.imageButtonAddAttachment = imageButtonAddAttachment;
    this.imageButtonSendMessage = imageButtonSendMessage;
    this.imageViewCustomer = imageViewCustomer;
    this.itemsContainer = itemsContainer;
    this.loadingContainer = loadingContainer;
    this.loadingData = loadingData;
    this.previewImageView = previewImageView;
    this.recyclerViewMessages = recyclerViewMessages;
    this.reloadConversation = reloadConversation;
    this.sendContainer = sendContainer;
    this.sendImageContainer = sendImageContainer;
    this.sendMessageContainer = sendMessageContainer;
    this.toolbarSupportMessage = toolbarSupportMessage;
  }

  /**
   * Abstract: each concrete subclass decides what storing a model triggers, and getViewModel sees
   * the model only if the subclass writes mViewModel.
   */
  public abstract void setViewModel(@Nullable NewSupportViewModel viewModel);

  @Nullable
  public NewSupportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySupportMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the deprecated overload, which stays available
    // for callers that pass their own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated root is returned unattached even when a root is given;
    // the given root then only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_support_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupportMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_support_message, null, false, component);
  }

  @NonNull
  public static ActivitySupportMessageBinding bind(@NonNull View view) {
    // The view must be the root of an activity_support_message layout; the overload below passes
    // that layout id to ViewDataBinding.bind and casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySupportMessageBinding)bind(component, view, R.layout.activity_support_message);
  }
}
