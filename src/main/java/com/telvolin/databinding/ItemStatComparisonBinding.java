/*
 * Wraps the views of the item_stat_comparison layout for the Android data binding library and
 * holds the five values that layout's expressions read: two display strings, a title resource id,
 * a description resource id and a nullable flag for expanding the description. Every inflate and
 * bind factory leads into ViewDataBinding, passing the default binding component unless one is
 * given. Values are written only through the abstract setters, which the implementing class uses
 * to mark what must be rebound. The getters just return the last stored value.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.widgets.progress.TelvolinProgressBar;

public abstract class ItemStatComparisonBinding extends ViewDataBinding {
  @NonNull
  public final TelvolinProgressBar currentUserBar;

  @NonNull
  public final TextView currentUserValue;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TelvolinProgressBar otherUserBar;

  @NonNull
  public final TextView otherUserValue;

  @NonNull
  public final TextView title;

  /**
   * Pushed unchanged into currentUserValue through TextViewBindingAdapter.setText whenever it or
   * the whole binding is dirty.
   */
  @Bindable
  protected String mValueForCurrentUser;

  /**
   * Read as a string resource id. The implementation treats any value of zero or below as having
   * no description: it shows the empty string resource and keeps the view hidden.
   */
  @Bindable
  protected int mDescription;

  /**
   * Boxed so it can be null; the implementation unboxes null to false, which keeps the description
   * view GONE.
   */
  @Bindable
  protected Boolean mExpandDescription;

  @Bindable
  protected String mValueForOtherUser;

  /**
   * Passed directly to TextView.setText(int), so it is resolved as a string resource id, with none
   * of the zero fallback that the description gets.
   */
  @Bindable
  protected int mTitle;

  /**
   * The view arguments arrive in the order the subclass pulls them out of its bindings array.
   * _localFieldCount is the number of observable fields the subclass watches, which is 0 for this
   * layout.
   */
  protected ItemStatComparisonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TelvolinProgressBar currentUserBar, TextView currentUserValue, TextView description,
      Guideline guideline, TelvolinProgressBar otherUserBar, TextView otherUserValue,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentUserBar = currentUserBar;
    this.currentUserValue = currentUserValue;
    this.description = description;
    this.guideline = guideline;
    this.otherUserBar = otherUserBar;
    this.otherUserValue = otherUserValue;
    this.title = title;
  }

  public abstract void setValueForCurrentUser(@Nullable String valueForCurrentUser);

  public abstract void setDescription(int description);

  public abstract void setExpandDescription(@Nullable Boolean expandDescription);

  public abstract void setValueForOtherUser(@Nullable String valueForOtherUser);

  public abstract void setTitle(int title);

  @Nullable
  public String getValueForCurrentUser() {
    return mValueForCurrentUser;
  }

  public int getDescription() {
    return mDescription;
  }

  @Nullable
  public Boolean getExpandDescription() {
    return mExpandDescription;
  }

  @Nullable
  public String getValueForOtherUser() {
    return mValueForOtherUser;
  }

  public int getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemStatComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with DataBindingUtil's default component, so callers need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root, and the returned binding still
    // refers to the item's own top view.
    return ViewDataBinding.<ItemStatComparisonBinding>inflateInternal(inflater, R.layout.item_stat_comparison, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no container layout params until it is
    // added somewhere.
    return ViewDataBinding.<ItemStatComparisonBinding>inflateInternal(inflater, R.layout.item_stat_comparison, null, false, component);
  }

  @NonNull
  public static ItemStatComparisonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatComparisonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_stat_comparison layout, because the lookup is
    // keyed by that layout id before the result is cast to this type.
    return (ItemStatComparisonBinding)bind(component, view, R.layout.item_stat_comparison);
  }
}
