/*
 * Immutable description of an action button: a text resource id plus loading and enabled flags.
 * The three factories cover the loading case, which has no text, and the disabled and enabled
 * cases, which carry a caller-given text id.
 */
package com.telvolin.view.play.newer.play_flow_common.steps.setting_confirm;

import com.telvolin.R;

public class LoadingButtonState {

    public static LoadingButtonState loadingState() {
        return new LoadingButtonState(0, true, false);
    }

    public static LoadingButtonState disabledState(int textId) {
        return new LoadingButtonState(textId, false, false);
    }

    public static LoadingButtonState enabledState(int textId) {
        return new LoadingButtonState(textId, false, true);
    }

    public LoadingButtonState(int text, boolean loading, boolean enabled) {
        this.text = text;
        this.loading = loading;
        this.enabled = enabled;
    }

    public final int text;
    public final boolean loading;
    public final boolean enabled;

    /**
     * Text ids of zero or below fall back to the empty-string resource. This way loadingState,
     * which stores 0, still yields a usable resource id.
     */
    public int getTextOrEmpty() {
        if (text > 0) {
            return text;
        } else {
            return R.string.empty_string;
        }
    }
}
