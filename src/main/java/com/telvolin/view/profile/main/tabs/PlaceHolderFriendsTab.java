/*
 * Profile tab that shows the shared coming-soon layout with a friend-specific subtitle. The app
 * bar and background wiring comes from ProfileTabFragment, which runs before afterOnViewCreated
 * fills in the description.
 */
package com.telvolin.view.profile.main.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class PlaceHolderFriendsTab extends ProfileTabFragment {

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.coming_soon_placeholder, container, false);
    }

    @Override
    public void afterOnViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        TextView tvDescription = view.findViewById(R.id.description);
        tvDescription.setText(R.string.coming_soon_placeholder_friend_tab_subtitle);
    }
}
