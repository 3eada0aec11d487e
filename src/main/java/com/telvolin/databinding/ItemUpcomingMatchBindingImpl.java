/*
 * Fills an upcoming-match card from three inputs: a MatchPlay, a CustomPrettyTime formatter and a
 * Boolean margin flag. Each setter stores its value, ORs its bit into mDirtyFlags (0x1 match, 0x2
 * formatter, 0x4 margin flag) and requests a rebind, and invalidateAll sets 0x8. executeBindings
 * takes and clears the flags under the lock. It computes only the groups whose inputs changed,
 * then writes only the views in those groups.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvolin.R;
import com.telvolin.view.play.newer.viewmodel.MatchPlay;
import com.telvolin.widgets.util.BindingAdapters;
import com.telvolin.widgets.util.CustomPrettyTime;

public class ItemUpcomingMatchBindingImpl extends ItemUpcomingMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imageViewCalendar has an id but no binding expression, so it is mapped by id into slot 6
        // instead of by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewCalendar, 6);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public ItemUpcomingMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the CardView root, 1 to 5 are the tagged views and 6 is the
        // calendar image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemUpcomingMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Each tagged view has its binding tag cleared. The calendar image carries no such tag and
        // is skipped.
        this.createPrivateMatchTextView.setTag(null);
        this.imageViewIsLHCPEnabled.setTag(null);
        this.imageViewUpcoming.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewCreator.setTag(null);
        this.textViewDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside all three masks used in executeBindings (0xb, 0x9 and 0xc), so
                // an invalidation rewrites every bound view.
                mDirtyFlags = 0x8L;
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
        // Ids 77, 125 and 59 select the match, the formatter and the margin flag. Any other id
        // returns false and changes nothing.
        if (77 == variableId) {
            setMatch((MatchPlay) variable);
        }
        else if (125 == variableId) {
            setTimeFormatter((CustomPrettyTime) variable);
        }
        else if (59 == variableId) {
            setIsBigMargin((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatch(@Nullable MatchPlay Match) {
        this.mMatch = Match;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setTimeFormatter(@Nullable CustomPrettyTime TimeFormatter) {
        this.mTimeFormatter = TimeFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setIsBigMargin(@Nullable Boolean IsBigMargin) {
        this.mIsBigMargin = IsBigMargin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchPlay match = mMatch;
        CustomPrettyTime timeFormatter = mTimeFormatter;
        Boolean isBigMargin = mIsBigMargin;
        boolean matchHasHcp = false;
        String matchImageURL = null;
        boolean isBigMarginBoolean = false;
        String timeFormatterFormatCountdownTimeMatchStartTime = null;
        String matchTitle = null;
        int matchHasHcpViewVISIBLEViewGONE = 0;
        float isBigMarginDimenSmallMarginDimenSmallestMargin = 0f;
        int matchStartTime = 0;
        String matchCreator = null;

        // 0xb means the match, the formatter or an invalidation changed. The countdown text
        // depends on both the match start time and the formatter.
        if ((dirtyFlags & 0xbL) != 0) {

            // 0x9 means the match or an invalidation changed. The formatter plays no part in these
            // four values.
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null match, the creator, image URL and title stay null and hasHcp stays
                // false, so the handicap icon becomes GONE.
                if (match != null) {
                    // read match.creator
                    matchCreator = match.getCreator();
                    // read match.hasHcp
                    matchHasHcp = match.hasHcp();
                    // read match.imageURL
                    matchImageURL = match.getImageURL();
                    // read match.title
                    matchTitle = match.getTitle();
                }
                if(matchHasHcp) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read match.hasHcp ? View.VISIBLE : View.GONE
                matchHasHcpViewVISIBLEViewGONE = matchHasHcp ? View.VISIBLE : View.GONE;
            }

            // The start time is read outside the 0x9 group so that a formatter-only change still
            // has it. With no match it stays 0, and 0 is still passed to the formatter.
            if (match != null) {
                // read match.startTime
                matchStartTime = match.getStartTime();
            }

            // Without a formatter, the countdown text stays null even when a match is set.
            if (timeFormatter != null) {
                // read timeFormatter.formatCountdownTime(match.startTime)
                timeFormatterFormatCountdownTimeMatchStartTime = timeFormatter.formatCountdownTime(matchStartTime);
            }
        }

        // 0xc means the margin flag or an invalidation changed.
        if ((dirtyFlags & 0xcL) != 0) {

                // read safeUnbox(isBigMargin)
                isBigMarginBoolean = ViewDataBinding.safeUnbox(isBigMargin);
                if(isBigMarginBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read safeUnbox(isBigMargin) ? @dimen/small_margin : @dimen/smallest_margin
                isBigMarginDimenSmallMarginDimenSmallestMargin = isBigMarginBoolean ? mboundView0.getResources().getDimension(R.dimen.small_margin) : mboundView0.getResources().getDimension(R.dimen.smallest_margin);
        }
        // Example: calling setTimeFormatter alone leaves the flags at 0x2. Since 0x2 & 0xb is
        // nonzero, the countdown is rewritten. Since 0x2 & 0x9 and 0x2 & 0xc are zero, the other
        // views keep their values.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.createPrivateMatchTextView, timeFormatterFormatCountdownTimeMatchStartTime);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.imageViewIsLHCPEnabled.setVisibility(matchHasHcpViewVISIBLEViewGONE);
            BindingAdapters.setImageForMatch(this.imageViewUpcoming, matchImageURL);
            BindingAdapters.setCreator(this.textViewCreator, matchCreator);
            TextViewBindingAdapter.setText(this.textViewDescription, matchTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setMarginTop(this.mboundView0, isBigMarginDimenSmallMarginDimenSmallestMargin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): match
        flag 1 (0x2L): timeFormatter
        flag 2 (0x4L): isBigMargin
        flag 3 (0x8L): null
        flag 4 (0x10L): match.hasHcp ? View.VISIBLE : View.GONE, false branch
        flag 5 (0x20L): match.hasHcp ? View.VISIBLE : View.GONE, true branch
        flag 6 (0x40L): safeUnbox(isBigMargin) ? small_margin : smallest_margin, false branch
        flag 7 (0x80L): safeUnbox(isBigMargin) ? small_margin : smallest_margin, true branch
    flag mapping end*/
}
