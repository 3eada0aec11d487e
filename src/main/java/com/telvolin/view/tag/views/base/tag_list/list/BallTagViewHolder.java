/*
 * Binds one tag item in the ball tag list. It shows the tag name, picks a selected or unselected
 * background from the tag's state, and forwards clicks and long clicks to the listener supplied at
 * construction. After a click it asks the adapter to rebind this position, so the background
 * reflects any selection change the listener made.
 */
package com.telvolin.view.tag.views.base.tag_list.list;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.telvolin.R;
import com.telvolin.databinding.ItemBallTagBigBinding;
import com.telvolin.view.tag.data.Tag;
import com.telvolin.widgets.util.DataBindingViewHolder;

import java.util.Objects;

public class BallTagViewHolder extends DataBindingViewHolder<ItemBallTagBigBinding, BallTagAdapter.TagListItem.TagItem> {

    private final OnRootClickListener listener;

    public BallTagViewHolder(ViewGroup parent, OnRootClickListener listener) {
        super(ItemBallTagBigBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), BallTagAdapter.TagListItem.TagItem.class);
        // Fails fast with NullPointerException if no listener is given, since every bind wires
        // callbacks to it.
        this.listener = Objects.requireNonNull(listener);
    }

    @Override
    protected void doBindTo(BallTagAdapter.TagListItem.TagItem data) {
        final Tag tag = data.getTag();
        binding.tagName.setText(tag.getName());

        binding.tagName.setBackground(tag.isSelected()
                ? getSelectedBackground()
                : getUnselectedBackground()
        );

        binding.getRoot().setOnClickListener(it -> handleClick(tag));
        binding.getRoot().setOnLongClickListener(it -> {
            listener.onRootLongClick(tag);
            // Returning true consumes the long press so it does not also fire as a click.
            return true;
        });
    }

    /**
     * The listener runs first so the rebind sees its change. The adapter is null while this holder
     * is detached, and in that case no refresh is requested.
     */
    private void handleClick(Tag data) {
        listener.onRootClick(data);
        if (getBindingAdapter() != null)
            getBindingAdapter().notifyItemChanged(getAbsoluteAdapterPosition());
    }

    private Drawable getSelectedBackground() {
        return ContextCompat.getDrawable(
                binding.getRoot().getContext(),
                R.drawable.tag_selected_background
        );
    }

    private Drawable getUnselectedBackground() {
        return ContextCompat.getDrawable(
                binding.getRoot().getContext(),
                R.drawable.tag_unselected_background
        );
    }

    public interface OnRootClickListener {
        void onCreateTagClicked();

        void onRootClick(Tag tag);

        void onRootLongClick(Tag tag);
    }
}
