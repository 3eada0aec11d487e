/*
 * Declares the views of a received-message row that can show an image, and the bindable Message
 * behind it. The views are a customer ShapeableImageView, a received-image view typed only as
 * View, body and date TextViews, and a GifImageView used while loading. The static inflate
 * overloads all pass R.layout.item_message_with_image_received to ViewDataBinding.inflateInternal.
 * The bind overloads pass the same id to ViewDataBinding.bind. Overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent(). A subclass supplies setMessage and hands in the
 * located views through the constructor.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.telvolin.R;
import com.telvolin.view.messages.database.models.Message;
import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the views of item_message_with_image_received.
 */
public abstract class ItemMessageWithImageReceivedBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageViewCustomer;

  /**
   * Typed as plain View, so callers must cast it themselves before using image-specific methods.
   */
  @NonNull
  public final View imageViewImageReceived;

  @NonNull
  public final TextView itemMessageBodyTextView;

  @NonNull
  public final TextView itemMessageDateTextView;

  @NonNull
  public final GifImageView loadingGifImageView;

  @Bindable
  protected Message mMessage;

  /**
   * Parameters follow the order of indexes 1 to 5 in the implementation's bindings array.
   */
  protected ItemMessageWithImageReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageViewCustomer,
      View imageViewImageReceived,
      TextView itemMessageBodyTextView,
      TextView itemMessageDateTextView,
      GifImageView loadingGifImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCustomer = imageViewCustomer;
    this.imageViewImageReceived = imageViewImageReceived;
    this.itemMessageBodyTextView = itemMessageBodyTextView;
    this.itemMessageDateTextView = itemMessageDateTextView;
    this.loadingGifImageView = loadingGifImageView;
  }

  /**
   * Implementations accept null, which clears the bound body text on the next pass.
   */
  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemMessageWithImageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chooses the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageWithImageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row joins root; a non-null root alone only supplies layout
    // parameters.
    return ViewDataBinding.<ItemMessageWithImageReceivedBinding>inflateInternal(inflater, R.layout.item_message_with_image_received, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageWithImageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageWithImageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied to the
    // root element.
    return ViewDataBinding.<ItemMessageWithImageReceivedBinding>inflateInternal(inflater, R.layout.item_message_with_image_received, null, false, component);
  }

  @NonNull
  public static ItemMessageWithImageReceivedBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageWithImageReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another class for this view would throw ClassCastException at this cast.
    return (ItemMessageWithImageReceivedBinding)bind(component, view, R.layout.item_message_with_image_received);
  }
}
