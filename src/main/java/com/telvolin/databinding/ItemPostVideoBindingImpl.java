/*
 * Concrete binding for item_post_video that maps 19 view slots with no included layouts and fills
 * the avatar, name, center, date, pinned and title views from an ItemPost and a FeedsHelper.
 * setModel and setFormatter set dirty bits and request a rebind. executeBindings snapshots and
 * clears the bits, reads model properties only when the model or a full refresh is pending, and
 * derives visibilities from them. It formats the creation time through the formatter whenever the
 * model, the formatter or a refresh is pending. No observable fields are tracked, so changes
 * inside an ItemPost show up only after setModel or invalidateAll.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class ItemPostVideoBindingImpl extends ItemPostVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slots 1 to 7 hold the views that receive values in executeBindings,
        // and slots 8 to 18 hold views looked up only by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.optionsContainer, 8);
        sViewsWithIds.put(R.id.postOptions, 9);
        sViewsWithIds.put(R.id.playerViewContainer, 10);
        sViewsWithIds.put(R.id.youTubePlayerView, 11);
        sViewsWithIds.put(R.id.hiFiversContainer, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.separator, 14);
        sViewsWithIds.put(R.id.highFive, 15);
        sViewsWithIds.put(R.id.highFiveAnimation, 16);
        sViewsWithIds.put(R.id.comment, 17);
        sViewsWithIds.put(R.id.indicator, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPostVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover the root at slot 0 through the highest id-mapped slot, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemPostVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange is never driven by an observed object.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.telvolin.view.feed.list.widget.UsersContainerView_) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (com.telvolin.widgets.AnimatedHighFiveButton) bindings[16]
            , (com.telvolin.widgets.SubscriptionAwareUserAvatarView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[11]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags are
        // free for other use.
        this.center.setTag(null);
        this.date.setTag(null);
        this.dateCenterSeparator.setTag(null);
        this.imageViewPlayer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pinned.setTag(null);
        this.playerName.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every bound view, even before a model
        // or formatter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it intersects both 0x5 and 0x7, so every bound view
                // is rewritten on the next pass.
                mDirtyFlags = 0x4L;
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
        if (84 == variableId) {
            setModel((com.telvolin.view.profile.bowler_stats.feed.vmodel.ItemPost) variable);
        }
        else if (38 == variableId) {
            setFormatter((com.telvolin.helper.FeedsHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telvolin.view.profile.bowler_stats.feed.vmodel.ItemPost Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 marks the model; the formatter uses 0x2 and a full refresh uses 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setFormatter(@Nullable com.telvolin.helper.FeedsHelper Formatter) {
        this.mFormatter = Formatter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a concurrent setter survive for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.view.profile.bowler_stats.feed.vmodel.ItemPost model = mModel;
        java.lang.String modelPlayerName = null;
        java.lang.String modelBowlingCenterName = null;
        java.lang.String modelCreatorAvatarUrl = null;
        com.telvolin.helper.FeedsHelper formatter = mFormatter;
        boolean modelHasPostDescription = false;
        boolean modelIsPinned = false;
        java.lang.String formatterGetFormattedTimeForSeriesSubtitleModelCreated = null;
        boolean modelIsAmbassador = false;
        com.telvolin.widgets.SubscriptionType modelSubscriptionType = null;
        int modelHasPostDescriptionViewVISIBLEViewGONE = 0;
        boolean modelBowlingCenterNameEmpty = false;
        int modelBowlingCenterNameEmptyViewINVISIBLEViewVISIBLE = 0;
        int modelCreated = 0;
        // 0x7 is any of model, formatter or refresh; the date depends on both model and formatter,
        // so it uses this wider mask.
        if ((dirtyFlags & 0x7L) != 0) {
            // Model-derived values are read only for a model change or a refresh. With a null
            // model they keep their defaults: null strings, false flags and a null subscription
            // type, which hides the title and pinned views and hides the separator.
            if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.creatorAvatarUrl
                    modelCreatorAvatarUrl = model.getCreatorAvatarUrl();
                    // read model.hasPostDescription
                    modelHasPostDescription = model.hasPostDescription();
                    // read model.playerName
                    modelPlayerName = model.playerName();
                    // read model.subscriptionType
                    modelSubscriptionType = model.getSubscriptionType();
                    // read model.isPinned
                    modelIsPinned = model.isPinned();
                    // read model.bowlingCenterName()
                    modelBowlingCenterName = model.bowlingCenterName();
                    // read model.isAmbassador
                    modelIsAmbassador = model.isAmbassador();
                }
                if(modelHasPostDescription) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if(modelIsPinned) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // read model.hasPostDescription ? View.VISIBLE : View.GONE
                modelHasPostDescriptionViewVISIBLEViewGONE = ((modelHasPostDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (model.bowlingCenterName()) == null
                modelBowlingCenterNameEmpty = ((modelBowlingCenterName) == (null));
                if(modelBowlingCenterNameEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                // read ((model.bowlingCenterName()) == null) ? View.INVISIBLE : View.VISIBLE
                modelBowlingCenterNameEmptyViewINVISIBLEViewVISIBLE = ((modelBowlingCenterNameEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Read outside the 0x5 branch because the date must be rebuilt when only the formatter
            // changes. For example, setFormatter alone gives dirtyFlags 0x2: the 0x5 branch is
            // skipped, but created is still read here and the date is formatted again. With a null
            // model, created stays 0 and is formatted as 0.
            if (model != null) {
                // read model.created
                modelCreated = model.getCreated();
            }
            // With a null formatter the date text stays null and the date view is cleared.
            if (formatter != null) {
                // read formatter.getFormattedTimeForSeriesSubtitle(model.created)
                formatterGetFormattedTimeForSeriesSubtitleModelCreated = formatter.getFormattedTimeForSeriesSubtitle(modelCreated);
            }
        }
        // Only a model change or a refresh updates these views; a formatter-only change leaves
        // them as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.center, modelBowlingCenterName);
            this.dateCenterSeparator.setVisibility(modelBowlingCenterNameEmptyViewINVISIBLEViewVISIBLE);
            // Avatar URL, subscription type and ambassador flag go through a single adapter call,
            // so the three are applied together.
            com.telvolin.widgets.util.BindingAdapters.setUserImageAndSubscriptionType(this.imageViewPlayer, modelCreatorAvatarUrl, modelSubscriptionType, modelIsAmbassador);
            this.pinned.setVisibility(((modelIsPinned) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerName, modelPlayerName);
            this.title.setVisibility(modelHasPostDescriptionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits, because the text depends on both the model's created
            // value and the formatter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, formatterGetFormattedTimeForSeriesSubtitleModelCreated);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
