/*
 * Shows the change-password form with current, new and repeat fields, validates it when the save
 * menu item is chosen, and passes the new password to ChangePasswordViewModel. It follows the view
 * model's UI state: a progress indicator while loading, a back press on success, and an error
 * dialog on failure that is closed when a later state carries no error. Only the new password's
 * text is sent; the current-password field is only checked for being non-empty.
 */
package com.telvolin.view.main.password;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.telvolin.R;
import com.telvolin.databinding.FragmentChangePasswordBinding;
import com.telvolin.manager.DeviceManager;
import com.telvolin.view.main.base.BaseNotifier_;

public class ChangePasswordFragment extends Fragment {

    FragmentChangePasswordBinding binding;
    //AlertDialog shown when changing the password fails
    private AlertDialog dialog;

    ChangePasswordViewModel viewModel;

    /**
     * Created in onCreate and used only to show and hide the progress indicator.
     */
    private BaseNotifier_ notifier;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifier = BaseNotifier_.getInstance_(requireContext());
        // Without this, onCreateOptionsMenu is never called and the save item does not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.settings, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Consumes the save item; any other item, such as the home arrow, goes to the default
        // handling.
        if (item.getItemId() == R.id.saveAction) {
            saveAction();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false);

        binding.currentPassword.setTypeface(Typeface.DEFAULT);
        binding.newPassword.setTypeface(Typeface.DEFAULT);
        binding.currentPasswordAgain.setTypeface(Typeface.DEFAULT);

        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created in onViewCreated so the observer below can bind to the view lifecycle, which
        // removes it when the view is destroyed.
        final ChangePasswordViewModelFactory factory = new ChangePasswordViewModelFactory(this, requireContext());
        viewModel = factory.getViewModel();

        //Observing the UI state
        viewModel.getUiState().observe(this.getViewLifecycleOwner(), newChangePasswordUiState -> {
            // A null state is ignored. The three flags are handled independently, so a single
            // state can show progress and an error dialog together.
            if (newChangePasswordUiState != null) {

                if (newChangePasswordUiState.getLoading()) {
                    notifier.progress(R.string.language_available_dialog_updating);
                } else {
                    notifier.hideProgress();
                }

                if(newChangePasswordUiState.getSuccess()){
                    // Leaves the form on success; ChangePasswordActivity has no other handling for
                    // this, so the back press pops or finishes as usual.
                    requireActivity().onBackPressed();
                }

                if (newChangePasswordUiState.getError()) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                    builder.setMessage(R.string.general_error);
                    builder.setPositiveButton(R.string.ok, (di, i) -> di.dismiss());
                    // Each error state creates a new dialog. The field keeps only the latest one,
                    // so only that dialog is closed by a later state or by onDestroyView.
                    dialog = builder.create();
                    dialog.show();
                } else {
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set in onResume so the title is applied each time the fragment becomes visible,
        // replacing the activity's profile title.
        final ActionBar ab = ((AppCompatActivity) requireActivity()).getSupportActionBar();

        if (ab != null) {
            ab.setTitle(R.string.profile_settings_change_password_title);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard as the screen loses focus; requireView is valid here because the view
        // still exists during onPause.
        DeviceManager.hideKeyboardFrom(requireContext(), requireView());
    }

    @Override
    public void onDestroyView() {
        // Closes the dialog before the view goes away so it does not outlive the screen. The field
        // is then cleared so the next view starts without a stale reference.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        super.onDestroyView();
    }

    public void saveAction() {
        // Nothing is sent when validation fails; the failing field shows its error instead.
        if (doValidation()) {
            viewModel.changeCurrentUserPassword(binding.newPassword.getText().toString());
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, setting the error on that
     * field only. The new password must be 6 to 15 characters long, inclusive. Example: "abc12"
     * has 5 characters and fails the minimum; a 16-character value fails the maximum; "abc123"
     * passes both.
     */
    public boolean doValidation() {

        if (binding.currentPassword.getText().toString().isEmpty()) {
            binding.currentPassword.setError(getString(R.string.profile_change_password_mandatory_field_error));
            return false;
        }

        if (binding.newPassword.getText().toString().isEmpty()) {
            binding.newPassword.setError(getString(R.string.profile_change_password_mandatory_field_error));
            return false;
        }

        if (binding.newPassword.getText().toString().length() < 6) {
            binding.newPassword.setError(getString(R.string.forgot_password_new_password_subtitle));
            return false;
        }

        if (binding.newPassword.getText().toString().length() > 15) {
            binding.newPassword.setError(getString(R.string.error_handling_password_restriction_number_characters));
            return false;
        }

        // The third field is the confirmation and is compared with the new password, not the
        // current one.
        if (binding.currentPasswordAgain.getText().toString().isEmpty()) {
            binding.currentPasswordAgain.setError(getString(R.string.profile_change_password_mandatory_field_error));
            return false;
        }

        // The comparison is exact and case-sensitive, so "Secret1" and "secret1" do not match.
        if (!binding.newPassword.getText().toString().equals(binding.currentPasswordAgain.getText().toString())) {
            binding.currentPasswordAgain.setError(getString(R.string.profile_change_password_password_do_not_match));
            return false;
        }

        return true;
    }

}
