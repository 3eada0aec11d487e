/*
 * Binds a draggable list of users, each keyed by a Long id, to rows that show the full name, the
 * country's display name and an avatar. The constructor stores the row layout and drag settings,
 * which each ViewHolder passes to the DragItemAdapter base, and gets the users manager that loads
 * avatars. Binding sends row taps to the ItemCLickCallback with that row's user. getUserImage
 * switches between the loaded photo and a letter icon depending on whether the avatar load
 * succeeds or fails.
 */
package com.telvolin.view.matches.user_search;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.manager.UsersManager_;
import com.telvolin.model.User_;
import com.telvolin.widgets.drag.DragItemAdapter;
import com.telvolin.widgets.util.picasso_target.BaseResourceImageTarget;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Each item is a pair: the first value is the id returned by getUniqueItemId, and the second is
 * the user shown in the row.
 */
class ItemAdapter extends DragItemAdapter<Pair<Long, User_>, ItemAdapter.ViewHolder> {

    private int mLayoutId;
    private int mGrabHandleId;
    private boolean mDragOnLongPress;
    private ItemCLickCallback callback;
    UsersManager_ userManager;

    ItemAdapter(ArrayList<Pair<Long, User_>> list, int layoutId, int grabHandleId, boolean dragOnLongPress, ItemCLickCallback callback, Context context) {
        mLayoutId = layoutId;
        this.callback = callback;
        mGrabHandleId = grabHandleId;
        mDragOnLongPress = dragOnLongPress;
        userManager = UsersManager_.getInstance_(context);

        setItemList(list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(mLayoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Taps are reported by the row container rather than by the ViewHolder's own click hook,
        // which is left empty below. The lambda captures this position's user, and every rebind
        // replaces the listener.
        User_ leader = mItemList.get(position).second;
        holder.leaderContainer.setOnClickListener((v) -> this.callback.itemClicked(leader));
        holder.name.setText(leader.getCompleteName());
        // Without a country code the city line is hidden, so a recycled row does not keep the
        // previous user's country.
        if (leader.getCountry() != null) {
            holder.city.setVisibility(View.VISIBLE);
            holder.city.setText(getCountryOfCode(leader.getCountry()));
        } else {
            holder.city.setVisibility(View.GONE);
        }
        getUserImage(leader, holder.userImage, holder.userInitialsAvatar);
        // Every bound row shows its select icon in the selected state.
        holder.selectIcon.setSelected(true);
        holder.itemView.setTag(mItemList.get(position));
    }

    @Override
    public long getUniqueItemId(int position) {
        return mItemList.get(position).first;
    }

    class ViewHolder extends DragItemAdapter.ViewHolder {
        TextView name, city;
        ImageView userImage;
        MaterialLetterIcon userInitialsAvatar;
        View leaderContainer;
        ImageView selectIcon;

        ViewHolder(final View itemView) {
            super(itemView, mGrabHandleId, mDragOnLongPress);
            name = itemView.findViewById(R.id.name);
            city = itemView.findViewById(R.id.city);
            userImage = itemView.findViewById(R.id.userImage);
            leaderContainer = itemView.findViewById(R.id.leaderContainer);
            selectIcon = itemView.findViewById(R.id.selectIcon);
            userInitialsAvatar = itemView.findViewById(R.id.userInitialsAvatar);
        }

        @Override
        public void onItemClicked(View view) {
        }

        /**
         * Returning true consumes the long press on the row.
         */
        @Override
        public boolean onItemLongClicked(View view) {
            return true;
        }

    }

    /**
     * A null or empty code falls back to Locale.US. Otherwise the code becomes the locale's
     * country, which the Locale constructor upper-cases. For example, "fr" gives the display name
     * of FR in the device's default language, such as "France" on an English device.
     */
    public String getCountryOfCode(String code) {
        Locale loc;
        if (code != null) {
            if (code.equals("")) {
                loc = Locale.US;
            } else {
                loc = new Locale("US", code.toLowerCase());
            }
        } else {
            loc = Locale.US;
        }

        return loc.getDisplayCountry();
    }

    public void getUserImage(User_ user, ImageView userImage, MaterialLetterIcon userInitialsAvatar) {
        // One Picasso Target is created per ImageView and kept in its tag, and later binds of that
        // view reuse it. Picasso holds targets only weakly, so the tag keeps the target alive
        // until the load finishes.
        if (userImage.getTag() == null) {
            userImage.setTag(new BaseResourceImageTarget(userImage) {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    userImage.setVisibility(View.VISIBLE);
                    userInitialsAvatar.setVisibility(View.GONE);
                    super.onBitmapLoaded(bitmap, from);
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    userImage.setVisibility(View.GONE);
                    userInitialsAvatar.setVisibility(View.VISIBLE);
                    super.onBitmapFailed(errorDrawable);
                }
            });
        }
        // A user with no name gets a blank letter, so a recycled row never keeps the last one.
        if (!user.getCompleteName().equals(" ")) {  // meaning if the user has a name
            userInitialsAvatar.setLetter(user.getCompleteName());
        } else {
            userInitialsAvatar.setLetter(" ");
        }
        // With no manager no avatar load starts, and whichever of the photo or letter icon was
        // last visible stays shown.
        if (userManager != null) {
            userManager.loadAvatarForUser(user.getUserIdentification(), (Target) userImage.getTag());
        }
    }

    public interface ItemCLickCallback {
        void itemClicked(User_ user);
    }

}
