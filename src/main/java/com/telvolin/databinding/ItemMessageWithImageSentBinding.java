/*
 * Declares the nine views of a sent-message row that can show an image, plus the bindable Message
 * behind the row. The views are two GifImageViews, the sent image, an error-state icon, body, date
 * and status TextViews, and two ConstraintLayouts for the row parent and message container. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_message_with_image_sent. Every bind overload ends in ViewDataBinding.bind with
 * that id. Overloads that take no component use DataBindingUtil.getDefaultComponent(). A subclass
 * passes the located views to the protected constructor and implements setMessage, which writes
 * mMessage for getMessage to return.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.telvolin.R;
import com.telvolin.view.messages.database.models.Message;
import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the views of item_message_with_image_sent.
 */
public abstract class ItemMessageWithImageSentBinding extends ViewDataBinding {
  /**
   * Exposed as a final public field so callers can show or hide it directly, separate from
   * loadingGifImageView.
   */
  @NonNull
  public final GifImageView downloadingGifImageView;

  @NonNull
  public final ShapeableImageView imageViewImageSent;

  @NonNull
  public final ImageView imageViewMessageErrorState;

  @NonNull
  public final TextView itemMessageBodyTextView;

  @NonNull
  public final TextView itemMessageDateTextView;

  /**
   * One of two ConstraintLayout handles, alongside messageContainer, so callers can reach both the
   * row parent and the container directly.
   */
  @NonNull
  public final ConstraintLayout itemMessageParent;

  @NonNull
  public final GifImageView loadingGifImageView;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final TextView textViewMessageStatus;

  @Bindable
  protected Message mMessage;

  /**
   * The nine views must be passed in exactly this order, since each argument lands in the field of
   * the same position. _localFieldCount counts observable fields the subclass watches.
   */
  protected ItemMessageWithImageSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView downloadingGifImageView,
      ShapeableImageView imageViewImageSent,
      ImageView imageViewMessageErrorState,
      TextView itemMessageBodyTextView,
      TextView itemMessageDateTextView,
      ConstraintLayout itemMessageParent,
      GifImageView loadingGifImageView,
      ConstraintLayout messageContainer,
      TextView textViewMessageStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadingGifImageView = downloadingGifImageView;
    this.imageViewImageSent = imageViewImageSent;
    this.imageViewMessageErrorState = imageViewMessageErrorState;
    this.itemMessageBodyTextView = itemMessageBodyTextView;
    this.itemMessageDateTextView = itemMessageDateTextView;
    this.itemMessageParent = itemMessageParent;
    this.loadingGifImageView = loadingGifImageView;
    this.messageContainer = messageContainer;
    this.textViewMessageStatus = textViewMessageStatus;
  }

  /**
   * Implementations take a nullable Message and are expected to schedule a rebind.
   */
  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemMessageWithImageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards the other arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageWithImageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With a non-null root and false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemMessageWithImageSentBinding>inflateInternal(inflater, R.layout.item_message_with_image_sent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageWithImageSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageWithImageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout parameters are applied and the view
    // stays detached.
    return ViewDataBinding.<ItemMessageWithImageSentBinding>inflateInternal(inflater, R.layout.item_message_with_image_sent, null, false, component);
  }

  @NonNull
  public static ItemMessageWithImageSentBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageWithImageSentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view is of another class.
    return (ItemMessageWithImageSentBinding)bind(component, view, R.layout.item_message_with_image_sent);
  }
}
