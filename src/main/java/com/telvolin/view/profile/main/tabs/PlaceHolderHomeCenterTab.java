/*
 * Profile tab that shows the shared coming-soon layout with the generic subtitle. The base class
 * does the app bar and scroll wiring before afterOnViewCreated sets the text.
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

public class PlaceHolderHomeCenterTab extends ProfileTabFragment {

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.coming_soon_placeholder, container, false);
    }

    @Override
    public void afterOnViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The coming-soon layout must contain a view with this id; otherwise the lookup returns
        // null and setText throws.
        TextView tvDescription = view.findViewById(R.id.description);
        tvDescription.setText(R.string.coming_soon_placeholder_subtitle);
    }

}
