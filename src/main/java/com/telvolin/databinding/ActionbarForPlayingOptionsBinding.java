/*
 * Gives typed access to the views of the actionbar_for_playing_options layout, so callers use
 * final fields instead of their own lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind can also wrap a tree that was inflated elsewhere. bind resolves twelve child
 * ids in a fixed order, then calls the private constructor. The root must be a RelativeLayout, and
 * it also serves as currentGameInformationBar, so both references point at one view. If any
 * required id is absent, construction stops with a NullPointerException that names that id.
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
import com.telvolin.view.profile.followers_follow.common.widget.old.FollowView_;

/**
 * Layout binding for layout R.layout.actionbar_for_playing_options.
 */
public final class ActionbarForPlayingOptionsBinding implements ViewBinding {
  /**
   * The view returned by getRoot. bind casts whatever root it receives to RelativeLayout, so a
   * layout with another root type fails there with a ClassCastException.
   */
  private final RelativeLayout rootView;

  @NonNull
  public final View addMatch;

  @NonNull
  public final LinearLayout backContainer;

  @NonNull
  public final TextView badge;

  @NonNull
  public final LinearLayout badgeContainer;

  /**
   * This is the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout currentGameInformationBar;

  @NonNull
  public final View editMatch;

  @NonNull
  public final FollowView_ follow;

  @NonNull
  public final LinearLayout locationMissingContainer;

  @NonNull
  public final RelativeLayout normalInformationBar;

  @NonNull
  public final View save;

  @NonNull
  public final View shareMatch;

  @NonNull
  public final TextView title;

  @NonNull
  public final View updateLanes;

  /**
   * Private, so instances come only from bind, which has already checked that every view it passes
   * exists.
   */
  private ActionbarForPlayingOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull View addMatch, @NonNull LinearLayout backContainer, @NonNull TextView badge,
      @NonNull LinearLayout badgeContainer, @NonNull RelativeLayout currentGameInformationBar,
      @NonNull View editMatch, @NonNull FollowView_ follow,
      @NonNull LinearLayout locationMissingContainer, @NonNull RelativeLayout normalInformationBar,
      @NonNull View save, @NonNull View shareMatch, @NonNull TextView title,
      @NonNull View updateLanes) {
    this.rootView = rootView;
    this.addMatch = addMatch;
    this.backContainer = backContainer;
    this.badge = badge;
    this.badgeContainer = badgeContainer;
    this.currentGameInformationBar = currentGameInformationBar;
    this.editMatch = editMatch;
    this.follow = follow;
    this.locationMissingContainer = locationMissingContainer;
    this.normalInformationBar = normalInformationBar;
    this.save = save;
    this.shareMatch = shareMatch;
    this.title = title;
    this.updateLanes = updateLanes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarForPlayingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root's layout parameters are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarForPlayingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the root by hand below. This way bind always receives
    // the layout's own root, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.actionbar_for_playing_options, parent, false);
    // Passing true requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarForPlayingOptionsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break, it still names the view that was
    // missing.
    int id;
    // Every lookup breaks out of this block on null, and the block itself ends in a return. So the
    // code after the block runs only when a lookup failed. For example, if R.id.badge is absent,
    // id still equals R.id.badge at the break.
    missingId: {
      id = R.id.addMatch;
      View addMatch = ViewBindings.findChildViewById(rootView, id);
      if (addMatch == null) {
        break missingId;
      }

      id = R.id.backContainer;
      LinearLayout backContainer = ViewBindings.findChildViewById(rootView, id);
      if (backContainer == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.badgeContainer;
      LinearLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      // No lookup happens here, since the root itself fills this field. It can never be missing,
      // and id keeps its previous value.
      RelativeLayout currentGameInformationBar = (RelativeLayout) rootView;

      id = R.id.editMatch;
      View editMatch = ViewBindings.findChildViewById(rootView, id);
      if (editMatch == null) {
        break missingId;
      }

      id = R.id.follow;
      FollowView_ follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.locationMissingContainer;
      LinearLayout locationMissingContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationMissingContainer == null) {
        break missingId;
      }

      id = R.id.normalInformationBar;
      RelativeLayout normalInformationBar = ViewBindings.findChildViewById(rootView, id);
      if (normalInformationBar == null) {
        break missingId;
      }

      id = R.id.save;
      View save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.shareMatch;
      View shareMatch = ViewBindings.findChildViewById(rootView, id);
      if (shareMatch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.updateLanes;
      View updateLanes = ViewBindings.findChildViewById(rootView, id);
      if (updateLanes == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have returned a view.
      return new ActionbarForPlayingOptionsBinding((RelativeLayout) rootView, addMatch,
          backContainer, badge, badgeContainer, currentGameInformationBar, editMatch, follow,
          locationMissingContainer, normalInformationBar, save, shareMatch, title, updateLanes);
    }
    // Turns the id from the failed lookup into its full resource name, ending in id/badge in the
    // example above, and puts that name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
