/*
 * View binding for item_ranking_card, a ConstraintLayout holding a blur view, category and link
 * texts, a link arrow, a spacer, an upgrade button and two included user rows. bind looks up each
 * child by id in field order. For the two includes, bind hands the found view to
 * ItemRankingUserBinding.bind, so the card holds nested bindings rather than raw views. Any absent
 * id stops the lookup, and a NullPointerException reports it by resource name. inflate always goes
 * through bind, so the same checks guard both entry points.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrilix.uicomponentslt.drawable.RoundedShadowButton;
import com.telvolin.R;

import eightbitlab.com.blurview.BlurView;

public final class ItemRankingCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurViewBig;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView rankingLinkArrow;

  @NonNull
  public final TextView rankingLinkText;

  @NonNull
  public final Space space;

  @NonNull
  public final RoundedShadowButton upgradeButton;

  /**
   * Nested binding for the include user_1, rooted at the view found under that id; user2 works the
   * same way for user_2.
   */
  @NonNull
  public final ItemRankingUserBinding user1;

  @NonNull
  public final ItemRankingUserBinding user2;

  private ItemRankingCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView blurViewBig, @NonNull TextView categoryName,
      @NonNull ImageView rankingLinkArrow, @NonNull TextView rankingLinkText,
      @NonNull Space space, @NonNull RoundedShadowButton upgradeButton,
      @NonNull ItemRankingUserBinding user1, @NonNull ItemRankingUserBinding user2) {
    this.rootView = rootView;
    this.blurViewBig = blurViewBig;
    this.categoryName = categoryName;
    this.rankingLinkArrow = rankingLinkArrow;
    this.rankingLinkText = rankingLinkText;
    this.space = space;
    this.upgradeButton = upgradeButton;
    this.user1 = user1;
    this.user2 = user2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate passes false and adds the view itself afterwards, so the parent supplies layout
    // params either way. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.item_ranking_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingCardBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.blur_view_big;
      BlurView blurViewBig = ViewBindings.findChildViewById(rootView, id);
      if (blurViewBig == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.ranking_link_arrow;
      ImageView rankingLinkArrow = ViewBindings.findChildViewById(rootView, id);
      if (rankingLinkArrow == null) {
        break missingId;
      }

      id = R.id.ranking_link_text;
      TextView rankingLinkText = ViewBindings.findChildViewById(rootView, id);
      if (rankingLinkText == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.upgrade_button;
      RoundedShadowButton upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      id = R.id.user_1;
      // An include is found first as a plain View under its include id.
      // ItemRankingUserBinding.bind then wraps it, so the card stores a nested binding instead of
      // the view.
      View user1;
      user1 = ViewBindings.findChildViewById(rootView, id);
      if (user1 == null) {
        break missingId;
      }
      ItemRankingUserBinding binding_user1 = ItemRankingUserBinding.bind(user1);

      id = R.id.user_2;
      View user2;
      user2 = ViewBindings.findChildViewById(rootView, id);
      if (user2 == null) {
        break missingId;
      }
      // Repeats the same two steps for the second include, giving user1 and user2 separate
      // bindings over separate subtrees.
      ItemRankingUserBinding binding_user2 = ItemRankingUserBinding.bind(user2);

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemRankingCardBinding((ConstraintLayout) rootView, blurViewBig, categoryName,
          rankingLinkArrow, rankingLinkText, space, upgradeButton, binding_user1, binding_user2);
    }
    // Turns the id recorded at the failing step into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
