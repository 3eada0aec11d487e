/*
 * Renders a BillingUIState onto the billing screen. Its flags choose between success views
 * (banner, stats button, two info texts) and error views (back arrow, title, error header, image,
 * subtitle and retry button), and pick the texts shown. There is one bound variable and no
 * observed fields, so a pass runs only after setUiState or invalidateAll, and the state's plain
 * fields are read fresh each time. Within executeBindings, extra bits are ORed into the local copy
 * of the dirty flags to record which branch each condition took. Later steps test those bits to
 * decide which strings to load.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class FragmentBillingStateBindingImpl extends FragmentBillingStateBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only this view is placed by id rather than by a binding tag, and it goes to slot 12.
    sViewsWithIds.put(R.id.continue_to_lets_get_started, 12);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  /**
   * Every bit is set at first, then replaced by 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentBillingStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots, indexes 0 to 12, fill the fields cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentBillingStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots: nothing in the state is observed, so changing a BillingUIState object
    // in place does not refresh the views.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
      , (com.ixrilix.uicomponentslt.drawable.RoundedShadowButton) bindings[6]
      , (com.ixrilix.uicomponentslt.drawable.RoundedShadowButton) bindings[12]
      , (android.widget.TextView) bindings[9]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.TextView) bindings[10]
      , (android.widget.Button) bindings[7]
      , (android.widget.Button) bindings[11]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[1]
      );
    this.backArrowImageView.setTag(null);
    this.bannerImage.setTag(null);
    this.checkStats.setTag(null);
    this.errorHeader.setTag(null);
    this.errorImage.setTag(null);
    this.errorSubtitle.setTag(null);
    this.goToSubscriptionsButton.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.retryButton.setTag(null);
    this.textInfo1.setTag(null);
    this.textInfo2.setTag(null);
    this.titleTextView.setTag(null);
    setRootTag(root);
    // Runs last, so that the first pass sees every field assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit. Together with the uiState bit 0x1 it makes the mask 0x3
        // that gates almost every step.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 133 is the variable id that setUiState also passes to notifyPropertyChanged. Other ids
    // return false.
    if (133 == variableId) {
      setUiState((com.telvolin.view.profile.billing.vmodel.BillingUIState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets 0x1. Since every step is gated by 0x3 or by bits derived from it, this does the same work
   * as a full refresh.
   */
  public void setUiState(@Nullable com.telvolin.view.profile.billing.vmodel.BillingUIState UiState) {
    this.mUiState = UiState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(133);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because no observer slots were reserved, so this method always returns
    // false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a setUiState call during the pass
    // schedules a new pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telvolin.view.profile.billing.vmodel.BillingUIState uiState = mUiState;
    java.lang.String uiStateBillingNumber = null;
    boolean uiStateIncompleteSubscription = false;
    boolean uiStateAlreadyOwned = false;
    boolean uiStateIncompletePayment = false;
    boolean uiStatePending = false;
    boolean uiStateBillingNumberJavaLangObjectNull = false;
    int uiStateBillingNumberJavaLangObjectNullViewVISIBLEViewGONE = 0;
    java.lang.String uiStateIncompleteSubscriptionStringRetryStringSubscriptionGoTo = null;
    java.lang.String uiStateIncompletePaymentStringIncompletePaymentSubtitleStringIncompleteSubscriptionSubtitle = null;
    boolean uiStateIncompleteSubscriptionUiStateIncompletePayment = false;
    int uiStateIncompleteSubscriptionUiStateIncompletePaymentViewVISIBLEViewGONE = 0;
    int uiStateIncompleteSubscriptionUiStateIncompletePaymentViewGONEViewVISIBLE = 0;
    int uiStateIncompleteSubscriptionUiStateIncompletePaymentViewVISIBLEViewINVISIBLE = 0;
    java.lang.String uiStatePendingStringContinueExploringStringCheckEmail = null;
    java.lang.String uiStateAlreadyOwnedStringAlreadyOwnedExplanation = null;
    java.lang.String textInfo1StringPaymentSuccessful = null;
    java.lang.String uiStatePendingStringProcessingPayment = null;
    java.lang.String uiStateAlreadyOwnedStringAlreadyOwned = null;

    // With a null uiState, billingNumber stays null and all three flags stay false. This is
    // treated as a successful, not-owned state.
    if ((dirtyFlags & 0x3L) != 0) {

      if (uiState != null) {
        // read uiState.billingNumber
        uiStateBillingNumber = uiState.billingNumber;
        // read uiState.incompleteSubscription
        uiStateIncompleteSubscription = uiState.incompleteSubscription;
        // read uiState.alreadyOwned
        uiStateAlreadyOwned = uiState.alreadyOwned;
        // read uiState.incompletePayment
        uiStateIncompletePayment = uiState.incompletePayment;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (uiStateIncompleteSubscription) {
                dirtyFlags |= 0x800L;
        }
        else {
                dirtyFlags |= 0x400L;
        }
      }
      // A false alreadyOwned sets 0x400000 and 0x4000, which unlock the pending-dependent texts
      // for textInfo1 and textInfo2. If alreadyOwned is true, the result is 0x808000; 0x808000 &
      // 0x404000 = 0, so pending is never read.
      if ((dirtyFlags & 0x3L) != 0) {
        if (uiStateAlreadyOwned) {
                dirtyFlags |= 0x808000L;
        }
        else {
                dirtyFlags |= 0x404000L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (uiStateIncompletePayment) {
                dirtyFlags |= 0x280L;
        }
        else {
                dirtyFlags |= 0x140L;
        }
      }
      // read uiState.billingNumber != null
      uiStateBillingNumberJavaLangObjectNull = (uiStateBillingNumber) != (null);
      // read uiState.incompleteSubscription ? @string/retry : @string/subscription_go_to
      uiStateIncompleteSubscriptionStringRetryStringSubscriptionGoTo = ((uiStateIncompleteSubscription) ? (retryButton.getResources().getString(R.string.retry)) : (retryButton.getResources().getString(R.string.subscription_go_to)));
      // read uiState.incompletePayment ? @string/subscription_incomplete_payment_subtitle : @string/subscription_incomplete_subscription_subtitle
      uiStateIncompletePaymentStringIncompletePaymentSubtitleStringIncompleteSubscriptionSubtitle = ((uiStateIncompletePayment) ? (errorSubtitle.getResources().getString(R.string.subscription_incomplete_payment_subtitle)) : (errorSubtitle.getResources().getString(R.string.subscription_incomplete_subscription_subtitle)));
      // goToSubscriptionsButton is shown only when a billing number exists; otherwise it is GONE.
      if ((dirtyFlags & 0x3L) != 0) {
        if (uiStateBillingNumberJavaLangObjectNull) {
                dirtyFlags |= 0x200000L;
        }
        else {
                dirtyFlags |= 0x100000L;
        }
      }
      // read uiState.billingNumber != null ? View.VISIBLE : View.GONE
      uiStateBillingNumberJavaLangObjectNullViewVISIBLEViewGONE = ((uiStateBillingNumberJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // uiState.pending is only needed when the subscription is not already owned
    if ((dirtyFlags & 0x404000L) != 0) {

        if (uiState != null) {
            // read uiState.pending
            uiStatePending = uiState.pending;
        }
        // With pending false, bit 0x10 is set. That bit later causes the payment-successful string
        // to be formatted with the billing number.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (uiStatePending) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            if (uiStatePending) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        // The textInfo2 text for the not-owned case depends on pending: the continue-exploring
        // string if pending, otherwise the check-email string.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read uiState.pending ? @string/subscription_pending_payment_continue_exploring : @string/subscription_complete_payment_check_email
            uiStatePendingStringContinueExploringStringCheckEmail = ((uiStatePending) ? (textInfo2.getResources().getString(R.string.subscription_pending_payment_continue_exploring)) : (textInfo2.getResources().getString(R.string.subscription_complete_payment_check_email)));
        }
    }
    // Either incomplete flag switches to the error layout. For example, if incompletePayment is
    // true and incompleteSubscription is false, the error views and back arrow become VISIBLE and
    // the banner, stats button and info texts become GONE. The retry button then reads
    // subscription_go_to and the subtitle shows the payment text.
    if ((dirtyFlags & 0x3L) != 0) {
        // read uiState.incompleteSubscription || uiState.incompletePayment
        uiStateIncompleteSubscriptionUiStateIncompletePayment = uiStateIncompleteSubscription || uiStateIncompletePayment;
        if ((dirtyFlags & 0x3L) != 0) {
            if (uiStateIncompleteSubscriptionUiStateIncompletePayment) {
                    dirtyFlags |= 0x22008L;
            }
            else {
                    dirtyFlags |= 0x11004L;
            }
        }
        // read (uiState.incompleteSubscription || uiState.incompletePayment) ? View.VISIBLE : View.GONE
        uiStateIncompleteSubscriptionUiStateIncompletePaymentViewVISIBLEViewGONE = ((uiStateIncompleteSubscriptionUiStateIncompletePayment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read (uiState.incompleteSubscription || uiState.incompletePayment) ? View.GONE : View.VISIBLE
        uiStateIncompleteSubscriptionUiStateIncompletePaymentViewGONEViewVISIBLE = ((uiStateIncompleteSubscriptionUiStateIncompletePayment) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read (uiState.incompleteSubscription || uiState.incompletePayment) ? View.VISIBLE : View.INVISIBLE
        uiStateIncompleteSubscriptionUiStateIncompletePaymentViewVISIBLEViewINVISIBLE = ((uiStateIncompleteSubscriptionUiStateIncompletePayment) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // read uiState.alreadyOwned ? @string/subscription_already_owned_explanation : (uiState.pending ? @string/subscription_pending_payment_continue_exploring : @string/subscription_complete_payment_check_email)
        uiStateAlreadyOwnedStringAlreadyOwnedExplanation = ((uiStateAlreadyOwned) ? (textInfo2.getResources().getString(R.string.subscription_already_owned_explanation)) : (uiStatePendingStringContinueExploringStringCheckEmail));
    }
    // Bit 0x10 is reached only when the state is neither already owned nor pending.
    // uiState.billingNumber is the format argument, and it is null when there is no state.
    if ((dirtyFlags & 0x10L) != 0) {
        // read @string/subscription_payment_successful with uiState.billingNumber
        textInfo1StringPaymentSuccessful = textInfo1.getResources().getString(R.string.subscription_payment_successful, ((uiState != null) ? (uiState.billingNumber) : (uiStateBillingNumber)));
    }
    // While a payment is pending, the processing string replaces the formatted success text.
    if ((dirtyFlags & 0x400000L) != 0) {
        // read uiState.pending ? @string/subscription_processing_payment : @string/subscription_payment_successful
        uiStatePendingStringProcessingPayment = ((uiStatePending) ? (textInfo1.getResources().getString(R.string.subscription_processing_payment)) : (textInfo1StringPaymentSuccessful));
    }
    // textInfo1's final text is chosen by priority: already owned first, then pending, then
    // payment successful with the billing number.
    if ((dirtyFlags & 0x3L) != 0) {
        // read uiState.alreadyOwned ? @string/subscription_already_owned : (uiState.pending ? @string/subscription_processing_payment : @string/subscription_payment_successful)
        uiStateAlreadyOwnedStringAlreadyOwned = ((uiStateAlreadyOwned) ? (textInfo1.getResources().getString(R.string.subscription_already_owned)) : (uiStatePendingStringProcessingPayment));
    }
    // The visibilities and texts of all the views are applied together on every pass, because they
    // all depend on the same four flags.
    if ((dirtyFlags & 0x3L) != 0) {

        this.backArrowImageView.setVisibility(uiStateIncompleteSubscriptionUiStateIncompletePaymentViewVISIBLEViewGONE);
        this.bannerImage.setVisibility(uiStateIncompleteSubscriptionUiStateIncompletePaymentViewGONEViewVISIBLE);
        this.checkStats.setVisibility(uiStateIncompleteSubscriptionUiStateIncompletePaymentViewGONEViewVISIBLE);
        this.errorHeader.setVisibility(uiStateIncompleteSubscriptionUiStateIncompletePaymentViewVISIBLEViewINVISIBLE);
        this.errorImage.setVisibility(uiStateIncompleteSubscriptionUiStateIncompletePaymentViewVISIBLEViewINVISIBLE);
        // The subtitle and the retry label are updated even while they are hidden, so they are
        // already correct when the error layout appears.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorSubtitle, uiStateIncompletePaymentStringIncompletePaymentSubtitleStringIncompleteSubscriptionSubtitle);
        this.errorSubtitle.setVisibility(uiStateIncompleteSubscriptionUiStateIncompletePaymentViewVISIBLEViewINVISIBLE);
        this.goToSubscriptionsButton.setVisibility(uiStateBillingNumberJavaLangObjectNullViewVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.retryButton, uiStateIncompleteSubscriptionStringRetryStringSubscriptionGoTo);
        this.retryButton.setVisibility(uiStateIncompleteSubscriptionUiStateIncompletePaymentViewVISIBLEViewINVISIBLE);
        // textInfo1 goes through the project's setFormattedText adapter rather than the standard
        // TextViewBindingAdapter that sets textInfo2's text.
        com.telvolin.widgets.util.BindingAdapters.setFormattedText(this.textInfo1, uiStateAlreadyOwnedStringAlreadyOwned);
        this.textInfo1.setVisibility(uiStateIncompleteSubscriptionUiStateIncompletePaymentViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInfo2, uiStateAlreadyOwnedStringAlreadyOwnedExplanation);
        this.textInfo2.setVisibility(uiStateIncompleteSubscriptionUiStateIncompletePaymentViewGONEViewVISIBLE);
        this.titleTextView.setVisibility(uiStateIncompleteSubscriptionUiStateIncompletePaymentViewVISIBLEViewGONE);
    }
  }
}
