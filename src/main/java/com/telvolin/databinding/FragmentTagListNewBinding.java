/*
 * Data binding for the tag list layout. Its eight view fields include a RecyclerView list, empty,
 * error and no-results text and sections, a nested error-with-retry binding and a Lottie loading
 * animation. The class also holds a bindable TagListViewModel.TagListUiState. It is abstract, so
 * the concrete class is supplied by the data binding runtime through inflateInternal and bind, and
 * that class implements setUiState. The static methods differ only in whether they pass
 * DataBindingUtil's default component or one given by the caller.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.telvolin.R;
import com.telvolin.view.tag.views.base.tag_list.viewmodel.TagListViewModel;

/**
 * Unlike the ViewBinding classes in this package, this one extends ViewDataBinding, so the views
 * come from the superclass machinery instead of manual id lookups.
 */
public abstract class FragmentTagListNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptySubtitle;

  @NonNull
  public final android.widget.TextView emptyTitle;

  /**
   * A nested binding for an included layout, not a single View, so its own views are reached
   * through this field.
   */
  @NonNull
  public final CommonErrorWithRetryBinding errorSection;

  @NonNull
  public final android.widget.TextView errorSubtitle;

  @NonNull
  public final android.widget.TextView errorTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.LinearLayout noSearchResultSection;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView tagsLoading;

  @Bindable
  protected TagListViewModel.TagListUiState mUiState;

  /**
   * _localFieldCount is passed to the superclass, which uses it to size its tracking of observable
   * fields.
   */
  protected FragmentTagListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView emptySubtitle, android.widget.TextView emptyTitle,
      CommonErrorWithRetryBinding errorSection, android.widget.TextView errorSubtitle,
      android.widget.TextView errorTitle, androidx.recyclerview.widget.RecyclerView list,
      android.widget.LinearLayout noSearchResultSection,
      com.airbnb.lottie.LottieAnimationView tagsLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.errorSection = errorSection;
    this.errorSubtitle = errorSubtitle;
    this.errorTitle = errorTitle;
    this.list = list;
    this.noSearchResultSection = noSearchResultSection;
    this.tagsLoading = tagsLoading;
  }

  /**
   * Abstract because the concrete binding both assigns mUiState and schedules the rebinding of
   * dependent views; a null uiState is accepted.
   */
  public abstract void setUiState(@Nullable TagListViewModel.TagListUiState uiState);

  @Nullable
  public TagListViewModel.TagListUiState getUiState() {
    // Returns the last state given to setUiState, or null if none has been set.
    return mUiState;
  }

  @NonNull
  public static FragmentTagListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload below, but with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTagListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, 
   * boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentTagListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here inflateInternal infers its return type from the method's declared type, while the other
    // overloads cast explicitly. When attachToRoot is true, root should be the container that
    // receives the layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tag_list_new, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentTagListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return (FragmentTagListNewBinding) ViewDataBinding.inflateInternal(inflater, com.telvolin.R.layout.fragment_tag_list_new, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_tag_list_new layout, because the layout id
   * is passed along for the runtime to choose the matching concrete binding.
   */
  public static FragmentTagListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentTagListNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static bind of ViewDataBinding, which takes the component first and the layout id
    // last, and casts its result to this type.
    return (FragmentTagListNewBinding)bind(component, view, com.telvolin.R.layout.fragment_tag_list_new);
  }
}
