/*
 * Binds one ArsenalBall into a compact list row and forwards taps and long presses to a
 * SelectStockBallListener supplied by its owner.
 */
package com.telvolin.view.scorecard.add_balls.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.telvolin.R;
import com.telvolin.databinding.ItemSmallerArsenalBallBinding;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.util.Objects;

public class ArsenalBallSmallerViewHolder extends DataBindingViewHolder<ItemSmallerArsenalBallBinding, ArsenalBall> {

    final SelectStockBallListener theListener;

    public ArsenalBallSmallerViewHolder(ItemSmallerArsenalBallBinding binding, @NonNull SelectStockBallListener theListener) {
        super(binding, ArsenalBall.class);

        // Rejects a null listener when the holder is built, so a later tap cannot fail on it.
        this.theListener = Objects.requireNonNull(theListener);
    }

    @Override
    protected void doBindTo(ArsenalBall vModel) {
        binding.itemContainer.setSelected(vModel.isSelected());
        Glide.with(binding.ballImage)
                .load(vModel.getImageUrl())
                .placeholder(R.drawable.arsenal_default_ball_image)
                .into(binding.ballImage);
        // The number shows only when positive. For example, 3 is shown and 0 is hidden, though its
        // text is still set.
        binding.ballNumber.setVisibility(vModel.getBallNumber() > 0 ? View.VISIBLE : View.GONE);
        binding.ballNumber.setText(String.valueOf(vModel.getBallNumber()));
        binding.ballName.setText(vModel.getName());

        // The listeners are set again on each bind so they capture the current model. The position
        // is read when the row is tapped, not when it is bound.
        binding.getRoot().setOnClickListener(view -> {
            theListener.onClicked(vModel, getAbsoluteAdapterPosition());
        });
        binding.getRoot().setOnLongClickListener(view -> {
            theListener.onLongClicked(vModel);
            // Returning true consumes the long press, so it does not also fire the click.
            return true;
        });
    }

    public static ItemSmallerArsenalBallBinding getBinding(@NonNull ViewGroup parent) {
        return ItemSmallerArsenalBallBinding.inflate(getInflaterFromView(parent), parent, false);
    }


    public interface SelectStockBallListener {
        void onClicked(@NonNull ArsenalBall vModel, int position);
        void onLongClicked(@NonNull ArsenalBall vModel);
    }
}
