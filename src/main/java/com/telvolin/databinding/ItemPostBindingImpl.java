/*
 * Binds an ItemPost and a FeedsHelper to the item_post views. The setters record a dirty bit and
 * schedule a rebind, and executeBindings later snapshots and clears those bits, writing only the
 * views that depend on what changed. Bit 0x1 marks the model, 0x2 the formatter and 0x4 a full
 * invalidation. Most views depend on the model alone, while the date text needs both the model and
 * the formatter. The dirty mask is read and written under this object's lock, so a setter on one
 * thread and a rebind on another do not lose a change.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPostBindingImpl extends ItemPostBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvolin.R.id.manual_tag, 8);
        sViewsWithIds.put(com.telvolin.R.id.optionsContainer, 9);
        sViewsWithIds.put(com.telvolin.R.id.postOptions, 10);
        sViewsWithIds.put(com.telvolin.R.id.scoresSection, 11);
        sViewsWithIds.put(com.telvolin.R.id.feedMatchCoverImage, 12);
        sViewsWithIds.put(com.telvolin.R.id.scoresContainer, 13);
        sViewsWithIds.put(com.telvolin.R.id.competitionType, 14);
        sViewsWithIds.put(com.telvolin.R.id.scores, 15);
        sViewsWithIds.put(com.telvolin.R.id.totalScore, 16);
        sViewsWithIds.put(com.telvolin.R.id.postImage, 17);
        sViewsWithIds.put(com.telvolin.R.id.hiFiversContainer, 18);
        sViewsWithIds.put(com.telvolin.R.id.guideline, 19);
        sViewsWithIds.put(com.telvolin.R.id.separator, 20);
        sViewsWithIds.put(com.telvolin.R.id.highFive, 21);
        sViewsWithIds.put(com.telvolin.R.id.highFiveAnimation, 22);
        sViewsWithIds.put(com.telvolin.R.id.comment, 23);
        sViewsWithIds.put(com.telvolin.R.id.indicator, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set so a binding is pending from creation; the constructor then
     * narrows this to the full-invalidation bit through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 25 slots, one for each index the private constructor casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are registered; this is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (com.telvolin.view.feed.list.widget.UsersContainerView_) bindings[18]
            , (android.widget.FrameLayout) bindings[21]
            , (com.telvolin.widgets.AnimatedHighFiveButton) bindings[22]
            , (com.telvolin.widgets.SubscriptionAwareUserAvatarView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (com.telvolin.databinding.ManualGameIndicatorBinding) (bindings[8] != null ? com.telvolin.databinding.ManualGameIndicatorBinding.bind((android.view.View) bindings[8]) : null)
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (com.telvolin.widgets.layout.AdapterFlexboxLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag on the root and on each view that executeBindings writes, so the tags
        // used to locate them during mapping do not stay on the views.
        this.center.setTag(null);
        this.date.setTag(null);
        this.dateCenterSeparator.setTag(null);
        this.imageViewPlayer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pinned.setTag(null);
        this.playerName.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root, so a later bind(view) on the same root returns this
        // instance instead of creating another.
        setRootTag(root);
        // Sets bit 0x4 so the first pass writes every view even though neither variable has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR, because 0x4 already covers the model and formatter work:
            // every mask tested in executeBindings (0x7 and 0x5) includes it.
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
        // Routes generic variable ids to the typed setters: 84 goes to setModel and 38 to
        // setFormatter. Any other id returns false and changes nothing. A wrong object type for a
        // known id throws ClassCastException at the cast.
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

    @Override
    public void setModel(@Nullable com.telvolin.view.profile.bowler_stats.feed.vmodel.ItemPost Model) {
        // The field is written before the dirty bit, so the rebind this triggers reads the new
        // model. The notify call lets observers of this binding see the change.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setFormatter(@Nullable com.telvolin.helper.FeedsHelper Formatter) {
        this.mFormatter = Formatter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the dirty mask in one locked step. A setter that runs after this point
        // sets its bit again and is picked up by the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsPinned = false;
        java.lang.String modelCreatorAvatarUrl = null;
        int modelCreated = 0;
        com.telvolin.view.profile.bowler_stats.feed.vmodel.ItemPost model = mModel;
        int modelHasPostDescriptionViewVISIBLEViewGONE = 0;
        java.lang.String modelPlayerName = null;
        com.telvolin.helper.FeedsHelper formatter = mFormatter;
        boolean modelHasPostDescription = false;
        java.lang.String modelBowlingCenterName = null;
        com.telvolin.widgets.SubscriptionType modelSubscriptionType = null;
        java.lang.String formatterGetFormattedTimeForSeriesSubtitleModelCreated = null;
        boolean modelIsAmbassador = false;
        int modelIsPinnedViewVISIBLEViewGONE = 0;
        boolean modelBowlingCenterNameNull = false;
        int modelBowlingCenterNameNullViewINVISIBLEViewVISIBLE = 0;

        // A mask of 0x7 means anything changed. The nested 0x5 test skips reading the model when
        // only the formatter changed.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // With a null model every value keeps its default: name and center texts are null,
                // the avatar url is null, pinned and title become GONE, and the date-center
                // separator becomes INVISIBLE.
                if (model != null) {
                    // read model.creatorAvatarUrl
                    modelCreatorAvatarUrl = model.getCreatorAvatarUrl();
                    // read model.hasPostDescription()
                    modelHasPostDescription = model.hasPostDescription();
                    // read model.playerName()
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
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelHasPostDescription) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsPinned) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read model.bowlingCenterName() == null
            modelBowlingCenterNameNull = (modelBowlingCenterName) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(modelBowlingCenterNameNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.hasPostDescription() ? View.VISIBLE : View.GONE
                modelHasPostDescriptionViewVISIBLEViewGONE = ((modelHasPostDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // created is read on any change, not only under 0x5, because the date needs it even
            // when only the formatter changed. With a null model it stays 0.
            if (model != null) {
                // read model.created()
                modelCreated = model.getCreated();
            }
            // With a null formatter the date string stays null, so the date view's text is
            // cleared.
            if(formatter != null) {
                // read formatter.getFormattedTimeForSeriesSubtitle(model.created())
                formatterGetFormattedTimeForSeriesSubtitleModelCreated = formatter.getFormattedTimeForSeriesSubtitle(modelCreated);
            }
            // read model.isPinned ? View.VISIBLE : View.GONE
            modelIsPinnedViewVISIBLEViewGONE = ((modelIsPinned) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // INVISIBLE keeps the separator's layout space when there is no bowling center name,
            // whereas pinned and title use GONE, which removes theirs.
            if((dirtyFlags & 0x5L) != 0) {
                modelBowlingCenterNameNullViewINVISIBLEViewVISIBLE = ((modelBowlingCenterNameNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // Model-only views are written only when the model changed or everything was invalidated.
        // For example, setFormatter alone gives dirtyFlags 0x2, which fails this test, so only the
        // date below is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.center, modelBowlingCenterName);
            this.dateCenterSeparator.setVisibility(modelBowlingCenterNameNullViewINVISIBLEViewVISIBLE);
            com.telvolin.widgets.util.BindingAdapters.setUserImageAndSubscriptionType(this.imageViewPlayer, modelCreatorAvatarUrl, modelSubscriptionType, modelIsAmbassador);
            this.pinned.setVisibility(modelIsPinnedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerName, modelPlayerName);
            this.title.setVisibility(modelHasPostDescriptionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Written on any change because the text depends on both the model's created value and
            // the formatter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, formatterGetFormattedTimeForSeriesSubtitleModelCreated);
        }
    }
}
