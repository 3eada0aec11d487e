/*
 * Shows a list of Contact objects in a RecyclerView, one item_contact row for each.
 * onCreateViewHolder inflates a row, and the holder finds its name, invite button, photo and
 * letter avatar. onBindViewHolder passes the contact at that position to bindTo, which fills the
 * row. bindTo also routes invite taps to the ContactClickListener with the contact's number. Its
 * Glide listener then chooses between showing the photo and showing the letter avatar.
 */
package com.telvolin.view.friends.contacts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;

import java.util.List;

public class PhoneContactAdapter extends RecyclerView.Adapter<PhoneContactAdapter.PhoneContactViewHolder> {

    /**
     * The caller's list itself, not a copy, so getItemCount and binding always read its current
     * contents.
     */
    private List<Contact> dataSet;

    ContactClickListener contactClickListener;

    Context context;

    public interface ContactClickListener {
        void playerClicked(String number);
    }

    public class PhoneContactViewHolder extends RecyclerView.ViewHolder {

        TextView contactName;
        TextView invite;
        ImageView image;
        MaterialLetterIcon userInitialsAvatar;

        public PhoneContactViewHolder(@NonNull View itemView) {
            super(itemView);

            contactName = itemView.findViewById(R.id.name);
            invite = itemView.findViewById(R.id.invite);
            image = itemView.findViewById(R.id.userImage);
            userInitialsAvatar = itemView.findViewById(R.id.userInitialsAvatar);
        }

        public void bindTo(Contact contact, int rowPosition) {
            contactName.setText(contact.getName());
            // Gets the full name. This avatar is shown only when a non-null photo fails to load.
            userInitialsAvatar.setLetter(contact.getName());

            image.setTag(rowPosition);

            // The lambda captures this row's contact. Each bind replaces the listener, so a
            // recycled row reports the number of the contact it now shows.
            invite.setOnClickListener(view -> PhoneContactAdapter.this.contactClickListener.playerClicked(contact.getNumber()));

            // Loads with the adapter's context, not the row view's context, and crops the photo to
            // a circle.
            Glide.with(context)
                    .load(contact.getPhoto())
                    .apply(RequestOptions.circleCropTransform())
                    .fallback(R.drawable.default_user_male)
                    .addListener(new RequestListener<Drawable>() {
                                     @Override
                                     public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                         // A null model means the contact has no photo; Glide then
                                         // shows the fallback drawable in image, so the photo view
                                         // stays visible instead of the initials.
                                         if (model == null) {
                                             image.setVisibility(View.VISIBLE);
                                             userInitialsAvatar.setVisibility(View.GONE);
                                             return false;
                                         }
                                         // A real photo that failed to load is replaced by the
                                         // letter avatar.
                                         image.setVisibility(View.GONE);
                                         userInitialsAvatar.setVisibility(View.VISIBLE);
                                         // Returning false lets Glide go on with its own failure
                                         // handling on the target.
                                         return false;
                                     }

                                     @Override
                                     public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                         // A loaded photo always wins over the initials.
                                         image.setVisibility(View.VISIBLE);
                                         userInitialsAvatar.setVisibility(View.GONE);
                                         return false;
                                     }
                                 }
                    )
                    .into(image);
        }
    }

    public PhoneContactAdapter(List<Contact> list, ContactClickListener contactClickListener, Context context) {
        this.dataSet = list;
        this.contactClickListener = contactClickListener;
        this.context = context;
    }

    @NonNull
    @Override
    public PhoneContactAdapter.PhoneContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_contact, parent, false);

        return new PhoneContactAdapter.PhoneContactViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull PhoneContactAdapter.PhoneContactViewHolder holder, int position) {
        holder.bindTo(dataSet.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}
