/*
 * Fragment that shows series details in a collapsing toolbar, mainly a user avatar with a letter
 * icon as fallback. Annotations mark the view fields, the view model, the feedId argument and the
 * binding hook, and a subclass fills these in. On resume the view model receives feedId, and its
 * feedMutableLiveData then drives updateUserAvatar. The image is loaded through a Picasso Target
 * kept on the ImageView's tag: on success it shows the photo, and on failure it shows the letter
 * icon with the user name.
 */
package com.telvolin.view.feed.series.collapsing;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixrilix.declex.annotation.RunWith;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telvolin.R;
import com.telvolin.databinding.SectionFeedCollapsingSeriesDetailsBinding;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import pl.com.ixrilix.archiannotations.annotation.EBinder;
import pl.com.ixrilix.archiannotations.annotation.ViewModel;

@DataBound
@EFragment(R.layout.section_feed_collapsing_series_details)
@EBinder
public class FeedCollapsingSeriesDetailsFragment extends Fragment {

    @ViewById
    ImageView userAvatar;

    @ViewById
    MaterialLetterIcon userInitialsAvatar;

    @ViewModel
    FeedCollapsingSeriesDetailsViewModel viewModel;

    @FragmentArg
    int feedId;

    /**
     * Gives the layout binding the view model, and this fragment as lifecycle owner, so that bound
     * LiveData values update the views.
     */
    @BindingObject
    void initializeBinding(SectionFeedCollapsingSeriesDetailsBinding binding) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        // Updates carrying null data or a null feed are ignored.
        viewModel.feedMutableLiveData.observe(getViewLifecycleOwner(), feedDetailsData -> {
            if (feedDetailsData != null) {
                if (feedDetailsData.feed != null) {
                    updateUserAvatar(feedDetailsData);
                }
            }
        });
    }

    /**
     * Runs on each resume, so the view model is asked for the feed again every time the fragment
     * comes back to the foreground.
     */
    @RunWith("onResume")
    public void updateDependencies() {
        viewModel.setFeedInformation(feedId);
    }

    /**
     * The host activity must contain a collapsingToolbar view, because the lookup result is used
     * without a null check.
     */
    @AfterViews
    void initializeViews() {
        CollapsingToolbarLayout collapsingToolbarLayout = getActivity().findViewById(R.id.collapsingToolbar);
        collapsingToolbarLayout.setTitleEnabled(false);
        collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);
    }

    @Click
    public void userAvatar() {
        viewModel.userAvatar();
    }

    /**
     * The Target is built once and stored in the ImageView tag, so later feed updates reuse it,
     * and the tag keeps it referenced for as long as the view lives.
     */
    void updateUserAvatar(FeedCollapsingSeriesDetailsViewModel.FeedDetailsData feedDetailsData) {
        // userName is captured by the Target below, so a failed load shows the name from the
        // update that first built the Target, not from later updates.
        String userName = viewModel.getUserNameText(feedDetailsData);

        if (userAvatar.getTag() == null) {
            Target target = new BaseResourceImageTarget(userAvatar) {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // These fields are set to null in the subclass's onDestroyView, and a load can
                    // finish after that, so the callback then does nothing.
                    if (userAvatar != null && userInitialsAvatar != null) {
                        userAvatar.setVisibility(View.VISIBLE);
                        userInitialsAvatar.setVisibility(View.GONE);
                        super.onBitmapLoaded(bitmap, from);
                    }
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    if (userAvatar != null && userInitialsAvatar != null) {
                        userAvatar.setVisibility(View.GONE);
                        userInitialsAvatar.setVisibility(View.VISIBLE);
                        userInitialsAvatar.setLetter(userName);
                        super.onBitmapFailed(errorDrawable);
                    }
                }
            };

            userAvatar.setTag(target);
        }

        // The stored Target is handed to the view model, which decides what image goes into it.
        viewModel.updateUserAvatar((Target) userAvatar.getTag());
    }
}
