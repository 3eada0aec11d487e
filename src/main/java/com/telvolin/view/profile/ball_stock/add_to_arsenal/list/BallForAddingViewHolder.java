/*
 * Shows one ball picked for adding as a thumbnail with its count and a take-one button. bindTo
 * does a full bind of the image, the count and the click handler, while bindBallCount refreshes
 * only the count text, so a count change need not reload the image. Taps go to the
 * SubstractListener given at construction; that listener may be null, and then taps do nothing.
 */
package com.telvolin.view.profile.ball_stock.add_to_arsenal.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvolin.R;

public class BallForAddingViewHolder extends RecyclerView.ViewHolder {
    final SubstractListener substractListener;
    private final ImageView ballImageView;
    private final View buttonTakeOne;
    private final TextView countText;

    public BallForAddingViewHolder(View itemView, SubstractListener substractListener) {
        super(itemView);
        this.ballImageView = itemView.findViewById(R.id.ball_image);
        this.buttonTakeOne = itemView.findViewById(R.id.button_take_one);
        this.countText = itemView.findViewById(R.id.ball_count_text);
        this.substractListener = substractListener;
    }

    public void bindTo(BallToAddProvider.BallForAdding ball) {
        Glide.with(ballImageView)
                .load(ball.thumbnailUrl)
                .placeholder(R.drawable.arsenal_default_ball_image)
                .into(ballImageView);
        bindBallCount(ball);
        // The lambda captures this ball, so each rebind replaces the handler with one for the
        // newly bound item.
        buttonTakeOne.setOnClickListener(v -> {
            if (substractListener != null) {
                substractListener.takeFrom(ball);
            }
        });
    }

    public static View getView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches item views itself.
        return inflater.inflate(R.layout.item_stock_ball_thumbnail, parent, false);
    }

    public void bindBallCount(BallToAddProvider.BallForAdding ball) {
        this.countText.setText(String.valueOf(ball.getCount()));
        // INVISIBLE rather than GONE keeps the text's space, so a count of 1 hides the number
        // without shifting the layout.
        countText.setVisibility(ball.getCount() > 1 ? View.VISIBLE : View.INVISIBLE);
    }

    public interface SubstractListener {
        void takeFrom(BallToAddProvider.BallForAdding ball);
    }
}
