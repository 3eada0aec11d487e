/*
 * Shows one ArsenalBall's weight, tags and used-since date in a bottom sheet, and turns each edit
 * or remove tap into a fragment result. newInstance stores the ball in the arguments bundle,
 * onCreate reads it back into data, and onViewCreated fills the inflated binding from it. The
 * weight and tag sections switch between a filled look and an empty look depending on whether the
 * ball has a value. Each tap posts the ball and a MyArsenalBottomSheetState under a fixed request
 * key to the parent fragment manager, and the listener there decides what opens next.
 */
package com.telvolin.view.profile.main.tabs.arsenal.bottom_sheet;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvolin.R;
import com.telvolin.databinding.BottomSheetBallDetailsBinding;
import com.telvolin.view.profile.main.tabs.arsenal.MyArsenalFragment;
import com.telvolin.view.profile.main.tabs.arsenal.list.viewholder.expanded.FlexBoxLayoutTagsAdapter;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;
import com.telvolin.view.tag.data.Tag;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;

public class BallDetailsBottomSheet extends BottomSheetDialogFragment
{
	public static final String TAG = BallDetailsBottomSheet.class.getSimpleName();
	public static final String ARG_BALL_DATA = "ARG_BALL_DATA";

	private BottomSheetBallDetailsBinding binding;

	/**
	 * The ball on show. It is set in onCreate from the arguments and sent back with every fragment
	 * result from goBack.
	 */
	private ArsenalBall data;

	public static BallDetailsBottomSheet newInstance(ArsenalBall data)
	{
		BallDetailsBottomSheet sheet = new BallDetailsBottomSheet();
		Bundle args = new Bundle();
		// Storing the ball as a Serializable in the arguments lets the framework restore it when
		// the fragment is recreated.
		args.putSerializable(ARG_BALL_DATA, data);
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
			if(args.containsKey(ARG_BALL_DATA))
			{
				data = (ArsenalBall) args.getSerializable(ARG_BALL_DATA);
			}
		}
		// setStyle must run before the dialog is created, which is why the sheet's theme is
		// applied in onCreate.
		setStyle(DialogFragment.STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		binding = BottomSheetBallDetailsBinding.inflate(inflater, container, false);
		binding.setLifecycleOwner(getViewLifecycleOwner());

		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		initClickListener();
		setWeightViews(data);
		setTagsViews(data);
		setDateText();
	}

	private void setDateText()
	{
		// The LONG style formats the date following the device locale.
		java.text.DateFormat format = SimpleDateFormat.getDateInstance(DateFormat.LONG);
		binding.startDate.setText(format.format(data.getUsedSinceAsDate()));
	}

	private void setWeightViews(ArsenalBall data)
	{
		// A weight of zero or less counts as not set. For example, 0 hides the value, label and
		// edit icon and shows the add button, while 15 is formatted through the
		// profile_arsenal_weight plural with 15 as both quantity and argument.
		if(data.getWeight() > 0l)
		{
			// The long weight is cast to int for both the plural quantity and the format argument.
			binding.weightValue.setText(getResources().getQuantityString(R.plurals.profile_arsenal_weight, (int) data.getWeight(), (int) data.getWeight()));

			binding.weightValue.setVisibility(View.VISIBLE);
			binding.editWeight.setVisibility(View.VISIBLE);
			binding.weightLabel.setVisibility(View.VISIBLE);
			binding.addWeightButton.setVisibility(View.GONE);
			binding.weightIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_secondary_info)));
		}
		else
		{
			binding.weightValue.setVisibility(View.GONE);
			binding.editWeight.setVisibility(View.GONE);
			binding.weightLabel.setVisibility(View.GONE);
			binding.addWeightButton.setVisibility(View.VISIBLE);
			// The weight icon tint switches between this colour for the unset state and the
			// secondary info colour for the set state.
			binding.weightIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.primary_color)));
		}
	}

	private void setTagsViews(ArsenalBall data)
	{
		String[] tags = getTags(data);
		// A null tag collection and an empty one both give a zero-length array here, so either
		// hides the whole tags section.
		if(tags.length > 0)
		{
			FlexBoxLayoutTagsAdapter adapter = new FlexBoxLayoutTagsAdapter(Arrays.asList(tags));
			binding.tagsContent.setAdapter(adapter);
			binding.tagsContent.setVisibility(View.VISIBLE);
			binding.tagsLabel.setVisibility(View.VISIBLE);
			binding.editTags.setVisibility(View.VISIBLE);
			binding.editTags.setOnClickListener(v -> goBack(MyArsenalFragment.MyArsenalBottomSheetState.ADD_TAGS));
			binding.tagsIcon.setVisibility(View.VISIBLE);
		}
		else
		{
			binding.tagsContent.setVisibility(View.GONE);
			binding.tagsLabel.setVisibility(View.GONE);
			// Clearing the listener together with hiding the view means no ADD_TAGS result can
			// come from this button while there are no tags.
			binding.editTags.setOnClickListener(null);
			binding.editTags.setVisibility(View.GONE);
			binding.tagsIcon.setVisibility(View.GONE);
		}
	}

	private String[] getTags(ArsenalBall data)
	{
		// The array starts empty so that a null tag collection yields a zero-length array rather
		// than null.
		String[] tags = new String[0];
		if(data.getTags() != null)
		{
			tags = new String[data.getTags().size()];
			int i =0;
			// Each tag's name is copied in iteration order, and the array was sized to the
			// collection, so i stays within bounds.
			for(Tag tag : data.getTags())
			{
				tags[i] = tag.getName();
				i++;
			}
		}
		return tags;
	}

	private void initClickListener()
	{
		// The edit icon and the add button lead to the same EDIT_WEIGHT state, and setWeightViews
		// decides which of them is visible.
		binding.editWeight.setOnClickListener(v -> goBack(MyArsenalFragment.MyArsenalBottomSheetState.EDIT_WEIGHT));
		binding.addWeightButton.setOnClickListener(v -> goBack(MyArsenalFragment.MyArsenalBottomSheetState.EDIT_WEIGHT));
		binding.editDate.setOnClickListener(v -> goBack(MyArsenalFragment.MyArsenalBottomSheetState.EDIT_USED_SINCE));
		binding.removeLabel.setOnClickListener(v -> goBack(MyArsenalFragment.MyArsenalBottomSheetState.REMOVE_BALL));
	}

	private void goBack(MyArsenalFragment.MyArsenalBottomSheetState state)
	{
		// A result is posted only while the sheet is visible, so a tap that arrives during
		// dismissal or after the view is gone sends nothing.
		if(isVisible())
		{
			Bundle result = new Bundle();
			// The keys are plain string literals, so the fragment listening on the parent manager
			// must use exactly the same strings.
			result.putSerializable("MY_ARSENAL_DESTINATION_BOTTOM_SHEET_KEY", state);
			result.putSerializable("MY_ARSENAL_BALL_OPENED", data);
			// Nothing here dismisses the sheet.
			getParentFragmentManager().setFragmentResult("MY_ARSENAL_SHOW_BOTTOM_SHEET_REQUEST_KEY", result);
		}
	}
}
