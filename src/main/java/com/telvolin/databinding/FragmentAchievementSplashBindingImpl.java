/*
 * Implements the achievement splash binding. The constructor locates thirteen views, clears their
 * lookup tags and marks the binding dirty, and setViewModel records a change bit and requests a
 * rebind. Dirty state lives in mDirtyFlags, guarded by synchronized(this): bit 0x1 means the view
 * model changed and 0x2 means a full invalidate. executeBindings runs after a rebind request,
 * snapshots and clears those bits, reads every value from the view model once, and pushes the
 * values into the views through setters and BindingAdapters.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentAchievementSplashBindingImpl extends FragmentAchievementSplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_background, 8);
        sViewsWithIds.put(R.id.close_button, 9);
        sViewsWithIds.put(R.id.guideline_bottom, 10);
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.barrier2, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAchievementSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-slot array, so no view needs its own
        // findViewById; sIncludes is null because no slot is an included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAchievementSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the markers mapBindings used to find these views.
        this.bottomGamesImage.setTag(null);
        this.gamesCountText.setTag(null);
        this.gamesTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigateButton.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.topGamesImage.setTag(null);
        setRootTag(root);
        // Sets a dirty state so the first binding pass fills the views even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending 0x1 bit rather than adding to it; 0x2 still
                // falls inside the 0x3 mask that executeBindings tests, so all views are
                // rewritten.
                mDirtyFlags = 0x2L;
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
        // 141 is the id this class pairs with setViewModel and notifyPropertyChanged; any other id
        // leaves the binding untouched and returns false, which tells the caller the variable is
        // not part of this layout.
        if (141 == variableId) {
            setViewModel((com.telvolin.view.achievement_splash.vmodel.AchievementSplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telvolin.view.achievement_splash.vmodel.AchievementSplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the local field count is 0),
        // so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a setViewModel call during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGamesCountText = null;
        boolean viewModelIsGameCountTextVisible = false;
        int viewModelGetColorForTextGames = 0;
        int viewModelButtonVisibility = 0;
        int viewModelGetStringResourceForButton = 0;
        int viewModelGetStringResourceForDescription = 0;
        int viewModelGetDrawableResourceForImageBottom = 0;
        int viewModelGetDrawableResourceForImage = 0;
        int viewModelGetStringResourceForTitle = 0;
        int viewModelIsVisibilityTitle = 0;
        int viewModelGameCountTextVisibilityViewGONE = 0;

        com.telvolin.view.achievement_splash.vmodel.AchievementSplashViewModel viewModel = mViewModel;

        // Example: after the constructor dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, which is nonzero,
        // so the values are computed; after setViewModel alone it is 0x1, also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every value keeps its default: text null, resource ids
                // and color 0, visibility ints 0 (View.VISIBLE), and the count-text flag false.
                if (viewModel != null) {
                    // read viewModel.gamesCountText()
                    viewModelGamesCountText = viewModel.gamesCountText();
                    // read viewModel.isGameCountTextVisible()
                    viewModelIsGameCountTextVisible = viewModel.isGameCountTextVisible();
                    // read viewModel.getColorForTextGames()
                    viewModelGetColorForTextGames = viewModel.getColorForTextGames();
                    // read viewModel.buttonVisibility()
                    viewModelButtonVisibility = viewModel.buttonVisibility();
                    // read viewModel.getStringResourceForButton()
                    viewModelGetStringResourceForButton = viewModel.getStringResourceForButton();
                    // read viewModel.getStringResourceForDescription()
                    viewModelGetStringResourceForDescription = viewModel.getStringResourceForDescription();
                    // read viewModel.getDrawableResourceForImageBottom()
                    viewModelGetDrawableResourceForImageBottom = viewModel.getDrawableResourceForImageBottom();
                    // read viewModel.getDrawableResourceForImage()
                    viewModelGetDrawableResourceForImage = viewModel.getDrawableResourceForImage();
                    // read viewModel.getStringResourceForTitle()
                    viewModelGetStringResourceForTitle = viewModel.getStringResourceForTitle();
                    // read viewModel.isVisibilityTitle()
                    viewModelIsVisibilityTitle = viewModel.isVisibilityTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Records in the local copy which side of the count-text visibility choice
                // applies: 0x8 for visible, 0x4 for gone.
                if(viewModelIsGameCountTextVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.isGameCountTextVisible() ? View.VISIBLE : View.GONE
                viewModelGameCountTextVisibilityViewGONE = ((viewModelIsGameCountTextVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: with a null view model the count text becomes GONE because its flag stays
        // false, while the title and button keep visibility 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // Image resources go through the app's BindingAdapters; the color int and the string
            // resource ids go straight to the view setters.
            com.telvolin.widgets.util.BindingAdapters.setViewBackground(this.bottomGamesImage, viewModelGetDrawableResourceForImageBottom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gamesCountText, viewModelGamesCountText);
            this.gamesCountText.setVisibility(viewModelGameCountTextVisibilityViewGONE);
            this.gamesTextView.setTextColor(viewModelGetColorForTextGames);
            this.navigateButton.setVisibility(viewModelButtonVisibility);
            this.navigateButton.setText(viewModelGetStringResourceForButton);
            this.subtitle.setText(viewModelGetStringResourceForDescription);
            this.title.setText(viewModelGetStringResourceForTitle);
            this.title.setVisibility(viewModelIsVisibilityTitle);
            com.telvolin.widgets.util.BindingAdapters.setSrcCompat(this.topGamesImage, viewModelGetDrawableResourceForImage);
        }
    }
}
