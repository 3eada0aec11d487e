/*
 * Compound view that inflates LayoutClaimUnclaimButtonBinding into itself. setVisualState is the
 * one place that sets the button's visibility, icon, content description and click action from a
 * ButtonState. The click lambdas read listener only when tapped, so setListener may come before or
 * after setVisualState but must come before a visible button is tapped. The loading view is hidden
 * at construction and on every state change.
 */
package com.telvolin.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;
import com.telvolin.databinding.LayoutClaimUnclaimButtonBinding;

/**
 * Shows whether the current user has claimed a game and offers the other action: a claimed game can be
 * unclaimed, an unclaimed one claimed. An unavailable game shows neither. Taps go to a
 * ClaimUnClaimButtonActions listener, read at tap time like FollowButton's.
 */
public class ClaimUnclaimButton extends FrameLayout {

    public enum ButtonState { CLAIMED, UNCLAIMED, UNAVAILABLE }

    public interface ClaimUnClaimButtonActions {
        void onClaim();

        void onUnClaim();
    }

    private final LayoutClaimUnclaimButtonBinding binding;
    /**
     * Package-private, so classes in com.telvolin.widgets can also set it directly.
     */
    ClaimUnClaimButtonActions listener;

    public ClaimUnclaimButton(@NonNull Context context) {
        this(context, null);
    }

    public ClaimUnclaimButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToParent true adds the inflated views as children of this FrameLayout.
        binding = LayoutClaimUnclaimButtonBinding.inflate(LayoutInflater.from(context), this, true);
        binding.loadingView.setVisibility(View.GONE);
    }

    public void setListener(ClaimUnClaimButtonActions listener) {
        this.listener = listener;
    }

    public void setVisualState(ButtonState state) {
        binding.loadingView.setVisibility(View.GONE);
        if (state == ButtonState.UNAVAILABLE) {
            binding.button.setVisibility(View.GONE);
            // Clearing the click action drops the previous lambda; a later CLAIMED or UNCLAIMED
            // state sets a new one.
            binding.button.setOnClickListener(null);
            return;
        }
        binding.button.setVisibility(View.VISIBLE);
        if (state == ButtonState.CLAIMED) {
            binding.button.setImageResource(R.drawable.ic_selected_check);
            binding.button.setContentDescription(getContext().getString(R.string.series_remove_game_title));
            binding.button.setOnClickListener(v -> listener.onUnClaim());
        } else {
            // UNCLAIMED, the else branch, shows the unselected check and clears the content
            // description.
            binding.button.setImageResource(R.drawable.ic_unselected_check);
            binding.button.setContentDescription(null);
            binding.button.setOnClickListener(v -> listener.onClaim());
        }
    }
}
