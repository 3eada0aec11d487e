/*
 * Shows pin-leave (spare combination) statistics in a four-column grid with a full-width header, a
 * toolbar title and an optional share button. newInstance packs the stats, share options, title
 * resource and share flag into the arguments; onCreate unpacks them and puts a header in front of
 * the stats. onViewCreated then sets up the adapter, the toolbar and the click listeners in that
 * order. If the stats argument is absent, the fragment immediately triggers back navigation.
 * Tapping share adds a ShareFragment over the activity's container, at most once per two seconds.
 */
package com.telvolin.view.profile.main.tabs.my_stats.pin_leaves;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telvolin.R;
import com.telvolin.databinding.FragmentPinsLeaveStatsBinding;
import com.telvolin.model.share.ShareOptions;
import com.telvolin.model.stats.StatsSpareCombinations_;
import com.telvolin.view.profile.main.tabs.my_stats.pin_leaves.adapter.PinLeavesAdapter;
import com.telvolin.view.profile.main.tabs.my_stats.pin_leaves.adapter.models.Header;
import com.telvolin.view.profile.share.ShareFragment;

import java.util.ArrayList;
import java.util.List;

public class PinLeavesFragment extends Fragment {

    private FragmentPinsLeaveStatsBinding binding;
    /**
     * These keys are written in newInstance and read back in onCreate, so the two must stay in
     * step.
     */
    public static final String ARGUMENT_PIN_LEAVES_STATS = "pin_leaves_stats";
    public static final String ARGUMENT_SHARE_MODEL = "share_model";
    public static final String ARGUMENT_TOOLBAR_TITLE = "arg_toolbar_title";
    public static final String ARGUMENT_SHOW_TOOLBAR_SHARE_ICON = "arg_toolbar_share_icon";

    /**
     * Holds the Header at index 0 followed by the stat entries; the types are mixed, which is why
     * the element type is Object.
     */
    private final ArrayList<Object> pinLeavesStats = new ArrayList<>();

    private int toolbarTitleRes;
    private boolean showShareIcon;

    public PinLeavesFragment() {
        // Required empty public constructor
    }

    public static PinLeavesFragment newInstance(List<StatsSpareCombinations_> statsSpareCombinations, ShareOptions shareOptions, int titleStringResId, boolean showShare) {
        PinLeavesFragment fragment = new PinLeavesFragment();
        Bundle args = new Bundle();
        // The stats are copied into an ArrayList because putSerializable needs a Serializable
        // object and the List parameter type does not guarantee one.
        args.putSerializable(ARGUMENT_PIN_LEAVES_STATS, new ArrayList<>(statsSpareCombinations));
        args.putSerializable(ARGUMENT_SHARE_MODEL, shareOptions);
        args.putInt(ARGUMENT_TOOLBAR_TITLE, titleStringResId);
        args.putBoolean(ARGUMENT_SHOW_TOOLBAR_SHARE_ICON, showShare);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().getSerializable(ARGUMENT_PIN_LEAVES_STATS) != null) {
            // The header must come first, because the span lookup in initAdapter gives full width
            // only to position 0.
            pinLeavesStats.add(Header.getInstance());
            pinLeavesStats.addAll((ArrayList<Object>) getArguments().getSerializable(ARGUMENT_PIN_LEAVES_STATS));
            shareOptions = (ShareOptions) getArguments().getSerializable(ARGUMENT_SHARE_MODEL);
            toolbarTitleRes = getArguments().getInt(ARGUMENT_TOOLBAR_TITLE);
            showShareIcon = getArguments().getBoolean(ARGUMENT_SHOW_TOOLBAR_SHARE_ICON);
        } else {
            // With no stats, the fields keep their defaults, including a title resource of 0,
            // while back navigation removes the fragment.
            requireActivity().onBackPressed();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPinsLeaveStatsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAdapter();
        initToolbar();
        initClickListeners();
    }

    private ShareOptions shareOptions;
    /**
     * Time of the last accepted share tap, from elapsedRealtime; it starts at 0, so the first tap
     * passes once device uptime exceeds the interval.
     */
    private long lastTimeClicked = 0;
    /**
     * Share taps that come within 2000 ms of the last accepted tap are ignored.
     */
    private final long defaultInterval = 2000;

    private void initAdapter() {
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 4);
        // The header row spans the full width
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The header takes all 4 spans and fills a row; each stat takes one span, so stats
                // are laid out four to a row.
                if (position == 0) return 4;
                return 1;
            }
        });
        binding.recyclerViewPinLeaves.setLayoutManager(layoutManager);
        binding.recyclerViewPinLeaves.setAdapter(new PinLeavesAdapter(pinLeavesStats));
    }

    private void initToolbar() {
        // toolbarTitleRes comes from the arguments and must name a real string resource, or
        // getString throws.
        binding.commonToolbar.setTitle(requireContext().getString(toolbarTitleRes));
        binding.commonToolbar.shareImageView.setVisibility(showShareIcon ? View.VISIBLE : View.GONE);
    }

    private void initClickListeners() {
        binding.commonToolbar.backArrowImageView.setOnClickListener(view -> requireActivity().onBackPressed());
        binding.commonToolbar.shareImageView.setOnClickListener(view -> {
            // elapsedRealtime is monotonic, so changing the wall clock cannot disable or bypass
            // the throttle.
            if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) return;
            lastTimeClicked = SystemClock.elapsedRealtime();
            showShare();
        });
    }

    private void showShare() {
        // The activity's fragment manager is used, so the share screen is placed in the
        // activity-level container and not inside this fragment.
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.move_right_in_activity,
                        R.anim.move_left_out_activity,
                        R.anim.move_left_in_activity,
                        R.anim.move_right_out_activity)
                .setReorderingAllowed(true);

        ShareFragment shareFragment = ShareFragment.newInstance(shareOptions);
        // It is added rather than replaced, so this fragment stays underneath, and the back-stack
        // entry lets back navigation remove the share screen and run the reverse animations.
        transaction.add(R.id.container, shareFragment, null).addToBackStack(null)
                .commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding so that this fragment no longer holds its inflated views.
        binding = null;
    }
}
