/*
 * Plays a confetti animation as a full activity. When the animation ends, it closes itself and
 * opens MatchSummaryActivity, forwarding the match id and the action-button type it was started
 * with. Each time the activity resumes, the cached game in GamesManager_ is cleared. Fade
 * animations are applied both on opening and, through the overridden finish, on closing.
 */
package com.telvolin.view.matches.confetti;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;

import com.telvolin.R;
import com.telvolin.databinding.DialogMatchCompletedBinding;
import com.telvolin.manager.GamesManager_;
import com.telvolin.view.base.BaseActivity;
import com.telvolin.view.matches.summary.MatchSummaryActivity;

public class MatchCompletedDialog extends BaseActivity{
    DialogMatchCompletedBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogMatchCompletedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        // Defaults to -1 when the extra is absent, and is forwarded unchanged.
        final int matchId = getIntent().hasExtra("matchId") ? getIntent().getIntExtra("matchId",-1) : -1;
        // Falls back to PLAY_AGAIN only when the extra is missing. An extra that is present but
        // null yields null, which the check inside onAnimationEnd skips.
        final MatchSummaryActivity.ActionButtonType actionButtonType = getIntent().hasExtra("arg_action_btn") ? (MatchSummaryActivity.ActionButtonType) getIntent().getSerializableExtra("arg_action_btn") : MatchSummaryActivity.ActionButtonType.PLAY_AGAIN;

        binding.confeti.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Finishing first removes this activity from the stack, so back from the summary
                // does not return to the confetti. The overridden finish also applies the fade.
                finish();
                Intent startMathSummary = new Intent(MatchCompletedDialog.this, MatchSummaryActivity.class);
                startMathSummary.putExtra("matchId", matchId);
                if(actionButtonType != null) {
                    startMathSummary.putExtra("arg_action_btn", actionButtonType);
                }

                startActivity(startMathSummary);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, the first one included.
        GamesManager_.getInstance_(this).clearGameInCache();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the up arrow behave exactly like back.
        super.onBackPressed();
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the closing transition fades instead of using the default
        // animation.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
