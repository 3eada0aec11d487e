/*
 * Declares a typed binding for the collapsing challenge game section layout. It holds six view
 * references assigned once in the constructor and a bindable view model whose setter a subclass
 * must supply. Its static inflate and bind helpers all pass this layout's resource id to
 * ViewDataBinding, using the default component unless one is given.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.playing.challenge.collapsing.CollapsingPlayingChallengeGameViewModel;

public abstract class SectionCollapsingPlayingChallengeGameBinding extends ViewDataBinding {

    @Bindable
    protected CollapsingPlayingChallengeGameViewModel mViewModel;

    /**
     * A subclass passes in the views it has mapped from the layout; _localFieldCount tells the
     * base class how many observable slots to track.
     */
    protected SectionCollapsingPlayingChallengeGameBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView challengeCoverImage, TextView challengeTitle,
            LinearLayout collapsingDataContainer, LinearLayout imageContainer, TextView pos,
            TextView score) {
        super(_bindingComponent, _root, _localFieldCount);
        this.challengeCoverImage = challengeCoverImage;
        this.challengeTitle = challengeTitle;
        this.collapsingDataContainer = collapsingDataContainer;
        this.imageContainer = imageContainer;
        this.pos = pos;
        this.score = score;
    }

    /**
     * getViewModel returns mViewModel, so an implementation must store its argument there for the
     * getter to reflect it.
     */
    public abstract void setViewModel(@Nullable CollapsingPlayingChallengeGameViewModel viewModel);

    @Nullable
    public CollapsingPlayingChallengeGameViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component; with a non-null root and attachToRoot false, the
     * layout takes its parameters from the parent without being added to it.
     */
    @NonNull
    public static SectionCollapsingPlayingChallengeGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SectionCollapsingPlayingChallengeGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SectionCollapsingPlayingChallengeGameBinding>inflateInternal(inflater, R.layout.section_collapsing_playing_challenge_game, root, attachToRoot, component);
    }

    @NonNull
    public static SectionCollapsingPlayingChallengeGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SectionCollapsingPlayingChallengeGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the root view to
        // a hierarchy.
        return ViewDataBinding.<SectionCollapsingPlayingChallengeGameBinding>inflateInternal(inflater, R.layout.section_collapsing_playing_challenge_game, null, false, component);
    }

    public static SectionCollapsingPlayingChallengeGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SectionCollapsingPlayingChallengeGameBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that is already inflated, looked up by this layout's resource id, and casts
        // the result to this type.
        return (SectionCollapsingPlayingChallengeGameBinding)bind(component, view, R.layout.section_collapsing_playing_challenge_game);
    }

    @NonNull
    public final ImageView challengeCoverImage;
    @NonNull
    public final TextView challengeTitle;
    @NonNull
    public final LinearLayout collapsingDataContainer;
    @NonNull
    public final LinearLayout imageContainer;
    @NonNull
    public final TextView pos;
    @NonNull
    public final TextView score;
}
