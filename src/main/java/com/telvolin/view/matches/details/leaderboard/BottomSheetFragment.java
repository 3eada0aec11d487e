/*
 * Shows a bottom sheet with a title and a follow button, both set from option: 0 shows the "you
 * don't follow this user" text with a not-following button, and any other value shows the "you are
 * following" text with an unfollow button. A tap puts the button into its loading state and hands
 * option to the listener given at construction.
 */
package com.telvolin.view.matches.details.leaderboard;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvolin.R;
import com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState;
import com.telvolin.view.profile.followers_follow.common.widget.old.FollowView_;

public class BottomSheetFragment extends BottomSheetDialogFragment {

    FollowView_ followView;
    TextView header;
    int option;
    ButtonClickedListener buttonClickedListener;

    /**
     * Used by the system when it recreates the sheet. The listener cannot be restored then, so
     * onCreate closes the sheet.
     */
    public BottomSheetFragment() {
    }

    public BottomSheetFragment(int option, ButtonClickedListener buttonClickedListener) {
        this.option = option;
        this.buttonClickedListener = buttonClickedListener;
    }
    public static BottomSheetFragment newInstance(int option, ButtonClickedListener buttonClickedListener) {
        return new BottomSheetFragment(option, buttonClickedListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (buttonClickedListener == null) {
            dismiss();
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        View contentView = View.inflate(getContext(), R.layout.bottom_layout_follow, null);
        dialog.setContentView(contentView);
        // The parent of the inflated layout is the container the dialog wraps it in; making that
        // transparent leaves only what the layout itself draws visible.
        View parent = (View) contentView.getParent();
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        followView = contentView.findViewById(R.id.follow);
        header = contentView.findViewById(R.id.title);
        followView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                followView.setVisualState(FollowVisualState.LOADING);
                // Nothing in this class changes option after construction, so the button stays in
                // LOADING until option is set from outside and updateViews runs again.
                buttonClickedListener.onButtonClicked(option);
            }
        });
        updateViews();
    }



    /**
     * Uses header and followView, which are only assigned in setupDialog, so calling this before
     * the dialog is set up fails on null.
     */
    public void updateViews() {
        header.setText(option == 0 ? getString(R.string.notifications_user_you_dont_follow_this_user) : getString(R.string.notifications_user_you_are_following_user));
        followView.setVisualState(option == 0 ? FollowVisualState.LOADED_NOT_FOLLOWING_USER : FollowVisualState.LOADED_UNFOLLOW);
    }
    public interface ButtonClickedListener {
        void onButtonClicked(int option);
    }

}
