/*
 * Declares the view handles and the three bindable values (title, description and highlighted
 * flag) of the reusable fragment_claim_game_blocks_button layout, with static helpers that inflate
 * it or wrap an existing view. The claim-blocks binding holds three instances and sets these
 * values on each. The subclass implements the abstract setters and turns the values into view
 * updates. Overloads without a component pass the default DataBindingComponent on to the ones that
 * take it.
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

public abstract class FragmentClaimGameBlocksButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView title;

  /**
   * No public view field shows the description; the subclass keeps the text view that displays it
   * private.
   */
  @Bindable
  protected String mDescription;

  @Bindable
  protected String mTitle;

  /**
   * A boxed Boolean, so null is possible; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mHighlighted;

  /**
   * Stores only the three views with ids that callers may need directly.
   */
  protected FragmentClaimGameBlocksButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, ImageView iconRight, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconRight = iconRight;
    this.title = title;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * A null value is accepted and shown the same as false.
   */
  public abstract void setHighlighted(@Nullable Boolean highlighted);

  @Nullable
  public Boolean getHighlighted() {
    return mHighlighted;
  }

  @NonNull
  public static FragmentClaimGameBlocksButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_claim_game_blocks_button, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentClaimGameBlocksButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding mapped for R.layout.fragment_claim_game_blocks_button,
    // which the type argument then types as this class.
    return ViewDataBinding.<FragmentClaimGameBlocksButtonBinding>inflateInternal(inflater, R.layout.fragment_claim_game_blocks_button, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClaimGameBlocksButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_claim_game_blocks_button, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentClaimGameBlocksButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClaimGameBlocksButtonBinding>inflateInternal(inflater, R.layout.fragment_claim_game_blocks_button, null, false, component);
  }

  @NonNull
  public static FragmentClaimGameBlocksButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentClaimGameBlocksButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding built for the view, and the cast narrows it to this type.
    return (FragmentClaimGameBlocksButtonBinding)bind(component, view, R.layout.fragment_claim_game_blocks_button);
  }
}
