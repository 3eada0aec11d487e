/*
 * Binds the sign_agreement_dialog layout: a ConstraintLayout root holding a ShadowView, a TextView
 * title and a TouchyWebView, all required. inflate creates the tree and passes it to bind, which
 * looks up the three children in order and builds an immutable binding, or throws an exception
 * naming the first one that is missing.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.telvolin.widgets.TouchyWebView;
import com.telvolin.widgets.shadow.ShadowView;

public final class SignAgreementDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShadowView signAgreement;

    @NonNull
    public final TextView title;

    @NonNull
    public final TouchyWebView webView;

    /**
     * Private, and bind is its only caller, passing views it has already found.
     */
    private SignAgreementDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShadowView signAgreement, @NonNull TextView title,
            @NonNull TouchyWebView webView) {
        this.rootView = rootView;
        this.signAgreement = signAgreement;
        this.title = title;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so root is the inflated ConstraintLayout even when a
        // parent is given, and the parent only supplies layout params.
        View root = inflater.inflate(R.layout.sign_agreement_dialog, parent, false);
        // Needs a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignAgreementDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.signAgreement;
            ShadowView signAgreement = ViewBindings.findChildViewById(rootView, id);
            if (signAgreement == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.webView;
            // A view with this ID that is not a TouchyWebView throws ClassCastException at this
            // assignment.
            TouchyWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root, and any other root type fails this cast.
            return new SignAgreementDialogBinding((ConstraintLayout) rootView, signAgreement, title,
                    webView);
        }
        // For example, a layout without the title leaves id at R.id.title, and that resource name
        // ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
