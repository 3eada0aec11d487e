/*
 * Collects an alert dialog's settings and turns them into a shown dialog through calls that must
 * come in order. init creates the builder from context, so context must be set first. The builder
 * setters (title, message and cancelable) fail before init. The resource-id overloads resolve
 * their text through context and hand it to the String or array overload. build attaches the
 * callbacks and creates the dialog, and execute shows it.
 */
package com.ixrilix.declex.actions;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

import com.ixrilix.declex.actions.runnable.DialogClickRunnable;

/**
 * $AlertDialog: the setters fill the builder, build makes the dialog and wires the callbacks,
 * execute shows it.
 */
public class AlertDialogActionHolder {

    /**
     * Package-visible, so that the subclass in this package can set it before init runs.
     */
    Context context;

    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    /**
     * The button texts and items are held here, not passed to the builder at once, because the
     * builder takes each one together with its listener, and the listeners only arrive in build.
     */
    private CharSequence positiveButton;
    private CharSequence negativeButton;
    private CharSequence[] items;

    void init() {
        builder = new AlertDialog.Builder(context);
    }

    public AlertDialogActionHolder title(String title) {
        builder.setTitle(title);
        return this;
    }

    public AlertDialogActionHolder title(int titleRes) {
        return title(context.getString(titleRes));
    }

    public AlertDialogActionHolder message(String message) {
        builder.setMessage(message);
        return this;
    }

    public AlertDialogActionHolder message(int messageRes) {
        return message(context.getString(messageRes));
    }

    public AlertDialogActionHolder positiveButton(String text) {
        positiveButton = text;
        return this;
    }

    public AlertDialogActionHolder positiveButton(int textRes) {
        return positiveButton(context.getString(textRes));
    }

    public AlertDialogActionHolder negativeButton(String text) {
        negativeButton = text;
        return this;
    }

    public AlertDialogActionHolder negativeButton(int textRes) {
        return negativeButton(context.getString(textRes));
    }

    public AlertDialogActionHolder items(CharSequence[] items) {
        this.items = items;
        return this;
    }

    public AlertDialogActionHolder items(List<String> items) {
        // An empty list gives an empty, non-null array, so build still calls setItems with it.
        return items(items.toArray(new CharSequence[0]));
    }

    public AlertDialogActionHolder items(int arrayRes) {
        // getTextArray keeps any styling of the array's entries, which getStringArray would drop.
        return items(context.getResources().getTextArray(arrayRes));
    }

    public AlertDialogActionHolder cancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    /**
     * The dialog made by build, or null before it.
     */
    public AlertDialog dialog() {
        return dialog;
    }

    /**
     * A button shows only when its text was set; the items when they were set. The callers set no
     * neutral button and no multi-choice items, so NeutralButtonPressed and MultiChoiceSelected
     * have nothing to run on.
     */
    void build(DialogClickRunnable PositiveButtonPressed, DialogClickRunnable NegativeButtonPressed,
               DialogClickRunnable NeutralButtonPressed, DialogClickRunnable ItemSelected,
               DialogClickRunnable MultiChoiceSelected, final Runnable Canceled, final Runnable Dismissed) {
        if (positiveButton != null) {
            builder.setPositiveButton(positiveButton, PositiveButtonPressed);
        }
        if (negativeButton != null) {
            builder.setNegativeButton(negativeButton, NegativeButtonPressed);
        }
        if (items != null) {
            builder.setItems(items, ItemSelected);
        }
        if (Canceled != null) {
            // The lambda's parameter shadows the dialog field; it is ignored, and only Canceled
            // runs.
            builder.setOnCancelListener(dialog -> Canceled.run());
        }
        if (Dismissed != null) {
            builder.setOnDismissListener(dialog -> Dismissed.run());
        }
        // create reads the builder as it stands, so setter calls made after build no longer change
        // this dialog.
        dialog = builder.create();
    }

    void execute() {
        // The dialog stays null until build, so build must come first.
        dialog.show();
    }
}
