/*
 * Declares the binding type for the match leaderboard details layout. It holds final references to
 * the podium views for three users, the player list, the tabs and the scroll container, plus a
 * bindable MatchLeaderboardsViewModel that a subclass sets through setViewModel. Every static
 * inflate and bind method ends in ViewDataBinding with
 * R.layout.fragment_match_leaderboard_details, which builds the binding object that is returned.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.matches.details.leaderboard.MatchLeaderboardsViewModel;
import com.telvolin.view.matches.widgets.GradientTextView;
import com.telvolin.view.playing.challenge.standings.InvisibleViewGroup;
import com.telvolin.widgets.SegmentTabLayout;
import com.telvolin.widgets.StickyScrollView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract because setViewModel has no body here, so only a subclass can be created.
 */
public abstract class FragmentMatchLeaderboardDetailsBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout bronzeContainer;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView firstUserCrown;

    @NonNull
    public final TextView firstUserFirstName;

    @NonNull
    public final RoundedImageView firstUserImage;

    @NonNull
    public final TextView firstUserLastName;

    @NonNull
    public final GradientTextView firstUserPoints;

    @NonNull
    public final RelativeLayout goldContainer;

    @NonNull
    public final InvisibleViewGroup holderForFloatingView;

    @NonNull
    public final LinearLayout imageContainer;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final ProgressBar loadingData;

    @NonNull
    public final RecyclerView playersInfo;

    @NonNull
    public final StickyScrollView scrollableContainer;

    @NonNull
    public final ImageView secondUserCrown;

    @NonNull
    public final TextView secondUserFirstName;

    @NonNull
    public final RoundedImageView secondUserImage;

    @NonNull
    public final TextView secondUserLastName;

    @NonNull
    public final GradientTextView secondUserPoints;

    @NonNull
    public final SegmentTabLayout segmentTabLayout;

    @NonNull
    public final RelativeLayout silverContainer;

    @NonNull
    public final ImageView thirdUserCrown;

    @NonNull
    public final TextView thirdUserFirstName;

    @NonNull
    public final RoundedImageView thirdUserImage;

    @NonNull
    public final TextView thirdUserLastName;

    @NonNull
    public final GradientTextView thirdUserPoints;

    @NonNull
    public final TextView title;

    @Bindable
    protected MatchLeaderboardsViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots; each view
     * reference is stored exactly once, since all view fields are final.
     */
    protected FragmentMatchLeaderboardDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout bronzeContainer, ImageView coverImage,
        ImageView firstUserCrown, TextView firstUserFirstName, RoundedImageView firstUserImage,
        TextView firstUserLastName, GradientTextView firstUserPoints, RelativeLayout goldContainer,
        InvisibleViewGroup holderForFloatingView, LinearLayout imageContainer,
        LinearLayout infoContainer, ProgressBar loadingData, RecyclerView playersInfo,
        StickyScrollView scrollableContainer, ImageView secondUserCrown,
        TextView secondUserFirstName, RoundedImageView secondUserImage,
        TextView secondUserLastName, GradientTextView secondUserPoints,
        SegmentTabLayout segmentTabLayout, RelativeLayout silverContainer,
        ImageView thirdUserCrown, TextView thirdUserFirstName, RoundedImageView thirdUserImage,
        TextView thirdUserLastName, GradientTextView thirdUserPoints, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bronzeContainer = bronzeContainer;
        this.coverImage = coverImage;
        this.firstUserCrown = firstUserCrown;
        this.firstUserFirstName = firstUserFirstName;
        this.firstUserImage = firstUserImage;
        this.firstUserLastName = firstUserLastName;
        this.firstUserPoints = firstUserPoints;
        this.goldContainer = goldContainer;
        this.holderForFloatingView = holderForFloatingView;
        this.imageContainer = imageContainer;
        this.infoContainer = infoContainer;
        this.loadingData = loadingData;
        this.playersInfo = playersInfo;
        this.scrollableContainer = scrollableContainer;
        this.secondUserCrown = secondUserCrown;
        this.secondUserFirstName = secondUserFirstName;
        this.secondUserImage = secondUserImage;
        this.secondUserLastName = secondUserLastName;
        this.secondUserPoints = secondUserPoints;
        this.segmentTabLayout = segmentTabLayout;
        this.silverContainer = silverContainer;
        this.thirdUserCrown = thirdUserCrown;
        this.thirdUserFirstName = thirdUserFirstName;
        this.thirdUserImage = thirdUserImage;
        this.thirdUserLastName = thirdUserLastName;
        this.thirdUserPoints = thirdUserPoints;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable MatchLeaderboardsViewModel viewModel);

    @Nullable
    public MatchLeaderboardsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentMatchLeaderboardDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMatchLeaderboardDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, typed here by the explicit
        // generic argument.
        return ViewDataBinding.<FragmentMatchLeaderboardDetailsBinding>inflateInternal(inflater, R.layout.fragment_match_leaderboard_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is not attached and gets no layout parameters
     * from a parent.
     */
    @NonNull
    public static FragmentMatchLeaderboardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMatchLeaderboardDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMatchLeaderboardDetailsBinding>inflateInternal(inflater, R.layout.fragment_match_leaderboard_details, null, false, component);
    }

    /**
     * For a view already inflated from this layout, using the default component.
     */
    public static FragmentMatchLeaderboardDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMatchLeaderboardDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view, and the result
        // is cast to this type.
        return (FragmentMatchLeaderboardDetailsBinding)bind(component, view, R.layout.fragment_match_leaderboard_details);
    }
}
