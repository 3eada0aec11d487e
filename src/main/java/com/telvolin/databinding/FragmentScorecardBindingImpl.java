/*
 * Shows or hides the scorecard screen's panels using three nullable Boolean variables: loading,
 * payment required and error. Each setter stores its value, ORs its own bit (0x1, 0x2 or 0x4) into
 * mDirtyFlags under the object's lock, and requests a rebind. executeBindings then takes the
 * flags, clears them, and recomputes only the visibilities whose inputs changed. invalidateAll
 * sets the separate bit 0x8, which every mask in executeBindings includes, so the first pass after
 * construction updates every view. The constructor looks up the views once through mapBindings and
 * keeps them for the life of the binding.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class FragmentScorecardBindingImpl extends FragmentScorecardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The map holds views that have an id but no bound expression, at indices 7 to 12. The
        // tagged, bound views take indices 0 to 6, as the constructor's casts show. The slot count
        // of 13 passed to mapBindings must cover the highest index, 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.claimUnclaimButton, 9);
        sViewsWithIds.put(R.id.retryButton, 10);
        sViewsWithIds.put(R.id.pro_button, 11);
        sViewsWithIds.put(R.id.choose_container, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public FragmentScorecardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentScorecardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no local fields, so onFieldChange has nothing to react
        // to. The casts must follow the superclass constructor's parameter order, and each index
        // must match the slot mapBindings filled for that view.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (com.telvolin.widgets.ClaimUnclaimButton) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.loadingData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.shareButton.setTag(null);
        this.tabs.setTag(null);
        this.tabsContent.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass so the views reflect the current variable
        // values, null included, before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so this replaces any bits already pending with the
                // single all-inputs bit. 0x8 is part of every tested mask: 0x9, 0xa, 0xd, 0xe and
                // 0xf.
                mDirtyFlags = 0x8L;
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
        // These ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing. A matching id with a non-Boolean value throws
        // ClassCastException at the cast.
        if (75 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (90 == variableId) {
            setPaymentRequired((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new value.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setPaymentRequired(@Nullable java.lang.Boolean PaymentRequired) {
        this.mPaymentRequired = PaymentRequired;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable java.lang.Boolean Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding was built with zero local fields and registers no
        // observables.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // sets its bit for the next pass, and that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        java.lang.Boolean paymentRequired = mPaymentRequired;
        java.lang.Boolean error = mError;
        int loadingViewVISIBLEViewGONE = 0;
        // 0x9 means the loading bit or the all-inputs bit. safeUnbox turns a null loading value
        // into false, so loadingData is GONE until loading is set to true.
        if ((dirtyFlags & 0x9L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
            boolean safeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x9L) != 0) {
                if(safeUnboxLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            loadingViewVISIBLEViewGONE = (safeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        int paymentRequiredViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0xaL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(paymentRequired)
            boolean safeUnboxPaymentRequired = androidx.databinding.ViewDataBinding.safeUnbox(paymentRequired);
            if((dirtyFlags & 0xaL) != 0) {
                if(safeUnboxPaymentRequired) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            paymentRequiredViewVISIBLEViewGONE = (safeUnboxPaymentRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        boolean safeUnboxError = false;
        boolean notError = false;
        // 0xf covers every input because the error value feeds two results: the error panel (mask
        // 0xe) and the content views (mask 0xd).
        if ((dirtyFlags & 0xfL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(error)
            safeUnboxError = androidx.databinding.ViewDataBinding.safeUnbox(error);
            if((dirtyFlags & 0xeL) != 0) {
                if(safeUnboxError) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // notError is only needed for the content visibility, which depends on loading and
            // error. That is why it is computed under 0xd and not when only payment required
            // changed.
            if ((dirtyFlags & 0xdL) != 0) {
                notError = !safeUnboxError;
                if((dirtyFlags & 0xdL) != 0) {
                    if(notError) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        boolean notLoading = false;
        // notLoading is read only when bit 0x200 was set, which happens only when notError is
        // true. When error is true, notLoading stays false, but showContent is false anyway, so
        // the result is the same.
        if ((dirtyFlags & 0x200L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
            boolean safeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x9L) != 0) {
                if(safeUnboxLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            notLoading = !safeUnboxLoading;
        }
        boolean notPaymentRequired = false;
        // notPaymentRequired is computed only when bit 0x8000 marked error as true. When error is
        // false, showError is false whatever payment required holds.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(paymentRequired)
            boolean safeUnboxPaymentRequired = androidx.databinding.ViewDataBinding.safeUnbox(paymentRequired);
            if((dirtyFlags & 0xaL) != 0) {
                if(safeUnboxPaymentRequired) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            notPaymentRequired = !safeUnboxPaymentRequired;
        }
        // share button and tabs are shown only when there is neither an error nor loading in progress
        int contentViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0xdL) != 0) {
            // Worked example: loading false and error false give notError true, which sets 0x200,
            // so notLoading is true and the views are VISIBLE. Loading null, which unboxes to
            // false, with error false gives the same result. Error true gives GONE at once.
            boolean showContent = (notError) ? (notLoading) : (false);
            if((dirtyFlags & 0xdL) != 0) {
                if(showContent) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            contentViewVISIBLEViewGONE = (showContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // the error panel is shown only for errors that are not caused by a required payment
        int errorViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0xeL) != 0) {
            // Worked example: error true and payment required false show the error panel. Error
            // true and payment required true hide it, while mboundView4 becomes VISIBLE from its
            // own flag. So a payment-required error shows only the payment panel.
            boolean showError = (safeUnboxError) ? (notPaymentRequired) : (false);
            if((dirtyFlags & 0xeL) != 0) {
                if(showError) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            errorViewVISIBLEViewGONE = (showError) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Each setVisibility uses the same mask as the computation of its value. A view whose
        // inputs did not change keeps its current visibility, and no default 0 from an uncomputed
        // value is written.
        if ((dirtyFlags & 0x9L) != 0) {
            this.loadingData.setVisibility(loadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView3.setVisibility(errorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView4.setVisibility(paymentRequiredViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.shareButton.setVisibility(contentViewVISIBLEViewGONE);
            this.tabs.setVisibility(contentViewVISIBLEViewGONE);
            this.tabsContent.setVisibility(contentViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
