/*
 * Binds the actionbar_play_create_match layout: a RelativeLayout root with back, menu and title
 * children. inflate creates the tree and passes it to bind. bind looks up three child ids in order
 * and then calls the private constructor. The root also fills currentGameInformationBar. The first
 * id that cannot be found ends construction with a NullPointerException naming it.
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
 * Layout binding for layout R.layout.actionbar_play_create_match.
 */
public final class ActionbarPlayCreateMatchBinding implements ViewBinding {
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backContainer;

  /**
   * Refers to the same view as rootView, not to a separate child.
   */
  @NonNull
  public final RelativeLayout currentGameInformationBar;

  @NonNull
  public final View moreOptionsMenu;

  @NonNull
  public final TextView title;

  private ActionbarPlayCreateMatchBinding(@NonNull RelativeLayout rootView,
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
  public static ActionbarPlayCreateMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarPlayCreateMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root to parent itself. This keeps the value passed to
    // bind as the layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.actionbar_play_create_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarPlayCreateMatchBinding bind(@NonNull View rootView) {
    int id;
    // id records each lookup before it runs, so after a break it identifies the missing view. If
    // moreOptionsMenu is absent, for example, the message names that id and title is never
    // searched.
    missingId: {
      id = R.id.backContainer;
      LinearLayout backContainer = ViewBindings.findChildViewById(rootView, id);
      if (backContainer == null) {
        break missingId;
      }

      // The cast root fills this field directly, with no lookup and no failure case.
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

      return new ActionbarPlayCreateMatchBinding((RelativeLayout) rootView, backContainer,
          currentGameInformationBar, moreOptionsMenu, title);
    }
    // Converts the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
