/*
 * Binds a StockBall to a stock list row. The image is loaded with a placeholder, the ball number
 * is hidden, and the name and manufacturer are shown. The add button passes the bound ball to the
 * TheListener.
 */
package com.telvolin.view.profile.ball_stock.list;

import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.telvolin.R;
import com.telvolin.databinding.ItemStockBallBinding;
import com.telvolin.view.profile.ball_stock.viewmodel.data.StockBall;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.util.Objects;

public class StockBallViewHolder extends DataBindingViewHolder<ItemStockBallBinding, StockBall> {
    final TheListener theListener;

    public StockBallViewHolder(ItemStockBallBinding binding, TheListener theListener) {
        super(binding, StockBall.class);
        // The listener is required, so a null one fails here at construction rather than on the
        // first tap.
        this.theListener = Objects.requireNonNull(theListener);
    }

    @Override
    protected void doBindTo(StockBall data) {
        Glide.with(this.binding.commonBallData.ballImage)
                .load(data.getImageUrl())
                .placeholder(R.drawable.arsenal_default_ball_image)
                .into(this.binding.commonBallData.ballImage);
        this.binding.commonBallData.ballNumber.setVisibility(View.GONE);
        this.binding.commonBallData.ballName.setText(data.getName());
        String manufacterer = getManufacturerName(data);
        this.binding.commonBallData.manufacturerName.setText(manufacterer);
        // The click handler captures this row's ball and is replaced on every bind, so a recycled
        // row never reports an earlier ball.
        this.binding.addThisBallButton.setOnClickListener(v -> theListener.onAdd(data));
    }

    private String getManufacturerName(StockBall data) {
        if (data.getManufacturer() != null) {
            return data.getManufacturer().getName();
        }
        // A ball without a manufacturer shows an empty name instead of keeping the previous row's
        // text.
        return "";
    }

    public static ItemStockBallBinding getBinding(ViewGroup container) {
        return ItemStockBallBinding.inflate(getInflaterFromView(container), container, false);
    }

    public interface TheListener {
        void onAdd(StockBall data);
    }
}
