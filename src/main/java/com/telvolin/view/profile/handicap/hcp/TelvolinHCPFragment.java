/*
 * Shows the first handicap tab as a vertical list of four fixed cards, one of which displays the
 * points and average passed in. newInstance stores them under keys defined by
 * HandicapDetailsFragment, and onCreate reads them into fields. onViewCreated then builds the item
 * list from those fields and hands it to TelvolinHCPAdapter.
 */
package com.telvolin.view.profile.handicap.hcp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvolin.R;
import com.telvolin.databinding.FragmentHcpTabBinding;
import com.telvolin.view.profile.handicap.HandicapDetailsFragment;
import com.telvolin.view.profile.handicap.hcp.list.TelvolinHCPAdapter;
import com.telvolin.view.profile.handicap.hcp.list.item.BaseHCPItemModel;
import com.telvolin.view.profile.handicap.hcp.list.item.HCPAverageItemViewModel;
import com.telvolin.view.profile.handicap.hcp.list.item.ProgressiveHCPItemViewModel;
import com.telvolin.view.profile.handicap.hcp.list.item.SimpleTitleDescriptionItemViewModel;
import com.telvolin.view.profile.handicap.hcp.list.item.TheFormulaItemViewModel;
import com.telvolin.view.profile.handicap.util.ListPaddingDecoration;

import java.util.LinkedList;
import java.util.List;

public class TelvolinHCPFragment extends Fragment {
    /**
     * Both stay 0 when the arguments lack their key. getItems reads them, so onCreate must run
     * before the list is built.
     */
    int points;
    int average;

    private FragmentHcpTabBinding binding;

    public static TelvolinHCPFragment newInstance(int points, int average) {
        TelvolinHCPFragment fragment = new TelvolinHCPFragment();
        Bundle args = new Bundle();
        // Uses the parent's key constants, so onCreate reads back the same names.
        args.putInt(HandicapDetailsFragment.ARGUMENT_POINTS, points);
        args.putInt(HandicapDetailsFragment.ARGUMENT_AVERAGE, average);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(HandicapDetailsFragment.ARGUMENT_POINTS)) {
                points = args.getInt(HandicapDetailsFragment.ARGUMENT_POINTS);
            }

            if (args.containsKey(HandicapDetailsFragment.ARGUMENT_AVERAGE)) {
                average = args.getInt(HandicapDetailsFragment.ARGUMENT_AVERAGE);
            }
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.fragment_hcp_tab,
                container,
                false
        );

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each call builds a new list and adapter for the freshly inflated RecyclerView. The
        // decoration below is therefore added once per view and does not pile up across view
        // recreations.
        TelvolinHCPAdapter itemAdapter = new TelvolinHCPAdapter(getItems());
        binding.items.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.items.addItemDecoration(new ListPaddingDecoration(requireContext()));
        binding.items.setAdapter(itemAdapter);
    }

    /**
     * List order is display order. Each model class must be handled in
     * TelvolinHCPAdapter.getItemViewType, otherwise binding throws.
     */
    public List<BaseHCPItemModel> getItems() {
        // Only TheFormulaItemViewModel takes runtime data; the other three entries are built from
        // string resources alone.
        List<BaseHCPItemModel> list = new LinkedList<>();
        list.add(new SimpleTitleDescriptionItemViewModel(R.string.handicap_info_title, R.string.handicap_info_description));
        list.add(new ProgressiveHCPItemViewModel(R.string.handicap_progressive_header));
        list.add(new TheFormulaItemViewModel(R.string.handicap_formula_description_text, points, average));
        list.add(new HCPAverageItemViewModel(R.string.handicap_average_description_text));
        return list;
    }
}
