/*
 * Declares the views of the bowling-center selection dialog and a single bindable
 * SelectBowlingCenterViewModel, with static factories that inflate
 * R.layout.select_bowling_center_dialog or wrap an existing view. The subclass supplies
 * setViewModel, which stores into mViewModel and drives the visibility of the center list and the
 * empty-results indicator. getViewModel only reads that field back. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.play.newer.connect.select_bc.dialog.SelectBowlingCenterViewModel;

public abstract class SelectBowlingCenterDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bowlingCenters;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout matchesContainer;

  @NonNull
  public final LinearLayout noBowlingCentersIndicator;

  @NonNull
  public final EditText searchCenters;

  @NonNull
  public final LinearLayout searchClearField;

  @NonNull
  public final ImageView searchIconPlayer;

  @NonNull
  public final RelativeLayout searchPlayerContainer;

  @Bindable
  protected SelectBowlingCenterViewModel mViewModel;

  /**
   * The subclass passes 2 as _localFieldCount, one slot for each LiveData it observes on the view
   * model.
   */
  protected SelectBowlingCenterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bowlingCenters, ImageView close, TextView headerTitle,
      LinearLayout matchesContainer, LinearLayout noBowlingCentersIndicator, EditText searchCenters,
      LinearLayout searchClearField, ImageView searchIconPlayer,
      RelativeLayout searchPlayerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bowlingCenters = bowlingCenters;
    this.close = close;
    this.headerTitle = headerTitle;
    this.matchesContainer = matchesContainer;
    this.noBowlingCentersIndicator = noBowlingCentersIndicator;
    this.searchCenters = searchCenters;
    this.searchClearField = searchClearField;
    this.searchIconPlayer = searchIconPlayer;
    this.searchPlayerContainer = searchPlayerContainer;
  }

  /**
   * Abstract because storing the model must also mark it dirty and request a rebind, which the
   * subclass does.
   */
  public abstract void setViewModel(@Nullable SelectBowlingCenterViewModel viewModel);

  @Nullable
  public SelectBowlingCenterViewModel getViewModel() {
    // Returns whatever was last set, possibly null; reading it triggers no evaluation.
    return mViewModel;
  }

  @NonNull
  public static SelectBowlingCenterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectBowlingCenterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must be the one the mapper associates with the subclass, or the cast to this
    // type fails.
    return ViewDataBinding.<SelectBowlingCenterDialogBinding>inflateInternal(inflater, R.layout.select_bowling_center_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectBowlingCenterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectBowlingCenterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the dialog root gets no layout parameters from a container.
    return ViewDataBinding.<SelectBowlingCenterDialogBinding>inflateInternal(inflater, R.layout.select_bowling_center_dialog, null, false, component);
  }

  public static SelectBowlingCenterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectBowlingCenterDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // DataBindingUtil picks the binding class for the view from the layout id, and the result is
    // cast to this abstract type.
    return (SelectBowlingCenterDialogBinding)bind(component, view, R.layout.select_bowling_center_dialog);
  }
}
