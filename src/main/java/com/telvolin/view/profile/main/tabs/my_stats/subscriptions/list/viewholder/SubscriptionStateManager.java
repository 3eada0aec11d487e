/*
 * Turns a Subscription.State into what the subscription card shows: description text, a coloured
 * background, a status icon and an action message. Every method is static and no state is held, so
 * the card holder calls each one with the same state. A null state is handled differently by each:
 * the description view is hidden, only the text colour is applied, the active icon is returned, or
 * an empty action string is returned.
 */
package com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.viewholder;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.telvolin.R;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.adapter.models.Subscription;

import org.apache.commons.lang3.StringUtils;

public class SubscriptionStateManager {

  /**
   * A null state hides the view. Otherwise it is made visible and a string is chosen per state:
   * ACTIVE uses both the plan name and the end date, GRACE_PERIOD and PAUSED use only the date,
   * and the other listed states use neither argument.
   */
  public static void setPlanTextDescription(TextView textView, Subscription.State state, String namePlanActive, String activeUntil) {
    if (state != null) {
      textView.setVisibility(View.VISIBLE);
      String description;
      switch (state) {
        case ACTIVE:
          description = textView.getContext().getString(R.string.subscription_description_state_active, namePlanActive, activeUntil);
          break;
        case GRACE_PERIOD:
          description = textView.getContext().getString(R.string.subscription_description_state_grace_period, activeUntil);
          break;
        case CANCELLED:
          description = textView.getResources().getString(R.string.subscription_description_state_canceled);
          break;
        case ON_HOLD:
          description = textView.getResources().getString(R.string.subscription_description_state_on_hold);
          break;
        case PAUSED:
          description = textView.getContext().getString(R.string.subscription_description_state_paused, activeUntil);
          break;
        case PENDING:
          description = textView.getResources().getString(R.string.subscription_description_state_pending);
          break;
        case EXPIRED:
          description = textView.getResources().getString(R.string.subscription_description_state_expired);
          break;
        default:
          // Any state not listed leaves the description empty, so the view stays visible with
          // whatever text it already had.
          description = "";
      }

      // Text is replaced only when a description was found and it differs from the current text.
      // The string is parsed as HTML with flags 0, so markup in the resources renders.
      if (!StringUtils.isEmpty(description) && !textView.getText().equals(description)) {
        textView.setText(HtmlCompat.fromHtml(description, 0));
      }
    } else {
      textView.setVisibility(View.GONE);
    }
  }

  public static void applyStateDescription(TextView stateDescription, Resources resources, Subscription.State state, String namePlanActive, String activeUntil) {
    // The dark text colour is applied before the null check, so it is set even when no state
    // exists.
    stateDescription.setTextColor(resources.getColor(R.color.colorDarkest));
    if (state == null) {
      // With no state the background is left as it was.
      return;
    }
    switch (state) {
      case ACTIVE:
        stateDescription.setBackgroundResource(R.drawable.background_supporter_plan_active);
        break;
      case GRACE_PERIOD:
      // Fall-through groups states: GRACE_PERIOD shares the on-hold background, and EXPIRED shares
      // the canceled one with CANCELLED.
      case ON_HOLD:
        stateDescription.setBackgroundResource(R.drawable.background_supporter_plan_on_hold);
        break;
      case PENDING:
        stateDescription.setBackgroundResource(R.drawable.background_supporter_plan_pending);
        break;
      case PAUSED:
        stateDescription.setBackgroundResource(R.drawable.background_supporter_plan_paused);
        break;
      case CANCELLED:
      case EXPIRED:
        stateDescription.setBackgroundResource(R.drawable.background_supporter_plan_canceled);
        break;
    }
  }

  /**
   * Null, ACTIVE and any other unlisted state all return the active icon; ACTIVE reaches it
   * through the default branch.
   */
  public static int getStateIcon(Subscription.State state) {
    if (state == null) {
      return R.drawable.ic_subscription_active;
    }
    switch (state) {
      case GRACE_PERIOD:
        return R.drawable.ic_subscription_grace_period;
      case ON_HOLD:
        return R.drawable.ic_subscription_on_hold;
      case PENDING:
        return R.drawable.ic_subscription_pending;
      case PAUSED:
        return R.drawable.ic_subscription_paused;
      case CANCELLED:
      case EXPIRED:
        return R.drawable.ic_subscription_canceled;
      default:
        return R.drawable.ic_subscription_active;
    }
  }

  /**
   * Returns an empty string for null, ACTIVE and any other unlisted state, which the caller treats
   * as "hide the action line". Only CANCELLED and EXPIRED put namePlanActive into their text, for
   * example a plan name of "Pro" is inserted into the canceled message.
   */
  public static String getStateActionText(Resources resources, Subscription.State state, String namePlanActive) {
    if (state == null) {
      return "";
    }
    switch (state) {
      case GRACE_PERIOD:
        return resources.getString(R.string.subscription_action_state_grace_period);
      case ON_HOLD:
        return resources.getString(R.string.subscription_action_state_on_hold);
      case PENDING:
        return resources.getString(R.string.subscription_action_state_pending);
      case PAUSED:
        return resources.getString(R.string.subscription_action_state_paused);
      case CANCELLED:
        return resources.getString(R.string.subscription_action_state_canceled, namePlanActive);
      case EXPIRED:
        return resources.getString(R.string.subscription_action_state_expired, namePlanActive);
    }
    return "";
  }
}
