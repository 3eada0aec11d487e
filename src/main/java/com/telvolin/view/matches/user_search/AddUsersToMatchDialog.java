/*
 * Fragment for picking users to add to a match. onCreate reads the starting user list from the
 * arguments, and onResume hands that list to the view model each time the screen returns. Search
 * input is filtered live, and a clear button appears whenever there is text. The view model must
 * be assigned before initializeBinding runs. The binding must exist before setSearchViewListeners
 * is called, because both methods dereference these fields.
 */
package com.telvolin.view.matches.user_search;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.telvolin.databinding.AddUsersToMatchDialogBinding;
import com.telvolin.manager.DeviceManager;
import com.telvolin.manager.DeviceManager_;
import com.telvolin.model.User_;
import com.telvolin.view.profile.ball_stock.EmptyTextWatcher;

import java.util.ArrayList;
import java.util.List;

public class AddUsersToMatchDialog extends Fragment {

    DeviceManager deviceManager;

    /**
     * Set from arguments in onCreate. If no arguments were supplied it stays null, and null is
     * passed on each resume.
     */
    List<User_> originalUsersList;

    AddUsersToMatchDialogBinding binding;
    AddUsersToMatchViewModel viewModel;
    List<UserItemToAddToMatchViewModel> users;

    public void notSelectedUsersItems(List<UserItemToAddToMatchViewModel> notSelectedUsersItems) {
    }

    void initializeBinding(AddUsersToMatchDialogBinding binding) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // Stored last, after the view model and lifecycle owner are set, so LiveData bindings
        // attach to this fragment.
        this.binding = binding;
    }

    protected void setSearchViewListeners() {
        binding.searchView.clearTextButton.setOnClickListener((v) -> {
            // Setting empty text fires the watcher below, which hides the button and applies an
            // empty filter.
            binding.searchView.textInput.setText("");
            DeviceManager_.getInstance_(requireContext()).hideKeyboard();
        });

        binding.searchView.textInput.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The button's visibility uses the untrimmed text, but the filter gets the trimmed
                // text. For example, input "  " keeps the button visible while filtering by "".
                binding.searchView.clearTextButton.setVisibility(editable.toString().isEmpty() ? View.GONE : View.VISIBLE);
                viewModel.onFilterTextChanged(editable.toString().trim());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the view model is re-seeded with the argument list each time
        // the fragment returns to the foreground.
        viewModel.updateDependencies(originalUsersList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The cast assumes the argument holds an ArrayList of User_. Any other serialized type
            // throws ClassCastException here.
            originalUsersList = (ArrayList<User_>) getArguments().getSerializable("ARG_HIDE_SELECTED_PLAYERS");
        }
    }

    public void leaderContainer(UserItemToAddToMatchViewModel model, View view) {
        model.playerClicked(view);
    }

    public void close() {
        // Closing is delegated to the host activity's back handling rather than to a fragment
        // transaction.
        this.requireActivity().onBackPressed();
    }
}
