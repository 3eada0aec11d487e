/*
 * A compound view that shows a division name and, when it holds two or more divisions, opens a
 * DivisionSelectorDialog on tap so the user can pick one. setDivisions stores the list, titles the
 * view with the first entry and shows or hides the divider and arrow. Choosing a row retitles the
 * view and passes the chosen Division to the registered listener. Two flags, shared between the
 * tap handler and the dialog callbacks, keep at most one dialog open and act on one pick per
 * dialog.
 */
package com.telvolin.widgets.division;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.telvolin.databinding.LayoutDivisionsSelectorBinding;
import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.MatchDetailsUiState;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DivisionSelector extends FrameLayout {

    private final LayoutDivisionsSelectorBinding binding;
    private List<MatchDetailsUiState.Division> divisionList = new ArrayList<>();
    private ItemClickListener itemClickListener;
    /**
     * True from when a dialog is created until its dismiss listener runs, so repeated taps do not
     * stack dialogs.
     */
    private boolean dialogShowing;
    /**
     * Reset each time a dialog opens and set by the first pick, so later picks from the same
     * dialog are ignored.
     */
    private boolean alreadySelected;

    public DivisionSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutDivisionsSelectorBinding.inflate(LayoutInflater.from(context), this, true);
        binding.getRoot().setOnClickListener(view -> {
            // With zero or one division a tap does nothing, which matches the arrow being hidden
            // in that case.
            if (divisionList.size() > 1) {
                if (!dialogShowing) {
                    alreadySelected = false;
                    dialogShowing = true;
                    // The dialog reports a row index, which is applied to divisionList as it is
                    // when the pick happens.
                    DivisionSelectorDialog dialog = new DivisionSelectorDialog(context, divisionList, id -> {
                        // Only the first selection per dialog is handled
                        if (!alreadySelected) {
                            alreadySelected = true;
                            binding.setTitle(divisionList.get(id).name);
                            if (itemClickListener != null) {
                                itemClickListener.onItemClick(divisionList.get(id));
                            }
                        }
                    });
                    // Clearing the flag on dismiss, by row tap or otherwise, lets the next tap
                    // open a fresh dialog.
                    dialog.setOnDismissListener(dialog1 -> dialogShowing = false);
                    dialog.show();
                }
            }
        });
    }

    public void setDivisions(List<MatchDetailsUiState.Division> divisionList) {
        // A null list throws here; the given list is kept by reference, and an empty list leaves
        // the current title unchanged.
        this.divisionList = Objects.requireNonNull(divisionList);
        if (!divisionList.isEmpty()) {
            binding.setTitle(divisionList.get(0).name);
        }
        // For example, one division hides the divider and arrow, while three divisions show them.
        if (divisionList.size() < 2) {
            hideSelectorIcons();
        } else {
            showSelectorIcons();
        }
    }

    private void hideSelectorIcons() {
        binding.divider.setVisibility(GONE);
        binding.arrowIcon.setVisibility(GONE);
    }

    private void showSelectorIcons() {
        binding.divider.setVisibility(VISIBLE);
        binding.arrowIcon.setVisibility(VISIBLE);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(MatchDetailsUiState.Division division);
    }
}
