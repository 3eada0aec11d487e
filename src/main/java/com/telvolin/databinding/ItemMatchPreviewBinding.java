/*
 * Declares the data binding for a match preview item. It exposes a button container with an icon
 * and text, a BlurView frame and one bindable MatchPreviewUiState, and a subclass does the
 * rebinding. Every inflate and bind overload hands this item's layout to the data binding runtime.
 * When no binding component is given, the default one is filled in.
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
import com.telvolin.view.matches.preview.viewmodel.MatchPreviewUiState;

import eightbitlab.com.blurview.BlurView;

public abstract class ItemMatchPreviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final BlurView frameBlurContainer;

  /**
   * Written only through setUiState in the subclass, which marks it for rebind. getUiState just
   * returns the last value set, and null until one is set.
   */
  @Bindable
  protected MatchPreviewUiState mUiState;

  /**
   * Receives views already located by the subclass and stores them. The local field count goes to
   * the base class.
   */
  protected ItemMatchPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonContainer, ImageView buttonIcon, TextView buttonText,
      BlurView frameBlurContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.buttonIcon = buttonIcon;
    this.buttonText = buttonText;
    this.frameBlurContainer = frameBlurContainer;
  }

  public abstract void setUiState(@Nullable MatchPreviewUiState uiState);

  @Nullable
  public MatchPreviewUiState getUiState() {
    return mUiState;
  }

  @NonNull
  public static ItemMatchPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchPreviewBinding>inflateInternal(inflater, R.layout.item_match_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a view tree.
    return ViewDataBinding.<ItemMatchPreviewBinding>inflateInternal(inflater, R.layout.item_match_preview, null, false, component);
  }

  @NonNull
  public static ItemMatchPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout and returns the runtime's binding for it,
    // cast to this type.
    return (ItemMatchPreviewBinding)bind(component, view, R.layout.item_match_preview);
  }
}
