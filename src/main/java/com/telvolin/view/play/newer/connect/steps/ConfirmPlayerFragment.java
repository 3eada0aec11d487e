/*
 * Fragment for the confirm-player step: it binds its layout to the ConnectingViewModel, asks for a
 * refresh, then reacts to each ConfirmPlayerUIState. Depending on the state's flags it restarts a
 * countdown, shows a toast and returns to player selection, shows a blocking dialog that finishes
 * the activity, or opens a game view. The action bar back arrow follows the view model's
 * counter-started value, and the dialog and toast paths and onDestroy turn it back on.
 */
package com.telvolin.view.play.newer.connect.steps;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.telvolin.R;
import com.telvolin.databinding.FragmentConfirmPlayerNewBinding;
import com.telvolin.view.play.newer.connect.viewmodel.ConnectingViewModelFactory;
import com.telvolin.view.play.newer.connect.viewmodel.impl.ConnectingViewModel;
import com.telvolin.view.play.newer.connect.viewmodel.states.ConfirmPlayerUIState;
import com.telvolin.view.util.ToastUtil;

public class ConfirmPlayerFragment extends Fragment
{
    private FragmentConfirmPlayerNewBinding binding;

    private ConnectingViewModel viewModel;

    public static ConfirmPlayerFragment newInstance()
    {
        return new ConfirmPlayerFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate( savedInstanceState );

        // Lets this fragment add items to the host's options menu.
        setHasOptionsMenu( true );
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = FragmentConfirmPlayerNewBinding.inflate( inflater, container, false );
        // The view model comes from a factory built with the host activity and context, then is
        // handed to the layout binding.
        viewModel = new ConnectingViewModelFactory( requireActivity(), requireContext() ).getConnectingViewModel();

        binding.setViewModel( viewModel );
        // The view lifecycle owner stops binding updates once this fragment's view is destroyed,
        // even if the fragment itself lives on.
        binding.setLifecycleOwner( getViewLifecycleOwner() );

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated( view, savedInstanceState );

        initialize();
    }

    private void initialize()
    {
        // The refresh is requested before observing; LiveData still delivers its latest value to
        // the new observer.
        viewModel.refreshConfirmPlayer();

        viewModel.getConfirmPlayerUIState().observe(getViewLifecycleOwner(), this::updateUI);

        viewModel.getCounterStarted().observe(getViewLifecycleOwner(), this::displayBackArrow);
    }

    private void updateUI(final ConfirmPlayerUIState confirmPlayerUIState)
    {
        // Only the first matching flag is handled, in this order: retrying, toast, dialog,
        // navigate.
        if( confirmPlayerUIState.isRetrying() )
        {
          viewModel.startCountDown();
        }
        else if( confirmPlayerUIState.shouldDisplayToast() )
        {
            Object toastMessage = confirmPlayerUIState.getToastMessage();

          // The message is either literal text or an int string resource id; any other type shows
          // no toast, but the arrow and navigation below still happen.
          if(toastMessage instanceof String)
          {
            ToastUtil.showToast(requireContext(), (String) toastMessage, Toast.LENGTH_LONG);
          }
          else if(toastMessage instanceof Integer)
          {
              ToastUtil.showToast(requireContext(), ( int ) toastMessage, Toast.LENGTH_LONG);
          }

            displayBackArrow(true);

            viewModel.navigateToSelectPlayer();
        }
        else if( confirmPlayerUIState.shouldDisplayDialog() )
        {
            // Not cancelable, so only the Close button can dismiss it, and that button finishes
            // the activity.
            new AlertDialog.Builder( requireContext() )
                    .setMessage( confirmPlayerUIState.getDisplayMessage() )
                    .setPositiveButton( R.string.close, (dialog, which) ->
                    {
                        displayBackArrow(true);

                        requireActivity().finish();
                    } )
                    .setCancelable( false )
                    .create().show();
        }
        else if( confirmPlayerUIState.shouldNavigate() )
        {
            // Example: a challenge id of 5 opens the challenge game view with 5, while 1, 0 or a
            // negative id opens the normal game view.
            if(confirmPlayerUIState.getChallengeId() > 1) viewModel.navigateToPlayingChallengeGameView(confirmPlayerUIState.getChallengeId() );

            else viewModel.navigateToPlayingGameView();
        }
    }

    private void displayBackArrow(final boolean shouldDisplay)
    {
        // The cast requires the host to be an AppCompatActivity.
        ActionBar actionBar = ( (AppCompatActivity) requireActivity() ).getSupportActionBar(); // get a reference to the action bar

        if( actionBar != null )
        {
            actionBar.setHomeButtonEnabled(shouldDisplay); // enable the home button of the action bar

            actionBar.setDisplayHomeAsUpEnabled(shouldDisplay); // show the left-side icon inside the action bar and display this icon with an arrow instead of the default icon

            actionBar.setDisplayShowHomeEnabled(shouldDisplay); // show the home icon inside the action bar
        }
    }

    @Override
    public void onDestroy()
    {
        // Restores the back arrow before teardown so the host screen is not left without it.
        displayBackArrow(true);

        super.onDestroy();

        binding = null;
    }
}
