/*
 * Declares the view fields and two bindable strings for an editable horizontal tag list section,
 * and offers static factories that inflate or bind its layout. Each factory path ends in the
 * library's inflateInternal or bind with this layout's id, passing either the default component or
 * a caller-supplied one, and casts the result to this type. The title and subtitle setters are
 * left to a subclass, which must store the value in mTitle or mSubtitle so the getters here report
 * it.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;

public abstract class SectionEditableHorizontalListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton editTagButton;

  @NonNull
  public final ImageButton gradientTags;

  @NonNull
  public final ConstraintLayout itemsContainer;

  @NonNull
  public final RecyclerView recyclerViewTags;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tagsSelectButton;

  @NonNull
  public final TextView textViewTagsReset;

  @NonNull
  public final TextView title;

  /**
   * Holds the last title passed to the subclass setter; null until one is set, or when null is
   * passed.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  protected SectionEditableHorizontalListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton editTagButton, ImageButton gradientTags,
      ConstraintLayout itemsContainer, RecyclerView recyclerViewTags, TextView subtitle,
      TextView tagsSelectButton, TextView textViewTagsReset, TextView title) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTagButton = editTagButton;
    this.gradientTags = gradientTags;
    this.itemsContainer = itemsContainer;
    this.recyclerViewTags = recyclerViewTags;
    this.subtitle = subtitle;
    this.tagsSelectButton = tagsSelectButton;
    this.textViewTagsReset = textViewTagsReset;
    this.title = title;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String Subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static SectionEditableHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated view to root, false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionEditableHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionEditableHorizontalListBinding>inflateInternal(inflater, R.layout.section_editable_horizontal_list, root, attachToRoot, component);
  }

  @NonNull
  public static SectionEditableHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionEditableHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<SectionEditableHorizontalListBinding>inflateInternal(inflater, R.layout.section_editable_horizontal_list, null, false, component);
  }

  @NonNull
  public static SectionEditableHorizontalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionEditableHorizontalListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the library returns for this layout id on the given view.
    return (SectionEditableHorizontalListBinding)bind(component, view, R.layout.section_editable_horizontal_list);
  }
}
