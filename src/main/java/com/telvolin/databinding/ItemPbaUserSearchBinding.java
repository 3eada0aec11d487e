/*
 * Abstract data-binding base for the item_pba_user_search layout, exposing an avatar view, an item
 * container and a name text view alongside a bindable ComparisonBowler model. setModel is left to
 * a subclass, and getModel returns whatever was last stored. Each static inflate or bind overload
 * passes the layout id to a ViewDataBinding helper, and the overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.model.pba.ComparisonBowler;
import com.telvolin.widgets.UserAvatarView;

public abstract class ItemPbaUserSearchBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatarView avatarContainer;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView name;

  /**
   * May be null, as getModel's annotation allows, until a model is set.
   */
  @Bindable
  protected ComparisonBowler mModel;

  /**
   * The views arrive already located by a subclass, in this parameter order.
   */
  protected ItemPbaUserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserAvatarView avatarContainer, ConstraintLayout itemContainer, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarContainer = avatarContainer;
    this.itemContainer = itemContainer;
    this.name = name;
  }

  public abstract void setModel(@Nullable ComparisonBowler model);

  @Nullable
  public ComparisonBowler getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPbaUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPbaUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPbaUserSearchBinding>inflateInternal(inflater, R.layout.item_pba_user_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPbaUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPbaUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view.
    return ViewDataBinding.<ItemPbaUserSearchBinding>inflateInternal(inflater, R.layout.item_pba_user_search, null, false, component);
  }

  public static ItemPbaUserSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPbaUserSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding runtime which binding to build for this view; the
    // result is cast to this type.
    return (ItemPbaUserSearchBinding)bind(component, view, R.layout.item_pba_user_search);
  }
}
