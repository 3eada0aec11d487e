/*
 * Binds the children of item_game_more_details_new, whose root is a ConstraintLayout, to nine
 * typed fields. The inflate overloads create the layout and pass its root to bind. bind checks
 * each required child in turn and throws a NullPointerException naming the first one it cannot
 * find. A successful bind yields a binding whose fields and root never change afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.telvolin.widgets.UserAvatarView;
import com.telvolin.widgets.layout.AdapterFlexboxLayout;

public final class ItemGameMoreDetailsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowEnd;

  @NonNull
  public final TextView avg;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final AdapterFlexboxLayout scores;

  @NonNull
  public final TextView totalScore;

  @NonNull
  public final TextView txtViewTotal;

  @NonNull
  public final UserAvatarView userAvatar;

  @NonNull
  public final View userDataHolder;

  private ItemGameMoreDetailsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowEnd, @NonNull TextView avg, @NonNull TextView endDate,
      @NonNull TextView playerName, @NonNull AdapterFlexboxLayout scores,
      @NonNull TextView totalScore, @NonNull TextView txtViewTotal,
      @NonNull UserAvatarView userAvatar, @NonNull View userDataHolder) {
    this.rootView = rootView;
    this.arrowEnd = arrowEnd;
    this.avg = avg;
    this.endDate = endDate;
    this.playerName = playerName;
    this.scores = scores;
    this.totalScore = totalScore;
    this.txtViewTotal = txtViewTotal;
    this.userAvatar = userAvatar;
    this.userDataHolder = userDataHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameMoreDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameMoreDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the root itself is returned for binding. parent is used
    // only to derive layout params.
    View root = inflater.inflate(R.layout.item_game_more_details_new, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true. parent must then be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameMoreDetailsNewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves this block early with id naming the view that was missing. The
    // lookups stop at the first failure, so any later missing views go unreported.
    missingId: {
      id = R.id.arrow_end;
      // The search runs only below rootView. A null here means arrow_end is absent from this
      // inflated tree.
      ImageView arrowEnd = ViewBindings.findChildViewById(rootView, id);
      if (arrowEnd == null) {
        break missingId;
      }

      id = R.id.avg;
      TextView avg = ViewBindings.findChildViewById(rootView, id);
      if (avg == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.scores;
      AdapterFlexboxLayout scores = ViewBindings.findChildViewById(rootView, id);
      if (scores == null) {
        break missingId;
      }

      id = R.id.totalScore;
      TextView totalScore = ViewBindings.findChildViewById(rootView, id);
      if (totalScore == null) {
        break missingId;
      }

      id = R.id.txt_view_total;
      TextView txtViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTotal == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      UserAvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_data_holder;
      // Typed as plain View, so any view class carrying this id satisfies the lookup.
      View userDataHolder = ViewBindings.findChildViewById(rootView, id);
      if (userDataHolder == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null values. The cast can still throw a
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemGameMoreDetailsNewBinding((ConstraintLayout) rootView, arrowEnd, avg, endDate,
          playerName, scores, totalScore, txtViewTotal, userAvatar, userDataHolder);
    }
    // The message carries the full resource name, e.g. "com.telvolin:id/user_data_holder".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
