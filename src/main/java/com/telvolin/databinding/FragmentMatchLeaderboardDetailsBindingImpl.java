/*
 * Binds a leaderboard view model's sixteen LiveData values to a podium layout: three places, each
 * with a crown drawable, first name, last name, points and a visibility value shared by a
 * container and a user image, plus a title. One long bitmask, mDirtyFlags, records what changed:
 * bits 0–15 one per LiveData, bit 16 for a newly set view model, bit 17 for a full invalidation.
 * setViewModel, invalidateAll and the per-field change handlers only set bits and ask for a
 * rebind. executeBindings later takes and clears the mask under the instance lock, re-reads and
 * re-registers each dirty LiveData, then writes only the views that depend on a dirty bit.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvolin.R;

/**
 * Holds the dirty mask, the root FrameLayout and the view model reference; the view fields it
 * writes to are declared in the superclass and filled by the private constructor.
 */
public class FragmentMatchLeaderboardDetailsBindingImpl extends FragmentMatchLeaderboardDetailsBinding {

    /**
     * Stays null because the layout pulls in no other bound layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array for views that carry no binding expression;
     * they fill slots 20–27, after the root (0) and the bound views (1–19).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs an id with its fixed slot; the private constructor reads the same slot
        // numbers, so a change here must be mirrored in the casts passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.holderForFloatingView, 20);
        sViewsWithIds.put(R.id.scrollableContainer, 21);
        sViewsWithIds.put(R.id.infoContainer, 22);
        sViewsWithIds.put(R.id.imageContainer, 23);
        sViewsWithIds.put(R.id.coverImage, 24);
        sViewsWithIds.put(R.id.segmentTabLayout, 25);
        sViewsWithIds.put(R.id.playersInfo, 26);
        sViewsWithIds.put(R.id.loadingData, 27);
    }
    /**
     * Shared by the UI thread and any thread delivering LiveData changes, so every read and write
     * goes through synchronized(this); the initial -1L is replaced by invalidateAll at the end of
     * construction.
     */
    private long mDirtyFlags = -1L;
    /**
     * The layout's root, slot 0 of the bindings array; it has no binding expression of its own but
     * is assigned and untagged like the bound views.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the inflated root and fills an array of 28 view slots (indexes 0–27),
     * using sViewsWithIds for the id-only views, then hands the array to the private constructor.
     */
    public FragmentMatchLeaderboardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass expects, so a layout edit that changes a view's
     * class or slot shows up here as a ClassCastException at inflation.
     */
    private FragmentMatchLeaderboardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of local observer slots; it must cover indexes 0–15 used by
        // updateLiveDataRegistration and onFieldChange, or registering the later fields would fall
        // outside the reserved range.
        super(bindingComponent, root, 16
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.telvolin.view.matches.widgets.GradientTextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.telvolin.view.playing.challenge.standings.InvisibleViewGroup) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.telvolin.widgets.StickyScrollView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.telvolin.view.matches.widgets.GradientTextView) bindings[7]
            , (com.telvolin.widgets.SegmentTabLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (com.telvolin.view.matches.widgets.GradientTextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing tags on the bound views releases the lookup tags mapBindings used, leaving
        // View.getTag free for other code.
        this.bronzeContainer.setTag(null);
        this.firstUserCrown.setTag(null);
        this.firstUserFirstName.setTag(null);
        this.firstUserImage.setTag(null);
        this.firstUserLastName.setTag(null);
        this.firstUserPoints.setTag(null);
        this.goldContainer.setTag(null);
        // The root is not one of the superclass fields, so it is taken from slot 0 here rather
        // than passed to super.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Forces the first pass of executeBindings to populate every view, even before a view
        // model is set.
        invalidateAll();
    }

    /**
     * Requests a full rebind; any pending per-field bits are overwritten rather than kept, which
     * is harmless because bit 17 alone makes every block in executeBindings run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20000 sets only bit 17; every test in executeBindings includes
                // 0x30000, so 0x20000 & 0x30001 = 0x20000, non-zero, and the same holds for all
                // sixteen field blocks.
                mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings instead of running it inline, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * True whenever any of the 18 bits is set; no included bindings exist, so the mask is the only
     * thing to check.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one taken by the writers, so a bit set on another thread is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 7; a value of any other type for that id fails the cast with
     * ClassCastException, and any other id leaves state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
            setViewModel((com.telvolin.view.matches.details.leaderboard.MatchLeaderboardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed: executeBindings then reads no LiveData, so text and drawables
     * become null and each visibility becomes 0, which is View.VISIBLE.
     */
    @Override
    public void setViewModel(@Nullable com.telvolin.view.matches.details.leaderboard.MatchLeaderboardsViewModel ViewModel) {
        // The reference is stored before the lock is taken; executeBindings copies it once into a
        // local, so one pass works against a single view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 16 (0x10000) is part of every mask in executeBindings, so all sixteen LiveData
            // getters are called again on the new model and the observers move to its LiveData.
            mDirtyFlags |= 0x10000L;
        }
        // Notifies anyone observing this binding's own properties that variable 7 changed,
        // separately from rebinding the views.
        notifyPropertyChanged(7);
        // Queues the pass that applies bit 16; without it the new model would not reach the views
        // until some other change triggered a rebind.
        super.requestRebind();
    }

    /**
     * The localFieldId is the slot index passed to updateLiveDataRegistration in executeBindings,
     * so the cases here and those indexes must stay in step; any other index returns false and
     * marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBronzeContainerVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBronzeImageCrow((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstUserPoints((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSilverImageCrow((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFirstUserFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsSilverContainerVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelIsGoldImageCrow((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeViewModelThirdUserPoints((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelThirdUserFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSecondUserPoints((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelSecondUserFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsGoldContainerVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelSecondUserLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelThirdUserLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelFirstUserLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelIsBronzeContainerVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIsBronzeContainerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2), which refreshes the drawable shown in thirdUserCrown.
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
     * Sets bit 2 (0x4), which refreshes the text of firstUserPoints.
     */
    private boolean onChangeViewModelFirstUserPoints(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstUserPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8), which refreshes the drawable shown in secondUserCrown.
     */
    private boolean onChangeViewModelIsSilverImageCrow(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelIsSilverImageCrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10), which refreshes the title text.
     */
    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20), which refreshes firstUserFirstName.
     */
    private boolean onChangeViewModelFirstUserFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstUserFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40), which re-applies the silver visibility to silverContainer and
     * secondUserImage.
     */
    private boolean onChangeViewModelIsSilverContainerVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIsSilverContainerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80), which refreshes the drawable shown in firstUserCrown.
     */
    private boolean onChangeViewModelIsGoldImageCrow(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelIsGoldImageCrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100), which refreshes thirdUserPoints.
     */
    private boolean onChangeViewModelThirdUserPoints(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThirdUserPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 (0x200), which refreshes thirdUserFirstName.
     */
    private boolean onChangeViewModelThirdUserFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThirdUserFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 (0x400), which refreshes secondUserPoints.
     */
    private boolean onChangeViewModelSecondUserPoints(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondUserPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11 (0x800), which refreshes secondUserFirstName.
     */
    private boolean onChangeViewModelSecondUserFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondUserFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 (0x1000), which re-applies the gold visibility to goldContainer and
     * firstUserImage.
     */
    private boolean onChangeViewModelIsGoldContainerVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIsGoldContainerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 (0x2000), which refreshes secondUserLastName.
     */
    private boolean onChangeViewModelSecondUserLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondUserLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 (0x4000), which refreshes thirdUserLastName.
     */
    private boolean onChangeViewModelThirdUserLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThirdUserLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15 (0x8000), which refreshes firstUserLastName; it is the highest per-field bit,
     * just below bit 16 for the view model.
     */
    private boolean onChangeViewModelFirstUserLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstUserLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads each dirty LiveData and re-registers its observer, then
     * it writes the affected views, so every view in one pass sees values taken from the same
     * snapshot of the mask.
     */
    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step; a change arriving while the views are
        // being written sets a fresh bit and asks for another pass instead of being cleared
        // unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a LiveData is null: 0
        // for visibilities and null for text and drawables.
        int viewModelIsBronzeContainerVisibleGetValue = 0;
        java.lang.String viewModelFirstUserPointsGetValue = null;
        android.graphics.drawable.Drawable viewModelIsBronzeImageCrowGetValue = null;
        android.graphics.drawable.Drawable viewModelIsSilverImageCrowGetValue = null;
        java.lang.String viewModelTitleTextGetValue = null;
        java.lang.String viewModelFirstUserFirstNameGetValue = null;
        int viewModelIsSilverContainerVisibleGetValue = 0;
        android.graphics.drawable.Drawable viewModelIsGoldImageCrowGetValue = null;
        java.lang.String viewModelThirdUserPointsGetValue = null;
        java.lang.String viewModelThirdUserFirstNameGetValue = null;
        java.lang.String viewModelSecondUserPointsGetValue = null;
        java.lang.String viewModelSecondUserFirstNameGetValue = null;
        int viewModelIsGoldContainerVisibleGetValue = 0;
        java.lang.String viewModelSecondUserLastNameGetValue = null;
        java.lang.String viewModelThirdUserLastNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIsBronzeContainerVisible = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelIsBronzeImageCrow = null;
        java.lang.String viewModelFirstUserLastNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstUserPoints = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelIsSilverImageCrow = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstUserFirstName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIsSilverContainerVisible = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelIsGoldImageCrow = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThirdUserPoints = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThirdUserFirstName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondUserPoints = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondUserFirstName = null;
        // Read once so a setViewModel call during the pass cannot mix two models; that call sets
        // bit 16 and queues its own pass.
        com.telvolin.view.matches.details.leaderboard.MatchLeaderboardsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIsGoldContainerVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondUserLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThirdUserLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstUserLastName = null;

        // 0x3ffff covers all 18 bits; with an empty mask nothing is read, and every view-writing
        // test below also fails.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // 0x30001 is bit 0 plus bits 16 and 17, so this runs on its own change, on a new view
            // model or on a full invalidation; safeUnbox turns a missing LiveData or a null value
            // into 0.
            if ((dirtyFlags & 0x30001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isBronzeContainerVisible
                        viewModelIsBronzeContainerVisible = viewModel.getIsBronzeContainerVisible();
                    }
                    // Re-points observer slot 0 at the current LiveData, so its later changes
                    // arrive through onFieldChange case 0; it runs even when the view model is
                    // null, so the slot then holds no source.
                    updateLiveDataRegistration(0, viewModelIsBronzeContainerVisible);


                    // read viewModel.isBronzeContainerVisible.getValue()
                    viewModelIsBronzeContainerVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsBronzeContainerVisible != null
                            ? viewModelIsBronzeContainerVisible.getValue() : null);
            }
            // Mask 0x30002: bit 1 or a new model or full invalidation; the drawable stays null
            // when either the model or its LiveData is missing.
            if ((dirtyFlags & 0x30002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isBronzeImageCrow
                        viewModelIsBronzeImageCrow = viewModel.getIsBronzeImageCrow();
                    }
                    // Slot 1 must match case 1 in onFieldChange, which sets the same bit 1 tested
                    // just above.
                    updateLiveDataRegistration(1, viewModelIsBronzeImageCrow);


                    // getValue is only called on a present LiveData; otherwise the null default
                    // passes through to thirdUserCrown.
                    if (viewModelIsBronzeImageCrow != null) {
                        // read viewModel.isBronzeImageCrow.getValue()
                        viewModelIsBronzeImageCrowGetValue = viewModelIsBronzeImageCrow.getValue();
                    }
            }
            // Mask 0x30004 selects bit 2; the points arrive as a String and are shown unchanged.
            if ((dirtyFlags & 0x30004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstUserPoints
                        viewModelFirstUserPoints = viewModel.getFirstUserPoints();
                    }
                    // Slot 2 pairs with onFieldChange case 2.
                    updateLiveDataRegistration(2, viewModelFirstUserPoints);


                    if (viewModelFirstUserPoints != null) {
                        // read viewModel.firstUserPoints.getValue()
                        viewModelFirstUserPointsGetValue = viewModelFirstUserPoints.getValue();
                    }
            }
            // Mask 0x30008 selects bit 3 for the silver crown drawable.
            if ((dirtyFlags & 0x30008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSilverImageCrow
                        viewModelIsSilverImageCrow = viewModel.getIsSilverImageCrow();
                    }
                    // Slot 3 pairs with onFieldChange case 3.
                    updateLiveDataRegistration(3, viewModelIsSilverImageCrow);


                    if (viewModelIsSilverImageCrow != null) {
                        // read viewModel.isSilverImageCrow.getValue()
                        viewModelIsSilverImageCrowGetValue = viewModelIsSilverImageCrow.getValue();
                    }
            }
            // Mask 0x30010 selects bit 4 for the title text.
            if ((dirtyFlags & 0x30010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    // Slot 4 pairs with onFieldChange case 4.
                    updateLiveDataRegistration(4, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }
            }
            // Mask 0x30020 selects bit 5 for the first place's first name.
            if ((dirtyFlags & 0x30020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstUserFirstName
                        viewModelFirstUserFirstName = viewModel.getFirstUserFirstName();
                    }
                    // Slot 5 pairs with onFieldChange case 5.
                    updateLiveDataRegistration(5, viewModelFirstUserFirstName);


                    if (viewModelFirstUserFirstName != null) {
                        // read viewModel.firstUserFirstName.getValue()
                        viewModelFirstUserFirstNameGetValue = viewModelFirstUserFirstName.getValue();
                    }
            }
            // Mask 0x30040 selects bit 6; as with the other two visibilities, safeUnbox maps a
            // missing value to 0, View.VISIBLE.
            if ((dirtyFlags & 0x30040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSilverContainerVisible
                        viewModelIsSilverContainerVisible = viewModel.getIsSilverContainerVisible();
                    }
                    // Slot 6 pairs with onFieldChange case 6.
                    updateLiveDataRegistration(6, viewModelIsSilverContainerVisible);


                    // read viewModel.isSilverContainerVisible.getValue()
                    viewModelIsSilverContainerVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsSilverContainerVisible != null
                            ? viewModelIsSilverContainerVisible.getValue() : null);
            }
            // Mask 0x30080 selects bit 7 for the gold crown drawable, which ends up in
            // firstUserCrown.
            if ((dirtyFlags & 0x30080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isGoldImageCrow
                        viewModelIsGoldImageCrow = viewModel.getIsGoldImageCrow();
                    }
                    // Slot 7 pairs with onFieldChange case 7.
                    updateLiveDataRegistration(7, viewModelIsGoldImageCrow);


                    if (viewModelIsGoldImageCrow != null) {
                        // read viewModel.isGoldImageCrow.getValue()
                        viewModelIsGoldImageCrowGetValue = viewModelIsGoldImageCrow.getValue();
                    }
            }
            // Mask 0x30100 selects bit 8 for the third place's points.
            if ((dirtyFlags & 0x30100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.thirdUserPoints
                        viewModelThirdUserPoints = viewModel.getThirdUserPoints();
                    }
                    // Slot 8 pairs with onFieldChange case 8.
                    updateLiveDataRegistration(8, viewModelThirdUserPoints);


                    if (viewModelThirdUserPoints != null) {
                        // read viewModel.thirdUserPoints.getValue()
                        viewModelThirdUserPointsGetValue = viewModelThirdUserPoints.getValue();
                    }
            }
            // Mask 0x30200 selects bit 9 for the third place's first name.
            if ((dirtyFlags & 0x30200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.thirdUserFirstName
                        viewModelThirdUserFirstName = viewModel.getThirdUserFirstName();
                    }
                    // Slot 9 pairs with onFieldChange case 9.
                    updateLiveDataRegistration(9, viewModelThirdUserFirstName);


                    if (viewModelThirdUserFirstName != null) {
                        // read viewModel.thirdUserFirstName.getValue()
                        viewModelThirdUserFirstNameGetValue = viewModelThirdUserFirstName.getValue();
                    }
            }
            // Mask 0x30400 selects bit 10 for the second place's points.
            if ((dirtyFlags & 0x30400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.secondUserPoints
                        viewModelSecondUserPoints = viewModel.getSecondUserPoints();
                    }
                    // Slot 10 pairs with onFieldChange case 10.
                    updateLiveDataRegistration(10, viewModelSecondUserPoints);


                    if (viewModelSecondUserPoints != null) {
                        // read viewModel.secondUserPoints.getValue()
                        viewModelSecondUserPointsGetValue = viewModelSecondUserPoints.getValue();
                    }
            }
            // Mask 0x30800 selects bit 11 for the second place's first name.
            if ((dirtyFlags & 0x30800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.secondUserFirstName
                        viewModelSecondUserFirstName = viewModel.getSecondUserFirstName();
                    }
                    // Slot 11 pairs with onFieldChange case 11.
                    updateLiveDataRegistration(11, viewModelSecondUserFirstName);


                    if (viewModelSecondUserFirstName != null) {
                        // read viewModel.secondUserFirstName.getValue()
                        viewModelSecondUserFirstNameGetValue = viewModelSecondUserFirstName.getValue();
                    }
            }
            // Mask 0x31000 selects bit 12 for the gold visibility, unboxed to 0 when missing.
            if ((dirtyFlags & 0x31000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isGoldContainerVisible
                        viewModelIsGoldContainerVisible = viewModel.getIsGoldContainerVisible();
                    }
                    // Slot 12 pairs with onFieldChange case 12.
                    updateLiveDataRegistration(12, viewModelIsGoldContainerVisible);


                    // read viewModel.isGoldContainerVisible.getValue()
                    viewModelIsGoldContainerVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsGoldContainerVisible != null
                            ? viewModelIsGoldContainerVisible.getValue() : null);
            }
            // Mask 0x32000 selects bit 13 for the second place's last name.
            if ((dirtyFlags & 0x32000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.secondUserLastName
                        viewModelSecondUserLastName = viewModel.getSecondUserLastName();
                    }
                    // Slot 13 pairs with onFieldChange case 13.
                    updateLiveDataRegistration(13, viewModelSecondUserLastName);


                    if (viewModelSecondUserLastName != null) {
                        // read viewModel.secondUserLastName.getValue()
                        viewModelSecondUserLastNameGetValue = viewModelSecondUserLastName.getValue();
                    }
            }
            // Mask 0x34000 selects bit 14 for the third place's last name.
            if ((dirtyFlags & 0x34000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.thirdUserLastName
                        viewModelThirdUserLastName = viewModel.getThirdUserLastName();
                    }
                    // Slot 14 pairs with onFieldChange case 14.
                    updateLiveDataRegistration(14, viewModelThirdUserLastName);


                    if (viewModelThirdUserLastName != null) {
                        // read viewModel.thirdUserLastName.getValue()
                        viewModelThirdUserLastNameGetValue = viewModelThirdUserLastName.getValue();
                    }
            }
            // Mask 0x38000 selects bit 15 for the first place's last name.
            if ((dirtyFlags & 0x38000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstUserLastName
                        viewModelFirstUserLastName = viewModel.getFirstUserLastName();
                    }
                    // Slot 15 is the last of the 16 slots reserved in the constructor and pairs
                    // with onFieldChange case 15.
                    updateLiveDataRegistration(15, viewModelFirstUserLastName);


                    if (viewModelFirstUserLastName != null) {
                        // read viewModel.firstUserLastName.getValue()
                        viewModelFirstUserLastNameGetValue = viewModelFirstUserLastName.getValue();
                    }
            }
        }
        // Uses the same mask as the read phase, so a view is written only when its value was just
        // read; the bronze visibility drives both the container and the third user's image.
        if ((dirtyFlags & 0x30001L) != 0) {

            this.bronzeContainer.setVisibility(viewModelIsBronzeContainerVisibleGetValue);
            this.thirdUserImage.setVisibility(viewModelIsBronzeContainerVisibleGetValue);
        }
        // The gold drawable goes to the first place's crown; a null value clears the image.
        if ((dirtyFlags & 0x30080L) != 0) {

            android.widget.ImageView view = this.firstUserCrown;
            ImageViewBindingAdapter.setImageDrawable(view, viewModelIsGoldImageCrowGetValue);
        }
        // Writes the first place's first name; a null value leaves the view with no text.
        if ((dirtyFlags & 0x30020L) != 0) {

            android.widget.TextView view = this.firstUserFirstName;
            TextViewBindingAdapter.setText(view, viewModelFirstUserFirstNameGetValue);
        }
        // The gold visibility is applied to both the first user's image and the gold container, so
        // the two always show or hide together.
        if ((dirtyFlags & 0x31000L) != 0) {

            this.firstUserImage.setVisibility(viewModelIsGoldContainerVisibleGetValue);
            this.goldContainer.setVisibility(viewModelIsGoldContainerVisibleGetValue);
        }
        // Writes the first place's last name from bit 15.
        if ((dirtyFlags & 0x38000L) != 0) {

            android.widget.TextView view = this.firstUserLastName;
            TextViewBindingAdapter.setText(view, viewModelFirstUserLastNameGetValue);
        }
        // Writes the first place's points from bit 2.
        if ((dirtyFlags & 0x30004L) != 0) {

            android.widget.TextView view = this.firstUserPoints;
            TextViewBindingAdapter.setText(view, viewModelFirstUserPointsGetValue);
        }
        // The silver drawable goes to the second place's crown.
        if ((dirtyFlags & 0x30008L) != 0) {

            android.widget.ImageView view = this.secondUserCrown;
            ImageViewBindingAdapter.setImageDrawable(view, viewModelIsSilverImageCrowGetValue);
        }
        // Writes the second place's first name from bit 11.
        if ((dirtyFlags & 0x30800L) != 0) {

            android.widget.TextView view = this.secondUserFirstName;
            TextViewBindingAdapter.setText(view, viewModelSecondUserFirstNameGetValue);
        }
        // The silver visibility drives both the second user's image and the silver container.
        if ((dirtyFlags & 0x30040L) != 0) {

            this.secondUserImage.setVisibility(viewModelIsSilverContainerVisibleGetValue);
            this.silverContainer.setVisibility(viewModelIsSilverContainerVisibleGetValue);
        }
        // Writes the second place's last name from bit 13.
        if ((dirtyFlags & 0x32000L) != 0) {

            android.widget.TextView view = this.secondUserLastName;
            TextViewBindingAdapter.setText(view, viewModelSecondUserLastNameGetValue);
        }
        // Writes the second place's points from bit 10.
        if ((dirtyFlags & 0x30400L) != 0) {

            android.widget.TextView view = this.secondUserPoints;
            TextViewBindingAdapter.setText(view, viewModelSecondUserPointsGetValue);
        }
        // The bronze drawable goes to the third place's crown.
        if ((dirtyFlags & 0x30002L) != 0) {

            android.widget.ImageView view = this.thirdUserCrown;
            ImageViewBindingAdapter.setImageDrawable(view, viewModelIsBronzeImageCrowGetValue);
        }
        // Writes the third place's first name from bit 9.
        if ((dirtyFlags & 0x30200L) != 0) {

            android.widget.TextView view = this.thirdUserFirstName;
            TextViewBindingAdapter.setText(view, viewModelThirdUserFirstNameGetValue);
        }
        // Writes the third place's last name from bit 14.
        if ((dirtyFlags & 0x34000L) != 0) {

            android.widget.TextView view = this.thirdUserLastName;
            TextViewBindingAdapter.setText(view, viewModelThirdUserLastNameGetValue);
        }
        // Writes the third place's points from bit 8.
        if ((dirtyFlags & 0x30100L) != 0) {

            android.widget.TextView view = this.thirdUserPoints;
            TextViewBindingAdapter.setText(view, viewModelThirdUserPointsGetValue);
        }
        // Writes the title from bit 4; as with every block here, bits 16 or 17 alone also trigger
        // it, so a new or null view model resets the title too.
        if ((dirtyFlags & 0x30010L) != 0) {

            android.widget.TextView view = this.title;
            TextViewBindingAdapter.setText(view, viewModelTitleTextGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isBronzeContainerVisible
        flag 1 (0x2L): viewModel.isBronzeImageCrow
        flag 2 (0x4L): viewModel.firstUserPoints
        flag 3 (0x8L): viewModel.isSilverImageCrow
        flag 4 (0x10L): viewModel.titleText
        flag 5 (0x20L): viewModel.firstUserFirstName
        flag 6 (0x40L): viewModel.isSilverContainerVisible
        flag 7 (0x80L): viewModel.isGoldImageCrow
        flag 8 (0x100L): viewModel.thirdUserPoints
        flag 9 (0x200L): viewModel.thirdUserFirstName
        flag 10 (0x400L): viewModel.secondUserPoints
        flag 11 (0x800L): viewModel.secondUserFirstName
        flag 12 (0x1000L): viewModel.isGoldContainerVisible
        flag 13 (0x2000L): viewModel.secondUserLastName
        flag 14 (0x4000L): viewModel.thirdUserLastName
        flag 15 (0x8000L): viewModel.firstUserLastName
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/
}
