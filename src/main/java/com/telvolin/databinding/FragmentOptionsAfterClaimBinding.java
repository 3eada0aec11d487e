/*
 * Declares the typed fields and static entry points of a data binding for the
 * fragment_options_after_claim layout. The fields are an image, a header text, a container, and
 * three nested bindings that all use the same button layout. Each inflate and bind overload passes
 * this layout's id to the ViewDataBinding runtime. When no component is given, the overloads use
 * DataBindingUtil.getDefaultComponent(). The fields are filled by
 * FragmentOptionsAfterClaimBindingImpl through the protected constructor.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class FragmentOptionsAfterClaimBinding extends ViewDataBinding {
  @NonNull
  public final ImageView claimedOkImage;

  /**
   * Like insightsButton and useGamesButton, this is a separate
   * FragmentClaimGameBlocksButtonBinding instance, each created from its own include of the same
   * button layout.
   */
  @NonNull
  public final FragmentClaimGameBlocksButtonBinding gamesOverviewButton;

  @NonNull
  public final TextView headerInfoText;

  @NonNull
  public final FragmentClaimGameBlocksButtonBinding insightsButton;

  @NonNull
  public final ConstraintLayout successfullyClaimedContainer;

  @NonNull
  public final FragmentClaimGameBlocksButtonBinding useGamesButton;

  /**
   * _localFieldCount is the number of observed local fields the base class tracks. The Impl passes
   * 3, one for each nested button binding.
   */
  protected FragmentOptionsAfterClaimBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView claimedOkImage,
      FragmentClaimGameBlocksButtonBinding gamesOverviewButton, TextView headerInfoText,
      FragmentClaimGameBlocksButtonBinding insightsButton,
      ConstraintLayout successfullyClaimedContainer,
      FragmentClaimGameBlocksButtonBinding useGamesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimedOkImage = claimedOkImage;
    this.gamesOverviewButton = gamesOverviewButton;
    this.headerInfoText = headerInfoText;
    this.insightsButton = insightsButton;
    this.successfullyClaimedContainer = successfullyClaimedContainer;
    this.useGamesButton = useGamesButton;
  }

  @NonNull
  public static FragmentOptionsAfterClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which is null unless one
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_options_after_claim, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOptionsAfterClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, the optional attach to root, and creation of the concrete binding all happen
    // inside inflateInternal, keyed by this layout id.
    return ViewDataBinding.<FragmentOptionsAfterClaimBinding>inflateInternal(inflater, R.layout.fragment_options_after_claim, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptionsAfterClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_options_after_claim, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOptionsAfterClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentOptionsAfterClaimBinding>inflateInternal(inflater, R.layout.fragment_options_after_claim, null, false, component);
  }

  public static FragmentOptionsAfterClaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentOptionsAfterClaimBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the runtime match the view to this binding type; the result is then cast
    // to the declared type.
    return (FragmentOptionsAfterClaimBinding)bind(component, view, R.layout.fragment_options_after_claim);
  }
}
