/*
 * Lets the user pick a ball weight from a circular picker and save it through a view model.
 * onCreate reads the ball and its current weight, onCreateView fills the picker and gets the view
 * model, and onViewCreated wires the listeners and preselects the stored weight. Picker changes
 * drive the done button, which becomes enabled only when the pick differs from the stored weight.
 * After saving starts, only showError puts the button back to ENABLED, and the back button posts a
 * fragment result asking for the ball details sheet.
 */
package com.telvolin.view.profile.main.tabs.arsenal.bottom_sheet.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvolin.R;
import com.telvolin.databinding.BottomSheetBallWeightBinding;
import com.telvolin.view.profile.main.tabs.arsenal.MyArsenalFragment;
import com.telvolin.view.profile.main.tabs.arsenal.bottom_sheet.weight.vmodel.BallWeightBottomSheetViewModel;
import com.telvolin.view.profile.main.tabs.arsenal.bottom_sheet.weight.vmodel.BallWeightBottomSheetViewModelFactory;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;
import com.telvolin.widgets.custom.CircularNumberProvider;
import com.telvolin.widgets.new_design.buttons.ButtonState;

public class BallWeightBottomSheet extends BottomSheetDialogFragment {

    private BottomSheetBallWeightBinding binding;

    public static final String TAG = "BallWeightBottomSheet";
    public static final String ARG_BALL_OPENED = "arg_ball_opened";
    BallWeightBottomSheetViewModel viewModel;
    /**
     * The picker offers exactly these numbers through CircularNumberProvider.
     */
    final int[] listFromNumbers = new int[] {8,9,10,11,12,13,14,15,16};

    private ArsenalBall ball;
    int currentWeight;

    public static BallWeightBottomSheet newInstance(ArsenalBall ballToOpen) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_BALL_OPENED, ballToOpen);

        BallWeightBottomSheet f = new BallWeightBottomSheet();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ball = (ArsenalBall) requireArguments().getSerializable(ARG_BALL_OPENED);
        // If getWeight returns a fraction, the cast drops it, e.g. 14.7 becomes 14, and that whole
        // number is what picks are compared against.
        currentWeight = (int)ball.getWeight();
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = BottomSheetBallWeightBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.numberPickerFrom.setModel(new CircularNumberProvider(listFromNumbers));
        viewModel = DependenciesProvider_.getInstance_().getBallWeightBottomSheetViewModel(this, requireActivity(), ball);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListener();
        //Init values for pickers
        if (currentWeight > 0){
            binding.numberPickerFrom.setSelectedFromValue(currentWeight);
        } else {
            binding.setState(ButtonState.ENABLED);
        }
    }

    public void showError() {
        binding.setState(ButtonState.ENABLED);
        binding.errorContainer.setVisibility(View.VISIBLE);
    }

    private void setListener() {
        binding.button.doneButton.setOnClickListener(view -> {
            binding.setState(ButtonState.SAVING);
            binding.errorContainer.setVisibility(View.GONE);
            // The picker gives its number as a string, which is parsed here; text that is not a
            // whole number makes parseInt throw.
            viewModel.saveNewWeight(Integer.parseInt(binding.numberPickerFrom.getSelectedNumber()));
        });
        binding.numberPickerFrom.setListener((selectedIndex, selectedNumber) -> {
            checkIfSaveButtonIsEnabled(Integer.parseInt(selectedNumber));
        });
        binding.backButton.setOnClickListener(view -> goBack());
        binding.closeErrorButton.setOnClickListener(view -> {
            binding.errorContainer.setVisibility(View.GONE);
        });
    }

    /**
     * With a stored weight of 14, picking 15 enables the button and going back to 14 disables it;
     * with a stored weight of 0, every offered value enables it.
     */
    private void checkIfSaveButtonIsEnabled(int selected){
        if (selected != currentWeight){
            binding.setState(ButtonState.ENABLED);
        } else {
            binding.setState(ButtonState.DISABLED);
        }
    }

    /**
     * Nothing is posted unless the sheet is visible; the keys must match what the listener for
     * "MY_ARSENAL_SHOW_BOTTOM_SHEET_REQUEST_KEY" reads.
     */
    private void goBack() {
        if (isVisible()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("MY_ARSENAL_DESTINATION_BOTTOM_SHEET_KEY", MyArsenalFragment.MyArsenalBottomSheetState.BALL_DETAILS);
            bundle.putSerializable("MY_ARSENAL_BALL_OPENED", ball);
            getParentFragmentManager().setFragmentResult("MY_ARSENAL_SHOW_BOTTOM_SHEET_REQUEST_KEY", bundle);
        }
    }

    /**
     * Lazily created, unsynchronized singleton; setInstance_ replaces it for every later call, so
     * it decides which view model the sheet uses.
     */
    public static class DependenciesProvider_{

        private static DependenciesProvider_ instance;
        public static DependenciesProvider_ getInstance_(){
            if (instance == null)
                instance = new DependenciesProvider_();
            return instance;
        }

        public static void setInstance_(DependenciesProvider_ instance){
            DependenciesProvider_.instance = instance;
        }

        public BallWeightBottomSheetViewModel getBallWeightBottomSheetViewModel(ViewModelStoreOwner viewModelStoreOwner, Context context, ArsenalBall ball) {
            return new BallWeightBottomSheetViewModelFactory(viewModelStoreOwner, context, ball).getViewModel();
        }
    }

}
