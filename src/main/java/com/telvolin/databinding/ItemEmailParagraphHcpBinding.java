/*
 * Declares the data-binding holder for the item_email_paragraph_hcp layout, exposing a
 * LinearLayout and two TextViews plus one bindable EmailParagraphHCP. The inflate and bind
 * overloads resolve the layout through the ViewDataBinding base, using the default binding
 * component unless one is passed in. Because the class is abstract, each call returns a concrete
 * subclass that implements the setter and fills the views from the model.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.model.hcp.EmailParagraphHCP;

public abstract class ItemEmailParagraphHcpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noticeContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Stored by the subclass setter, which also schedules the rebind; the getter here only reads it.
   */
  @Bindable
  protected EmailParagraphHCP mItemEmailParagraphHCP;

  protected ItemEmailParagraphHcpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout noticeContainer, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeContainer = noticeContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setItemEmailParagraphHCP(@Nullable EmailParagraphHCP itemEmailParagraphHCP);

  @Nullable
  public EmailParagraphHCP getItemEmailParagraphHCP() {
    return mItemEmailParagraphHCP;
  }

  /**
   * Delegates to the deprecated overload with DataBindingUtil.getDefaultComponent(); both inflate
   * this class's layout id through inflateInternal.
   */
  @NonNull
  public static ItemEmailParagraphHcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmailParagraphHcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmailParagraphHcpBinding>inflateInternal(inflater, R.layout.item_email_paragraph_hcp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmailParagraphHcpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmailParagraphHcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmailParagraphHcpBinding>inflateInternal(inflater, R.layout.item_email_paragraph_hcp, null, false, component);
  }

  /**
   * For a view already inflated from item_email_paragraph_hcp; the base bind is given this layout
   * id, and its result is cast to this type.
   */
  public static ItemEmailParagraphHcpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmailParagraphHcpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEmailParagraphHcpBinding)bind(component, view, R.layout.item_email_paragraph_hcp);
  }
}
