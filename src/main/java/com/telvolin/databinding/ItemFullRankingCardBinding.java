/*
 * Wraps the item_full_ranking_card layout in a view binding with no data variables: bind looks up
 * one required child, wraps it in its own ranking-user binding and returns both together with the
 * root. The inflate overloads always inflate without attaching and then optionally add the root to
 * the parent, so every route ends in bind.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;

public final class ItemFullRankingCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout object as rootView, since bind uses the root view for both fields.
   */
  @NonNull
  public final ConstraintLayout rankingCardContainer;

  /**
   * A nested binding for the included user row, which gives typed access to that row's own views.
   */
  @NonNull
  public final ItemRankingUserBinding user1;

  private ItemFullRankingCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rankingCardContainer, @NonNull ItemRankingUserBinding user1) {
    this.rootView = rootView;
    this.rankingCardContainer = rankingCardContainer;
    this.user1 = user1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullRankingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullRankingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the returned root
    // equal to the inflated card itself rather than the parent; passing attachToParent true with a
    // null parent fails when addView is called on null.
    View root = inflater.inflate(R.layout.item_full_ranking_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullRankingCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any missing child break out with id still holding the id that was
    // searched for, so a single throw below can name it.
    missingId: {
      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails with a
      // ClassCastException here.
      ConstraintLayout rankingCardContainer = (ConstraintLayout) rootView;

      id = R.id.user_1;
      View user1 = ViewBindings.findChildViewById(rootView, id);
      if (user1 == null) {
        break missingId;
      }
      // The child must itself match the ranking-user layout; that nested bind throws if the user
      // row lacks its own required views.
      ItemRankingUserBinding binding_user1 = ItemRankingUserBinding.bind(user1);

      return new ItemFullRankingCardBinding((ConstraintLayout) rootView, rankingCardContainer,
          binding_user1);
    }
    // getResourceName turns the missing id into its full resource name for the message, so the
    // error names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
