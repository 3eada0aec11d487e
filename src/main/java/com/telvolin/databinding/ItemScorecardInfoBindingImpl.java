/*
 * Binds a GameInfo value onto the scorecard info row. setGameInfo stores the value and marks it
 * dirty, and executeBindings later reads its fields once and writes text and visibility onto the
 * views held by the ItemScorecardInfoBinding base. mDirtyFlags is the shared state and is guarded
 * by synchronizing on this: bit 0x1 means the value changed and bit 0x2 means invalidateAll asked
 * for a full refresh. Either bit runs the 0x3 blocks of executeBindings. The constructor ends with
 * invalidateAll, so the first pass binds every view even when no GameInfo has been supplied; in
 * that case the views get null text and the visibilities that follow from null fields.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.widgets.util.BindingAdapters;

public class ItemScorecardInfoBindingImpl extends ItemScorecardInfoBinding  {

    /**
     * With no included layouts, mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array that the private constructor casts. For
     * example, R.id.barrierMargin lands in slot 19 and is passed on as the Barrier. These six
     * views are found by id, and mapBindings fills the lower slots from the views' tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view6, 14);
        sViewsWithIds.put(R.id.imageView2, 15);
        sViewsWithIds.put(R.id.bcInfoContainer, 16);
        sViewsWithIds.put(R.id.imageViewCountryFlag, 17);
        sViewsWithIds.put(R.id.view7, 18);
        sViewsWithIds.put(R.id.barrierMargin, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * The array must hold 20 slots because the highest slot used, by sViewsWithIds and by the
     * casts below, is 19.
     */
    public ItemScorecardInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base constructor expects, in the base's parameter order,
     * so reordering these arguments would hand the wrong view to a field. The 0 is the count of
     * observed fields, which matches onFieldChange ignoring all changes.
     */
    private ItemScorecardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (View) bindings[14]
            , (View) bindings[18]
            , (android.view.View) bindings[13]
            );
        // mapBindings has already read the tags on these views, so clearing them leaves the views
        // free of those lookup tags once bound.
        this.imageView5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView10.setTag(null);
        this.textView13.setTag(null);
        this.textView14.setTag(null);
        this.textView15.setTag(null);
        this.textViewBowlingCenterAddress.setTag(null);
        this.textViewCountry.setTag(null);
        this.textViewDuration.setTag(null);
        this.textViewLaneNumber.setTag(null);
        this.textViewPlayerInLaneName.setTag(null);
        this.textViewStartTime.setTag(null);
        this.view8.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view finds this
        // instance instead of building another.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because 0x2
        // triggers exactly the same 0x3 blocks in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes flags written from another thread by setGameInfo or invalidateAll visible
        // here.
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
        // Only this one variable id is accepted. Any other id leaves the binding untouched and
        // returns false, so a generic caller can tell that the variable does not belong to this
        // layout.
        if (41 == variableId) {
            setGameInfo((com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.GameInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameInfo(@Nullable com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.GameInfo GameInfo) {
        this.mGameInfo = GameInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear about the new value. requestRebind schedules
        // executeBindings instead of binding here, so several quick calls lead to one pass that
        // uses the latest value.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.view.playing.match.standings.live_scorecard.viewmodel.GameInfo gameInfo = mGameInfo;
        java.lang.String gameInfoBowlingCenterAddress = null;
        java.lang.String gameInfoStartedTime = null;
        boolean gameInfoIsCurrentUser = false;
        java.lang.String gameInfoLane = null;
        java.lang.String gameInfoCountry = null;
        java.lang.Object gameInfoEndTime = null;
        java.lang.String gameInfoPlayerInfo = null;
        int viewVISIBLEViewGONE = 0;
        int gameInfoBowlingCenterAddressIsEmptyViewGONEViewVISIBLE = 0;
        int gameInfoCountryIsEmptyViewGONEViewVISIBLE = 0;
        int boolean1ViewVISIBLEViewGONE = 0;
        java.lang.String gameInfoDuration = null;
        boolean gameInfoDurationNotNull = false;
        boolean gameInfoIsCurrentUserAndDurationNotNull = false;
        boolean gameInfoBowlingCenterAddressIsEmpty = false;
        boolean gameInfoCountryIsEmpty = false;
        java.lang.String gameInfoLaneTextViewLaneNumberResourcesGetStringR0StringLaneNumberGameInfoLane = null;
        java.lang.String gameInfoPlayerInfoTextViewPlayerInLaneNameResourcesGetStringR0StringPlayerNumberPlayerInfo = null;

        // This block runs when 0x1 or 0x2 is set. With a null gameInfo, every local keeps its
        // default: null strings and isCurrentUser false. The views therefore get null text, and
        // the current-user views are GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (gameInfo != null) {
                    // read gameInfo.lane
                    gameInfoLane = gameInfo.getLane();
                    // read gameInfo.bowlingCenterAddress
                    gameInfoBowlingCenterAddress = gameInfo.getBowlingCenterAddress();
                    // read gameInfo.endTime
                    gameInfoEndTime = gameInfo.getEndTime();
                    // read gameInfo.playerInfo
                    gameInfoPlayerInfo = gameInfo.getPlayerInfo();
                    // read gameInfo.country
                    gameInfoCountry = gameInfo.getCountry();
                    // read gameInfo.isCurrentUser
                    gameInfoIsCurrentUser = gameInfo.isCurrentUser();
                    // read gameInfo.startedTime
                    gameInfoStartedTime = gameInfo.getStartedTime();
                    // read gameInfo.duration
                    gameInfoDuration = gameInfo.getDuration();
                }
            // These branch bits go only into the local copy and are never written back to
            // mDirtyFlags. 0x800 is set only when isCurrentUser is true, and it gates the duration
            // null test further down.
            if((dirtyFlags & 0x3L) != 0) {
                if(gameInfoIsCurrentUser) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read textViewLaneNumber.getResources().getString(R.string.lane_number, gameInfoLane)
                gameInfoLaneTextViewLaneNumberResourcesGetStringR0StringLaneNumberGameInfoLane = textViewLaneNumber.getResources().getString(R.string.lane_number, gameInfoLane);
                // read textViewPlayerInLaneName.getResources().getString(R.string.player_number, gameInfoPlayerInfo)
                gameInfoPlayerInfoTextViewPlayerInLaneNameResourcesGetStringR0StringPlayerNumberPlayerInfo = textViewPlayerInLaneName.getResources().getString(R.string.player_number, gameInfoPlayerInfo);
            // read gameInfo.isCurrentUser ? View.VISIBLE : View.GONE
            if(gameInfoIsCurrentUser) {
                    // This one value sets the visibility of imageView5, textView10, textView13,
                    // textView14, textViewDuration, textViewStartTime and view8, so all of them
                    // show only for the current user.
                    viewVISIBLEViewGONE = android.view.View.VISIBLE;
            } else {
                    viewVISIBLEViewGONE = android.view.View.GONE;
            }
            // read (gameInfo.bowlingCenterAddress).isEmpty()
            if (gameInfoBowlingCenterAddress != null) {
                // A null address leaves isEmpty false, so the address view stays VISIBLE with null
                // text. Only an empty string "" hides it.
                gameInfoBowlingCenterAddressIsEmpty = gameInfoBowlingCenterAddress.isEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(gameInfoBowlingCenterAddressIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read (gameInfo.country).isEmpty()
            if (gameInfoCountry != null) {
                // The country test works the same way on null, but an empty country hides the
                // whole LinearLayout mboundView1 rather than textViewCountry alone.
                gameInfoCountryIsEmpty = gameInfoCountry.isEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(gameInfoCountryIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Example: address "" gives GONE, while address null or "Main St" gives VISIBLE.
            gameInfoBowlingCenterAddressIsEmptyViewGONEViewVISIBLE = ((gameInfoBowlingCenterAddressIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            gameInfoCountryIsEmptyViewGONEViewVISIBLE = ((gameInfoCountryIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // flag 0x800 is only set for the current user
        if ((dirtyFlags & 0x800L) != 0) {
            // read gameInfo.duration != null
            gameInfoDurationNotNull = gameInfoDuration != null;
        }
        // Example: isCurrentUser true and duration "45:10" give VISIBLE for textView15.
        // isCurrentUser true and duration null give GONE. When isCurrentUser is false, the null
        // test was skipped and the result is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read gameInfo.isCurrentUser && gameInfo.duration != null
            gameInfoIsCurrentUserAndDurationNotNull = ((gameInfoIsCurrentUser) ? (gameInfoDurationNotNull) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(gameInfoIsCurrentUserAndDurationNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if(gameInfoIsCurrentUserAndDurationNotNull) {
                    boolean1ViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            else {
                    boolean1ViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }

        // Every bound view is rewritten on each pass, so no text or visibility from an earlier
        // GameInfo survives a new one.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView5.setVisibility(viewVISIBLEViewGONE);
            this.mboundView1.setVisibility(gameInfoCountryIsEmptyViewGONEViewVISIBLE);
            this.textView10.setVisibility(viewVISIBLEViewGONE);
            this.textView13.setVisibility(viewVISIBLEViewGONE);
            // endTime is typed Object, so it goes through the app's BindingAdapters.setText
            // instead of TextViewBindingAdapter.
            BindingAdapters.setText(this.textView14, gameInfoEndTime);
            this.textView14.setVisibility(viewVISIBLEViewGONE);
            this.textView15.setVisibility(boolean1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBowlingCenterAddress, gameInfoBowlingCenterAddress);
            this.textViewBowlingCenterAddress.setVisibility(gameInfoBowlingCenterAddressIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCountry, gameInfoCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDuration, gameInfoDuration);
            this.textViewDuration.setVisibility(viewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLaneNumber, gameInfoLaneTextViewLaneNumberResourcesGetStringR0StringLaneNumberGameInfoLane);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPlayerInLaneName, gameInfoPlayerInfoTextViewPlayerInLaneNameResourcesGetStringR0StringPlayerNumberPlayerInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewStartTime, gameInfoStartedTime);
            this.textViewStartTime.setVisibility(viewVISIBLEViewGONE);
            this.view8.setVisibility(viewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
