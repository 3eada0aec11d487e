/*
 * Fragment for the lane-selection step: the user types a lane number, each edit is reduced to
 * digits and passed to the ConnectingViewModel's checkLane, and the Next button hides the keyboard
 * and moves to player selection. It observes SelectLaneUIState to show the keyboard when ready and
 * a retry/close dialog when loading failed. onResume refreshes the lane UI and re-enables lane
 * checks; onPause disables them before clearing the input, so the clearing does not send
 * checkLane(-1).
 */
package com.telvolin.view.play.newer.connect.steps;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telvolin.R;
import com.telvolin.databinding.FragmentSelectLaneNewBinding;
import com.telvolin.manager.DeviceManager;
import com.telvolin.view.play.newer.connect.viewmodel.ConnectingViewModelFactory;
import com.telvolin.view.play.newer.connect.viewmodel.impl.ConnectingViewModel;
import com.telvolin.view.play.newer.connect.viewmodel.states.SelectLaneUIState;

import org.apache.commons.lang3.StringUtils;

public class SelectLaneFragment extends Fragment
{
    private FragmentSelectLaneNewBinding binding;

    private ConnectingViewModel viewModel;

    /**
     * Keeps at most one error dialog on screen; the dialog's dismiss listener resets it.
     */
    private boolean dialogDisplayed = false;

    /**
     * Last digits-only text sent to checkLane.
     */
    private String currentLane = "";

    /**
     * False between onPause and onResume, so clearing the field in onPause does not report an
     * empty lane.
     */
    private boolean shouldCallCheckLane = true;

    public static SelectLaneFragment newInstance()
    {
        return new SelectLaneFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate( savedInstanceState );

        // Resizes the activity window for the keyboard; the mode is set on the activity, so it
        // stays after this fragment is gone.
        requireActivity().getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE );
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = FragmentSelectLaneNewBinding.inflate( inflater, container, false );

        viewModel = new ConnectingViewModelFactory( requireActivity(), requireContext() ).getConnectingViewModel();

        binding.setViewModel( viewModel );
        binding.setLifecycleOwner( getViewLifecycleOwner() );

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        binding.nextStepButton.setOnClickListener(view1 -> navigateToSelectPlayer());

        initialize();
    }

    private void initialize()
    {
        binding.editTextLaneInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // A lone "0" is cleared; setText calls back here with empty text, which then
                // reports -1. Text such as "05" is not cleared and parses to lane 5.
                if(String.valueOf(s).equals("0"))
                {
                    binding.editTextLaneInput.setText("");

                    return;
                }

                // Empty input is reported as lane -1, unless checks are off during pause.
                if(StringUtils.isEmpty(s))
                {
                    if (shouldCallCheckLane)
                    {
                        viewModel.checkLane(-1);
                    }

                    return;
                }

                // Non-digits are stripped, for example "1a2" becomes "12"; setText calls back with
                // the cleaned text, which reaches checkLane(12), and the return avoids a second
                // call for this edit.
                if(!s.toString().matches("[0-9]+"))
                {
                    binding.editTextLaneInput.setText(s.toString().replaceAll("[^0-9]", ""));

                    return;
                }

                currentLane = String.valueOf(s);

                viewModel.checkLane(Integer.parseInt(currentLane));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {/* default implementation ignored */}

            @Override
            public void afterTextChanged(Editable s)
            {/* default implementation ignored */}
        });

        // Observing with the view lifecycle owner ends delivery when the view is destroyed.
        viewModel.getLaneUIState().observe(getViewLifecycleOwner(), this::configureUI);
    }

    private void configureUI(final SelectLaneUIState selectLanesVisualState)
    {
        // Each ready state requests focus on the input and shows the keyboard.
        if(selectLanesVisualState.isReady()) showSoftKeyboard(binding.editTextLaneInput);

        if( selectLanesVisualState.thereWasErrorLoading() && !dialogDisplayed )
        {
            dialogDisplayed = true;

            // Retry dismisses and refreshes the lane UI; Close goes back to the checklist; either
            // way the dismiss listener clears dialogDisplayed so a later error can show the dialog
            // again.
            new AlertDialog.Builder(requireContext())
                .setMessage( R.string.play_no_active_game )
                .setPositiveButton(R.string.retry, (dialog, which) -> {
                  dialog.dismiss();

                  viewModel.refreshSelectLaneUI();
                })
                .setNegativeButton(R.string.close, (dialog, which) -> viewModel.navigateToChecklist()).setOnDismissListener(dialog -> dialogDisplayed=false).setCancelable(false).create().show();
        }
    }

    private void showSoftKeyboard(View view)
    {
        if (view.requestFocus())
        {
            // The keyboard is requested only when the input actually took focus.
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void navigateToSelectPlayer()
    {
        // Hides the keyboard before navigating so it does not stay open over the next step.
        DeviceManager.hideKeyboardFrom(requireActivity(), binding.editTextLaneInput);

        viewModel.navigateToSelectPlayer();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Re-enables empty-lane reports before the refresh so input changes from here on reach
        // checkLane.
        shouldCallCheckLane = true;

        viewModel.refreshSelectLaneUI();
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // Must be set before the field is cleared on the next line, or the clearing would call
        // checkLane(-1).
        shouldCallCheckLane = false;

        binding.editTextLaneInput.setText( "" );
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        binding = null;
    }
}
