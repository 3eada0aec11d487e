/*
 * Abstract data binding for the item_smaller_arsenal_ball layout that holds its four views as
 * public fields. Each static inflate and bind method passes the layout id to ViewDataBinding,
 * which builds the concrete subclass registered for that layout. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemSmallerArsenalBallBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ballImage;

  @NonNull
  public final TextView ballName;

  @NonNull
  public final TextView ballNumber;

  @NonNull
  public final ConstraintLayout itemContainer;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
   * passes 0.
   */
  protected ItemSmallerArsenalBallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ballImage, TextView ballName, TextView ballNumber,
      ConstraintLayout itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ballImage = ballImage;
    this.ballName = ballName;
    this.ballNumber = ballNumber;
    this.itemContainer = itemContainer;
  }

  @NonNull
  public static ItemSmallerArsenalBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallerArsenalBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater uses root for layout params even when attachToRoot is false, and adds the new
    // view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemSmallerArsenalBallBinding>inflateInternal(inflater, R.layout.item_smaller_arsenal_ball, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallerArsenalBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallerArsenalBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params written on the layout's root are not resolved against a
    // container, so the caller must supply params when adding the view.
    return ViewDataBinding.<ItemSmallerArsenalBallBinding>inflateInternal(inflater, R.layout.item_smaller_arsenal_ball, null, false, component);
  }

  public static ItemSmallerArsenalBallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallerArsenalBallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id is mapped to this binding's subclass.
    return (ItemSmallerArsenalBallBinding)bind(component, view, R.layout.item_smaller_arsenal_ball);
  }
}
