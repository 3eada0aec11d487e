/*
 * Forwards eight item values into the included common binding instead of binding views itself.
 * Each setter stores its value, ORs one bit from 0x2 to 0x100 into mDirtyFlags, notifies its
 * property id and requests a rebind. executeBindings takes and clears the flags, calls the
 * matching commonData setter for each set bit or for the invalidate-all bit 0x200, then runs the
 * child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also pass on
 * to commonData, so parent and child are invalidated, checked for pending work and given a
 * lifecycle owner together.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvolin.R;
import com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState;
import com.telvolin.widgets.SubscriptionType;

public class ItemTabFriendsCollapsedBindingImpl extends ItemTabFriendsCollapsedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Two binding slots. Slot 0, the root, includes the common layout, whose binding is placed at
    // index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"item_tab_friends_common"},
            new int[] {1},
            new int[] {R.layout.item_tab_friends_common});
    sViewsWithIds = null;
  }

  public ItemTabFriendsCollapsedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemTabFriendsCollapsedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1, because commonData is the only observed child and is tracked as local
    // field 0. Index 0 is the root container and index 1 the included binding.
    super(bindingComponent, root, 1
        , (com.telvolin.databinding.ItemTabFriendsCommonBinding) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Called after super so that the commonData field has already been assigned before it is
    // registered as a contained child binding.
    setContainedBinding(this.commonData);
    this.itemRootContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200 sits one bit above the eight variable bits, and every mask in executeBindings
        // includes it, so a full invalidate forwards all eight values.
        mDirtyFlags = 0x200L;
    }
    // The child is invalidated too, so its own views rebind and not only the values forwarded to
    // it.
    commonData.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts even when this binding's own flags are clear.
    if (commonData.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each known id is paired with one setter, for example 58 goes to setIsAmbassador. A value of
    // the wrong type throws ClassCastException at the cast, and an unknown id returns false.
    if (58 == variableId) {
      setIsAmbassador((Boolean) variable);
    }
    else if (20 == variableId) {
      setCountry((String) variable);
    }
    else if (7 == variableId) {
      setAvatarUrl((String) variable);
    }
    else if (85 == variableId) {
      setName((String) variable);
    }
    else if (118 == variableId) {
      setSubscriptionType((SubscriptionType) variable);
    }
    else if (37 == variableId) {
      setFollowVisualState((FollowVisualState) variable);
    }
    else if (44 == variableId) {
      setGames((String) variable);
    }
    else if (8 == variableId) {
      setAverage((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsAmbassador(@Nullable Boolean IsAmbassador) {
    this.mIsAmbassador = IsAmbassador;
    synchronized(this) {
      // Flags build up under the lock until executeBindings uses them. Before the first pass the
      // field is all ones, so every mask matches.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public void setCountry(@Nullable String Country) {
    this.mCountry = Country;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setAvatarUrl(@Nullable String AvatarUrl) {
    this.mAvatarUrl = AvatarUrl;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }

  @Override
  public void setSubscriptionType(@Nullable SubscriptionType SubscriptionType) {
    this.mSubscriptionType = SubscriptionType;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  public void setFollowVisualState(@Nullable FollowVisualState FollowVisualState) {
    this.mFollowVisualState = FollowVisualState;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void setGames(@Nullable String Games) {
    this.mGames = Games;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public void setAverage(@Nullable String Average) {
    this.mAverage = Average;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the included layout, so lifecycle-aware values there follow the
    // parent's lifecycle.
    commonData.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is commonData, the only observed field; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeCommonData((com.telvolin.databinding.ItemTabFriendsCommonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonData(ItemTabFriendsCommonBinding CommonData, int fieldId) {
    switch (fieldId) {
      // A change with fieldId 0 in the child sets bit 0x1 and is reported as handled; other field
      // ids return false.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking the flags and zeroing them in one locked step keeps any setter that runs during
      // this pass for the next rebind.
      mDirtyFlags = 0;
    }
    java.lang.Boolean isAmbassador = mIsAmbassador;
    java.lang.String country = mCountry;
    java.lang.String avatarUrl = mAvatarUrl;
    java.lang.String name = mName;
    com.telvolin.widgets.SubscriptionType subscriptionType = mSubscriptionType;
    com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState followVisualState = mFollowVisualState;
    java.lang.String games = mGames;
    java.lang.String average = mAverage;

    // Example: after only setCountry, dirtyFlags is 0x4. 0x4 & 0x202 is 0, so isAmbassador is
    // skipped, while 0x4 & 0x204 is nonzero, so only the country is forwarded.
    if ((dirtyFlags & 0x202L) != 0) {
        this.commonData.setIsAmbassador(isAmbassador);
    }
    if ((dirtyFlags & 0x204L) != 0) {
        this.commonData.setCountry(country);
    }
    if ((dirtyFlags & 0x208L) != 0) {
        this.commonData.setAvatarUrl(avatarUrl);
    }
    if ((dirtyFlags & 0x210L) != 0) {
        this.commonData.setName(name);
    }
    if ((dirtyFlags & 0x220L) != 0) {
        this.commonData.setSubscriptionType(subscriptionType);
    }
    if ((dirtyFlags & 0x240L) != 0) {
        this.commonData.setFollowVisualState(followVisualState);
    }
    if ((dirtyFlags & 0x280L) != 0) {
        this.commonData.setGames(games);
    }
    if ((dirtyFlags & 0x300L) != 0) {
        this.commonData.setAverage(average);
    }
    // Runs the child's bindings right away, so the values forwarded above reach its views in this
    // same pass.
    executeBindingsOn(commonData);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commonData
      flag 1 (0x2L): isAmbassador
      flag 2 (0x4L): country
      flag 3 (0x8L): avatarUrl
      flag 4 (0x10L): name
      flag 5 (0x20L): subscriptionType
      flag 6 (0x40L): followVisualState
      flag 7 (0x80L): games
      flag 8 (0x100L): average
    flag mapping end*/
}
