/*
 * Fragment for the live-scoring list of bowling centers. It wires the toolbar, pull-to-refresh,
 * search field, banner decorations and a featured-match banner to ListCenterViewModel and
 * MainViewModel, whose fields must be populated before these methods run. init creates the
 * navigator and a GPS receiver whose turnedOn callback asks the view model to find the location.
 * onResume registers that receiver and onPause unregisters it, so init must run before the first
 * resume. Row taps choose websocket or API mode for each center and then leave navigation to the
 * row model.
 */
package com.telvolin.view.scoring.main;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.telvolin.R;
import com.telvolin.databinding.FragmentListCentersBinding;
import com.telvolin.helper.google.GpsReceiver;
import com.telvolin.manager.DeviceManager;
import com.telvolin.model.tournament.MatchTournamentEvent;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.main.base.BaseNavigator_;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.profile.followers_follow.common.widget.old.FollowView_;
import com.telvolin.view.scoring.details.live.LiveScoringViewModel;
import com.telvolin.widgets.banners.BannerDecoratorKt;
import com.telvolin.widgets.banners.MarginProvider;

import java.util.List;
import java.util.Objects;

public class CenterListFragment extends Fragment {

    EditText searchScores;

    SwipeRefreshLayout swipeRefreshItems;

    View banner;

    ImageView matchImage;

    TextView matchTitle;

    TextView matchDescription;

    String topBarTitle;

    String searchHint;

    String[] liveDataOptions;

    ListCenterViewModel viewModel;

    DeviceManager deviceManager;

    List<CenterItemLiveModel> bowlingCenters;

    MainViewModel mainViewModel;

    private BaseNavigator navigator;

    /**
     * Must run before onResume, which registers the receiver created here.
     */
    public void init() {
        navigator = BaseNavigator_.getInstance_(requireActivity());

        bRGpsReceiver = new GpsReceiver(new GpsReceiver.LocationCallBack() {
            @Override
            public void turnedOn() {
                // Only the switch-on callback acts; switching the provider off is ignored.
                viewModel.findOutLocation();
            }

            @Override
            public void turnedOff() {
            }
        });
    }

    public void initializeViews(RecyclerView bowlingCenters) {
        // Uses requireView, so this must be called after the fragment's view exists.
        addChallengeMenuInjection();

        swipeRefreshItems.setOnRefreshListener(() -> viewModel.refresh());
        // Stops a multi-touch gesture from being split across several rows at once.
        bowlingCenters.setMotionEventSplittingEnabled(false);

        // Each emission of the banners LiveData calls addBanners again on the list with a new
        // margin provider, tied to the view lifecycle.
        viewModel.banners.observe(getViewLifecycleOwner(), banners -> {
            BannerDecoratorKt.addBanners(
                    banners,
                    bowlingCenters,
                    BaseNavigator_.getInstance_(requireActivity()),
                    requireContext(),
                    adapterPosition -> 0,
                    getMarginProvider(banners.length)
            );
        });
    }

    /**
     * Returns constants: 9 on the left and right and 6 on top for every item, and a bottom margin
     * of 6 only for itemPosition 1 (0 otherwise).
     */
    private static MarginProvider getMarginProvider(int bannerListLength){
        return new MarginProvider() {
            @Override
            public int getLeftMargin(int itemPosition) {
                return 9;
            }

            @Override
            public int getRightMargin(int itemPosition) {
                return 9;
            }

            @Override
            public int getTopMargin(int itemPosition) {
                return 6;
            }

            @Override
            public int getBottomMargin(int itemPosition) {
                if (itemPosition == 1){
                    return 6;
                }
                return 0;
            }
        };
    }

    public void submitSearch() {
        // Does nothing when the field reference is null; otherwise it sends the current text to
        // the view model.
        if (searchScores != null) {
            viewModel.search(searchScores.getText().toString());
        }
    }

    public void searchClearField() {
        // The first tap clears the text; a tap on an already empty field also hides the keyboard.
        if (searchScores.getText().toString().isEmpty()) {
            deviceManager.hideKeyboard();
        }
        searchScores.setText("");
    }

    public void centerContainer(CenterItemLiveModel model) {
        // Websocket support picks WEBSOCKET mode, otherwise API; the live-scores flag is passed
        // unchanged either way.
        if(model.hasWebsocketEnable())
            model.centerContainerClicked(LiveScoringViewModel.ServerMode.WEBSOCKET, model.hasLiveScoringEnable());
        else model.centerContainerClicked(LiveScoringViewModel.ServerMode.API, model.hasLiveScoringEnable());
    }

    void addChallengeMenuInjection(){

        Toolbar toolbar = requireView().findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.play_pretty_text);
        MenuItem menuItem = toolbar.getMenu().findItem(R.id.titleActions);

        // Throws if the menu item has no action view; the later lookups rely on this check.
        View addChallenge = Objects.requireNonNull(menuItem.getActionView()).findViewById(R.id.addMatch);
        View goBack = menuItem.getActionView().findViewById(R.id.backContainer);
        View updateLanes = menuItem.getActionView().findViewById(R.id.updateLanes);
        View editMatch = menuItem.getActionView().findViewById(R.id.editMatch);
        TextView title = menuItem.getActionView().findViewById(R.id.title);
        View shareMatch = menuItem.getActionView().findViewById(R.id.shareMatch);
        View save = menuItem.getActionView().findViewById(R.id.save);
        View locationMissingContainer = menuItem.getActionView().findViewById(R.id.locationMissingContainer);
        FollowView_ followView = menuItem.getActionView().findViewById(R.id.follow);

        // Every control in the shared action view is hidden except the title.
        followView.setVisibility(View.GONE);
        addChallenge.setVisibility(View.GONE);
        save.setVisibility(View.GONE);
        locationMissingContainer.setVisibility(View.GONE);
        shareMatch.setVisibility(View.GONE);

        // Requires topBarTitle to be set; the title is shown in upper case.
        title.setText(topBarTitle.toUpperCase());
        editMatch.setVisibility(View.GONE);
        updateLanes.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the back container's space, so the title's position
        // does not shift.
        goBack.setVisibility(View.INVISIBLE);
    }

    public void matchToShowInLiveScoring(MatchTournamentEvent match){
        // A null match hides the banner; otherwise the banner is shown and a click opens spectator
        // mode with the match id and title.
        if(match != null){
            banner.setVisibility(View.VISIBLE);
            banner.setOnClickListener(v -> viewModel.goToSpectatorMode(match.getId(), match.getTitle()));
            matchTitle.setText(match.getTitle());
            matchDescription.setText(match.getDescription());
            loadImage(match.getFixedImageUrl());
        }else{
            banner.setVisibility(View.GONE);
        }
    }

    private void loadImage(String coverImage) {
        // Both caches are skipped, so the cover is fetched again on each call, with the
        // placeholder shown until it loads.
        Glide.with(requireContext())
                .load(coverImage)
                .transform(new CenterCrop())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.ic_default_match_foreground)
                .into(matchImage);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks live scoring as the current navigation state each time the fragment resumes.
        mainViewModel.setNavigationState(MainViewDisplayState.LIVE_SCORING);
        // Listens for the platform broadcast sent when location providers are switched on or off.
        requireContext().registerReceiver(bRGpsReceiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume.
        requireContext().unregisterReceiver(bRGpsReceiver);
    }

    private BroadcastReceiver bRGpsReceiver;

    void initializeBinding(FragmentListCentersBinding binding) {
        // Setting the model marks flag 0x4 in the binding, so both visibilities are read from this
        // view model on the next rebind.
        binding.setViewModel(viewModel);
        // Lets the LiveData expressions in the layout update while this fragment's view is active.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    public void bowlingCentersItems(List<CenterItemLiveModel> bowlingCenters) {
    }

}
