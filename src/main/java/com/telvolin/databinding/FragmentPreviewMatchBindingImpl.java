/*
 * Binds a match-preview screen to two variables, a MatchPreviewUiState and a CreateMatchStatus,
 * and keeps an included item_match_preview binding in step with them. The static tables tell
 * mapBindings which of 25 array slots each view goes into. The constructor passes those views to
 * the superclass, clears their tags and marks everything dirty. Each setter stores its value, sets
 * its own dirty bit and asks for a rebind. executeBindings then takes and clears the bits and
 * updates text, the cover image, the two visibilities and the nested binding only for the groups
 * whose bits are set (0x1 nested binding, 0x2 uiState, 0x4 create status, 0x8 invalidate all).
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentPreviewMatchBindingImpl extends FragmentPreviewMatchBinding {

    /**
     * Says that the layout in slot 1 (infoContainer) holds an include of item_match_preview, whose
     * binding is placed in slot 12.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to their slots, so mapBindings can
     * still place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 25 must equal the slot count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"item_match_preview"},
            new int[] {12},
            new int[] {R.layout.item_match_preview});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 13 to 24 come only from this id map; slots 0 to 12 are found through the layout's
        // binding tags and the include table.
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.fragment_match_preview, 14);
        sViewsWithIds.put(R.id.preview_match, 15);
        sViewsWithIds.put(R.id.preview_details, 16);
        sViewsWithIds.put(R.id.imageContainer, 17);
        sViewsWithIds.put(R.id.title_settings, 18);
        sViewsWithIds.put(R.id.title_games, 19);
        sViewsWithIds.put(R.id.title_attempts, 20);
        sViewsWithIds.put(R.id.title_duration, 21);
        sViewsWithIds.put(R.id.title_start_date, 22);
        sViewsWithIds.put(R.id.playersInfo, 23);
        sViewsWithIds.put(R.id.optionsContainer, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Walks the inflated view tree once with the static tables and hands the resulting slot array
     * to the private constructor.
     */
    public FragmentPreviewMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentPreviewMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included matchPreview binding,
        // which onFieldChange sees as local field 0. The casts must follow the superclass
        // constructor's parameter order, so a slot index that points at the wrong view type fails
        // here with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.telvolin.widgets.shadow.ShadowView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.telvolin.widgets.custom.CustomNestedScrollView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (pl.droidsonroids.gif.GifImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.telvolin.databinding.ItemMatchPreviewBinding) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find each view that has a binding
        // expression.
        this.coverImage.setTag(null);
        this.createMatch.setTag(null);
        this.duration.setTag(null);
        this.infoContainer.setTag(null);
        this.loadingView.setTag(null);
        this.matchDescription.setTag(null);
        // Registers the nested binding so that its change notices arrive through onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.matchPreview);
        this.matchTitle.setTag(null);
        // The root LinearLayout sits in slot 0 and is kept only here, not in the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startDate.setTag(null);
        this.titleInvited.setTag(null);
        this.valueAttempts.setTag(null);
        this.valueGames.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        matchPreview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (matchPreview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (133 == variableId) {
            setUiState((com.telvolin.view.matches.preview.viewmodel.MatchPreviewUiState) variable);
        }
        else if (21 == variableId) {
            setCreateMatchUIState((com.telvolin.view.matches.preview.viewmodel.MatchPreviewViewModel.CreateMatchStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiState(@Nullable com.telvolin.view.matches.preview.viewmodel.MatchPreviewUiState UiState) {
        this.mUiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setCreateMatchUIState(@Nullable com.telvolin.view.matches.preview.viewmodel.MatchPreviewViewModel.CreateMatchStatus CreateMatchUIState) {
        this.mCreateMatchUIState = CreateMatchUIState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        matchPreview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMatchPreview((com.telvolin.databinding.ItemMatchPreviewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 reports a change to the nested binding as a whole and sets bit 0x1. Other field
     * ids return false. Bit 0x1 is in neither group mask, so it starts a pass that runs only the
     * final executeBindingsOn.
     */
    private boolean onChangeMatchPreview(com.telvolin.databinding.ItemMatchPreviewBinding MatchPreview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uiStateMatchTitle = null;
        android.net.Uri uiStateImageUri = null;
        java.lang.String uiStateGames = null;
        java.lang.String uiStateMatchDescription = null;
        java.lang.String uiStateTimeRemaining = null;
        // Reads each variable once, so every view in this pass sees the same value even if a
        // setter runs meanwhile.
        com.telvolin.view.matches.preview.viewmodel.MatchPreviewUiState uiState = mUiState;
        int createMatchVisibility = 0;
        com.telvolin.view.matches.preview.viewmodel.MatchPreviewViewModel.CreateMatchStatus createMatchUIState = mCreateMatchUIState;
        java.lang.String uiStateAttempts = null;
        java.lang.String uiStateStartDate = null;
        java.lang.String uiStateTitlePlayersInfo = null;
        boolean createMatchUIStateCREATINGIsCreateMatch = false;
        int createMatchUIStateCREATINGIsCreateMatchViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null uiState every string and the image Uri stay null, so the text views
                // are cleared and loadBitmap receives null.
                if (uiState != null) {
                    // read uiState.matchTitle
                    uiStateMatchTitle = uiState.getMatchTitle();
                    // read uiState.imageUri()
                    uiStateImageUri = uiState.imageUri();
                    // read uiState.games
                    uiStateGames = uiState.getGames();
                    // read uiState.matchDescription
                    uiStateMatchDescription = uiState.getMatchDescription();
                    // read uiState.timeRemaining
                    uiStateTimeRemaining = uiState.getTimeRemaining();
                    // read uiState.attempts
                    uiStateAttempts = uiState.getAttempts();
                    // read uiState.startDate
                    uiStateStartDate = uiState.getStartDate();
                    // read uiState.titlePlayersInfo
                    uiStateTitlePlayersInfo = uiState.geTitlePlayersInfo();
                }


                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, uiStateTimeRemaining);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchDescription, uiStateMatchDescription);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchTitle, uiStateMatchTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDate, uiStateStartDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInvited, uiStateTitlePlayersInfo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueAttempts, uiStateAttempts);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueGames, uiStateGames);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null status counts as not CREATING, which shows createMatch and hides
                // loadingView.
                if (createMatchUIState != null) {
                    // read createMatchUIState
                    createMatchUIStateCREATINGIsCreateMatch = createMatchUIState.equals(com.telvolin.view.matches.preview.viewmodel.MatchPreviewViewModel.CreateMatchStatus.CREATING);
                }
            // These extra bits are set only on the local copy, to record the branch taken;
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0xcL) != 0) {
                if(createMatchUIStateCREATINGIsCreateMatch) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // is createMatchUIState.CREATING.equals(createMatchUIState) ? View.VISIBLE : View.GONE
            createMatchUIStateCREATINGIsCreateMatchViewGONEViewVISIBLE = ((createMatchUIStateCREATINGIsCreateMatch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // is !(createMatchUIState.CREATING.equals(createMatchUIState)) ? View.VISIBLE : View.GONE
            createMatchVisibility = ((createMatchUIStateCREATINGIsCreateMatch) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Loads the cover image through the app's BindingAdapters.loadBitmap, using the Uri read
        // in the uiState group.
        if ((dirtyFlags & 0xaL) != 0) {

            com.telvolin.widgets.util.BindingAdapters.loadBitmap(this.coverImage, uiStateImageUri);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.createMatch.setVisibility(createMatchVisibility);
            this.loadingView.setVisibility(createMatchUIStateCREATINGIsCreateMatchViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Passes the same uiState down, so the included preview item shows the same state as
            // this screen.
            this.matchPreview.setUiState(uiState);
        }
        // Runs the nested binding's pending work now, within this pass, so the nested view does
        // not wait for a later frame.
        executeBindingsOn(matchPreview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
