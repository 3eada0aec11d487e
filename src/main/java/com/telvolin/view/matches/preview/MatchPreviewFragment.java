/*
 * Screen that previews a match before it is created, taking the match from its arguments and
 * handing it to a view model. Changes to the UI state rebuild the invited-players list and resize
 * it. Changes to the create status update the button state and show alert dialogs. While the
 * screen is resumed, the bottom navigation bar is hidden. On pause it is shown again, and on
 * resume the activity's main view model is told which navigation state is active. The view model
 * is created in onCreateView, after onCreate has read the argument, and the toolbar is set up in
 * onViewCreated, once the root view exists.
 */
package com.telvolin.view.matches.preview;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixrilix.declex.event.UpdateNavigationBarVisibility_;
import com.telvolin.R;
import com.telvolin.databinding.FragmentPreviewMatchBinding;
import com.telvolin.model.matches.MatchCreate_;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.matches.preview.viewmodel.MatchPreviewViewModel;
import com.telvolin.view.profile.followers_follow.common.widget.old.FollowView_;
import com.telvolin.widgets.CustomRenderScriptBlur;
import com.telvolin.widgets.util.ScreenUtilities;

public class MatchPreviewFragment extends Fragment {
    /**
     * Bundle key under which callers must put a MatchCreate_ value, because it is cast to that
     * type on read.
     */
    public static final String ARGUMENT_MATCH_TO_CREATE = "matchToCreate";
    private FragmentPreviewMatchBinding binding;
    /**
     * Stays null when the arguments are missing or lack the key, and is then passed to the view
     * model factory as null.
     */
    MatchCreate_ matchCreate;
    MatchPreviewViewModel viewModel;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle screenBundle = getArguments();
        if(screenBundle != null && screenBundle.containsKey(ARGUMENT_MATCH_TO_CREATE)){
            matchCreate = (MatchCreate_)screenBundle.get(ARGUMENT_MATCH_TO_CREATE);
        }

        // Hides the navigation bar as soon as the fragment is created; onResume repeats this and
        // onPause reverses it.
        UpdateNavigationBarVisibility_.create(false).postEvent();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        binding = FragmentPreviewMatchBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Built with this fragment as the store owner, so the same view model is returned again
        // after the view is recreated, as long as the fragment survives.
        viewModel = new MatchPreviewViewModelFactory(matchCreate,this, requireContext())
                        .getPreviewViewModel();

        // Must run after the binding and the view model are both assigned, because the observers
        // and the click listener use both.
        configureObservers();
        setClickEventListeners();
        createBlurEffect();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreateView because requireView only returns the root once
        // onCreateView has returned it.
        configureMenuLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        UpdateNavigationBarVisibility_.create(false).postEvent();
        updateNavigationState();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Shows the navigation bar again whenever this screen stops being in the foreground.
        UpdateNavigationBarVisibility_.create(true).postEvent();
    }

    private void configureMenuLayout(){
        final Toolbar toolbar = requireView().findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.play_pretty_text);

        final MenuItem item = toolbar.getMenu().findItem(R.id.titleActions);

        final View addMatch = item.getActionView().findViewById(R.id.addMatch);
        final View back = item.getActionView().findViewById(R.id.backContainer);
        final View live = item.getActionView().findViewById(R.id.updateLanes);
        final View edit = item.getActionView().findViewById(R.id.editMatch);
        final TextView titleLbl = item.getActionView().findViewById(R.id.title);
        final View share = item.getActionView().findViewById(R.id.shareMatch);
        final View shareInBlue = item.getActionView().findViewById(R.id.save);
        final FollowView_  follow  = item.getActionView().findViewById(R.id.follow);
        follow.setVisibility(View.GONE);
        shareInBlue.setVisibility(View.GONE);
        share.setVisibility(View.GONE);
        edit.setVisibility(View.GONE);
        // Admins and other users see different titles; the other toolbar actions are hidden, so
        // back is the only control left.
        titleLbl.setText(viewModel.isAnUserAdmin() ? R.string.create_match_top_bar_title : R.string.play_private_create_match);
        live.setVisibility(View.GONE);
        addMatch.setVisibility(View.GONE);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> requireActivity().onBackPressed());
    }

    private void configureObservers(){
        viewModel.getUiStateLiveData().observe(getViewLifecycleOwner(), (state) -> {
            binding.setUiState(state);
            // Each new state gets a fresh adapter because the adapter cannot change its list after
            // it is built.
            binding.playersInfo.setAdapter(new InvitedPlayersAdapter(state.getPlayers()));
            // Called after the adapter is set, because the height is computed from that adapter's
            // item count.
            calculateListHeight();
        });
        viewModel.getCreateMatchStatusLiveData().observe(getViewLifecycleOwner(), (status) -> {
            if(status == MatchPreviewViewModel.CreateMatchStatus.NOT_ALLOWED_TO_CREATE_MATCH){
                showAlert(R.string.create_match_not_allowed_message);
            }else if(status == MatchPreviewViewModel.CreateMatchStatus.ERROR){
                showAlert(R.string.create_match_error_occurred);
            }else if(status ==  MatchPreviewViewModel.CreateMatchStatus.ERROR_UPLOADING_IMAGE){
                // Only the local copy changes: the binding is given CREATING instead of the error,
                // so the screen keeps its in-progress look while the user picks retry or skip.
                status =  MatchPreviewViewModel.CreateMatchStatus.CREATING;

                // A dialog cannot be shown on a finishing or destroyed activity, so in that case
                // only a warning is logged.
                if(!requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
                    new AlertDialog.Builder(requireActivity())
                            .setMessage(R.string.create_match_error_occurred_uploading_image)
                            .setPositiveButton(R.string.retry, (dialog, which) -> {
                                viewModel.retryImageUpload();
                            })
                            .setNegativeButton(R.string.skip, (dialog, which) -> {
                                viewModel.skipImageUpload();
                            })
                            .setCancelable(false)
                            .show();
                } else {
                    Log.w(requireActivity().getClass().getSimpleName(), "There is not activity to attach the dialog");
                }
            }

            // Runs for every status, including the ones that showed an alert, so the binding
            // always reflects the latest value.
            binding.setCreateMatchUIState(status);
        });
    }

    private void setClickEventListeners(){
        binding.createMatch.setOnClickListener(v -> viewModel.createMatch());
    }

    private void createBlurEffect(){
        // Blurs the preview frame over the root layout with a half-transparent black overlay. Auto
        // update is off, so the blur is not recomputed on each frame.
        binding.matchPreview.frameBlurContainer.setupWith((ViewGroup)binding.getRoot(), new CustomRenderScriptBlur(getContext()))
                .setFrameClearDrawable(binding.getRoot().getBackground())
                .setOverlayColor(ResourcesCompat.getColor(binding.getRoot().getResources(),R.color.colorBlackWithHalfTransparency, null))
                .setBlurRadius(10f)
                .setBlurAutoUpdate(false);
    }

    private void calculateListHeight(){
        // Returns early before the first UI state arrives, when no adapter has been set yet.
        if(binding.playersInfo.getAdapter() == null){
            return;
        }
        final InvitedPlayersAdapter adapter = ((InvitedPlayersAdapter)binding.playersInfo.getAdapter());
        final int itemHeight = ScreenUtilities.dpToPx(22);
        // Each row is counted as 22dp. For example, 5 players on a screen with density 2 give 44px
        // each, so 220px in total.
        final int itemsHeight = adapter.getItemCount() * itemHeight;

        final ViewGroup.LayoutParams params = binding.playersInfo.getLayoutParams();
        // The height is capped at the screen height, so a long list scrolls inside its frame
        // instead of growing past the screen.
        params.height = Math.min(itemsHeight, (int)ScreenUtilities.getScreenHeight(getContext()));
        binding.playersInfo.setLayoutParams(params);
    }

    private void updateNavigationState(){
        // Activity-scoped, so the instance is shared with the activity and any other fragment that
        // asks the same way.
        final MainViewModel_ viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel_.class);
        viewModel.setNavigationState(MainViewDisplayState.SELECT_GAME_OPTIONS);
    }

    private void showAlert(@StringRes final int resToShow){
        // Same guard as for the upload dialog: with no usable activity, the message is only
        // logged.
        if(!requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
            new AlertDialog.Builder(requireActivity())
                    .setMessage(resToShow)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        }else {
            Log.w(requireActivity().getClass().getSimpleName(), "There is not activity to attach the dialog");
        }
    }
}
