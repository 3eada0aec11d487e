/*
 * Gives typed access to the actionbar_summary layout: a RelativeLayout root with back, menu and
 * title children. The inflate overloads produce the tree and delegate to bind. bind finds each
 * required child in turn and then builds the instance. The root is stored twice, as rootView and
 * as currentGameInformationBar. A child missing from the tree aborts with a NullPointerException
 * carrying its name.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

/**
 * Layout binding for layout R.layout.actionbar_summary.
 */
public final class ActionbarSummaryBinding implements ViewBinding {
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backContainer;

  /**
   * The same object as rootView, assigned from the root instead of found by id.
   */
  @NonNull
  public final RelativeLayout currentGameInformationBar;

  @NonNull
  public final View moreOptionsMenu;

  @NonNull
  public final TextView title;

  private ActionbarSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backContainer, @NonNull RelativeLayout currentGameInformationBar,
      @NonNull View moreOptionsMenu, @NonNull TextView title) {
    this.rootView = rootView;
    this.backContainer = backContainer;
    this.currentGameInformationBar = currentGameInformationBar;
    this.moreOptionsMenu = moreOptionsMenu;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attachment happens on the next lines instead. That
    // way bind gets the layout root, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.actionbar_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarSummaryBinding bind(@NonNull View rootView) {
    int id;
    // A break carries control to the error code after this block, with id still set to the child
    // that was not found. The return at the end of the block is reached only when all three
    // children exist.
    missingId: {
      id = R.id.backContainer;
      LinearLayout backContainer = ViewBindings.findChildViewById(rootView, id);
      if (backContainer == null) {
        break missingId;
      }

      // Taken from the root, so it cannot be missing and does not change id.
      RelativeLayout currentGameInformationBar = (RelativeLayout) rootView;

      id = R.id.moreOptionsMenu;
      View moreOptionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsMenu == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActionbarSummaryBinding((RelativeLayout) rootView, backContainer,
          currentGameInformationBar, moreOptionsMenu, title);
    }
    // Looks up the name of the id whose search failed, to include in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
