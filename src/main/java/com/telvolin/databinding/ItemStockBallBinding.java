/*
 * Declares the binding type for item_stock_ball, exposing an addThisBallButton Button and
 * commonBallData, the nested binding of an included layout. The static factories fill in
 * DataBindingUtil.getDefaultComponent() when none is given. The deprecated overloads then pass the
 * layout id to ViewDataBinding to inflate a new tree or bind an existing view.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvolin.R;

/**
 * Holds the views of item_stock_ball.
 */
public abstract class ItemStockBallBinding extends ViewDataBinding {
  @NonNull
  public final Button addThisBallButton;

  /**
   * A full binding object for the included layout rather than a plain view. The concrete subclass
   * forwards invalidation, pending checks and lifecycle owner to it.
   */
  @NonNull
  public final CommonBallIconNameManufacturerBinding commonBallData;

  /**
   * Both references come from the subclass, which pulls them out of the mapped view array. The
   * fields are final after this.
   */
  protected ItemStockBallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addThisBallButton,
      CommonBallIconNameManufacturerBinding commonBallData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addThisBallButton = addThisBallButton;
    this.commonBallData = commonBallData;
  }

  @NonNull
  public static ItemStockBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is left
    // unattached.
    return ViewDataBinding.<ItemStockBallBinding>inflateInternal(inflater, R.layout.item_stock_ball, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStockBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and attachToRoot false.
    return ViewDataBinding.<ItemStockBallBinding>inflateInternal(inflater, R.layout.item_stock_ball, null, false, component);
  }

  @NonNull
  public static ItemStockBallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockBallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast narrows it to this type.
    return (ItemStockBallBinding)bind(component, view, R.layout.item_stock_ball);
  }
}
