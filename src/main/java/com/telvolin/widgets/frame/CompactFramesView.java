/*
 * Shows a compact frame scoresheet for two players inside a horizontal scroller. It includes
 * names, team backgrounds, running totals, a blinking marker on the active player's next cell and
 * fading edge gradients. Callers set it up with setLeagueNumber (which clears every cell when the
 * number changes), setPlayersTeam, setPlayersName and setPlayersActive. They then push throw
 * strings, cumulative scores and flag values through setValues, which fills the points and strike
 * cells, moves the active marker, sets the totals and scrolls the latest frame into view. The
 * active flags, the current markers and the per-player LastUpdatedValues carry state from one
 * setValues call to the next.
 */
package com.telvolin.widgets.frame;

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
import java.util.Collections;
import java.util.List;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.ViewsById;
import org.androidannotations.annotations.res.ColorRes;

/**
 * The layout is inflated and the annotated views are injected by the AndroidAnnotations-generated
 * subclass, so every view field below is null until that injection has run, and no public method
 * may be called before then.
 */
@EViewGroup(R.layout.item_compact_layout)
public class CompactFramesView extends FrameLayout {

    /**
     * Holds player 1's name-and-score row, whose background setPlayersTeam swaps; player2_data
     * plays the same role for player 2.
     */
    @ViewById
    View player1_data;
    @ViewById
    View player2_data;
    @ViewById
    TextView player_name;
    @ViewById
    TextView player2_player_name;
    @ViewById(R.id.player_score)
    TextView player1Score;
    @ViewById(R.id.player2_player_score)
    TextView player2Score;
    /**
     * Holds the strip of frame cells; its width divided by 12 gives the cell width used for
     * scrolling, and it also receives the click callback.
     */
    @ViewById
    View compactGameContainer;

    /**
     * Holds the edge overlays that hint more cells lie beyond the visible part;
     * moveScrollToPosition fades them in and out and tracks them with the isShownGradient flags.
     */
    @ViewById
    View gradientContainerRight;
    @ViewById
    View gradientContainerLeft;

    @ViewById
    HorizontalScrollView horizontalScroll;

    /**
     * Lists 21 cells in throw order, two per frame for frames 1 to 9 (indexes 0 to 17) and three
     * for frame 10 (18 to 20), so index i here is the cell for throw i in setValues.
     */
    @ViewsById({R.id.player1_pointsContainer1_first, R.id.player1_pointsContainer1_second, R.id.player1_pointsContainer2_first, R.id.player1_pointsContainer2_second, R.id.player1_pointsContainer3_first, R.id.player1_pointsContainer3_second, R.id.player1_pointsContainer4_first, R.id.player1_pointsContainer4_second, R.id.player1_pointsContainer5_first, R.id.player1_pointsContainer5_second, R.id.player1_pointsContainer6_first, R.id.player1_pointsContainer6_second, R.id.player1_pointsContainer7_first, R.id.player1_pointsContainer7_second, R.id.player1_pointsContainer8_first, R.id.player1_pointsContainer8_second, R.id.player1_pointsContainer9_first, R.id.player1_pointsContainer9_second, R.id.player1_pointsContainer10_first, R.id.player1_pointsContainer10_second, R.id.player1_pointsContainer10_extra})
    List<TextView> player1PointsContainers;
    /**
     * Lists 12 strike cells, one per frame (indexes 0 to 9) plus two extra cells for frame 10
     * (indexes 10 and 11); setValues also uses the slot of the next throw here to hide or show it
     * around the active marker.
     */
    @ViewsById({R.id.player1_pointsContainer1_strike, R.id.player1_pointsContainer2_strike, R.id.player1_pointsContainer3_strike, R.id.player1_pointsContainer4_strike, R.id.player1_pointsContainer5_strike, R.id.player1_pointsContainer6_strike, R.id.player1_pointsContainer7_strike, R.id.player1_pointsContainer8_strike, R.id.player1_pointsContainer9_strike, R.id.player1_pointsContainer10_strike, R.id.player1_pointsContainer10_strike2, R.id.player1_pointsContainer10_strike3})
    List<TextView> player1StrikeContainers;

    @ViewsById({R.id.player2_pointsContainer1_first, R.id.player2_pointsContainer1_second, R.id.player2_pointsContainer2_first, R.id.player2_pointsContainer2_second, R.id.player2_pointsContainer3_first, R.id.player2_pointsContainer3_second, R.id.player2_pointsContainer4_first, R.id.player2_pointsContainer4_second, R.id.player2_pointsContainer5_first, R.id.player2_pointsContainer5_second, R.id.player2_pointsContainer6_first, R.id.player2_pointsContainer6_second, R.id.player2_pointsContainer7_first, R.id.player2_pointsContainer7_second, R.id.player2_pointsContainer8_first, R.id.player2_pointsContainer8_second, R.id.player2_pointsContainer9_first, R.id.player2_pointsContainer9_second, R.id.player2_pointsContainer10_first, R.id.player2_pointsContainer10_second, R.id.player2_pointsContainer10_extra})
    List<TextView> player2PointsContainers;
    @ViewsById({R.id.player2_pointsContainer1_strike, R.id.player2_pointsContainer2_strike, R.id.player2_pointsContainer3_strike, R.id.player2_pointsContainer4_strike, R.id.player2_pointsContainer5_strike, R.id.player2_pointsContainer6_strike, R.id.player2_pointsContainer7_strike, R.id.player2_pointsContainer8_strike, R.id.player2_pointsContainer9_strike, R.id.player2_pointsContainer10_strike, R.id.player2_pointsContainer10_strike2, R.id.player2_pointsContainer10_strike3})
    List<TextView> player2StrikeContainers;
    /**
     * Lists 12 blinking-marker views that line up index by index with the strike containers, so
     * both lists are picked with the same index in setValues.
     */
    @ViewsById({R.id.player1_timeToPlayIndicator1, R.id.player1_timeToPlayIndicator2, R.id.player1_timeToPlayIndicator3, R.id.player1_timeToPlayIndicator4, R.id.player1_timeToPlayIndicator5, R.id.player1_timeToPlayIndicator6, R.id.player1_timeToPlayIndicator7, R.id.player1_timeToPlayIndicator8, R.id.player1_timeToPlayIndicator9, R.id.player1_timeToPlayIndicator10, R.id.player1_timeToPlayIndicator11, R.id.player1_timeToPlayIndicator12})
    List<View> player1TimeToPlayIndicators;
    @ViewsById({R.id.player2_timeToPlayIndicator1, R.id.player2_timeToPlayIndicator2, R.id.player2_timeToPlayIndicator3, R.id.player2_timeToPlayIndicator4, R.id.player2_timeToPlayIndicator5, R.id.player2_timeToPlayIndicator6, R.id.player2_timeToPlayIndicator7, R.id.player2_timeToPlayIndicator8, R.id.player2_timeToPlayIndicator9, R.id.player2_timeToPlayIndicator10, R.id.player2_timeToPlayIndicator11, R.id.player2_timeToPlayIndicator12})
    List<View> player2TimeToPlayIndicators;
    @ColorRes(R.color.colorLight)
    int colorLight;
    /**
     * Records whether each gradient was last faded in, so moveScrollToPosition does not restart a
     * fade that already ran.
     */
    boolean isShownGradientRight = false;
    boolean isShownGradientLeft = false;

    /**
     * Holds the marker currently blinking for each player, or null if none; setValues compares it
     * with the newly computed marker to decide whether to stop one and start another.
     */
    View currentTimeToPlayIndicator1;
    View currentTimeToPlayIndicator2;

    /**
     * Records which player setValues treats as the one to throw; setPlayersActive keeps at most
     * one of them true.
     */
    boolean isPlayer1Active = false;
    boolean isPlayer2Active = false;

    /**
     * Holds per-player change-detection state that setValues passes to needsUpdate to decide
     * whether the throw cells must be redrawn.
     */
    LastUpdatedValues lastUpdatedValuesPlayer1 = new LastUpdatedValues();
    LastUpdatedValues lastUpdatedValuesPlayer2 = new LastUpdatedValues();

    /**
     * Starts at -1 so that the first setLeagueNumber call with any other value runs the full
     * reset.
     */
    int leagueNumber = -1;

    public CompactFramesView(Context context) {
        super(context);
    }

    public CompactFramesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Resets the sheet only when the number differs from the stored one, so repeated calls with
     * the same number keep what is drawn.
     */
    public void setLeagueNumber(int leagueNumber) {
        if(this.leagueNumber != leagueNumber) {
            this.leagueNumber = leagueNumber;
            // Both points lists hold 21 cells, so the player 1 size bounds the player 2 indexes
            // too; each cell is hidden and emptied until a throw fills it.
            for(int i = 0; i < player1PointsContainers.size(); i++) {
                player1PointsContainers.get(i).setVisibility(View.INVISIBLE);
                player1PointsContainers.get(i).setText("");
                player2PointsContainers.get(i).setVisibility(View.INVISIBLE);
                player2PointsContainers.get(i).setText("");
            }
            // The strike and marker lists all hold 12 entries, so one loop clears strike cells
            // (visible, empty, clean background) and hides both players' markers.
            for(int i = 0; i < player1StrikeContainers.size(); i++) {
                player1StrikeContainers.get(i).setVisibility(View.VISIBLE);
                player1StrikeContainers.get(i).setText("");
                player1StrikeContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.background_clean_throw, null));
                player1TimeToPlayIndicators.get(i).setVisibility(View.INVISIBLE);

                player2StrikeContainers.get(i).setVisibility(View.VISIBLE);
                player2StrikeContainers.get(i).setText("");
                player2StrikeContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.background_clean_throw, null));
                player2TimeToPlayIndicators.get(i).setVisibility(View.INVISIBLE);
            }
            player1Score.setText("0");
            player2Score.setText("0");
        }
    }

    /**
     * Gives both rows the home background for Home and the away background for any other value,
     * including null.
     */
    public void setPlayersTeam(League.TeamTypeEnum teamType) {
        if (teamType == League.TeamTypeEnum.Home) {
            player1_data.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.raw_name_and_score_team_home_compact, null));
            player2_data.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.raw_name_and_score_team_home_compact, null));
        } else {
            player1_data.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.raw_name_and_score_team_away_compact, null));
            player2_data.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.raw_name_and_score_team_away_compact, null));
        }
    }

    /**
     * Keeps exactly one player active. Both true or both false falls back to player 1, and
     * otherwise the arguments are stored as given. For example, (false, true) makes player 2
     * active, while (true, true) makes player 1 active. setValues reads these flags, so call this
     * first.
     */
    public void setPlayersActive(boolean isPlayer1Active, boolean isPlayer2Active) {
        if(isPlayer1Active && isPlayer2Active) {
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

    public void setPlayersName(String player1Name, String player2Name) {
        player_name.setText(player1Name);
        player2_player_name.setText(player2Name);
    }

    /**
     * The throw lists hold display strings per throw index, the scores lists are read only for
     * their last element as the total, and the flags lists are read per throw index. The cells are
     * redrawn only for a player whose data needsUpdate reports as changed, while the marker, the
     * totals and the active state are refreshed on every call.
     */
    public void setValues(List<BigDecimal> player1Scores, List<String> player1Throws, List<BigDecimal> player1Flags, List<BigDecimal> player2Scores, List<String> player2Throws, List<BigDecimal> player2Flags) {

        // On a player's first call updatedOnce is false, so the cells are drawn without asking
        // needsUpdate; on later calls needsUpdate decides.
        boolean newValuesPlayer1 = true;
        if(lastUpdatedValuesPlayer1.updatedOnce) {
            if(!needsUpdate(player1Scores, player1Throws, lastUpdatedValuesPlayer1)){
                newValuesPlayer1 = false;
            } else {
                lastUpdatedValuesPlayer1.updatedOnce = true;
            }
        } else {
            lastUpdatedValuesPlayer1.updatedOnce = true;
        }

        boolean newValuesPlayer2 = true;
        if(lastUpdatedValuesPlayer2.updatedOnce) {
            if(!needsUpdate(player2Scores, player2Throws, lastUpdatedValuesPlayer2)){
                newValuesPlayer2 = false;
            } else {
                lastUpdatedValuesPlayer2.updatedOnce = true;
            }
        } else {
            lastUpdatedValuesPlayer2.updatedOnce = true;
        }

        // These stay null for a player whose throw count is 21 or more, because no marker exists
        // beyond the last frame-10 slot.
        View actualTimeToPlayIndicatorForPlayer1 = null;
        View actualStrikeIndicatorForPlayer1 = null;
        if(newValuesPlayer1) {
            for (int i = 0; i < player1Throws.size(); i++) {
                // An "X" hides its points cell and fills a strike cell. In frames 1 to 9 the cell
                // is i/2; for example, i = 6 fills strike cell 3, the fourth frame.
                if (player1Throws.get(i).equals("X")) {
                    player1PointsContainers.get(i).setVisibility(View.INVISIBLE);
                    if (i <= 17) {
                        player1StrikeContainers.get(i / 2).setVisibility(VISIBLE);
                        player1StrikeContainers.get(i / 2).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.cell_strike_bkg_dark_compact, null));
                        player1StrikeContainers.get(i / 2).setText("X");
                    } else {
                        // For frame-10 throws the strike cell is worked out from parity: i = 18
                        // gives 9, i = 19 gives 1 + 9 = 10, and i = 20 gives 10.
                        int nexValue = 0;
                        if (i % 2 == 0) {
                            nexValue = i / 2;
                        } else {
                            nexValue = 1 + i / 2;
                        }

                        player1StrikeContainers.get(nexValue).setVisibility(VISIBLE);
                        player1StrikeContainers.get(nexValue).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.cell_strike_bkg_dark_compact, null));
                        player1StrikeContainers.get(nexValue).setText("X");
                    }
                } else if (i != 0 && player1Throws.get(i - 1).equals("X") && i <= 17){
                } else {
                    // Frame-10 throws reveal only their own cell. A first throw of frames 1 to 9
                    // (even i) reveals its own cell and its partner, so the frame shows two boxes
                    // even before the second throw exists.
                    if(i > 17) {
                        player1PointsContainers.get(i).setVisibility(VISIBLE);
                    } else if (i % 2 == 0) {
                        player1PointsContainers.get(i).setVisibility(VISIBLE);
                        player1PointsContainers.get(i + 1).setVisibility(VISIBLE);
                    }
                    // A "/" is shown as a triangle background with no text, and any other string
                    // is printed on the light background.
                    if (player1Throws.get(i).equals("/")) {
                        player1PointsContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_triangle_compact, null));
                        player1PointsContainers.get(i).setText("");
                    } else {
                        player1PointsContainers.get(i).setBackgroundColor(colorLight);
                        player1PointsContainers.get(i).setText(player1Throws.get(i));
                    }
                }
                // Flags are read only when there are at least as many flags as throws. When bit 10
                // (value 1024) of a flag is set, the cell gets the underline background, which
                // replaces the one set just above.
                if(player1Flags.size() >= player1Throws.size()) {
                    if (player1Flags.get(i) != null && (player1Flags.get(i).intValue() & (1 << 10)) >= 1) {
                        player1PointsContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.selector_background_underline_compact, null));
                    }
                }
            }
        }

        // Picks the slot of the next throw. Up to 17 throws it is size/2, for example 5 throws
        // gives slot 2. From 18 to 20 throws it is size - 9, so 18, 19 and 20 give 9, 10 and 11.
        // At 21 throws only strike cell 11 is chosen.
        if (player1Throws.size() > 17) {
            if (player1Throws.size() < 21) {
                actualTimeToPlayIndicatorForPlayer1 = player1TimeToPlayIndicators.get(player1Throws.size() - 9);
                actualStrikeIndicatorForPlayer1 = player1StrikeContainers.get(player1Throws.size() - 9);
            } else {
                actualStrikeIndicatorForPlayer1 = player1StrikeContainers.get(11);
            }
        } else {
            actualTimeToPlayIndicatorForPlayer1 = player1TimeToPlayIndicators.get(player1Throws.size() / 2);
            actualStrikeIndicatorForPlayer1 = player1StrikeContainers.get(player1Throws.size() / 2);
        }

        // The throw count below 21 guarantees that the marker computed above is non-null here.
        if (isPlayer1Active && player1Throws.size() < 21) {
            // When the next slot has moved, the old marker is hidden and its blink animation is
            // cleared before a new one starts; an unchanged slot keeps its running animation
            // without restarting it.
            if (currentTimeToPlayIndicator1 != null && currentTimeToPlayIndicator1 != actualTimeToPlayIndicatorForPlayer1) {
                currentTimeToPlayIndicator1.setVisibility(INVISIBLE);
                currentTimeToPlayIndicator1.clearAnimation();
                currentTimeToPlayIndicator1 = null;
            }

            if (currentTimeToPlayIndicator1 == null) {
                currentTimeToPlayIndicator1 = actualTimeToPlayIndicatorForPlayer1;
                currentTimeToPlayIndicator1.setVisibility(View.VISIBLE);
                currentTimeToPlayIndicator1.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_foreground_green, null));
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.blink);
                currentTimeToPlayIndicator1.startAnimation(animation);
            }

            // The strike cell in the marker's slot is hidden so the blinking marker shows in its
            // place; the else branch shows that cell again.
            actualStrikeIndicatorForPlayer1.setVisibility(INVISIBLE);
        } else {
            // When the player is not active or has all 21 throws, any running marker is stopped
            // and dropped.
            if (currentTimeToPlayIndicator1 != null) {
                currentTimeToPlayIndicator1.setVisibility(INVISIBLE);
                currentTimeToPlayIndicator1.clearAnimation();
                currentTimeToPlayIndicator1 = null;
            }
            if(actualStrikeIndicatorForPlayer1 != null) {
                actualStrikeIndicatorForPlayer1.setVisibility(VISIBLE);
            }
        }

        View actualTimeToPlayIndicatorForPlayer2 = null;
        View actualStrikeIndicatorForPlayer2 = null;
        if(newValuesPlayer2) {
            for (int i = 0; i < player2Throws.size(); i++) {
                // Unlike player 1, an "X" here always fills strike cell i/2 and, in frames 1 to 9,
                // also hides the partner cell i+1. In frame 10 it then also fills the parity-based
                // cell; i = 19, for example, fills cells 9 and 10.
                if (player2Throws.get(i).equals("X")) {
                    player2StrikeContainers.get(i / 2).setVisibility(VISIBLE);
                    player2StrikeContainers.get(i / 2).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.cell_strike_bkg_dark_compact, null));
                    player2StrikeContainers.get(i / 2).setText("X");
                    player2PointsContainers.get(i).setVisibility(View.INVISIBLE);
                    if (i <= 17) {
                        player2PointsContainers.get(i + 1).setVisibility(View.INVISIBLE);
                    } else {
                        int nexValue = 0;
                        if (i % 2 == 0) {
                            nexValue = i / 2;
                        } else {
                            nexValue = 1 + i / 2;
                        }

                        player2StrikeContainers.get(nexValue).setVisibility(VISIBLE);
                        player2StrikeContainers.get(nexValue).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.cell_strike_bkg_dark_compact, null));
                        player2StrikeContainers.get(nexValue).setText("X");
                    }
                } else if (i != 0 && player2Throws.get(i - 1).equals("X") && i <= 17){
                } else {
                    if(i > 17) {
                        player2PointsContainers.get(i).setVisibility(VISIBLE);
                    } else if (i % 2 == 0) {
                        player2PointsContainers.get(i).setVisibility(VISIBLE);
                        player2PointsContainers.get(i + 1).setVisibility(VISIBLE);
                    }
                    if (player2Throws.get(i).equals("/")) {
                        player2PointsContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_triangle_compact, null));
                        player2PointsContainers.get(i).setText("");
                    } else {
                        player2PointsContainers.get(i).setBackgroundColor(colorLight);
                        player2PointsContainers.get(i).setText(player2Throws.get(i));
                    }
                }
                if(player2Flags.size() >= player2Throws.size()) {
                    if (player2Flags.get(i) != null && (player2Flags.get(i).intValue() & (1 << 10)) >= 1) {
                        player2PointsContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.selector_background_underline_compact, null));
                    }
                }
            }
        }

        // Uses the same slot rule as for player 1: size/2 up to 17 throws, size - 9 from 18 to 20,
        // and only strike cell 11 at 21 or more.
        if (player2Throws.size() > 17) {
            if (player2Throws.size() < 21) {
                actualTimeToPlayIndicatorForPlayer2 = player2TimeToPlayIndicators.get(player2Throws.size() - 9);
                actualStrikeIndicatorForPlayer2 = player2StrikeContainers.get(player2Throws.size() - 9);
            } else {
                actualStrikeIndicatorForPlayer2 = player2StrikeContainers.get(11);
            }
        } else {
            actualTimeToPlayIndicatorForPlayer2 = player2TimeToPlayIndicators.get(player2Throws.size() / 2);
            actualStrikeIndicatorForPlayer2 = player2StrikeContainers.get(player2Throws.size() / 2);
        }

        if (isPlayer2Active && player2Throws.size() < 21) {
            if (currentTimeToPlayIndicator2 != null && currentTimeToPlayIndicator2 != actualTimeToPlayIndicatorForPlayer2) {
                currentTimeToPlayIndicator2.setVisibility(INVISIBLE);
                currentTimeToPlayIndicator2.clearAnimation();
                currentTimeToPlayIndicator2 = null;
            }

            if (currentTimeToPlayIndicator2 == null) {
                currentTimeToPlayIndicator2 = actualTimeToPlayIndicatorForPlayer2;
                currentTimeToPlayIndicator2.setVisibility(View.VISIBLE);
                currentTimeToPlayIndicator2.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_foreground_green, null));
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.blink);
                currentTimeToPlayIndicator2.startAnimation(animation);
            }

            actualStrikeIndicatorForPlayer2.setVisibility(INVISIBLE);
        } else {
            if (currentTimeToPlayIndicator2 != null) {
                currentTimeToPlayIndicator2.setVisibility(INVISIBLE);
                currentTimeToPlayIndicator2.clearAnimation();
                currentTimeToPlayIndicator2 = null;
            }
            if(actualStrikeIndicatorForPlayer2 != null) {
                actualStrikeIndicatorForPlayer2.setVisibility(VISIBLE);
            }
        }

        // Each total is the last element of the scores list, shown as the BigDecimal's string,
        // with "0" for an empty list.
        if (player1Scores.size() == 0) {
            player1Score.setText("0");
        } else {
            player1Score.setText(String.valueOf(player1Scores.get(player1Scores.size() - 1)));
        }
        if (player2Scores.size() == 0) {
            player2Score.setText("0");
        } else {
            player2Score.setText(String.valueOf(player2Scores.get(player2Scores.size() - 1)));
        }

        // Scrolling follows whichever player has more throws, with ties going to player 1, and
        // only after a redraw, so unchanged data does not move the view.
        if(newValuesPlayer1 || newValuesPlayer2) {
            if (player1Throws.size() >= player2Throws.size()) {
                moveScrollToPosition(player1Throws);
            } else {
                moveScrollToPosition(player2Throws);
            }
        }
    }

    /**
     * Reports a change when a list's size differs from the stored list or its last element differs
     * from the stored element at that index. Only sizes and last elements are compared, so an edit
     * elsewhere in a list with unchanged size and last value gives false. Two empty lists against
     * empty stored lists also give false.
     */
    private boolean needsUpdate(List<BigDecimal> scores, List<String> gameThrows, LastUpdatedValues lastUpdatedValues) {
        int scoresSize = scores.size();
        int gameThrowsSize = gameThrows.size();

        // An empty list gives a null last value, which skips the element comparison; in that case
        // only the size check can report a change.
        BigDecimal lastScoresValue = scores.isEmpty() ? null : scores.get(scoresSize - 1);
        String lastGameThrowsValue = gameThrows.isEmpty() ? null : gameThrows.get(gameThrowsSize - 1);

        return scoresSize != lastUpdatedValues.scores.size() ||
                (lastScoresValue != null && !lastScoresValue.equals(lastUpdatedValues.scores.get(scoresSize - 1)))
                || gameThrowsSize != lastUpdatedValues.gameThrows.size() ||
                (lastGameThrowsValue != null && !lastGameThrowsValue.equals(lastUpdatedValues.gameThrows.get(gameThrowsSize - 1)));

    }

    /**
     * Only defers to FrameLayout; scrolling is driven from setValues instead.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

    }

    /**
     * Does nothing while compactGameContainer has width 0, for example before the first layout
     * pass. Below 12 pixels the box width becomes 0 and the division on the next lines throws an
     * ArithmeticException.
     */
    public void moveScrollToPosition(List<String> actualPlayerGameThrows) {
        if(compactGameContainer.getWidth() != 0) {
            int boxWidth = compactGameContainer.getWidth() / 12;
            int visibleBoxes = horizontalScroll.getWidth() / boxWidth;
            // Frames played minus half the visible boxes keeps the latest frame roughly centered.
            // For example, a 1200-pixel container gives 100-pixel boxes; a 500-pixel scroller
            // shows 5; 12 throws gives 6 - 2 = 4, so the target x is 400. A count of zero or less
            // means position 0, and more than 17 throws targets the full container width to reach
            // the end.
            int boxesAfterEnd = (actualPlayerGameThrows.size() / 2) - (visibleBoxes / 2);
            int xPosition = actualPlayerGameThrows.size() > 17 ? compactGameContainer.getWidth() : boxesAfterEnd > 0 ? boxWidth * boxesAfterEnd : 0;

            // When the target and the current scroll are both 0, nothing animates and only the
            // left gradient is hidden.
            if(xPosition != 0 || horizontalScroll.getScrollX() != 0) {
                // Animates the scrollX property for 500 ms after 1500 ms; the fade animations
                // below use the same 1500 ms offset so the gradients change together with the
                // scroll.
                ObjectAnimator anim = ObjectAnimator.ofInt(horizontalScroll, "scrollX", xPosition);
                anim.setDuration(500);
                anim.setStartDelay(1500);
                anim.start();

                // Returning to the start fades out the left gradient and fades in the right one,
                // since cells now lie only to the right.
                if(xPosition == 0) {
                    animateWithFadeOut(gradientContainerLeft);
                    animateWithFadeIn(gradientContainerRight);
                    isShownGradientRight = true;
                }

                if(!isShownGradientLeft) {
                    animateWithFadeIn(gradientContainerLeft);
                    isShownGradientLeft = true;
                }
                // Throw counts of 18 or more (size/2 above 8) mean frame 10 has begun, so the
                // right gradient is removed; below that it is shown immediately without a fade.
                if(actualPlayerGameThrows.size()/2 > 8) {
                    if(isShownGradientRight) {
                        animateWithFadeOut(gradientContainerRight);
                        gradientContainerRight.setVisibility(View.INVISIBLE);
                        isShownGradientRight = false;
                    }
                } else {
                    gradientContainerRight.setVisibility(View.VISIBLE);
                    isShownGradientRight = true;
                }
            } else {
                gradientContainerLeft.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The view is made visible from the start callback rather than at once, so the gradient does
     * not appear before its delayed fade begins.
     */
    private void animateWithFadeIn(View gradientContainer) {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
        animation.setStartOffset(1500);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                gradientContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {}

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        gradientContainer.startAnimation(animation);

    }

    /**
     * View animations do not change the view's own visibility, so the end callback sets INVISIBLE
     * to keep the gradient hidden once the fade-out finishes.
     */
    private void animateWithFadeOut(View gradientContainer) {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        animation.setStartOffset(1500);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                gradientContainer.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        gradientContainer.startAnimation(animation);
    }

    /**
     * Sends clicks on either gradient and on the cell strip to one listener, so taps anywhere on
     * the sheet reach the caller.
     */
    public void setOnClickNotifierCallback(View.OnClickListener onClickListener) {
        gradientContainerLeft.setOnClickListener(onClickListener);
        gradientContainerRight.setOnClickListener(onClickListener);
        compactGameContainer.setOnClickListener(onClickListener);
    }

    /**
     * Holds what needsUpdate compares against: updatedOnce marks that setValues has run for the
     * player, and the lists start as immutable empty lists.
     */
    static class LastUpdatedValues {
        boolean updatedOnce = false;
        List<BigDecimal> scores = Collections.emptyList();
        List<String> gameThrows = Collections.emptyList();

    }
}
