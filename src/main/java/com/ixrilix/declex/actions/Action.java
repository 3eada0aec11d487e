/*
 * Gives the hand-written classes the types and names that their action chains compile against.
 * Each factory returns a fresh nested subclass of the matching holder. $AlertDialog overrides its
 * setters to return itself without touching the parent's builder, so a chain such as
 * $AlertDialog().title(...).message(...) type-checks and changes nothing. The argument given to
 * $Populate or $Toast is dropped.
 */
package com.ixrilix.declex.actions;

import android.app.AlertDialog;

/**
 * The built-in actions as the hand-written classes write them ($AlertDialog(), $Populate(field),
 * $UIThread(), $Toast(text)). The generated subclasses replace each method that uses them with
 * the matching *ActionHolder_ chain; here the factories only make an object whose setters do
 * nothing, and the static flags name the callbacks of the chain.
 */
public final class Action {

    /**
     * Private, so nothing can create an Action; only the static members are used.
     */
    private Action() {
    }

    public static class $AlertDialog extends AlertDialogActionHolder {
        /**
         * Every flag starts as true, and nothing in this class reads them.
         */
        public static boolean PositiveButtonPressed = true;
        public static boolean NegativeButtonPressed = true;
        public static boolean ItemSelected = true;
        public static boolean Dismissed = true;

        @Override
        public $AlertDialog title(String title) {
            return this;
        }

        @Override
        public $AlertDialog title(int titleRes) {
            return this;
        }

        @Override
        public $AlertDialog message(String message) {
            return this;
        }

        @Override
        public $AlertDialog message(int messageRes) {
            return this;
        }

        @Override
        public $AlertDialog positiveButton(String text) {
            return this;
        }

        @Override
        public $AlertDialog positiveButton(int textRes) {
            return this;
        }

        @Override
        public $AlertDialog negativeButton(String text) {
            return this;
        }

        @Override
        public $AlertDialog negativeButton(int textRes) {
            return this;
        }

        @Override
        public $AlertDialog items(CharSequence[] items) {
            return this;
        }

        @Override
        public $AlertDialog items(int arrayRes) {
            return this;
        }

        @Override
        public $AlertDialog cancelable(boolean cancelable) {
            return this;
        }

        @Override
        public AlertDialog dialog() {
            // No dialog is ever built on this object, so this always returns null.
            return null;
        }
    }

    /**
     * This holder and the next two are the parent holders unchanged, created without a context.
     */
    public static class $Populate extends PopulateActionHolder {
    }

    public static class $UIThread extends UIThreadActionHolder {
    }

    public static class $Toast extends ToastActionHolder {
    }

    public static $AlertDialog $AlertDialog() {
        return new $AlertDialog();
    }

    /**
     * field is ignored, and the holder comes back with no field recorded.
     */
    public static $Populate $Populate(Object field) {
        return new $Populate();
    }

    public static $UIThread $UIThread() {
        return new $UIThread();
    }

    /**
     * Neither overload calls ToastActionHolder.init, so res or text never reaches the holder.
     */
    public static $Toast $Toast(int res) {
        return new $Toast();
    }

    public static $Toast $Toast(String text) {
        return new $Toast();
    }
}
