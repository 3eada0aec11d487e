/*
 * Binds a post-details screen to a UiState and a FeedsHelper formatter. The setters store a value,
 * set a bit in mDirtyFlags and request a rebind. executeBindings takes a snapshot of the flags and
 * clears them, then works out visibilities, a string resource and the post item from the UiState
 * and applies them to the views. Last, it runs the pending bindings of the five included child
 * bindings. The child bindings are registered as contained, so a change reported by one of them
 * reaches onFieldChange, which records a per-child bit. The static tables tell mapBindings which
 * slot in the bindings array each included layout and each view with an id goes into.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvolin.R;
import com.telvolin.helper.FeedsHelper;
import com.telvolin.view.feed.details.vmodel.UiState;

public class FragmentPostDetailsBindingImpl extends FragmentPostDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 25 slots: slots 0 to 13 hold tagged views and includes, and slots 14 to 24
        // hold views found by id. The count must match the 25 passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The include directly under the root (slot 0) puts the error-with-retry binding into slot
        // 9, which the constructor casts to CommonErrorWithRetryBinding.
        sIncludes.setIncludes(0, 
            new String[] {"common_error_with_retry"},
            new int[] {9},
            new int[] {R.layout.common_error_with_retry});
        // The four includes inside slot 3 (postContainer) go to slots 10 to 13 in the order
        // listed. The constructor casts them in that order: 10 user information, 11 game, 12 video
        // and 13 match.
        sIncludes.setIncludes(3, 
            new String[] {"layout_post_user_information", "section_post_game", "section_post_video", "section_post_match"},
            new int[] {10, 11, 12, 13},
            new int[] {R.layout.layout_post_user_information,
                R.layout.section_post_game,
                R.layout.section_post_video,
                R.layout.section_post_match});
        // Maps each view id to its slot. For example, backButton goes to slot 16, and the super
        // call casts bindings[16] to Button. Changing a number here without changing the matching
        // cast breaks the binding with a ClassCastException or a wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backArrowImageView, 14);
        sViewsWithIds.put(R.id.titleTextView, 15);
        sViewsWithIds.put(R.id.backButton, 16);
        sViewsWithIds.put(R.id.hiFiversContainer, 17);
        sViewsWithIds.put(R.id.comments, 18);
        sViewsWithIds.put(R.id.buttonSectionContainer, 19);
        sViewsWithIds.put(R.id.guideline, 20);
        sViewsWithIds.put(R.id.bkg_bottom_start, 21);
        sViewsWithIds.put(R.id.bkg_bottom_end, 22);
        sViewsWithIds.put(R.id.highFiveAnimation, 23);
        sViewsWithIds.put(R.id.text_view_comments, 24);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final LinearLayout infoLayout;
    @NonNull
    private final NestedScrollView contentScrollView;
    @NonNull
    private final LinearLayout postContainer;
    @NonNull
    private final TextView actionTextView;
    @NonNull
    private final ImageView likesImageView;
    @NonNull
    private final ConstraintLayout bottomLayout;

    /**
     * Bits 0x1 to 0x10 mark a change in the match, error, main, video and top child bindings, 0x20
     * marks UiState, 0x40 marks the formatter and 0x80 marks a full refresh. The field starts at
     * -1 (all bits set) until the constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentPostDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 25-slot array from sIncludes and
        // sViewsWithIds. The private constructor then picks views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentPostDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one for each case in onFieldChange (ids 0
        // to 4). The order of the arguments after it must follow the superclass constructor, and
        // each index must point at a view of the cast type.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Button) bindings[16]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (com.telvolin.databinding.CommonErrorWithRetryBinding) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (com.telvolin.view.feed.list.widget.UsersContainerView_) bindings[17]
            , (com.telvolin.widgets.AnimatedHighFiveButton) bindings[23]
            , (com.telvolin.databinding.SectionPostGameBinding) bindings[11]
            , (com.telvolin.databinding.SectionPostMatchBinding) bindings[13]
            , (com.telvolin.databinding.SectionPostVideoBinding) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (com.telvolin.databinding.LayoutPostUserInformationBinding) bindings[10]
            );
        // Clears the tag that mapBindings used to find this view, so the layout's marker tag does
        // not stay on the live view.
        this.engagementSection.setTag(null);
        // Links the child binding to this one, so rebind requests raised inside the child are
        // routed through this parent.
        setContainedBinding(this.errorLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[1];
        this.infoLayout.setTag(null);
        this.contentScrollView = (androidx.core.widget.NestedScrollView) bindings[2];
        this.contentScrollView.setTag(null);
        this.postContainer = (android.widget.LinearLayout) bindings[3];
        this.postContainer.setTag(null);
        this.actionTextView = (android.widget.TextView) bindings[5];
        this.actionTextView.setTag(null);
        this.likesImageView = (android.widget.ImageView) bindings[6];
        this.likesImageView.setTag(null);
        this.bottomLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.bottomLayout.setTag(null);
        setContainedBinding(this.postMainSection);
        setContainedBinding(this.postMatchSection);
        setContainedBinding(this.postVideoSection);
        this.stockLoading.setTag(null);
        setContainedBinding(this.topCommonSection);
        // Stores this binding on the root view so that a later bind or lookup on the same root
        // returns this instance.
        setRootTag(root);
        // Runs last because executeBindings reads every view field, so all of them must be
        // assigned first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 rather than OR-ing it in. Both masks tested in executeBindings
                // (0xa0 and 0xc0) include 0x80, so a full invalidate alone refreshes the UiState
                // views, the error header and the formatter.
                mDirtyFlags = 0x80L;
        }
        // The child bindings are invalidated too, so that their own expressions are evaluated
        // again in the same rebind.
        errorLayout.invalidateAll();
        topCommonSection.invalidateAll();
        postMainSection.invalidateAll();
        postVideoSection.invalidateAll();
        postMatchSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then asks each child in turn. Any child with
        // pending work makes the whole binding pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (topCommonSection.hasPendingBindings()) {
            return true;
        }
        if (postMainSection.hasPendingBindings()) {
            return true;
        }
        if (postVideoSection.hasPendingBindings()) {
            return true;
        }
        if (postMatchSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 133 and 38 are the variable ids for uiState and formatter, the same numbers sent to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (133 == variableId) {
            setUiState((UiState) variable);
        }
        else if (38 == variableId) {
            setFormatter((FeedsHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiState(@Nullable UiState UiState) {
        // The field is written before the bit is set, so the rebind that this call schedules reads
        // the new value. A null UiState is allowed and binds as if every flag were false.
        this.mUiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(133);
        // The bits are OR-ed, so if both setters run before the rebind, a single executeBindings
        // pass sees both 0x20 and 0x40.
        super.requestRebind();
    }
    @Override
    public void setFormatter(@Nullable FeedsHelper Formatter) {
        this.mFormatter = Formatter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to each included binding, so observers inside them
        // follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        topCommonSection.setLifecycleOwner(lifecycleOwner);
        postMainSection.setLifecycleOwner(lifecycleOwner);
        postVideoSection.setLifecycleOwner(lifecycleOwner);
        postMatchSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index of the registered child: 0 match, 1 error, 2 main, 3 video, 4
        // top. Returning true tells the framework that the change marked this binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangePostMatchSection((com.telvolin.databinding.SectionPostMatchBinding) object, fieldId);
            case 1 :
                return onChangeErrorLayout((com.telvolin.databinding.CommonErrorWithRetryBinding) object, fieldId);
            case 2 :
                return onChangePostMainSection((com.telvolin.databinding.SectionPostGameBinding) object, fieldId);
            case 3 :
                return onChangePostVideoSection((com.telvolin.databinding.SectionPostVideoBinding) object, fieldId);
            case 4 :
                return onChangeTopCommonSection((com.telvolin.databinding.LayoutPostUserInformationBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to field id 0. It sets bit 0x1 and reports the change; any other field id is
     * ignored and returns false.
     */
    private boolean onChangePostMatchSection(com.telvolin.databinding.SectionPostMatchBinding PostMatchSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.telvolin.databinding.CommonErrorWithRetryBinding ErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostMainSection(com.telvolin.databinding.SectionPostGameBinding PostMainSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostVideoSection(com.telvolin.databinding.SectionPostVideoBinding PostVideoSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopCommonSection(com.telvolin.databinding.LayoutPostUserInformationBinding TopCommonSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock. A setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidStringHighFiveUiUiComponentAddComment = 0;
        int visibleIf = 0;
        boolean uiStatePostWithLikes = false;
        int hiddenIfUiStatePostWithLikes = 0;
        boolean uiStateGetIsError = false;
        boolean uiStatePostDoesNotLongerExists = false;
        com.telvolin.view.feed.details.vmodel.UiState uiState = mUiState;
        int visibleIfUiStatePostDoesNotLongerExists = 0;
        int visibleIfUiStateGetIsError = 0;
        boolean uiStateIsLoading = false;
        int visibleIfUiStateIsLoading = 0;
        int visibleIfUiStateShowEngagementSection = 0;
        com.telvolin.helper.FeedsHelper formatter = mFormatter;
        boolean uiStateIsReady = false;
        com.telvolin.view.feed.new_.vmodel.repository.model.PostItem uiStatePostItem = null;
        boolean uiStateShowEngagementSection = false;


        // 0xa0 is the UiState bit (0x20) or the full-refresh bit (0x80). If uiState is null, every
        // boolean stays false. The result is: likes image VISIBLE, every other view GONE, action
        // text high_five and a null post item for the top section.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (uiState != null) {
                    // read uiState.postWithLikes
                    uiStatePostWithLikes = uiState.postWithLikes();
                    // read uiState.isError
                    uiStateGetIsError = uiState.isError();
                    // read uiState.isReady
                    uiStateIsReady = uiState.isReady();
                    // read uiState.showEngagementSection
                    uiStateShowEngagementSection = uiState.showEngagementSection();
                    // read uiState.isLoading
                    uiStateIsLoading = uiState.isLoading();
                    // read uiState.postItem
                    uiStatePostItem = uiState.getPostItem();
                    // read uiState.postDoesNotLongerExists
                    uiStatePostDoesNotLongerExists = uiState.postDoesNotLongerExists();
                }
            if((dirtyFlags & 0xa0L) != 0) {
                if(uiStatePostWithLikes) {
                    dirtyFlags |= 0x200200L;
                }
                else {
                    dirtyFlags |= 0x100100L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(uiStatePostDoesNotLongerExists) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(uiStateGetIsError) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(uiStateIsReady) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(uiStateShowEngagementSection) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(uiStateIsLoading) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }

                // read uiState.postWithLikes ? View.GONE : View.VISIBLE
                hiddenIfUiStatePostWithLikes = ((uiStatePostWithLikes) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read uiState.postDoesNotLongerExists ? View.VISIBLE : View.GONE
                visibleIfUiStatePostDoesNotLongerExists = ((uiStatePostDoesNotLongerExists) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiState.isError ? View.VISIBLE : View.GONE
                visibleIfUiStateGetIsError = ((uiStateGetIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiState.showEngagementSection ? View.VISIBLE : View.GONE
                visibleIfUiStateShowEngagementSection = ((uiStateShowEngagementSection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiState.isLoading ? View.VISIBLE : View.GONE
                visibleIfUiStateIsLoading = ((uiStateIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiState.isReady ? View.VISIBLE : View.GONE
                visibleIf = ((uiStateIsReady) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read uiState.postWithLikes ? @string/add_comment : @string/high_five
                androidStringHighFiveUiUiComponentAddComment = ((uiStatePostWithLikes) ? (R.string.add_comment) : (R.string.high_five));
        }
        // For example, with isReady true, isLoading false and postWithLikes true,
        // contentScrollView and bottomLayout become VISIBLE (both use visibleIf), stockLoading
        // becomes GONE, the likes image becomes GONE and the action text shows add_comment.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.engagementSection.setVisibility(visibleIfUiStateShowEngagementSection);
            this.errorLayout.getRoot().setVisibility(visibleIfUiStateGetIsError);
            this.infoLayout.setVisibility(visibleIfUiStatePostDoesNotLongerExists);
            this.contentScrollView.setVisibility(visibleIf);
            this.actionTextView.setText(androidStringHighFiveUiUiComponentAddComment);
            this.likesImageView.setVisibility(hiddenIfUiStatePostWithLikes);
            this.bottomLayout.setVisibility(visibleIf);
            this.stockLoading.setVisibility(visibleIfUiStateIsLoading);
            this.topCommonSection.setModel(uiStatePostItem);
        }
        // The error header is a fixed resource string, so it is set only on a full refresh (0x80),
        // not on every UiState change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.errorLayout.setHeader(getRoot().getResources().getString(R.string.couldnt_load));
        }
        // 0xc0 is the formatter bit (0x40) or the full-refresh bit (0x80). A UiState change alone
        // does not pass the formatter on again.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.topCommonSection.setFormatter(formatter);
        }
        // The children run after the parent has given them their model and formatter, so they bind
        // the new values in this same pass.
        executeBindingsOn(errorLayout);
        executeBindingsOn(topCommonSection);
        executeBindingsOn(postMainSection);
        executeBindingsOn(postVideoSection);
        executeBindingsOn(postMatchSection);
    }
}
