/*
 * Exposes the views of the bottom_sheet_search layout (a search input with icon and clear button,
 * a RecyclerView, a Lottie loading animation, empty-result texts, an error container with a retry
 * button, and title texts) together with one bindable SearchBowlerUIState. The state is set
 * through the abstract setUIState. The subclass in this document stores it in mUIState and
 * schedules a rebind that maps its loading, error and result values onto view visibility,
 * clickability and text. Instances come from the static inflate and bind factories, which delegate
 * to the data binding library.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.search.vmodel.SearchBowlerUIState;

public abstract class BottomSheetSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout bottomSheetSearchLayout;

  @NonNull
  public final ImageView clearTextButton;

  @NonNull
  public final TextView emptyResultHeader;

  @NonNull
  public final TextView emptyResultSubtitle;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final LottieAnimationView loadingData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchPBAUserContainer;

  @NonNull
  public final EditText searchUserTextInput;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Set by setUIState in the subclass; it stays null until a state is set, and getUIState returns
   * it as is.
   */
  @Bindable
  protected SearchBowlerUIState mUIState;

  /**
   * Views arrive in the order the subclass pulls them from its bindings array, and each is
   * assigned one to one to its field.
   */
  protected BottomSheetSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, LinearLayout bottomSheetSearchLayout, ImageView clearTextButton,
      TextView emptyResultHeader, TextView emptyResultSubtitle, LinearLayout errorContainer,
      LottieAnimationView loadingData, RecyclerView recyclerView, Button retryButton,
      ImageView searchIcon, LinearLayout searchPBAUserContainer, EditText searchUserTextInput,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomSheetSearchLayout = bottomSheetSearchLayout;
    this.clearTextButton = clearTextButton;
    this.emptyResultHeader = emptyResultHeader;
    this.emptyResultSubtitle = emptyResultSubtitle;
    this.errorContainer = errorContainer;
    this.loadingData = loadingData;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.searchIcon = searchIcon;
    this.searchPBAUserContainer = searchPBAUserContainer;
    this.searchUserTextInput = searchUserTextInput;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * getUIState reads mUIState, so an implementation stores the value there and then requests a
   * rebind for the views to follow.
   */
  public abstract void setUIState(@Nullable SearchBowlerUIState UIState);

  @Nullable
  public SearchBowlerUIState getUIState() {
    return mUIState;
  }

  @NonNull
  public static BottomSheetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this matches the deprecated overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSearchBinding>inflateInternal(inflater, R.layout.bottom_sheet_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the returned root view to a
   * container itself.
   */
  @NonNull
  public static BottomSheetSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSearchBinding>inflateInternal(inflater, R.layout.bottom_sheet_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from bottom_sheet_search; the cast in the overload below relies
   * on the view having come from that layout.
   */
  public static BottomSheetSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetSearchBinding)bind(component, view, R.layout.bottom_sheet_search);
  }
}
