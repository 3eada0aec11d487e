/*
 * Holds direct references to a bottom sheet layout's root LinearLayout and its three TextViews:
 * the tag name and the edit and delete entries. inflate builds the view tree from the layout and
 * passes it to bind. bind looks up each child by id and throws if any of them is absent.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class FragmentTagOptionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteTag;

  @NonNull
  public final TextView editTag;

  @NonNull
  public final TextView tagName;

  private FragmentTagOptionsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteTag, @NonNull TextView editTag, @NonNull TextView tagName) {
    this.rootView = rootView;
    this.deleteTag = deleteTag;
    this.editTag = editTag;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are ignored until the view is
    // added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but the view is never attached here; when
    // attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_tag_options_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagOptionsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves the block, id names the
    // view that was not found and the message below reports its resource name.
    missingId: {
      id = R.id.delete_tag;
      TextView deleteTag = ViewBindings.findChildViewById(rootView, id);
      if (deleteTag == null) {
        break missingId;
      }

      id = R.id.edit_tag;
      TextView editTag = ViewBindings.findChildViewById(rootView, id);
      if (editTag == null) {
        break missingId;
      }

      id = R.id.tag_name;
      TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentTagOptionsBottomSheetBinding((LinearLayout) rootView, deleteTag, editTag,
          tagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
