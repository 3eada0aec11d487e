/*
 * Exposes the challenges list and the not-loaded placeholder of the user-challenges layout as
 * final fields and holds the UserChallengesViewModel bound to them. The static inflate and bind
 * methods all resolve to the fragment_user_challenges layout and use the default binding component
 * unless one is passed. A subclass supplies the views through the protected constructor and
 * implements setViewModel. getViewModel reads back the value it stored.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.profile.challenges.UserChallengesViewModel;

public abstract class FragmentUserChallengesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView challenges;

  @NonNull
  public final LinearLayout notLoadedChallengesContainer;

  /**
   * Null until setViewModel runs; the subclass reads it on each rebind to find the visibility
   * LiveData.
   */
  @Bindable
  protected UserChallengesViewModel mViewModel;

  /**
   * Both views are captured once at construction; the count tells the base class how many observed
   * fields the subclass tracks.
   */
  protected FragmentUserChallengesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView challenges, LinearLayout notLoadedChallengesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challenges = challenges;
    this.notLoadedChallengesContainer = notLoadedChallengesContainer;
  }

  public abstract void setViewModel(@Nullable UserChallengesViewModel viewModel);

  @Nullable
  public UserChallengesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserChallengesBinding>inflateInternal(inflater, R.layout.fragment_user_challenges, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view has no container layout parameters until the
    // caller adds it.
    return ViewDataBinding.<FragmentUserChallengesBinding>inflateInternal(inflater, R.layout.fragment_user_challenges, null, false, component);
  }

  public static FragmentUserChallengesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserChallengesBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fragment_user_challenges rather than creating one;
    // the cast relies on the layout id choosing this binding type.
    return (FragmentUserChallengesBinding)bind(component, view, R.layout.fragment_user_challenges);
  }
}
