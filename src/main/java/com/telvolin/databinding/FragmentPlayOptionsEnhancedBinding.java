/*
 * Declares the binding surface for the fragment_play_options_enhanced layout: final references to
 * its views and a single bindable UIState variable. The setter is abstract, so a concrete subclass
 * decides how a new state is stored and applied. getUIState only returns whatever was last stored
 * in mUIState. Inflation and binding go through ViewDataBinding with the default binding component
 * unless a deprecated overload passes one.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.play.newer.viewmodel.UIState;
import com.telvolin.widgets.shadow.ShadowView;

public abstract class FragmentPlayOptionsEnhancedBinding extends ViewDataBinding {
  @NonNull
  public final TextView allowLocation;

  @NonNull
  public final LinearLayout errorSection;

  @NonNull
  public final ConstraintLayout fragmentPlayOptions;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final LinearLayout locationManagerContainer;

  @NonNull
  public final TextView nearbyCentersSubtitle;

  @NonNull
  public final TextView nearbyCentersTitle;

  @NonNull
  public final RecyclerView recyclerViewPlayView;

  @NonNull
  public final ShadowView tryAgain;

  /**
   * Stays null until a subclass stores a state here; the getter returns exactly this field.
   */
  @Bindable
  protected UIState mUIState;

  /**
   * Fields are filled once here from views the subclass resolves. Because they are final, a
   * binding never switches to other views.
   */
  protected FragmentPlayOptionsEnhancedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allowLocation, LinearLayout errorSection,
      ConstraintLayout fragmentPlayOptions, ProgressBar loadingData,
      LinearLayout locationManagerContainer, TextView nearbyCentersSubtitle,
      TextView nearbyCentersTitle, RecyclerView recyclerViewPlayView, ShadowView tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowLocation = allowLocation;
    this.errorSection = errorSection;
    this.fragmentPlayOptions = fragmentPlayOptions;
    this.loadingData = loadingData;
    this.locationManagerContainer = locationManagerContainer;
    this.nearbyCentersSubtitle = nearbyCentersSubtitle;
    this.nearbyCentersTitle = nearbyCentersTitle;
    this.recyclerViewPlayView = recyclerViewPlayView;
    this.tryAgain = tryAgain;
  }

  public abstract void setUIState(@Nullable UIState UIState);

  @Nullable
  public UIState getUIState() {
    return mUIState;
  }

  @NonNull
  public static FragmentPlayOptionsEnhancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayOptionsEnhancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding built for it.
    return ViewDataBinding.<FragmentPlayOptionsEnhancedBinding>inflateInternal(inflater, R.layout.fragment_play_options_enhanced, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayOptionsEnhancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayOptionsEnhancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<FragmentPlayOptionsEnhancedBinding>inflateInternal(inflater, R.layout.fragment_play_options_enhanced, null, false, component);
  }

  public static FragmentPlayOptionsEnhancedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayOptionsEnhancedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this layout; the result of the general bind is cast to this type.
    return (FragmentPlayOptionsEnhancedBinding)bind(component, view, R.layout.fragment_play_options_enhanced);
  }
}
