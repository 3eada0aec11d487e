/*
 * Shows a bottom sheet for a ball that has not been used, in one of two modes chosen by a boolean
 * passed through the arguments bundle. newInstance stores the flag, onCreate reads it, and
 * onViewCreated picks a layout mode. The current-user mode shows the button section, hides the
 * bottom spacer and uses the empty-statistics texts. The other-bowler mode hides the buttons,
 * shows the spacer and uses the not-used-ball texts. The done button swaps the activity's
 * container for a new GamesFragment.
 */
package com.telvolin.view.profile.main.tabs.arsenal.bottom_sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvolin.R;
import com.telvolin.databinding.BottomSheetNotUsedBallBinding;
import com.telvolin.view.games.GamesFragment;

public class NotUsedBallBottomSheet extends BottomSheetDialogFragment
{
	public static final String TAG = "UpgradeAdvancedPlanBottomSheet";
	public static final String ARG_SHOW_VIEWS_AS_CURRENT_USER = "ARG_SHOW_VIEWS_AS_CURRENT_USER";

	private BottomSheetNotUsedBallBinding binding;

	/**
	 * The flag defaults to false, so arguments that are missing or lack the key fall back to the
	 * other-bowler mode.
	 */
	private boolean showViewsAsCurrentUser;

	public static NotUsedBallBottomSheet newInstance(boolean showViewsAsCurrentUser)
	{
		NotUsedBallBottomSheet sheet = new NotUsedBallBottomSheet();
		Bundle args = new Bundle();
		args.putBoolean(ARG_SHOW_VIEWS_AS_CURRENT_USER, showViewsAsCurrentUser);
		sheet.setArguments(args);
		return sheet;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if(getArguments() != null)
		{
			Bundle args = getArguments();
			if(args.containsKey(ARG_SHOW_VIEWS_AS_CURRENT_USER))
			{
				showViewsAsCurrentUser = args.getBoolean(ARG_SHOW_VIEWS_AS_CURRENT_USER);
			}
		}
		// The theme is set in onCreate because setStyle has to run before the dialog is built.
		setStyle(DialogFragment.STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		binding = BottomSheetNotUsedBallBinding.inflate(inflater, container, false);
		binding.setLifecycleOwner(getViewLifecycleOwner());

		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		initClickListener();
		if(showViewsAsCurrentUser)
		{
			initializeInCurrentUserMode();
		}
		else
		{
			initializeInOtherBowlerMode();
		}
	}

	private void initializeInCurrentUserMode()
	{
		binding.buttonSectionContainer.setVisibility(View.VISIBLE);
		// Each mode sets both the button section and the spacer explicitly, so the result does not
		// depend on the layout's default visibility.
		binding.bottomSpace.setVisibility(View.GONE);
		binding.textViewDescription.setText(R.string.arsenal_ball_statistics_empty_description);
		binding.textViewTitle.setText(R.string.arsenal_ball_statistics_empty_title);
	}

	private void initializeInOtherBowlerMode()
	{
		binding.buttonSectionContainer.setVisibility(View.GONE);
		binding.bottomSpace.setVisibility(View.VISIBLE);
		binding.textViewDescription.setText(R.string.bowler_arsenal_not_used_ball_description);
		binding.textViewTitle.setText(R.string.bowler_arsenal_not_used_ball_title);
	}

	private void initClickListener()
	{
		binding.button.doneButton.setOnClickListener(v -> goToGamesTab());
	}

	public void goToGamesTab()
	{
		// This uses the activity's fragment manager rather than the sheet's, so GamesFragment
		// replaces whatever occupies R.id.container in the activity. The transaction is not added
		// to the back stack, and the sheet is not dismissed here.
		requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, new GamesFragment()).commit();
	}
}
