/*
 * Decides whether the signed-in user may start a tournament match and, if not, which one reason
 * blocks it. getPlayabilityStatusOfMatch runs the checks in a fixed order and returns the first
 * failure. It hands age and gender checks to getRestrictionsResult, which reads the current user
 * from the authentication manager. canStartPlaying is a lighter yes/no test that looks only at
 * whether the match is active and whether the user already has a game in progress.
 */
package com.telvolin.view.play.newer.play_flow_common.viewmodel;

import com.telvolin.manager.AuthenticationManager;
import com.telvolin.manager.GamesManager;
import com.telvolin.model.User;
import com.telvolin.model.User_;
import com.telvolin.model.challenge.Restrictions;
import com.telvolin.model.challenge.Restrictions_;
import com.telvolin.model.games.Game_;
import com.telvolin.model.tournament.MatchTournamentEvent;

public class MatchValidator {
    public enum ValidationResult {
        OK,
        ALREADY_PLAYING,
        LOCKED,
        NO_ATTEMPTS_LEFT,
        UNSIGNED_AGREEMENT,
        MISSING_DATA_FOR_RESTRICTION_CHECK,
        GENDER_RESTRICTION_NOT_MET,
        AGE_RESTRICTION_NOT_MET,
        INACTIVE
    }

    private final GamesManager gamesManager;
    private final AuthenticationManager authenticationManager;

    public MatchValidator(GamesManager gamesManager, AuthenticationManager authenticationManager) {
        this.gamesManager = gamesManager;
        this.authenticationManager = authenticationManager;
    }


    /**
     * True only when the match is active and the active game, if any, does not belong to the
     * current user; restrictions, password, attempts and agreement are not consulted here.
     */
    public boolean canStartPlaying(MatchTournamentEvent tournamentEvent) {
        Game_ activeGame = gamesManager.getGameActiveForUser();

        return tournamentEvent.isActive() &&
                (activeGame == null || activeGame.getUserId() != authenticationManager.getUserId());
    }

    /**
     * The order decides which reason the UI shows: an in-progress game wins over everything,
     * restrictions come before the password lock, and activity is checked last, so an inactive
     * match that also needs a password reports LOCKED rather than INACTIVE.
     */
    public ValidationResult getPlayabilityStatusOfMatch(MatchTournamentEvent tournamentEvent) {
        Game_ activeGame = gamesManager.getGameActiveForUser();

        if (activeGame != null && activeGame.getUserId() == authenticationManager.getUserId()) {
            return ValidationResult.ALREADY_PLAYING;
        }
        if (tournamentEvent.getRestrictedTo().getRestrictionType() != Restrictions.RestrictionType.NONE) {
            ValidationResult restrictionsResult = getRestrictionsResult(tournamentEvent.getRestrictedTo());
            if (restrictionsResult != ValidationResult.OK) {
                return restrictionsResult;
            }
        }
        if (tournamentEvent.requiresPassword()) {
            return ValidationResult.LOCKED;
        }
        if (!tournamentEvent.hasAttemptsLeft()) {
            return ValidationResult.NO_ATTEMPTS_LEFT;
        }
        // A null agreement status means the match has no agreement to sign, so it passes this
        // check.
        if (tournamentEvent.getAgreementStatus() != null && !tournamentEvent.getAgreementStatus().isSigned()) {
            return ValidationResult.UNSIGNED_AGREEMENT;
        }
        if (!tournamentEvent.isActive()) {
            return ValidationResult.INACTIVE;
        }
        return ValidationResult.OK;
    }

    public ValidationResult getRestrictionsResult(Restrictions_ restrictions) {
        Restrictions.RestrictionType restrictionType = restrictions.getRestrictionType();
        // For BOTH, age is checked first, so a user without a birthdate gets
        // MISSING_DATA_FOR_RESTRICTION_CHECK even if their gender would also fail; any other type,
        // including NONE, falls through to OK.
        if (restrictionType == Restrictions.RestrictionType.BOTH) {
            ValidationResult ageResult = checkAge(restrictions);
            if (ageResult != ValidationResult.OK) {
                return ageResult;
            }
            return checkGenderRestrictions(restrictions);
        } else if (restrictionType == Restrictions.RestrictionType.GENDER) {
            return checkGenderRestrictions(restrictions);
        } else if (restrictionType == Restrictions.RestrictionType.AGE) {
            return checkAge(restrictions);
        }

        return ValidationResult.OK;
    }

    private ValidationResult checkAge(Restrictions_ restrictions) {
        User_ currentUser = authenticationManager.getCurrentUser();
        if (currentUser.getBirthdate() == null) {
            return ValidationResult.MISSING_DATA_FOR_RESTRICTION_CHECK;
        }
        // A bound of zero or less turns that side off, and set bounds are inclusive: with ageMin
        // 18 and ageMax 0, age 16 fails as too young, 18 passes, and 70 passes because no maximum
        // applies.
        boolean tooYoung = restrictions.getAgeMin() > 0 && currentUser.getAge() < restrictions.getAgeMin();
        boolean tooOld = restrictions.getAgeMax() > 0 && currentUser.getAge() > restrictions.getAgeMax();
        if (tooYoung || tooOld) {
            return ValidationResult.AGE_RESTRICTION_NOT_MET;
        }
        return ValidationResult.OK;
    }

    private ValidationResult checkGenderRestrictions(Restrictions_ restrictions) {
        User_ currentUser = authenticationManager.getCurrentUser();
        // A user who chose not to state their sex is treated like one with no value, so the result
        // asks for data instead of failing the restriction.
        if (currentUser.getSex() == null || currentUser.getSex() == User.SexEnum.notToSay) {
            return ValidationResult.MISSING_DATA_FOR_RESTRICTION_CHECK;
        }

        // When the female flag is set, only users whose sex is female pass this part; the male
        // flag works the same way, and with neither flag set any stated sex passes.
        boolean femaleRestricted = restrictions.getFemale() && currentUser.getSex() != User.SexEnum.female;
        boolean maleRestricted = restrictions.getMale() && currentUser.getSex() != User.SexEnum.male;

        if (femaleRestricted || maleRestricted) {
            return ValidationResult.GENDER_RESTRICTION_NOT_MET;
        }
        return ValidationResult.OK;
    }
}
