/*
 * Horizontal RecyclerView adapter for chart cards: it inflates one card layout per holder, looks
 * up the views once, and on each bind fills texts and image from the card at that position. Image
 * size and subtitle top margin are converted from dp to pixels with the system display density,
 * and the header flag switches which texts show. The given list is stored without copying, and its
 * size is the item count.
 */
package com.telvolin.view.profile.handicap.hcp.list.viewholder.progressive_hcp;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.profile.handicap.hcp.list.item.HCPChartItem;

import java.util.List;

public class TelvolinHCPHorizontalAdapter extends RecyclerView.Adapter<TelvolinHCPHorizontalAdapter.ProgressiveViewHolder> {

    private final List<HCPChartItem> items;


    public TelvolinHCPHorizontalAdapter(List<HCPChartItem> items) {
        this.items = items;
    }

    @Override
    public ProgressiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        View itemNearByLayoutRootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progressive_hcp, parent, false);
        return new ProgressiveViewHolder(itemNearByLayoutRootView);
    }

    @Override
    public void onBindViewHolder(ProgressiveViewHolder holder, int position) {
        holder.bindTo(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the card's views, found once in the constructor, so binding does no lookups.
     */
    static class ProgressiveViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final TextView subtitle;
        public final TextView bottomText;
        public final TextView bottomSmallText;
        public final ImageView coverImage;

        public ProgressiveViewHolder(View itemNearByLayoutRootView) {
            super(itemNearByLayoutRootView);

            title = itemNearByLayoutRootView.findViewById(R.id.title);
            subtitle = itemNearByLayoutRootView.findViewById(R.id.subtitle);
            bottomText = itemNearByLayoutRootView.findViewById(R.id.bottomText);
            bottomSmallText = itemNearByLayoutRootView.findViewById(R.id.bottomSmallText);
            coverImage = itemNearByLayoutRootView.findViewById(R.id.coverImage);
        }

        public void bindTo(HCPChartItem itemModel) {
            // The title view's text is not set here; only its visibility changes below.
            subtitle.setText(itemModel.getSubtitleRes());
            bottomText.setText(itemModel.getBottomText());
            // Both bottom text views get the same resource; the header flag decides which one is
            // visible.
            bottomSmallText.setText(itemModel.getBottomText());
            ViewGroup.LayoutParams params = coverImage.getLayoutParams();
            // dp to pixels: 125 dp at density 2.75 gives 343.75, which the int cast truncates to
            // 343.
            final int height = (int) (Resources.getSystem().getDisplayMetrics().density * itemModel.getImageHeight());
            final int width = (int) (Resources.getSystem().getDisplayMetrics().density * itemModel.getImageWidth());
            params.height = height;
            params.width = width;
            // Setting the params back makes the view apply the new size.
            coverImage.setLayoutParams(params);
            coverImage.setImageResource(itemModel.getImageRes());

            // This cast requires the subtitle's parent in the item layout to be a LinearLayout.
            LinearLayout.LayoutParams paramsSubtitle = (LinearLayout.LayoutParams) subtitle.getLayoutParams();

            // Only the top margin changes: 5 dp with a header, 16 dp without; the other margins
            // keep their current values.
            if (itemModel.showHeader()) {
                paramsSubtitle.setMargins(paramsSubtitle.leftMargin, (int) (Resources.getSystem().getDisplayMetrics().density * 5), paramsSubtitle.rightMargin, paramsSubtitle.bottomMargin);
            } else {
                paramsSubtitle.setMargins(paramsSubtitle.leftMargin, (int) (Resources.getSystem().getDisplayMetrics().density * 16), paramsSubtitle.rightMargin, paramsSubtitle.bottomMargin);
            }

            // With a header the title and large bottom text show and the small bottom text is
            // gone; without one it is the other way round.
            title.setVisibility(itemModel.showHeader() ?
                    View.VISIBLE : View.GONE);
            bottomSmallText.setVisibility(!itemModel.showHeader() ?
                    View.VISIBLE : View.GONE);
            bottomText.setVisibility(itemModel.showHeader() ?
                    View.VISIBLE : View.GONE);

        }
    }

}
