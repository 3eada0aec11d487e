/*
 * Screen for picking a bowling center: a searchable, pull-to-refresh list fed by SelectBCViewModel
 * through LiveData. Each new data provider is wrapped in a new adapter. Picking a center saves it
 * through the view model and returns its uuid to the parent fragment manager as a fragment result
 * under REQ_SELECT_BC. Back navigation, when enabled, returns an empty string instead. While
 * resumed, a GPS broadcast receiver reloads location when providers turn on. The view model is
 * obtained through the nested DependenciesProvider_, which tests can replace.
 */
package com.telvolin.view.select_bc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.databinding.FragmentSelectBcBinding;
import com.telvolin.helper.google.GpsReceiver;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.view.select_bc.list.SelectBCAdapter;
import com.telvolin.view.select_bc.list.vholder.SelectBCItemViewHolder;
import com.telvolin.view.select_bc.vmodel.SelectBCDataProvider;
import com.telvolin.view.select_bc.vmodel.SelectBCViewModel;
import com.telvolin.view.select_bc.vmodel.SelectBCViewModelFactory;

public class SelectBCFragment extends Fragment implements SelectBCItemViewHolder.SelectBCListener {

    /**
     * Serves both as the fragment result request key and as the bundle key that holds the chosen
     * uuid.
     */
    public static final String REQ_SELECT_BC = "select_bc_arg";
    public static final String ARG_CAN_GO_BACK = "ARG_CAN_GO_BACK";
    /**
     * Read each time a data provider arrives; if it is absent, inactive centers are not shown.
     */
    public static final String ARG_SHOW_INACTIVE = "ARG_FILTER_INACTIVE";
    private FragmentSelectBcBinding binding;
    private boolean backNavigationEnabled;

    private BroadcastReceiver bRGpsReceiver;
    private SelectBCViewModel viewModel;
    /**
     * Time of the last accepted click in elapsedRealtime milliseconds; starting at 0 lets the
     * first click pass once the device has been up for over a second.
     */
    private long lastTimeClicked = 0;
    /**
     * Set through the adapter callback; while true, the list intercepts every touch so no row
     * receives it.
     */
    boolean disableTouch = false;

    /**
     * This overload hides inactive centers.
     */
    public static SelectBCFragment newInstance(boolean backNavigationEnabled) {
        return newInstance(backNavigationEnabled, false);
    }

    public static SelectBCFragment newInstance(boolean backNavigationEnabled, boolean showInactive) {

        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_CAN_GO_BACK, backNavigationEnabled);
        bundle.putBoolean(ARG_SHOW_INACTIVE, showInactive);

        SelectBCFragment fragment = new SelectBCFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        backNavigationEnabled = requireArguments().getBoolean(ARG_CAN_GO_BACK);
        // The callback is always enabled, so back presses are consumed even when
        // backNavigationEnabled is false, and in that case nothing happens.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (backNavigationEnabled) {
                    setSelectedCenterAsResult(null);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSelectBcBinding.inflate(inflater, container, false);
        binding.executePendingBindings();

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViewModelsAndObservers();
        setClickListeners();
        binding.bcList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Nested scrolling stays enabled only while the list cannot scroll any further up,
                // so scrolling passes to the outer scroll only from the top.
                binding.bcList.setNestedScrollingEnabled(!binding.bcList.canScrollVertically(-1));
            }
        });

        binding.bcList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Returning true takes the gesture away from the rows, which blocks taps for as
                // long as the adapter asks for it.
                return disableTouch;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Passes true, as the GPS receiver does; the swipe-to-refresh gesture passes false.
        viewModel.loadLocationIfPossible(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new receiver is created on each resume and unregistered in onPause, so each
        // registration has a matching unregistration.
        bRGpsReceiver = new GpsReceiver(new GpsReceiver.LocationCallBack() {
            @Override
            public void turnedOn() {
                viewModel.loadLocationIfPossible(true);
            }

            @Override
            public void turnedOff() {

            }
        });
        requireContext().registerReceiver(bRGpsReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    @Override
    public void onPause() {
        super.onPause();
        requireContext().unregisterReceiver(bRGpsReceiver);
    }

    private void initViewModelsAndObservers() {
        viewModel = DependenciesProvider_.getInstance_().getViewModel(this, requireContext());
        viewModel
                .getUiStateMutableLiveData()
                .observe(
                        getViewLifecycleOwner(),
                        uiState -> {
                            // States without a provider only update the bound UI. Each non-null
                            // provider gets the show-inactive flag and a new adapter, so the list
                            // shows that provider's data from the start.
                            if (uiState.selectBCDataProvider != null) {
                                if (getArguments() != null) {
                                    uiState.selectBCDataProvider.setShowInactive(getArguments().getBoolean(ARG_SHOW_INACTIVE, false));
                                }
                                SelectBCAdapter adapter = getAdapter(uiState.selectBCDataProvider);
                                binding.bcList.setAdapter(adapter);
                            }
                            // The refresh spinner is stopped for every state, whatever its kind.
                            binding.swipeRefreshItems.setRefreshing(false);
                            binding.setUiState(uiState);
                        }
                );
    }

    private SelectBCAdapter getAdapter(@NonNull SelectBCDataProvider selectBCDataProvider) {
        return new SelectBCAdapter(
                selectBCDataProvider,
                this,
                disableTouch -> {
                    this.disableTouch = disableTouch;
                }
        );
    }

    private void setSelectedCenterAsResult(BowlingCenter_ bowlingCenter) {
        Bundle bundle = new Bundle();
        // A null center, as passed on back press, gives an empty string as the result value, so
        // listeners must read an empty string as no selection.
        bundle.putString(REQ_SELECT_BC, bowlingCenter == null ? "" : bowlingCenter.getUuid());
        getParentFragmentManager().setFragmentResult(REQ_SELECT_BC, bundle);
    }

    @Override
    public void onBCSelected(BowlingCenter_ bowlingCenter) {
        viewModel.saveBC(bowlingCenter);
        setSelectedCenterAsResult(bowlingCenter);
    }

    @Override
    public void onBCWithInvalidCountryCode(BowlingCenter_ bowlingCenter) {
        viewModel.logInvalidCountry(bowlingCenter);
    }

    private void setClickListeners() {
        binding.swipeRefreshItems.setOnRefreshListener(
                () -> viewModel.loadLocationIfPossible(false)
        );

        binding.searchFriendsTextInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stops any fling before filtering so the list does not keep scrolling over
                // changing data; the clear button is visible only while there is text.
                binding.bcList.stopScroll();
                binding.clearSearchButton.setVisibility(
                        s.toString().isEmpty() ? View.GONE : View.VISIBLE
                );
                viewModel.applyFilter(s.toString());
            }
        });

        binding.clearSearchButton.setOnClickListener(
                v -> {
                    if (isClickAllowed()) {
                        // Setting empty text fires afterTextChanged, which hides the button and
                        // applies an empty filter.
                        binding.searchFriendsTextInput.setText("");
                    }
                }
        );

        binding.retryButton.setOnClickListener(
                v -> {
                    if (isClickAllowed()) {
                        viewModel.loadBCFromApi();
                    }
                }
        );
    }

    /**
     * Throttles clicks with a 1000 ms window: a click at 5000 ms is accepted and stored, one at
     * 5600 is rejected, and one at 6000 is accepted. Rejected clicks do not move the window.
     */
    private boolean isClickAllowed() {

        long secDelay = 1000;
        if (SystemClock.elapsedRealtime() - lastTimeClicked < secDelay) {
            return false;
        }

        lastTimeClicked = SystemClock.elapsedRealtime();
        return true;
    }

    /**
     * Swappable singleton; getViewModel builds a new factory on each call and returns its view
     * model for the given owner.
     */
    public static class DependenciesProvider_ {
        private static SelectBCFragment.DependenciesProvider_ instance;

        public static SelectBCFragment.DependenciesProvider_ getInstance_() {
            if (instance == null) {
                instance = new SelectBCFragment.DependenciesProvider_();
            }
            return instance;
        }

        @VisibleForTesting
        public static void setInstance_(SelectBCFragment.DependenciesProvider_ inst) {
            instance = inst;
        }

        public SelectBCViewModel getViewModel(ViewModelStoreOwner viewModelStoreOwner, Context context) {
            return new SelectBCViewModelFactory(viewModelStoreOwner, context).getViewModel();
        }
    }
}
