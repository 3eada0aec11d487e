/*
 * Renders a compact two-row frame score sheet for two players inside a horizontal scroller, with
 * "X" and "/" marks, a blinking marker on the next throw cell and a running total per player.
 * Callers set the league, team, names and active player, then push each player's full score, throw
 * and pin lists through setValues. setValues compares those lists with a snapshot of the last
 * rendered ones and redraws throw cells only on a change. It then moves the marker, shows the
 * latest total and scrolls so the current frame stays in view. setLeagueNumber wipes every cell
 * when the league changes, and the cell lists and child views are read without null checks, so
 * they must be set before any of these calls.
 */
package com.telvolin.widgets.frame.old;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.telvolin.R;
import com.telvolin.model.league.League;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CompactFramesView extends FrameLayout {

    TextView player1Score;
    TextView player2Score;
    TextView player_name;
    TextView player2_player_name;

    /**
     * Throw cells, indexed by throw position: 0..17 are the two cells of each of nine frames and
     * 18..20 the last frame's three cells, so setValues reads up to 21 entries.
     */
    List<TextView> player1PointsContainers;
    /**
     * Strike cells: index i/2 for a strike at throw i in the first nine frames, and 9..11 for the
     * three throws of the last frame, so up to 12 entries are read.
     */
    List<TextView> player1StrikeContainers;

    List<TextView> player2PointsContainers;
    List<TextView> player2StrikeContainers;
    /**
     * Indexed like the strike cells; setLeagueNumber walks them with the strike list's index, so
     * each must be at least as long as that list.
     */
    List<View> player1TimeToPlayIndicators;
    List<View> player2TimeToPlayIndicators;

    /**
     * The cell currently blinking for each player, or null; kept so the next call can stop the
     * blink when the marker moves to another cell.
     */
    View currentTimeToPlayIndicator1;
    View currentTimeToPlayIndicator2;

    HorizontalScrollView horizontalScroll;


    View player1_data;
    View player2_data;


    View gradientContainerLeft;
    View gradientContainerRight;

    View compactGameContainer;

    /**
     * Background colour for plain throw cells; setBackgroundColor replaces any spare or underline
     * drawable the cell had before.
     */
    int colorLight;

    /**
     * Record the gradient state that moveScrollToPosition last asked for, so a gradient that is
     * already shown is not faded in again.
     */
    boolean isShownGradientRight = false;
    boolean isShownGradientLeft = false;

    /**
     * Both false until setPlayersActive is called, and while both are false setValues shows no
     * marker.
     */
    boolean isPlayer1Active = false;
    boolean isPlayer2Active = false;

    /**
     * Snapshot of the lists last rendered for one player. updatedOnce is false until the first
     * setValues, which forces that first render; otherwise two empty lists would match the empty
     * snapshot and draw nothing.
     */
    static class LastUpdatedValues {
        boolean updatedOnce;
        final List<BigDecimal> scores = new ArrayList<>();
        final List<String> gameThrows = new ArrayList<>();
    }

    final LastUpdatedValues lastUpdatedValuesPlayer1 = new LastUpdatedValues();
    final LastUpdatedValues lastUpdatedValuesPlayer2 = new LastUpdatedValues();

    /**
     * -1 means no league yet, so the first setLeagueNumber with any other value runs the reset.
     */
    int leagueNumber = -1;

    public CompactFramesView(Context context) {
        super(context);
    }

    public CompactFramesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Resets cells only when the number differs; repeating the same number leaves the sheet
     * untouched.
     */
    public void setLeagueNumber(int leagueNumber) {
        if (this.leagueNumber != leagueNumber) {
            this.leagueNumber = leagueNumber;

            //clear
            for (int i = 0; i < this.player1PointsContainers.size(); i++) {
                // Player 2's cells are read at the same index, so player 2's throw cell list must
                // be at least as long as player 1's.
                this.player1PointsContainers.get(i).setVisibility(INVISIBLE);
                this.player1PointsContainers.get(i).setText("");

                this.player2PointsContainers.get(i).setVisibility(INVISIBLE);
                this.player2PointsContainers.get(i).setText("");

            }

            for (int i = 0; i < this.player1StrikeContainers.size(); i++) {
                // Strike cells go back to visible and blank with the clean background, while the
                // marker at the same index is hidden.
                this.player1StrikeContainers.get(i).setVisibility(VISIBLE);
                this.player1StrikeContainers.get(i).setText("");
                this.player1StrikeContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.background_clean_throw, null));
                this.player1TimeToPlayIndicators.get(i).setVisibility(INVISIBLE);

                this.player2StrikeContainers.get(i).setVisibility(VISIBLE);
                this.player2StrikeContainers.get(i).setText("");
                this.player2StrikeContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.background_clean_throw, null));
                this.player2TimeToPlayIndicators.get(i).setVisibility(INVISIBLE);
            }

            // Stopping the blink and dropping the reference makes the next setValues pick and
            // start a fresh marker.
            if (this.currentTimeToPlayIndicator1 != null) {
                this.currentTimeToPlayIndicator1.clearAnimation();
                this.currentTimeToPlayIndicator1 = null;
            }
            if (this.currentTimeToPlayIndicator2 != null) {
                this.currentTimeToPlayIndicator2.clearAnimation();
                this.currentTimeToPlayIndicator2 = null;
            }

            // Same "0" that setValues shows for an empty score list.
            this.player1Score.setText("0");
            this.player2Score.setText("0");
        }
    }

    public void setPlayersTeam(League.TeamTypeEnum team) {
        // Both rows get the same team background; any value other than Home, null included, gets
        // the away background.
        if (team == League.TeamTypeEnum.Home) {
            this.player1_data.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.raw_name_and_score_team_home_compact, null));
            this.player2_data.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.raw_name_and_score_team_home_compact, null));
        } else {
            this.player1_data.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.raw_name_and_score_team_away_compact, null));
            this.player2_data.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.raw_name_and_score_team_away_compact, null));
        }
    }

    /**
     * Exactly one player ends up active: both true or both false falls back to player 1, e.g.
     * (true, true) and (false, false) give player 1, (false, true) gives player 2.
     */
    public void setPlayersActive(boolean isPlayer1Active, boolean isPlayer2Active) {
        if (isPlayer1Active && isPlayer2Active) {
            this.isPlayer1Active = true;
            this.isPlayer2Active = false;
        } else if (!isPlayer1Active && !isPlayer2Active) {
            this.isPlayer1Active = true;
            this.isPlayer2Active = false;
        } else {
            this.isPlayer1Active = isPlayer1Active;
            this.isPlayer2Active = isPlayer2Active;
        }
    }

    public void setPlayersName(String playersName1, String playersName2) {
        this.player_name.setText(playersName1);
        this.player2_player_name.setText(playersName2);
    }

    /**
     * Throw entries must be non-null because equals is called on them; a pins list is used only
     * when it is at least as long as the matching throws list.
     */
    public void setValues(List<BigDecimal> player1ScoreValues, List<String> player1ThrowsValues, List<BigDecimal> player1PinsValues,
                          List<BigDecimal> player2ScoreValues, List<String> player2ThrowsValues, List<BigDecimal> player2PinsValues) {
        boolean firstValuesNeedUpdate;
        // A player needs a redraw on the first call or when needsUpdate sees a change; the
        // snapshot is refilled by addAll into its own lists, so later changes to the caller's
        // lists do not alter it.
        if (!this.lastUpdatedValuesPlayer1.updatedOnce || needsUpdate(player1ScoreValues, player1ThrowsValues, this.lastUpdatedValuesPlayer1)) {
            firstValuesNeedUpdate = true;
            this.lastUpdatedValuesPlayer1.updatedOnce = true;
            this.lastUpdatedValuesPlayer1.scores.clear();
            this.lastUpdatedValuesPlayer1.scores.addAll(player1ScoreValues);
            this.lastUpdatedValuesPlayer1.gameThrows.clear();
            this.lastUpdatedValuesPlayer1.gameThrows.addAll(player1ThrowsValues);
        } else {
            firstValuesNeedUpdate = false;
        }

        boolean secondValuesNeedUpdate;
        if (!this.lastUpdatedValuesPlayer2.updatedOnce || needsUpdate(player2ScoreValues, player2ThrowsValues, this.lastUpdatedValuesPlayer2)) {
            secondValuesNeedUpdate = true;
            this.lastUpdatedValuesPlayer2.updatedOnce = true;
            this.lastUpdatedValuesPlayer2.scores.clear();
            this.lastUpdatedValuesPlayer2.scores.addAll(player2ScoreValues);
            this.lastUpdatedValuesPlayer2.gameThrows.clear();
            this.lastUpdatedValuesPlayer2.gameThrows.addAll(player2ThrowsValues);
        } else {
            secondValuesNeedUpdate = false;
        }

        /**
         * Player 1
         */
        if (firstValuesNeedUpdate) {
            // Every recorded throw is redrawn, not only the new ones, so a changed earlier throw
            // also shows once the sizes or last entries differ.
            for (int i = 0; i < player1ThrowsValues.size(); i++) {

                if (player1ThrowsValues.get(i).equals("X")) {
                    this.player1PointsContainers.get(i).setVisibility(INVISIBLE);

                    // In the first nine frames a strike fills the frame's single strike cell, e.g.
                    // throw 4 opens frame 2 and lands in strike cell 2.
                    if (i <= 17) {
                        this.player1StrikeContainers.get(i / 2).setVisibility(VISIBLE);
                        this.player1StrikeContainers.get(i / 2).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.cell_strike_bkg_dark_compact, null));
                        this.player1StrikeContainers.get(i / 2).setText("X");
                    } else {
                        int position;

                        // Last-frame throws each have their own strike cell: 18 maps to 9, 19 to
                        // 10 and 20 to 11.
                        if (i % 2 == 0) {
                            position = i - 9;
                        } else {
                            position = (i / 2) + 1;
                        }

                        this.player1StrikeContainers.get(position).setVisibility(VISIBLE);
                        this.player1StrikeContainers.get(position).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.cell_strike_bkg_dark_compact, null));
                        this.player1StrikeContainers.get(position).setText("X");
                    }

                } else {
                    // In the first nine frames the throw right after a strike is skipped, so that
                    // frame shows only its strike cell.
                    if (i == 0 || !player1ThrowsValues.get(i - 1).equals("X") || i > 17) {
                        if (i > 17) {
                            this.player1PointsContainers.get(i).setVisibility(VISIBLE);
                        } else {
                            // An even index opens both cells of its frame; an odd index needs
                            // nothing here because its even partner already made it visible.
                            if (i % 2 == 0) {
                                this.player1PointsContainers.get(i).setVisibility(VISIBLE);
                                this.player1PointsContainers.get(i + 1).setVisibility(VISIBLE);
                            }
                        }

                        // A spare is drawn as a triangle background with no text; any other mark
                        // is written as text on the light colour.
                        if (player1ThrowsValues.get(i).equals("/")) {
                            this.player1PointsContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_triangle_compact, null));
                            this.player1PointsContainers.get(i).setText("");
                        } else {
                            this.player1PointsContainers.get(i).setBackgroundColor(colorLight);
                            this.player1PointsContainers.get(i).setText(player1ThrowsValues.get(i));
                        }
                    }
                }

                // Pin flags apply only when every throw has a pin entry. intValue drops any
                // fraction, and only bit 0x0400 (1024) is tested, e.g. 1030 & 1024 = 1024
                // underlines the cell while 6 & 1024 = 0 leaves it. Since this runs after the mark
                // is drawn, the underline replaces that background.
                if (player1PinsValues.size() >= player1ThrowsValues.size()) {
                    if (player1PinsValues.get(i) != null) {
                        if ((player1PinsValues.get(i).intValue() & 0x0400) >= 1) {
                            this.player1PointsContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.selector_background_underline_compact, null));
                        }
                    }
                }
            }
        }

        // In the last frame every throw has its own cell
        View nextThrowContainer;
        // The next cell comes from the count of recorded throws: up to 17 it is frame size/2 (5
        // throws give index 2), 18..20 give size-9 (18 gives 9, 20 gives 11), and 21 or more
        // leaves no marker cell and uses strike cell 11.
        View nextStrikeContainer;
        if (player1ThrowsValues.size() > 17) {
            if (player1ThrowsValues.size() < 21) {
                nextThrowContainer = this.player1TimeToPlayIndicators.get(player1ThrowsValues.size() - 9);
                nextStrikeContainer = this.player1StrikeContainers.get(player1ThrowsValues.size() - 9);
            } else {
                nextStrikeContainer = this.player1StrikeContainers.get(11);
                nextThrowContainer = null;
            }
        } else {
            nextThrowContainer = this.player1TimeToPlayIndicators.get(player1ThrowsValues.size() / 2);
            nextStrikeContainer = this.player1StrikeContainers.get(player1ThrowsValues.size() / 2);
        }

        // A marker is shown only for the active player while throws remain.
        if (isPlayer1Active && player1ThrowsValues.size() < 21) {
            // A marker on another cell is stopped and hidden first; if it already sits on the
            // right cell it keeps running, so repeated calls do not restart the blink.
            if ((this.currentTimeToPlayIndicator1 != null) && (this.currentTimeToPlayIndicator1 != nextThrowContainer)) {
                this.currentTimeToPlayIndicator1.setVisibility(INVISIBLE);
                this.currentTimeToPlayIndicator1.clearAnimation();
                this.currentTimeToPlayIndicator1 = null;
            }

            if (this.currentTimeToPlayIndicator1 == null) {
                this.currentTimeToPlayIndicator1 = nextThrowContainer;
                this.currentTimeToPlayIndicator1.setVisibility(VISIBLE);
                this.currentTimeToPlayIndicator1.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_foreground_green, null));
                final Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.blink);
                this.currentTimeToPlayIndicator1.startAnimation(anim);
            }
            // The strike cell at the marker's spot is hidden so the blinking cell shows in its
            // place.
            nextStrikeContainer.setVisibility(INVISIBLE);
        } else {
            // For an inactive or finished player the marker is removed and the strike cell at that
            // spot is shown again.
            if (this.currentTimeToPlayIndicator1 != null) {
                this.currentTimeToPlayIndicator1.setVisibility(INVISIBLE);
                this.currentTimeToPlayIndicator1.clearAnimation();
                this.currentTimeToPlayIndicator1 = null;
            }
            if (nextStrikeContainer != null) {
                nextStrikeContainer.setVisibility(VISIBLE);
            }
        }

        /**
         * Player 2
         */
        if (secondValuesNeedUpdate) {
            for (int i = 0; i < player2ThrowsValues.size(); i++) {

                if (player2ThrowsValues.get(i).equals("X")) {
                    this.player2PointsContainers.get(i).setVisibility(INVISIBLE);
                    if (i <= 17) {
                        this.player2StrikeContainers.get(i / 2).setVisibility(VISIBLE);
                        this.player2StrikeContainers.get(i / 2).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.cell_strike_bkg_dark_compact, null));
                        this.player2StrikeContainers.get(i / 2).setText("X");
                        // Player 2 also hides the frame's second throw cell when a strike lands in
                        // the first nine frames.
                        this.player2PointsContainers.get(i + 1).setVisibility(INVISIBLE);
                    } else {
                        int position;
                        // Same last-frame mapping as player 1: 18 to 9, 19 to 10, 20 to 11.
                        if (i % 2 == 0) {
                            position = i - 9;
                        } else {
                            position = (i / 2) + 1;
                        }
                        this.player2StrikeContainers.get(position).setVisibility(VISIBLE);
                        this.player2StrikeContainers.get(position).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.cell_strike_bkg_dark_compact, null));
                        this.player2StrikeContainers.get(position).setText("X");
                    }
                } else {
                    if (i == 0 || !player2ThrowsValues.get(i - 1).equals("X") || i > 17) {
                        if (i > 17) {
                            this.player2PointsContainers.get(i).setVisibility(VISIBLE);
                        } else {
                            if (i % 2 == 0) {
                                this.player2PointsContainers.get(i).setVisibility(VISIBLE);
                                this.player2PointsContainers.get(i + 1).setVisibility(VISIBLE);
                            }
                        }

                        if (player2ThrowsValues.get(i).equals("/")) {
                            this.player2PointsContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_triangle_compact, null));
                            this.player2PointsContainers.get(i).setText("");
                        } else {
                            this.player2PointsContainers.get(i).setBackgroundColor(colorLight);
                            this.player2PointsContainers.get(i).setText(player2ThrowsValues.get(i));
                        }
                    }
                }

                // Same pin-flag rule as player 1: only when the pins list covers every throw,
                // testing bit 0x0400.
                if (player2PinsValues.size() >= player2ThrowsValues.size()) {
                    if (player2PinsValues.get(i) != null) {
                        if ((player2PinsValues.get(i).intValue() & 0x0400) >= 1) {
                            this.player2PointsContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.selector_background_underline_compact, null));
                        }
                    }
                }
            }
        }

        View nextThrowContainer2;
        View nextStrikeContainer2;
        // Same next-cell rule as player 1, built from player 2's throw count.
        if (player2ThrowsValues.size() > 17) {
            if (player2ThrowsValues.size() < 21) {
                nextThrowContainer2 = this.player2TimeToPlayIndicators.get(player2ThrowsValues.size() - 9);
                nextStrikeContainer2 = this.player2StrikeContainers.get(player2ThrowsValues.size() - 9);
            } else {
                nextStrikeContainer2 = this.player2StrikeContainers.get(11);
                nextThrowContainer2 = null;
            }
        } else {
            nextThrowContainer2 = this.player2TimeToPlayIndicators.get(player2ThrowsValues.size() / 2);
            nextStrikeContainer2 = this.player2StrikeContainers.get(player2ThrowsValues.size() / 2);
        }

        if (isPlayer2Active && player2ThrowsValues.size() < 21) {
            // As for player 1, a marker that has not moved keeps blinking without a restart.
            if ((this.currentTimeToPlayIndicator2 != null) && (this.currentTimeToPlayIndicator2 != nextThrowContainer2)) {
                currentTimeToPlayIndicator2.setVisibility(INVISIBLE);
                currentTimeToPlayIndicator2.clearAnimation();
                currentTimeToPlayIndicator2 = null;
            }

            if (currentTimeToPlayIndicator2 == null) {
                currentTimeToPlayIndicator2 = nextThrowContainer2;

                currentTimeToPlayIndicator2.setVisibility(VISIBLE);
                currentTimeToPlayIndicator2.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_foreground_green, null));
                final Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.blink);
                currentTimeToPlayIndicator2.startAnimation(anim);
            }
            nextStrikeContainer2.setVisibility(INVISIBLE);
        } else {
            if (currentTimeToPlayIndicator2 != null) {
                currentTimeToPlayIndicator2.setVisibility(INVISIBLE);
                currentTimeToPlayIndicator2.clearAnimation();
                currentTimeToPlayIndicator2 = null;
            }
            if (nextStrikeContainer2 != null) {
                nextStrikeContainer2.setVisibility(VISIBLE);
            }
        }

        // Totals are set on every call, even when neither player's lists changed; the last score
        // entry is the shown total, and an empty list shows "0".
        if (player1ScoreValues.size() == 0) {
            player1Score.setText("0");
        } else {
            final BigDecimal score1 = player1ScoreValues.get(player1ScoreValues.size() - 1);
            player1Score.setText(String.valueOf(score1));
        }

        if (player2ScoreValues.size() == 0) {
            player2Score.setText("0");
        } else {
            final BigDecimal score2 = player2ScoreValues.get(player2ScoreValues.size() - 1);
            player2Score.setText(String.valueOf(score2));
        }

        // Scrolling runs only after a redraw, so repeated identical updates do not restart the
        // scroll animation.
        if (!firstValuesNeedUpdate && !secondValuesNeedUpdate) {
            return;
        }

        // The view follows the player with more throws, and a tie follows player 1.
        if (player1ThrowsValues.size() >= player2ThrowsValues.size()) {
            moveScrollToPosition(player1ThrowsValues);
        } else {
            moveScrollToPosition(player2ThrowsValues);
        }
    }

    /**
     * Returns true at the first difference it meets, checking score size, last score, throw size
     * and last throw in that order. For example, a snapshot of [10, 20] against new scores [10,
     * 25] returns true, while [15, 20] passes the score checks.
     */
    private boolean needsUpdate(List<BigDecimal> scores, List<String> gameThrows, LastUpdatedValues lastUpdatedValues) {
        final int scoresSize = scores.size();
        final int throwsSize = gameThrows.size();
        final BigDecimal lastScore = scores.isEmpty() ? null : scores.get(scoresSize - 1);
        final String lastThrow = gameThrows.isEmpty() ? null : gameThrows.get(throwsSize - 1);

        // Only the sizes and the last elements are compared
        if (scoresSize != lastUpdatedValues.scores.size()) {
            return true;
        }
        // The sizes are equal at this point, so the snapshot has the same last index and get stays
        // in range.
        if (lastScore != null && !lastScore.equals(lastUpdatedValues.scores.get(scoresSize - 1))) {
            return true;
        }

        if (throwsSize != lastUpdatedValues.gameThrows.size()) {
            return true;
        }
        // Two empty throw lists make lastThrow null, which counts as unchanged.
        return lastThrow != null && !lastThrow.equals(lastUpdatedValues.gameThrows.get(throwsSize - 1));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Keeps the current frame near the middle of the visible area. Nothing happens while the
     * container still has zero width. Example: a 1200 px container gives a 100 px step, and a 500
     * px scroller then fits 5 cells; 10 throws give offset 5, so the target is (5 - 2) * 100 = 300
     * px.
     */
    public void moveScrollToPosition(List<String> player1ThrowsValues) {
        if (this.compactGameContainer.getWidth() != 0) {
            int step = this.compactGameContainer.getWidth() / 12; //1 cell width
            final int cellsOnScreen = this.horizontalScroll.getWidth() / step;

            int scrollPosition;
            int toMoveOffset = player1ThrowsValues.size() / 2;
            // Once the last frame is reached, the target is the full container width, which
            // scrolls to the end of the strip.
            if (player1ThrowsValues.size() > 17) {
                scrollPosition = this.compactGameContainer.getWidth();
            } else if (toMoveOffset > (cellsOnScreen / 2)) {
                scrollPosition = (toMoveOffset - cellsOnScreen / 2) * step;
            } else {
                scrollPosition = 0;
            }

            // Already at the start and staying there, so the left gradient is hidden at once with
            // no animation.
            if ((scrollPosition == 0) && (this.horizontalScroll.getScrollX() == 0)) {
                this.gradientContainerLeft.setVisibility(INVISIBLE);
                this.isShownGradientLeft = false;
            } else {
                // The scroll waits 1500 ms, then runs for 500 ms; the gradient fades use the same
                // 1500 ms offset so they change together with the scroll.
                ObjectAnimator anim = ObjectAnimator.ofInt(this.horizontalScroll, "scrollX", scrollPosition);
                anim.setDuration(500);
                anim.setStartDelay(1500);
                anim.start();
                // Scrolling back to the start swaps the gradients: left fades out, right fades in.
                if (scrollPosition == 0) {
                    animateWithFadeOut(this.gradientContainerLeft);
                    animateWithFadeIn(this.gradientContainerRight);
                    this.isShownGradientRight = true;
                    this.isShownGradientLeft = false;
                } else if (!this.isShownGradientLeft) {
                    animateWithFadeIn(this.gradientContainerLeft);
                    this.isShownGradientLeft = true;
                }
                // An offset above 8 means 18 or more throws, the last frame, so nothing lies to
                // the right and the right gradient is removed; otherwise it is shown at once.
                if (toMoveOffset > 8) {
                    if (this.isShownGradientRight) {
                        animateWithFadeOut(this.gradientContainerRight);
                        this.gradientContainerRight.setVisibility(INVISIBLE);
                        this.isShownGradientRight = false;
                    }
                } else {
                    this.gradientContainerRight.setVisibility(VISIBLE);
                    this.isShownGradientRight = true;
                }
            }
        }
    }

    /**
     * The view becomes visible only when the animation starts, so it keeps its earlier state
     * during the 1500 ms offset.
     */
    private void animateWithFadeIn(final View gradientContainer) {
        Animation a = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
        a.setStartOffset(1500);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                gradientContainer.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        gradientContainer.startAnimation(a);
    }

    /**
     * The view is hidden only when the animation ends, so the fade plays out first.
     */
    private void animateWithFadeOut(final View gradientContainer) {
        Animation a = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        a.setStartOffset(1500);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                gradientContainer.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        gradientContainer.startAnimation(a);
    }

    /**
     * The same listener goes on both gradients and the game container, so a tap on any of them
     * reports to one callback.
     */
    public void setOnClickNotifierCallback(OnClickListener listener) {
        gradientContainerLeft.setOnClickListener(listener);
        gradientContainerRight.setOnClickListener(listener);
        compactGameContainer.setOnClickListener(listener);
    }
}
