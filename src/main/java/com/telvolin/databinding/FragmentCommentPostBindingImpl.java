/*
 * Reads three LiveData values from the CommentsViewModel and writes them into the reply views: two
 * texts, plus the visibility of the reply container. Each LiveData is observed in its own slot, so
 * a change in one sets a single dirty bit through onFieldChange, while setViewModel or
 * invalidateAll set bits that refresh all three. executeBindings takes and clears the bits and
 * re-reads and re-registers only the LiveData whose bits are set. It then updates just the
 * matching views. LiveData changes reach this binding only while a lifecycle owner is set on it.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentCommentPostBindingImpl extends FragmentCommentPostBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The bindings array has 14 slots: slot 0 is the root,
        // slots 1 to 3 are the reply container, user name and message views, and slots 4 to 13 are
        // the views listed by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backArrowImageView, 4);
        sViewsWithIds.put(R.id.titleTextView, 5);
        sViewsWithIds.put(R.id.comments, 6);
        sViewsWithIds.put(R.id.newCommentContainer, 7);
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.closeReply, 9);
        sViewsWithIds.put(R.id.userImage, 10);
        sViewsWithIds.put(R.id.searchPlayerContainer, 11);
        sViewsWithIds.put(R.id.newComment, 12);
        sViewsWithIds.put(R.id.sendComment, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCommentPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCommentPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count. Slots 0, 1 and 2 hold the reply message, reply user name and
        // container visibility LiveData.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 0 to 3 are not in sViewsWithIds, so they are located by tag. Clearing the tags
        // leaves no binding tags on these views.
        this.replyCommentContainer.setTag(null);
        this.replyMessage.setTag(null);
        this.replyUserName.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x10 and schedules the first pass, so every bound view is filled
        // once even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside all three masks 0x19, 0x1a and 0x1c, so a full invalidate
                // refreshes every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than 141. A value that is not a CommentsViewModel fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        // 141: id of the viewModel variable
        if (141 == variableId) {
            setViewModel((com.telvolin.view.feed.comments.CommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvolin.view.feed.comments.CommentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every mask in executeBindings. A new view model therefore makes
            // all three LiveData be read again and re-registered, which moves the observers off
            // the old view model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The slot numbers match the first argument of updateLiveDataRegistration in
        // executeBindings, so each LiveData change lands on its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReplyMessageText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReplyUserNameText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelReplyCommentContainerVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReplyMessageText(androidx.lifecycle.LiveData<java.lang.String> ViewModelReplyMessageText, int fieldId) {
        switch (fieldId) {
            // 0: every property changed
            case 0: {
                synchronized(this) {
                        // Bit 0x1 lies only in mask 0x19, so a message change refreshes
                        // replyMessage alone.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelReplyUserNameText(androidx.lifecycle.LiveData<java.lang.String> ViewModelReplyUserNameText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 lies only in mask 0x1a, so a user name change updates
                        // replyUserName alone.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelReplyCommentContainerVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelReplyCommentContainerVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 lies only in mask 0x1c, so only the container's visibility is
                        // set again.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so bits set while the pass runs stay for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelReplyMessageText = null;
        java.lang.Integer viewModelReplyCommentContainerVisibilityGetValue = null;
        java.lang.String viewModelReplyMessageTextGetValue = null;
        com.telvolin.view.feed.comments.CommentsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelReplyUserNameText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelReplyCommentContainerVisibility = null;
        int viewModelReplyCommentContainerVisibilityGetValueViewGONE = 0;
        java.lang.String viewModelReplyUserNameTextGetValue = null;

        // 0x1f covers all five bits. With no bits set, nothing is read and no view is written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 (full invalidate), 0x8 (view model) and 0x1 (message LiveData)
            // combined. For example, flags 0x2 skip this block because 0x2 & 0x19 = 0.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.getReplyMessageText() : null
                    viewModelReplyMessageText = (viewModel != null) ? viewModel.getReplyMessageText() : null;
                    // Moves the observer in slot 0 onto the current LiveData, or drops it when the
                    // view model or LiveData is null.
                    updateLiveDataRegistration(0, viewModelReplyMessageText);


                    // A null view model or LiveData leaves the text null, so the view is cleared.
                    if (viewModelReplyMessageText != null) {
                        // read viewModel.replyMessageText.getValue()
                        viewModelReplyMessageTextGetValue = viewModelReplyMessageText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null ? viewModel.getReplyUserNameText() : null
                    viewModelReplyUserNameText = (viewModel != null) ? viewModel.getReplyUserNameText() : null;
                    updateLiveDataRegistration(1, viewModelReplyUserNameText);


                    if (viewModelReplyUserNameText != null) {
                        // read viewModel.replyUserNameText.getValue()
                        viewModelReplyUserNameTextGetValue = viewModelReplyUserNameText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null ? viewModel.getReplyCommentContainerVisibility() : null
                    viewModelReplyCommentContainerVisibility = (viewModel != null) ? viewModel.getReplyCommentContainerVisibility() : null;
                    updateLiveDataRegistration(2, viewModelReplyCommentContainerVisibility);


                    // If there is no Integer, safeUnbox turns null into 0, which is View.VISIBLE,
                    // so the container is shown when the view model or its LiveData is null.
                    if (viewModelReplyCommentContainerVisibility != null) {
                        // read viewModel.replyCommentContainerVisibility.getValue()
                        viewModelReplyCommentContainerVisibilityGetValue = viewModelReplyCommentContainerVisibility.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.replyCommentContainerVisibility.getValue())
                    viewModelReplyCommentContainerVisibilityGetValueViewGONE = ViewDataBinding.safeUnbox(viewModelReplyCommentContainerVisibilityGetValue);
            }
        }
        // Views are written only under the same masks that read their values, so a view never
        // receives the default null or 0 unless its block actually ran.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.replyCommentContainer.setVisibility(viewModelReplyCommentContainerVisibilityGetValueViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText leaves the TextView alone when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyMessage, viewModelReplyMessageTextGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyUserName, viewModelReplyUserNameTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.replyMessageText
        flag 1 (0x2L): viewModel.replyUserNameText
        flag 2 (0x4L): viewModel.replyCommentContainerVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
