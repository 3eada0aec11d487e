/*
 * Concrete binding for the item_search_friends row that turns the name and FollowVisualState
 * variables into view updates. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object's lock and requests a rebind. executeBindings later takes and clears the flags and
 * updates only the views whose inputs changed. The name drives the text of the name TextView, and
 * the visual state decides which of the follow button, the unfollow button and the loading GIF are
 * visible. invalidateAll, called from the constructor, sets a shared bit that forces both updates
 * on the first pass.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState;

public class ItemSearchFriendsBindingImpl extends ItemSearchFriendsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts. The array maps three views that are located by id, rather
    // than by tag, to fixed slots in the bindings array.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.userAvatar, 5);
    sViewsWithIds.put(R.id.countryFlag, 6);
    sViewsWithIds.put(R.id.country_name, 7);
  }

  public ItemSearchFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills an 8-slot array. Slots 5 to 7 come from the ids above,
    // and slots 0 to 4 are located through the layout's binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemSearchFriendsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 passed as _localFieldCount means no observable fields are tracked, which is why
    // onFieldChange never reacts.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.Button) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (pl.droidsonroids.gif.GifImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[3]
        , (android.widget.ImageView) bindings[5]
        );
    // Clears the tags that mapBindings used to locate these views so they do not stay on the
    // views; setRootTag then ties the root back to this binding.
    this.followFriendsButton.setTag(null);
    this.itemContainer.setTag(null);
    this.loadingView.setTag(null);
    this.name.setTag(null);
    this.unfollowFriendsButton.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to apply both variables, even though neither setter has run
    // yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs. Bit 0x4 is part of both the 0x6 and 0x5 masks checked in
        // executeBindings, so it triggers every update and covers any bits pending from the
        // setters.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones starting value that exists before
        // the constructor's invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes the generic variable setter by id: 85 goes to setName and 37 to setFollowVisualState.
    // Any other id returns false so the caller knows the value was not accepted. A value of the
    // wrong type throws ClassCastException at the cast.
    if (85 == variableId) {
      setName((String) variable);
    }
    else if (37 == variableId) {
      setFollowVisualState((FollowVisualState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setName(@Nullable String Name) {
    this.mName = Name;
    // Bit 0x1 marks the name as dirty. It is ORed in, so a pending state change is kept.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners with the same id that setVariable uses, then schedules the rebind; the
    // views are updated later in executeBindings.
    notifyPropertyChanged(85);
    super.requestRebind();
  }
  @Override
  public void setFollowVisualState(@Nullable FollowVisualState FollowVisualState) {
    this.mFollowVisualState = FollowVisualState;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the flags and clears them under the lock. A setter that runs during this
    // pass then sets a fresh bit and gets its own rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String name = mName;
    com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState followVisualState = mFollowVisualState;

    int androidxDatabindingViewDataBindingSafeUnboxFollowVisualStateViewVISIBLEViewINVISIBLE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxFollowVisualStateViewVISIBLEViewGONE = 0;
    int javaLangObjectFollowVisualStateLoadedFollowingUserViewVISIBLEViewINVISIBLE = 0;
    boolean javaLangObjectFollowVisualStateLoadedUnfollow = false;
    boolean javaLangObjectFollowVisualStateLoading = false;
    boolean javaLangObjectFollowVisualStateLoadedFollowingUser = false;

    // Mask 0x6 covers the state bit 0x2 and the invalidate bit 0x4, so a name-only change (0x1)
    // skips all the visibility work. The comparisons use ==, so a null state matches none of the
    // three constants.
    if ((dirtyFlags & 0x6L) != 0) {



                    // read followVisualState == LOADED_UNFOLLOW
                    javaLangObjectFollowVisualStateLoadedUnfollow = (followVisualState) == (com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState.LOADED_UNFOLLOW);
                    // read followVisualState == LOADING
                    javaLangObjectFollowVisualStateLoading = (followVisualState) == (com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState.LOADING);
                    // read followVisualState == LOADED_FOLLOWING_USER
                    javaLangObjectFollowVisualStateLoadedFollowingUser = (followVisualState) == (com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState.LOADED_FOLLOWING_USER);
        if((dirtyFlags & 0x6L) != 0) {
                if(javaLangObjectFollowVisualStateLoadedUnfollow) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        if((dirtyFlags & 0x6L) != 0) {
                if(javaLangObjectFollowVisualStateLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        if((dirtyFlags & 0x6L) != 0) {
                if(javaLangObjectFollowVisualStateLoadedFollowingUser) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }


                        // read followVisualState == LOADED_UNFOLLOW ? View.VISIBLE : View.INVISIBLE
                        androidxDatabindingViewDataBindingSafeUnboxFollowVisualStateViewVISIBLEViewINVISIBLE = ((javaLangObjectFollowVisualStateLoadedUnfollow) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        // read followVisualState == LOADING ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxFollowVisualStateViewVISIBLEViewGONE = ((javaLangObjectFollowVisualStateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read followVisualState == LOADED_FOLLOWING_USER ? View.VISIBLE : View.INVISIBLE
                        javaLangObjectFollowVisualStateLoadedFollowingUserViewVISIBLEViewINVISIBLE = ((javaLangObjectFollowVisualStateLoadedFollowingUser) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
    // Example: the state LOADING makes the loading view VISIBLE and both buttons INVISIBLE.
    // LOADED_UNFOLLOW shows only the unfollow button and sets the loading view to GONE, so it
    // takes no space.
    if ((dirtyFlags & 0x6L) != 0) {
            this.followFriendsButton.setVisibility(javaLangObjectFollowVisualStateLoadedFollowingUserViewVISIBLEViewINVISIBLE);
            this.loadingView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFollowVisualStateViewVISIBLEViewGONE);
            this.unfollowFriendsButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFollowVisualStateViewVISIBLEViewINVISIBLE);
    }
    // Mask 0x5 covers the name bit 0x1 and the invalidate bit 0x4. After setFollowVisualState
    // alone the flags are 0x2, so the text is left as it is.
    if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): followVisualState
        flag 2 (0x4L): null
    flag mapping end*/
}
