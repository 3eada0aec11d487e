/*
 * Shows the notifications list and routes taps on its rows to other screens. The view model is
 * built per view, and its UI state is pushed into the data binding. On every resume, the
 * activity-scoped MainViewModel is given the home navigation state. Row taps go through
 * navigateToDestination, which picks a screen from the notification type, while profile taps open
 * the bowler stats activity. Pending work is cancelled in onPause, and all references are cleared
 * in onDestroyView.
 */
package com.telvolin.view.feed.notifications;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.telvolin.R;
import com.telvolin.databinding.FragmentNotificationsNewBinding;
import com.telvolin.model.challenge.ChallengePosition;
import com.telvolin.view.feed.details.PostDetailsFragment;
import com.telvolin.view.feed.notifications.adapter.NotificationsAdapter;
import com.telvolin.view.feed.notifications.adapter.item.NotificationData;
import com.telvolin.view.feed.notifications.vmodel.NotificationViewModelFactory;
import com.telvolin.view.feed.notifications.vmodel.NotificationsViewModel;
import com.telvolin.view.main.MainViewModel;
import com.telvolin.view.main.MainViewModel_;
import com.telvolin.view.main.base.BaseNavigator;
import com.telvolin.view.main.vmodel.MainViewDisplayState;
import com.telvolin.view.messages.SupportMessageActivity;
import com.telvolin.view.profile.bowler_stats.BowlerStatsActivity;
import com.telvolin.view.profile.main.tabs.my_stats.subscriptions.list.SubscriptionsActivityCompose;
import com.telvolin.widgets.layout.EqualSpacingItemDecoration;
import com.telvolin.widgets.util.ScreenUtilities;

public class NotificationsListFragment extends Fragment {
    private MainViewModel mainViewModel;
    private NotificationsViewModel viewModel;

    private FragmentNotificationsNewBinding binding;

    public static NotificationsListFragment newInstance() {
        return new NotificationsListFragment();
    }

    //INFO: lifecycle methods

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentNotificationsNewBinding.inflate(inflater, container, false);
        // Using the view lifecycle lets bound LiveData stop updating once the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs for each created view, so the view model and adapter are built again whenever the
        // view is recreated after onDestroyView.
        initViewModels();
        initClickListeners();
        initializeAdapter();
    }

    private void initClickListeners() {
        binding.reloadNotifications.setOnClickListener(v -> viewModel.reloadNotifications());
    }

    private void initViewModels() {
        // Observing with the view lifecycle owner ends this subscription when the view goes away.
        NotificationViewModelFactory factory = new NotificationViewModelFactory(this, requireContext());
        viewModel = factory.getViewModel();
        viewModel.getUiState().observe(getViewLifecycleOwner(), uiState -> {
            binding.setUiState(uiState);
        });
        // Scoped to the activity, so this instance is shared with the activity and any fragment
        // that asks for it the same way.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel_.class);
    }

    private void initializeAdapter() {
        NotificationsAdapter adapter = new NotificationsAdapter(
                this::navigateToProfileView,
                getViewLifecycleOwner(),
                this::navigateToDestination);
        // The spacing is 8 dp, converted to pixels for the current screen density.
        binding.notifications.addItemDecoration(new EqualSpacingItemDecoration(
                ScreenUtilities.convertDpToPixel(8, requireContext()),
                1));
        binding.notifications.setAdapter(adapter);
    }

    private void showDialog(int messageResId) {
        // When the activity is finishing or destroyed, no dialog is built and the case is only
        // logged.
        if (!requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
            new AlertDialog.Builder(requireContext())
                    .setMessage(messageResId)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        } else {
            Log.w(this.getClass().getSimpleName(), "There is not activity to attach the dialog");
        }
    }

    /**
     * Checks the type string in order. A private match first checks its stored status and shows a
     * dialog instead of opening a declined match. Support and subscription open their own
     * activities. Any other type opens the post only when data and its feed are present; otherwise
     * the tap does nothing.
     */
    private void navigateToDestination(NotificationData notification) {
        if (notification.getTypeOfNotification().equals("private_match")) {
            if (viewModel.getStatusForMatch(notification.data.getId()) == ChallengePosition.StatusEnum.declined) {
                showDialog(R.string.matches_notifications_match_previously_declined);
            } else {
                navigateToMatchPrivateDetailsView(notification.data.getId());
            }

        } else if (notification.getTypeOfNotification().equals("support")) {
            navigateToSupport();
        } else if (notification.getTypeOfNotification().equals("subscription")) {
            navigateToSubscriptions();
        } else if (notification.data != null && notification.data.getFeed() != null) {
            navigateToFeedDetails(notification.data.getFeed().getId());
        }
    }

    private void navigateToSupport() {
        Intent intent = new Intent(requireContext(), SupportMessageActivity.class);
        requireContext().startActivity(intent);
    }

    private void navigateToSubscriptions() {
        Intent intent = new Intent(requireContext(), SubscriptionsActivityCompose.class);
        intent.putExtra("send_mixpanel_event", true);
        requireActivity().startActivity(intent);
    }

    private void navigateToProfileView(int userId) {
        Intent intent = new Intent(requireContext(), BowlerStatsActivity.class);
        intent.putExtra("profileId", userId);
        requireContext().startActivity(intent);
    }

    private void navigateToFeedDetails(int feedId) {
        PostDetailsFragment postDetailsFragment = PostDetailsFragment.newInstance(feedId);

        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        // Committing after the state is saved would throw IllegalStateException, so a tap in that
        // window is dropped.
        if (!fragmentManager.isStateSaved()) {
            FragmentTransaction transaction = fragmentManager
                    .beginTransaction()
                    .setCustomAnimations(0, 0, 0, 0);
            transaction.addToBackStack(null);
            transaction.replace(R.id.container, postDetailsFragment, null).commit();
        }
    }

    private void navigateToMatchPrivateDetailsView(int matchId) {
        BaseNavigator.Utils.showMatchDetailsFragment(
                requireActivity().getSupportFragmentManager(),
                matchId,
                false,
                true,
                false
        );
    }

    @Override
    public void onResume() {
        super.onResume();

        // Applied on every resume rather than once at creation, so the toolbar is set again each
        // time this screen returns to the front.
        binding.toolbar.toolbar.setVisibility(View.VISIBLE);
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back_arrow_green_2);
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        binding.toolbar.toolbar.setTitle(R.string.notifications_title);

        mainViewModel.setNavigationState(MainViewDisplayState.HOME);

        viewModel.updateDependencies();

    }

    //INFO: onpause

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the view model's pending task whenever the screen leaves the foreground.
        viewModel.cancelTask();
    }

    //INFO: ondestroy

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding avoids holding the old view tree while the fragment waits on the
        // back stack; both view models are fetched again in onViewCreated.
        binding = null;
        viewModel = null;
        mainViewModel = null;
    }

}
