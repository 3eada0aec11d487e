/*
 * Turns a UiState into view visibilities and error texts for the select-games screen, with an
 * included toolbar driven alongside. Setting the state or invalidating sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock, reads
 * the state's flags and messages once, and writes every dependent view in one pass. Invalidation,
 * pending checks, the lifecycle owner and binding execution are all forwarded to the toolbar
 * binding, and the toolbar title is set only on a full invalidation.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentSelectGamesBindingImpl extends FragmentSelectGamesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // The array has twelve slots in total. The container in slot 1 includes the toolbar layout,
    // whose binding lands in slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
            new String[] {"common_toolbar_bowler_stats"},
            new int[] {7},
            new int[] {R.layout.common_toolbar_bowler_stats});
    // Places the views found by these ids into fixed slots 8 to 11 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_games_button_frame, 8);
    sViewsWithIds.put(R.id.add_games_button, 9);
    sViewsWithIds.put(R.id.loadingData, 10);
    sViewsWithIds.put(R.id.okButton, 11);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * mboundView1 and recyclerView share the ready visibility, and mboundView3 follows loading.
   * mboundView5 and mboundView6 show the network and validation messages.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;

  public FragmentSelectGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the views into a 12-entry array so the private constructor can pick each one out by
    // its slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentSelectGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count because the toolbar binding is local field 0, the only id
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (com.ixrilix.uicomponentslt.drawable.RoundedShadowButton) bindings[9]
        , (android.widget.FrameLayout) bindings[8]
        , (com.telvolin.databinding.CommonToolbarBowlerStatsBinding) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (com.airbnb.lottie.LottieAnimationView) bindings[10]
        , (android.widget.Button) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    setContainedBinding(this.commonToolbar);
    this.linearLayout3.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass writes every view, even before any state is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags instead of ORing them, because bit 0x4 alone means a full rebind.
        // executeBindings treats this bit as covering the state through its 0x6 mask.
        mDirtyFlags = 0x4L;
    }
    // Invalidates the toolbar as well so its own bindings are rerun too.
    commonToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The toolbar's pending work counts, so a caller waiting on this binding also waits for the
    // included layout.
    if (commonToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 133 is the id this binding accepts for the ui state. Any other id returns false, which tells
    // the caller the variable is not part of this layout.
    if (133 == variableId) {
      setUiState((com.telvolin.view.games.tournaments.steps.select_game_set.vmodel.model.UiState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUiState(@Nullable com.telvolin.view.games.tournaments.steps.select_game_set.vmodel.model.UiState UiState) {
    this.mUiState = UiState;
    synchronized(this) {
      // Bit 0x2 marks the state as changed and falls inside the 0x6 mask that gates every
      // state-driven view update.
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding that property 133 changed before the rebind is queued.
    notifyPropertyChanged(133);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the toolbar binding so both follow one lifecycle.
    commonToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the included toolbar. Other ids are ignored and return false.
      case 0 :
        return onChangeCommonToolbar((com.telvolin.databinding.CommonToolbarBowlerStatsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonToolbar(CommonToolbarBowlerStatsBinding CommonToolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Bit 0x1 records the toolbar change, and the toolbar's own bindings run at the end of
            // executeBindings.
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
        // Reads and clears the flags in one locked step, so a change that arrives during binding
        // sets fresh bits and schedules another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.telvolin.view.util.NativeText uiStateServerErrorMessage = null;
    boolean uiStateIsNetworkError = false;
    boolean uiStateIsReady = false;
    boolean uiStateIsLoading = false;
    com.telvolin.view.util.NativeText uiStateValidationErrorMessage = null;
    boolean uiStateIsValidationError = false;
    boolean uiStateIsNetworkErrorOrValidationError = false;
    int uiStateIsNetworkErrorViewVISIBLEViewGONE = 0;
    int uiStateIsReadyViewVISIBLEViewINVISIBLE = 0;
    int uiStateIsLoadingViewVISIBLEViewGONE = 0;
    int uiStateIsValidationErrorViewVISIBLEViewGONE = 0;
    int uiStateIsNetworkErrorOrValidationErrorViewVISIBLEViewGONE = android.view.View.GONE;
    // Reads the field once so every view in this pass sees the same state object.
    com.telvolin.view.games.tournaments.steps.select_game_set.vmodel.model.UiState uiState = mUiState;

    if ((dirtyFlags & 0x6L) != 0) {


        // With a null state every flag stays false and both messages stay null. mboundView1 and
        // the list then become INVISIBLE, the loading and error views become GONE, and both texts
        // are set to null.
        if (uiState != null) {
            // read uiState.serverErrorMessage
            uiStateServerErrorMessage = uiState.serverErrorMessage;
            // read uiState.isNetworkError
            uiStateIsNetworkError = uiState.isNetworkError;
            // read uiState.isReady
            uiStateIsReady = uiState.isReady;
            // read uiState.validationErrorMessage
            uiStateValidationErrorMessage = uiState.validationErrorMessage;
            // read uiState.isLoading
            uiStateIsLoading = uiState.isLoading;
            // read uiState.isValidationError
            uiStateIsValidationError = uiState.isValidationError;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (uiStateIsNetworkError) {
                    dirtyFlags |= 0x4400L;
            }
            else {
                    dirtyFlags |= 0x2200L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (uiStateIsReady) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (uiStateIsLoading) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (uiStateIsValidationError) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read uiState.isNetworkError ? View.VISIBLE : View.GONE
        uiStateIsNetworkErrorViewVISIBLEViewGONE = ((uiStateIsNetworkError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read uiState.isReady ? View.VISIBLE : View.INVISIBLE
        uiStateIsReadyViewVISIBLEViewINVISIBLE = ((uiStateIsReady) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        // read uiState.isLoading ? View.VISIBLE : View.GONE
        uiStateIsLoadingViewVISIBLEViewGONE = ((uiStateIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read uiState.isValidationError ? View.VISIBLE : View.GONE
        uiStateIsValidationErrorViewVISIBLEViewGONE = ((uiStateIsValidationError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // The error container shows when either error is set. For example, isNetworkError false with
    // isValidationError true makes linearLayout3 and mboundView6 VISIBLE while mboundView5 stays
    // GONE.
    if ((dirtyFlags & 0x6L) != 0) {

            // read uiState.isNetworkError ? true : uiState.isValidationError
            uiStateIsNetworkErrorOrValidationError = ((uiStateIsNetworkError) ? (true) : (uiStateIsValidationError));

        if ((dirtyFlags & 0x6L) != 0) {
            if (uiStateIsNetworkErrorOrValidationError) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
            // read (uiState.isNetworkError || uiState.isValidationError) ? View.VISIBLE : View.GONE
            uiStateIsNetworkErrorOrValidationErrorViewVISIBLEViewGONE = ((uiStateIsNetworkErrorOrValidationError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // All state-driven views are written together whenever the state changed or a full rebind was
    // requested.
    if ((dirtyFlags & 0x6L) != 0) {

        this.linearLayout3.setVisibility(uiStateIsNetworkErrorOrValidationErrorViewVISIBLEViewGONE);
        // Not being ready uses INVISIBLE rather than GONE, so mboundView1 and the list keep their
        // space in the layout.
        this.mboundView1.setVisibility(uiStateIsReadyViewVISIBLEViewINVISIBLE);
        this.mboundView3.setVisibility(uiStateIsLoadingViewVISIBLEViewGONE);
        // Each message goes through the app's NativeText adapter and is set even when it is null,
        // before its view's visibility.
        com.telvolin.widgets.util.BindingAdapters.setNativeText(this.mboundView5, uiStateServerErrorMessage);
        this.mboundView5.setVisibility(uiStateIsNetworkErrorViewVISIBLEViewGONE);
        com.telvolin.widgets.util.BindingAdapters.setNativeText(this.mboundView6, uiStateValidationErrorMessage);
        this.mboundView6.setVisibility(uiStateIsValidationErrorViewVISIBLEViewGONE);
        this.recyclerView.setVisibility(uiStateIsReadyViewVISIBLEViewINVISIBLE);
    }
    // The title is a fixed string resource, so it is set only on a full invalidation (bit 0x4) and
    // not on each state change.
    if ((dirtyFlags & 0x4L) != 0) {

        this.commonToolbar.setTitle(getRoot().getResources().getString(R.string.games_tab_tournaments_select_games_title));
    }
    // Runs the toolbar's pending bindings in the same pass, after this layout's own updates.
    executeBindingsOn(commonToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
