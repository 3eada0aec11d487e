/*
 * Abstract binding for the subscription-benefit row: it holds the row's icon and description views
 * and three bindable values (an image string, a text and a placeholder resource id) that feed
 * them. The getters return the stored fields, while the setters are abstract, so storing a value
 * and scheduling the view update happen in the concrete subclass. Callers get an instance by
 * inflating R.layout.item_subscription_benefits_layout through an inflate overload, or by
 * attaching to an already-inflated view through bind. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class ItemSubscriptionBenefitsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBenefit;

  @NonNull
  public final TextView textViewBenefitDescription;

  /**
   * These three protected fields are written by the subclass setters and read back by the getters
   * and the rebind; assigning one directly skips the dirty-flag bookkeeping, so the views would
   * not refresh.
   */
  @Bindable
  protected String mImage;

  @Bindable
  protected String mText;

  /**
   * Android resource id that travels with mImage into the icon binding; it stays 0 until
   * setPlaceHolderRes is called.
   */
  @Bindable
  protected int mPlaceHolderRes;

  protected ItemSubscriptionBenefitsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewBenefit, TextView textViewBenefitDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBenefit = imageViewBenefit;
    this.textViewBenefitDescription = textViewBenefitDescription;
  }

  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setPlaceHolderRes(int placeHolderRes);

  public int getPlaceHolderRes() {
    return mPlaceHolderRes;
  }

  @NonNull
  public static ItemSubscriptionBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; with attachToRoot true, the
    // inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionBenefitsLayoutBinding>inflateInternal(inflater, R.layout.item_subscription_benefits_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the row comes back unattached and without layout params taken from
    // a parent.
    return ViewDataBinding.<ItemSubscriptionBenefitsLayoutBinding>inflateInternal(inflater, R.layout.item_subscription_benefits_layout, null, false, component);
  }

  public static ItemSubscriptionBenefitsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionBenefitsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for view belongs to this layout.
    return (ItemSubscriptionBenefitsLayoutBinding)bind(component, view, R.layout.item_subscription_benefits_layout);
  }
}
