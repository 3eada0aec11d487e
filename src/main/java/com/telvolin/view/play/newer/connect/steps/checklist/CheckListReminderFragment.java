/*
 * Shows a checklist reminder step in the connect flow, with a continue button and a "don't show
 * again" switch. It gets a ConnectingViewModel from ConnectingViewModelFactory when its view is
 * created. The continue button sends the flow on to lane selection. Each tap on the switch writes
 * the current choice to the view model straight away, so no separate save step is needed.
 */
package com.telvolin.view.play.newer.connect.steps.checklist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telvolin.databinding.FragmentChecklistReminderBinding;
import com.telvolin.view.play.newer.connect.viewmodel.ConnectingViewModelFactory;
import com.telvolin.view.play.newer.connect.viewmodel.impl.ConnectingViewModel;

public class CheckListReminderFragment extends Fragment {

    private static final String ARGUMENT_BOWLING_CENTER = "bowling_center";
    private static final String ARGUMENT_FOLDER_NAME = "folder_name";

    private FragmentChecklistReminderBinding binding;
    private ConnectingViewModel viewModel;

    public CheckListReminderFragment() {
    }

    public static CheckListReminderFragment newInstance() {
        return new CheckListReminderFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChecklistReminderBinding.inflate(inflater, container, false);
        // The view model is built from the host activity and context each time the view is
        // inflated, so it is ready before onViewCreated attaches the listeners that call it.
        viewModel = new ConnectingViewModelFactory(requireActivity(), requireContext()).getConnectingViewModel();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners can only be attached here because the binding is inflated in onCreateView,
        // which runs first.
        initListeners();
    }

    private  void initListeners() {
        binding.continueButton.setOnClickListener(view -> goToNextStep());
        binding.switchDontShowAgain.setOnClickListener(view -> saveStateToSharedPreferences());
    }
    private void goToNextStep() {
        viewModel.navigateToSelectLane();
    }

    private void saveStateToSharedPreferences() {
        // The stored flag is the inverse of the switch, so checking "don't show again" stores
        // false and unchecking it stores true.
        viewModel.setShouldDisplayChecklist(!binding.switchDontShowAgain.isChecked());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding reference when the fragment itself is destroyed.
        this.binding = null;
    }
}
