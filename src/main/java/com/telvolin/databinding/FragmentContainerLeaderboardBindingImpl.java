/*
 * Binds a leaderboard screen's views to a MatchLeaderboardsViewModel. The root view is scanned
 * once into a 39-slot array, the views are handed to the superclass, and 17 LiveData properties of
 * the view model are observed under local ids 0 to 16. Each observed value owns one bit in
 * mDirtyFlags, bit 17 stands for the view model itself, and bit 18 stands for bindings that never
 * change. Change callbacks set bits and request a rebind; executeBindings later snapshots and
 * clears the bits and pushes only the affected values into the podium texts, crown images,
 * visibilities and countdown text. Taps on the gold, silver and bronze containers come back
 * through _internalCallbackOnClick, which forwards them to the view model when one is set.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

/**
 * Implements the click Listener interface so the three listeners built in the constructor can
 * route taps back into this object by integer source id.
 */
public class FragmentContainerLeaderboardBindingImpl extends FragmentContainerLeaderboardBinding implements com.telvolin.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so null is what mapBindings receives for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 22 to 38 of the bindings array; these views carry no expressions but
     * are still exposed as fields, while slots 0 to 21 hold the views that expressions write to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * One bit per observed source, as listed in the flag mapping at the end of the class; the -1
     * start value is overwritten with 0x40000 when the constructor calls invalidateAll. All reads
     * and writes of this field synchronize on the instance.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root RelativeLayout taken from slot 0; it is kept only so its tag can be cleared, and no
     * binding writes to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Click listener with source id 2, attached to goldContainer in the constant-binding pass; the
     * number in the field name differs from the source id, so follow the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Click listener with source id 3, attached to bronzeContainer in the constant-binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Click listener with source id 1, attached to silverContainer in the constant-binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    static {
        sIncludes = null;
        // Slot numbers continue after the tagged slots 0 to 21, so the highest slot is 38 and the
        // array size passed to mapBindings is 38 plus one, 39.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootPlayingView, 22);
        sViewsWithIds.put(R.id.leaderboardsAppBarLayout, 23);
        sViewsWithIds.put(R.id.collapsingToolbar, 24);
        sViewsWithIds.put(R.id.collapsingContainer, 25);
        sViewsWithIds.put(R.id.separator, 26);
        sViewsWithIds.put(R.id.infoContainer, 27);
        sViewsWithIds.put(R.id.imageContainer, 28);
        sViewsWithIds.put(R.id.coverImage, 29);
        sViewsWithIds.put(R.id.tabContainer, 30);
        sViewsWithIds.put(R.id.segmentTabLayout, 31);
        sViewsWithIds.put(R.id.transitionsContainer, 32);
        sViewsWithIds.put(R.id.podiumContainer, 33);
        sViewsWithIds.put(R.id.parentContainer, 34);
        sViewsWithIds.put(R.id.container, 35);
        sViewsWithIds.put(R.id.floatingTabContainer, 36);
        sViewsWithIds.put(R.id.segmentTabLayoutCopy, 37);
        sViewsWithIds.put(R.id.waitingLanesContainer, 38);
    }

    /**
     * Scans the root view once with mapBindings, then delegates so the same array can feed both
     * the superclass call and the mboundView0 field.
     */
    public FragmentContainerLeaderboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; each slot index below must stay paired with the superclass
     * parameter it fills, or a view lands in the wrong field or fails its cast.
     */
    private FragmentContainerLeaderboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the count of local observer ids, matching cases 0 to 16 of onFieldChange and the
        // 17 updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 17
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.telvolin.view.matches.widgets.GradientTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.appbar.AppBarLayout) bindings[23]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.telvolin.view.matches.widgets.GradientTextView) bindings[7]
            , (com.telvolin.widgets.SegmentTabLayout) bindings[31]
            , (com.telvolin.widgets.SegmentTabLayout) bindings[37]
            , (android.view.View) bindings[26]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (com.telvolin.view.matches.widgets.GradientTextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[38]
            );
        // Each view that an expression writes to has its tag cleared here, since that tag only
        // served to locate the view during mapBindings; the id-mapped views in slots 22 to 38 are
        // not touched.
        this.bronzeContainer.setTag(null);
        this.firstUserCrown.setTag(null);
        this.firstUserFirstName.setTag(null);
        this.firstUserImage.setTag(null);
        this.firstUserLastName.setTag(null);
        this.firstUserPoints.setTag(null);
        this.goldContainer.setTag(null);
        this.lbCountdownText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pager.setTag(null);
        this.secondUserCrown.setTag(null);
        this.secondUserFirstName.setTag(null);
        this.secondUserImage.setTag(null);
        this.secondUserLastName.setTag(null);
        this.secondUserPoints.setTag(null);
        this.silverContainer.setTag(null);
        this.thirdUserCrown.setTag(null);
        this.thirdUserFirstName.setTag(null);
        this.thirdUserImage.setTag(null);
        this.thirdUserLastName.setTag(null);
        this.thirdUserPoints.setTag(null);
        this.title.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Each listener carries the source id that _internalCallbackOnClick switches on; the
        // listeners are only attached to views during the first binding pass.
        mCallback4 = new com.telvolin.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.telvolin.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.telvolin.generated.callback.OnClickListener(this, 1);
        // Sets only the constant bit and schedules the first pass; since that bit is inside every
        // mask in executeBindings, the first pass reads every value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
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
        if (7 == variableId) {
            setViewModel((com.telvolin.view.matches.details.leaderboard.MatchLeaderboardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvolin.view.matches.details.leaderboard.MatchLeaderboardsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Tells observers of this binding that variable 7 changed; the rebind request then
        // schedules the pass that applies the new model.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Ids here must agree with the first argument of each registration in executeBindings;
            // for example id 3 is registered for firstUserPoints and sets bit 0x8, which only the
            // firstUserPoints blocks test.
            case 0 :
                return onChangeViewModelIsBronzeContainerVisible((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBronzeImageCrow((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelCounterTimeInSeconds((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstUserPoints((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSilverImageCrow((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFirstUserFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsSilverContainerVisible((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelIsGoldImageCrow((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeViewModelThirdUserPoints((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelThirdUserFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelSecondUserPoints((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelSecondUserFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelIsGoldContainerVisible((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelSecondUserLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelThirdUserLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelFirstUserLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change a LiveData observer reports, so it marks bit 0x1; any
     * other field id returns false and schedules nothing. Bit 0x1 drives the visibility of both
     * bronzeContainer and thirdUserImage.
     */
    private boolean onChangeViewModelIsBronzeContainerVisible(androidx.lifecycle.MutableLiveData<Integer> ViewModelIsBronzeContainerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only thirdUserCrown, so a crown change leaves the bronze visibility untouched.
     */
    private boolean onChangeViewModelIsBronzeImageCrow(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelIsBronzeImageCrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unlike the other sources this one is a read-only LiveData, but it is flagged the same way,
     * on bit 0x4, which only the countdown blocks test.
     */
    private boolean onChangeViewModelCounterTimeInSeconds(androidx.lifecycle.LiveData<Integer> ViewModelCounterTimeInSeconds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstUserPoints(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstUserPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds secondUserCrown alone.
     */
    private boolean onChangeViewModelIsSilverImageCrow(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelIsSilverImageCrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstUserFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstUserFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the visibility of both secondUserImage and silverContainer.
     */
    private boolean onChangeViewModelIsSilverContainerVisible(androidx.lifecycle.MutableLiveData<Integer> ViewModelIsSilverContainerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds firstUserCrown alone, pairing gold with the first user.
     */
    private boolean onChangeViewModelIsGoldImageCrow(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelIsGoldImageCrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdUserPoints(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThirdUserPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdUserFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThirdUserFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondUserPoints(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondUserPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondUserFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondUserFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives the visibility of both firstUserImage and goldContainer.
     */
    private boolean onChangeViewModelIsGoldContainerVisible(androidx.lifecycle.MutableLiveData<Integer> ViewModelIsGoldContainerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondUserLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondUserLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdUserLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThirdUserLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 is the highest per-value bit; the view-model and constant bits sit directly
     * above it at 0x20000 and 0x40000.
     */
    private boolean onChangeViewModelFirstUserLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstUserLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits inside one lock, so a change flagged while this pass
        // runs sets a fresh bit and is applied by the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null or 0, and each view write below uses the same mask as the read
        // that fills its value, so a skipped read never leaks its default into a view.
        android.graphics.drawable.Drawable viewModelIsGoldImageCrowGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThirdUserFirstName = null;
        java.lang.Integer viewModelIsSilverContainerVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelIsGoldImageCrow = null;
        java.lang.Integer viewModelIsBronzeContainerVisibleGetValue = null;
        android.graphics.drawable.Drawable viewModelIsSilverImageCrowGetValue = null;
        int viewModelIsBronzeContainerVisible = 0;
        java.lang.String viewModelFirstUserLastNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstUserFirstName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThirdUserLastName = null;
        java.lang.String lbCountdownTextString = null;
        android.graphics.drawable.Drawable viewModelIsBronzeImageCrowGetValue = null;
        java.lang.String viewModelTitleTextGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelIsSilverImageCrow = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThirdUserPoints = null;
        java.lang.String viewModelThirdUserPointsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondUserPoints = null;
        java.lang.Integer viewModelCounterTimeInSecondsGetValue = null;
        java.lang.Integer viewModelIsGoldContainerVisibleGetValue = null;
        java.lang.String viewModelSecondUserPointsGetValue = null;
        java.lang.String viewModelSecondUserLastNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstUserPoints = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelIsBronzeImageCrow = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondUserFirstName = null;
        java.lang.String viewModelSecondUserFirstNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstUserLastName = null;
        java.lang.String viewModelThirdUserFirstNameGetValue = null;
        java.lang.String viewModelFirstUserFirstNameGetValue = null;
        java.lang.String viewModelThirdUserLastNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCounterTimeInSeconds = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelFirstUserPointsGetValue = null;
        // Read once so every lookup in this pass uses the same model even if setViewModel runs
        // meanwhile.
        com.telvolin.view.matches.details.leaderboard.MatchLeaderboardsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIsSilverContainerVisibleData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIsBronzeContainerVisibleData = null;
        int viewModelIsGoldContainerVisible = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIsGoldContainerVisibleData = null;
        int viewModelIsSilverContainerVisible = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondUserLastName = null;

        // 0x7ffff covers bits 0 to 18, so the read phase is skipped only when no bit is set.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // 0x60001 is the constant bit 0x40000 plus the model bit 0x20000 plus the bronze
            // visibility bit 0x1; for example dirty 0x20000 from setViewModel passes every such
            // mask, while dirty 0x8 from a points change passes only 0x60008.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBronzeContainerVisible
                        viewModelIsBronzeContainerVisibleData = viewModel.getIsBronzeContainerVisible();
                    }
                    // Points local id 0 at the current LiveData and drops any observer on the
                    // previous one; with a null model the argument is null and the observation is
                    // removed, so an old model stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelIsBronzeContainerVisibleData);


                    // A missing model or unset value leaves the Integer null, and safeUnbox then
                    // yields 0, which setVisibility treats as View.VISIBLE.
                    if (viewModelIsBronzeContainerVisibleData != null) {
                        // read viewModel.isBronzeContainerVisible.getValue()
                        viewModelIsBronzeContainerVisibleGetValue = viewModelIsBronzeContainerVisibleData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBronzeContainerVisibleGetValue)
                    viewModelIsBronzeContainerVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBronzeContainerVisibleGetValue);
            }
            // The drawable is passed on unchanged, so a null value clears the crown image.
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBronzeImageCrow
                        viewModelIsBronzeImageCrow = viewModel.getIsBronzeImageCrow();
                    }
                    updateLiveDataRegistration(1, viewModelIsBronzeImageCrow);


                    if (viewModelIsBronzeImageCrow != null) {
                        // read viewModel.isBronzeImageCrow.getValue()
                        viewModelIsBronzeImageCrowGetValue = viewModelIsBronzeImageCrow.getValue();
                    }
            }
            // The raw Integer is passed as the format argument without unboxing, so a missing
            // count reaches getString as null; the result goes only to lbCountdownText.
            if ((dirtyFlags & 0x60004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.counterTimeInSeconds
                        viewModelCounterTimeInSeconds = viewModel.getCounterTimeInSeconds();
                    }
                    updateLiveDataRegistration(2, viewModelCounterTimeInSeconds);


                    if (viewModelCounterTimeInSeconds != null) {
                        // read viewModel.counterTimeInSeconds.getValue()
                        viewModelCounterTimeInSecondsGetValue = viewModelCounterTimeInSeconds.getValue();
                    }


                    // format the countdown text with the remaining seconds
                    lbCountdownTextString = lbCountdownText.getResources().getString(R.string.not_ready_retrying_in_n_s, viewModelCounterTimeInSecondsGetValue);
            }
            // Points arrive already as strings and are written as they are, with no formatting in
            // this class.
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstUserPoints
                        viewModelFirstUserPoints = viewModel.getFirstUserPoints();
                    }
                    updateLiveDataRegistration(3, viewModelFirstUserPoints);


                    if (viewModelFirstUserPoints != null) {
                        // read viewModel.firstUserPoints.getValue()
                        viewModelFirstUserPointsGetValue = viewModelFirstUserPoints.getValue();
                    }
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSilverImageCrow
                        viewModelIsSilverImageCrow = viewModel.getIsSilverImageCrow();
                    }
                    updateLiveDataRegistration(4, viewModelIsSilverImageCrow);


                    if (viewModelIsSilverImageCrow != null) {
                        // read viewModel.isSilverImageCrow.getValue()
                        viewModelIsSilverImageCrowGetValue = viewModelIsSilverImageCrow.getValue();
                    }
            }
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    updateLiveDataRegistration(5, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstUserFirstName
                        viewModelFirstUserFirstName = viewModel.getFirstUserFirstName();
                    }
                    updateLiveDataRegistration(6, viewModelFirstUserFirstName);


                    if (viewModelFirstUserFirstName != null) {
                        // read viewModel.firstUserFirstName.getValue()
                        viewModelFirstUserFirstNameGetValue = viewModelFirstUserFirstName.getValue();
                    }
            }
            // Silver visibility is unboxed like bronze and gold; these three ints are the only
            // read results whose defaults are 0 rather than null.
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSilverContainerVisible
                        viewModelIsSilverContainerVisibleData = viewModel.getIsSilverContainerVisible();
                    }
                    updateLiveDataRegistration(7, viewModelIsSilverContainerVisibleData);


                    if (viewModelIsSilverContainerVisibleData != null) {
                        // read viewModel.isSilverContainerVisible.getValue()
                        viewModelIsSilverContainerVisibleGetValue = viewModelIsSilverContainerVisibleData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSilverContainerVisibleGetValue)
                    viewModelIsSilverContainerVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSilverContainerVisibleGetValue);
            }
            // The gold crown value is later written to firstUserCrown.
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGoldImageCrow
                        viewModelIsGoldImageCrow = viewModel.getIsGoldImageCrow();
                    }
                    updateLiveDataRegistration(8, viewModelIsGoldImageCrow);


                    if (viewModelIsGoldImageCrow != null) {
                        // read viewModel.isGoldImageCrow.getValue()
                        viewModelIsGoldImageCrowGetValue = viewModelIsGoldImageCrow.getValue();
                    }
            }
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdUserPoints
                        viewModelThirdUserPoints = viewModel.getThirdUserPoints();
                    }
                    updateLiveDataRegistration(9, viewModelThirdUserPoints);


                    if (viewModelThirdUserPoints != null) {
                        // read viewModel.thirdUserPoints.getValue()
                        viewModelThirdUserPointsGetValue = viewModelThirdUserPoints.getValue();
                    }
            }
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdUserFirstName
                        viewModelThirdUserFirstName = viewModel.getThirdUserFirstName();
                    }
                    updateLiveDataRegistration(10, viewModelThirdUserFirstName);


                    if (viewModelThirdUserFirstName != null) {
                        // read viewModel.thirdUserFirstName.getValue()
                        viewModelThirdUserFirstNameGetValue = viewModelThirdUserFirstName.getValue();
                    }
            }
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondUserPoints
                        viewModelSecondUserPoints = viewModel.getSecondUserPoints();
                    }
                    updateLiveDataRegistration(11, viewModelSecondUserPoints);


                    if (viewModelSecondUserPoints != null) {
                        // read viewModel.secondUserPoints.getValue()
                        viewModelSecondUserPointsGetValue = viewModelSecondUserPoints.getValue();
                    }
            }
            // From here the masks change in higher hex digits because bits 12 to 16 lie above
            // 0x800; 0x61000 is still 0x60000 plus the single bit 0x1000.
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondUserFirstName
                        viewModelSecondUserFirstName = viewModel.getSecondUserFirstName();
                    }
                    updateLiveDataRegistration(12, viewModelSecondUserFirstName);


                    if (viewModelSecondUserFirstName != null) {
                        // read viewModel.secondUserFirstName.getValue()
                        viewModelSecondUserFirstNameGetValue = viewModelSecondUserFirstName.getValue();
                    }
            }
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGoldContainerVisible
                        viewModelIsGoldContainerVisibleData = viewModel.getIsGoldContainerVisible();
                    }
                    updateLiveDataRegistration(13, viewModelIsGoldContainerVisibleData);


                    if (viewModelIsGoldContainerVisibleData != null) {
                        // read viewModel.isGoldContainerVisible.getValue()
                        viewModelIsGoldContainerVisibleGetValue = viewModelIsGoldContainerVisibleData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGoldContainerVisibleGetValue)
                    viewModelIsGoldContainerVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGoldContainerVisibleGetValue);
            }
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondUserLastName
                        viewModelSecondUserLastName = viewModel.getSecondUserLastName();
                    }
                    updateLiveDataRegistration(14, viewModelSecondUserLastName);


                    if (viewModelSecondUserLastName != null) {
                        // read viewModel.secondUserLastName.getValue()
                        viewModelSecondUserLastNameGetValue = viewModelSecondUserLastName.getValue();
                    }
            }
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdUserLastName
                        viewModelThirdUserLastName = viewModel.getThirdUserLastName();
                    }
                    updateLiveDataRegistration(15, viewModelThirdUserLastName);


                    if (viewModelThirdUserLastName != null) {
                        // read viewModel.thirdUserLastName.getValue()
                        viewModelThirdUserLastNameGetValue = viewModelThirdUserLastName.getValue();
                    }
            }
            // 0x70000 is 0x40000 plus 0x20000 plus the first-user last-name bit 0x10000.
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstUserLastName
                        viewModelFirstUserLastName = viewModel.getFirstUserLastName();
                    }
                    updateLiveDataRegistration(16, viewModelFirstUserLastName);


                    if (viewModelFirstUserLastName != null) {
                        // read viewModel.firstUserLastName.getValue()
                        viewModelFirstUserLastNameGetValue = viewModelFirstUserLastName.getValue();
                    }
            }
        }
        // The write phase repeats each read mask, so a view is touched only when its own source,
        // the model or the constant bit changed; the bronze value sets both bronzeContainer and
        // thirdUserImage.
        if ((dirtyFlags & 0x60001L) != 0) {

            this.bronzeContainer.setVisibility(viewModelIsBronzeContainerVisible);
            this.thirdUserImage.setVisibility(viewModelIsBronzeContainerVisible);
        }
        // Runs only after invalidateAll, since nothing else sets 0x40000; listeners are attached
        // and user swiping on pager is disabled once here, not on model or value changes.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.bronzeContainer.setOnClickListener(mCallback6);
            this.goldContainer.setOnClickListener(mCallback4);
            this.pager.setUserInputEnabled(false);
            this.silverContainer.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            // Null leaves firstUserCrown without an image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.firstUserCrown, viewModelIsGoldImageCrowGetValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstUserFirstName, viewModelFirstUserFirstNameGetValue);
        }
        // One unboxed value sets firstUserImage and goldContainer together, so the gold image and
        // its container always share visibility.
        if ((dirtyFlags & 0x62000L) != 0) {

            this.firstUserImage.setVisibility(viewModelIsGoldContainerVisible);
            this.goldContainer.setVisibility(viewModelIsGoldContainerVisible);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstUserLastName, viewModelFirstUserLastNameGetValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstUserPoints, viewModelFirstUserPointsGetValue);
        }
        // Updated whenever the count, the model or the constant bit changes, using the string
        // formatted in the read phase.
        if ((dirtyFlags & 0x60004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lbCountdownText, lbCountdownTextString);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.secondUserCrown, viewModelIsSilverImageCrowGetValue);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondUserFirstName, viewModelSecondUserFirstNameGetValue);
        }
        // Silver visibility applies to secondUserImage and silverContainer together.
        if ((dirtyFlags & 0x60080L) != 0) {

            this.secondUserImage.setVisibility(viewModelIsSilverContainerVisible);
            this.silverContainer.setVisibility(viewModelIsSilverContainerVisible);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondUserLastName, viewModelSecondUserLastNameGetValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondUserPoints, viewModelSecondUserPointsGetValue);
        }
        // The bronze crown goes to thirdUserCrown, pairing bronze with the third user.
        if ((dirtyFlags & 0x60002L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.thirdUserCrown, viewModelIsBronzeImageCrowGetValue);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdUserFirstName, viewModelThirdUserFirstNameGetValue);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdUserLastName, viewModelThirdUserLastNameGetValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdUserPoints, viewModelThirdUserPointsGetValue);
        }
        // Written last; the order of writes has no effect because each view is set from values
        // already read.
        if ((dirtyFlags & 0x60020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleTextGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.telvolin.view.matches.details.leaderboard.MatchLeaderboardsViewModel viewModel = mViewModel;



        // An unknown source id matches no case and does nothing.
        switch(sourceId) {
            // Source 2 comes from mCallback4 on goldContainer, so gold taps call
            // firstLeaderPlayerClicked.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.firstLeaderPlayerClicked();
                }
                break;
            }
            // Source 3 comes from mCallback6 on bronzeContainer, so bronze taps call
            // thirdLeaderPlayerClicked.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.thirdLeaderPlayerClicked();
                }
                break;
            }
            // Source 1 comes from mCallback5 on silverContainer, so silver taps call
            // secondLeaderPlayerClicked.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.secondLeaderPlayerClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isBronzeContainerVisible
        flag 1 (0x2L): viewModel.isBronzeImageCrow
        flag 2 (0x4L): viewModel.counterTimeInSeconds
        flag 3 (0x8L): viewModel.firstUserPoints
        flag 4 (0x10L): viewModel.isSilverImageCrow
        flag 5 (0x20L): viewModel.titleText
        flag 6 (0x40L): viewModel.firstUserFirstName
        flag 7 (0x80L): viewModel.isSilverContainerVisible
        flag 8 (0x100L): viewModel.isGoldImageCrow
        flag 9 (0x200L): viewModel.thirdUserPoints
        flag 10 (0x400L): viewModel.thirdUserFirstName
        flag 11 (0x800L): viewModel.secondUserPoints
        flag 12 (0x1000L): viewModel.secondUserFirstName
        flag 13 (0x2000L): viewModel.isGoldContainerVisible
        flag 14 (0x4000L): viewModel.secondUserLastName
        flag 15 (0x8000L): viewModel.thirdUserLastName
        flag 16 (0x10000L): viewModel.firstUserLastName
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): constant bindings
    flag mapping end*/
}
