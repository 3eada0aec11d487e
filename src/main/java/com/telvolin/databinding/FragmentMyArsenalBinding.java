/*
 * Declares the data binding for the arsenal layout. Along with typed references to ten views it
 * holds a bindable UiState that layout expressions can read. Unlike a plain view binding it is
 * abstract and leaves inflation and binding to ViewDataBinding, passing the layout id and a
 * binding component. The non-deprecated overloads supply the default component from
 * DataBindingUtil. setUiState is abstract, so any instance handed back must be of a concrete
 * subclass that implements it.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixrilix.uicomponentslt.drawable.RoundedShadowButton;
import com.telvolin.R;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.UiState;

/**
 * A view binding class for the layout: fragment_my_arsenal.xml.
 * This is an implementation of the {@link ViewDataBinding}.
 *
 * This class uses data binding to bind fields to values.
 */
@SuppressWarnings({"ALL", "AndroidJdkLibsChecker"})
public abstract class FragmentMyArsenalBinding extends ViewDataBinding {
  // Protected and annotated @Bindable so data binding can treat it as an observable property;
  // getUiState reads it directly.
  @Bindable
  protected UiState mUiState;

  @NonNull
  public final RoundedShadowButton addToArsenalButton;

  @NonNull
  public final LinearLayout arsenalContainer;

  @NonNull
  public final Button buildArsenal;

  @NonNull
  public final NestedScrollView emptyContainer;

  // A nested binding for an included error layout rather than a single view, so its own child
  // views are reached through it.
  @NonNull
  public final CommonErrorWithRetryBinding errorLayout;

  @NonNull
  public final NestedScrollView loading;

  @NonNull
  public final LottieAnimationView loadingData;

  @NonNull
  public final RecyclerView myBalls;

  @NonNull
  public final LinearLayout myBottomActionsContainerForArsenal;

  @NonNull
  public final TextView subtitle;

  // The binding component, root and _localFieldCount are forwarded unchanged to ViewDataBinding
  // before the view fields are assigned.
  protected FragmentMyArsenalBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RoundedShadowButton addToArsenalButton,
      @NonNull LinearLayout arsenalContainer, @NonNull Button buildArsenal,
      @NonNull NestedScrollView emptyContainer, @NonNull CommonErrorWithRetryBinding errorLayout,
      @NonNull NestedScrollView loading, @NonNull LottieAnimationView loadingData,
      @NonNull RecyclerView myBalls,
      @NonNull LinearLayout myBottomActionsContainerForArsenal, @NonNull TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToArsenalButton = addToArsenalButton;
    this.arsenalContainer = arsenalContainer;
    this.buildArsenal = buildArsenal;
    this.emptyContainer = emptyContainer;
    this.errorLayout = errorLayout;
    this.loading = loading;
    this.loadingData = loadingData;
    this.myBalls = myBalls;
    this.myBottomActionsContainerForArsenal = myBottomActionsContainerForArsenal;
    this.subtitle = subtitle;
  }

  public abstract void setUiState(@Nullable UiState uiState);

  // Returns the current mUiState, which is null until a value has been assigned.
  @Nullable
  public UiState getUiState() {
    return mUiState;
  }

  @NonNull
  public static FragmentMyArsenalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyArsenalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_my_arsenal and returns the binding for it, attaching or
    // not as attachToRoot says.
    return ViewDataBinding.<FragmentMyArsenalBinding>inflateInternal(inflater, R.layout.fragment_my_arsenal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyArsenalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyArsenalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the other component overload but with no parent and no attaching, so the root is
    // returned detached.
    return ViewDataBinding.<FragmentMyArsenalBinding>inflateInternal(inflater, R.layout.fragment_my_arsenal, null, false, component);
  }

  public static FragmentMyArsenalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyArsenalBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding bind takes the component, the view and the layout id, and its
    // result is cast to this type.
    return (FragmentMyArsenalBinding)bind(component, view, R.layout.fragment_my_arsenal);
  }
}
