/*
 * Declares the binding for item_small_match, a row of five views received through the constructor:
 * the buttonIcon ImageView, the FriendsView, the mainContainer LinearLayout, and the name and
 * textGames TextViews. One bindable variable, a MatchPlay in mMatch, is set through the abstract
 * setMatch and read back with getMatch. The static inflate overloads build
 * R.layout.item_small_match through ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * view that is already inflated. Each overload lacking a component argument supplies
 * DataBindingUtil.getDefaultComponent().
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvolin.R;
import com.telvolin.view.play.newer.viewmodel.MatchPlay;
import com.telvolin.widgets.frame.old.FriendsView;

/**
 * Holds the views of item_small_match.
 */
public abstract class ItemSmallMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final FriendsView friendsView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView textGames;

  /**
   * getMatch reads this back unchanged; per the annotations, it may be null.
   */
  @Bindable
  protected MatchPlay mMatch;

  protected ItemSmallMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonIcon,
      FriendsView friendsView,
      LinearLayout mainContainer,
      TextView name,
      TextView textGames) {
    // The local field count tells the superclass how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonIcon = buttonIcon;
    this.friendsView = friendsView;
    this.mainContainer = mainContainer;
    this.name = name;
    this.textGames = textGames;
  }

  public abstract void setMatch(@Nullable MatchPlay match);

  @Nullable
  public MatchPlay getMatch() {
    return mMatch;
  }

  @NonNull
  public static ItemSmallMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSmallMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<ItemSmallMatchBinding>inflateInternal(inflater, R.layout.item_small_match, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSmallMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSmallMatchBinding>inflateInternal(inflater, R.layout.item_small_match, null, false, component);
  }

  @NonNull
  public static ItemSmallMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSmallMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_small_match.
    return (ItemSmallMatchBinding)bind(component, view, R.layout.item_small_match);
  }
}
