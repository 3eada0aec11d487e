/*
 * Describes a dialog to show: its title and message resources, the frame changes it confirms, and
 * whether a call-to-action bottom sheet is wanted. Static factories build the two confirmation
 * dialogs and the CTA sheet.
 */
package com.telvolin.view.scorecard.add_balls.vmodel;

import com.telvolin.R;
import com.telvolin.view.util.NativeText;

public class DialogState {

    private final boolean closeWhenDismissed;
    final NativeText title;
    final NativeText message;
    final FramesHandler.FrameChanges frameChanges;
    private boolean dialogShown;
    private final boolean showCTA;

    public DialogState(boolean closeWhenDismissed,
                       NativeText title,
                       NativeText message,
                       FramesHandler.FrameChanges frameChanges,
                       boolean showCTA) {
        this.closeWhenDismissed = closeWhenDismissed;
        this.title = title;
        this.message = message;
        this.frameChanges = frameChanges;
        this.showCTA = showCTA;
    }

    public boolean showCTA() {
        return showCTA;
    }

    public NativeText getTitle() {
        return title;
    }

    public NativeText getMessage() {
        return message;
    }

    public FramesHandler.FrameChanges getFrameChanges() {
        return frameChanges;
    }

    /**
     * Hands the state out once. The first call marks it shown and returns it; later calls return
     * null, so a re-delivered state does not open the dialog again.
     */
    public DialogState getDialog() {
        if (this.dialogShown) {
            return null;
        }
        this.dialogShown = true;
        return this;
    }

    /**
     * Both confirmation factories keep the pending frame changes with the dialog and never show
     * the CTA.
     */
    public static DialogState confirmFrameOverwritten(FramesHandler.FrameChanges frameChanges) {
        return new DialogState(false, new NativeText.Resource(R.string.scorecard_arsenal_dialog_confirm_changes), new NativeText.Resource(R.string.scorecard_arsenal_add_balls_frame_subtitle), frameChanges, false);
    }

    public static DialogState confirmBallWillBeAppliedToAllFrames(FramesHandler.FrameChanges frameChanges) {
        return new DialogState(false, new NativeText.Resource(R.string.add_balls_to_game_title), new NativeText.Resource(R.string.scorecard_arsenal_add_balls_subtitle), frameChanges, false);
    }

    /**
     * Carries no text or frame changes; only showCTA is true.
     */
    public static DialogState CTABottomSheet() {
        return new DialogState(false, null, null, null, true);
    }
}
