/*
 * Fragment that shows the list of blocked users. init sets the action bar title, attaches the
 * adapter with a swipe-menu layout manager, and routes unblock presses to the view model.
 * usersItem pushes a new list into the adapter. blockedUsersAdapter, blockedUsersViewModel and
 * users must all be assigned before either method runs.
 */
package com.telvolin.view.main.setting.blocked_users;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.databinding.FragmentBlockedUsersBinding;
import com.telvolin.model.User_;

import io.mivolin.ssml.SSMLLinearLayoutManager;

import java.util.List;

public class BlockedUsersFragment extends Fragment {

    BlockedUsersAdapter blockedUsersAdapter;

    BlockedUsersViewModel blockedUsersViewModel;

    RecyclerView users;

    void initializeBinding(FragmentBlockedUsersBinding binding) {
        binding.setViewModel(blockedUsersViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    public void init() {
        // The cast requires the host activity to be an AppCompatActivity; the null check covers a
        // host without a support action bar.
        ActionBar actionBar = ((AppCompatActivity) BlockedUsersFragment.this.getActivity()).getSupportActionBar();
        if(actionBar != null) {
            actionBar.setTitle(R.string.profile_setting_blocked_users);
        }

        SSMLLinearLayoutManager layoutManager = new SSMLLinearLayoutManager(BlockedUsersFragment.this.getActivity());

        // The listener forwards the tapped user's id unchanged to the view model.
        blockedUsersAdapter.setUnblockUserListener(userId -> blockedUsersViewModel.unblockUser(userId));

        users.setLayoutManager(layoutManager);

        users.setAdapter(blockedUsersAdapter);

    }

    public void usersItem(List<User_> userList) {
        blockedUsersAdapter.setUsersList(userList);
    }
}
