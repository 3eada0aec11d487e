/*
 * Declares the views of the feed-details layout as final fields and holds the FeedDetailsViewModel
 * used by its binding expressions. Callers get an instance from inflate or bind, which load
 * R.layout.fragment_feed_details through ViewDataBinding and return the concrete subclass. Setting
 * the view model is left to that subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.feed.details.FeedDetailsViewModel;
import com.telvolin.widgets.shadow.ShadowView;

public abstract class FragmentFeedDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final RecyclerView feedback;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final TextView nearbyCentersTitle;

  @NonNull
  public final ShadowView reloadPost;

  /**
   * Returned by getViewModel and written by the subclass's setViewModel. It stays null until a
   * model is set.
   */
  @Bindable
  protected FeedDetailsViewModel mViewModel;

  protected FragmentFeedDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorContainer, RecyclerView feedback, ProgressBar loadingData,
      TextView nearbyCentersTitle, ShadowView reloadPost) {
    // The base ViewDataBinding keeps the root view and the count of observable fields the subclass
    // may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.feedback = feedback;
    this.loadingData = loadingData;
    this.nearbyCentersTitle = nearbyCentersTitle;
    this.reloadPost = reloadPost;
  }

  public abstract void setViewModel(@Nullable FeedDetailsViewModel viewModel);

  @Nullable
  public FeedDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedDetailsBinding>inflateInternal(inflater, R.layout.fragment_feed_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches getRoot() where it is
    // needed.
    return ViewDataBinding.<FragmentFeedDetailsBinding>inflateInternal(inflater, R.layout.fragment_feed_details, null, false, component);
  }

  public static FragmentFeedDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_feed_details. This path binds a view that was
    // inflated without data binding.
    return (FragmentFeedDetailsBinding)bind(component, view, R.layout.fragment_feed_details);
  }
}
