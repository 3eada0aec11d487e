/*
 * Holds one block of archived games for a player, parsed from a JSON array, together with state
 * that a selection list derives from it. listFromJson builds the blocks with Gson, then fills
 * belongsTo and claimedUserAvatarUrl from the owners of the games; selected is changed later by
 * the selection code. The query methods walk the games list to derive scores, ids and claim
 * status, so they need games to be non-null.
 */
package com.telvolin.view.games.select.steps.select_game.steps.select_game_block.paging_source;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvolin.manager.network.ApiConfig;
import com.telvolin.model.User_;
import com.telvolin.model.games.ArchiveBlockGame;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GamesScorecardBlock {
    String blockId;
    String bowlingCenterUuid;
    long modified;
    String playerName;
    String teamName;
    List<ArchiveBlockGame> games;
    int totalScore;
    User_ belongsTo;
    boolean selected;
    String claimedUserAvatarUrl;

    public String getBlockId() {
        return blockId;
    }

    public String getBowlingCenterUuid() {
        return bowlingCenterUuid;
    }

    public long getModified() {
        return modified;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public User_ getBelongsTo() {
        return belongsTo;
    }

    public void setBelongsTo(User_ belongsTo) {
        this.belongsTo = belongsTo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getClaimedUserAvatarUrl() {
        return claimedUserAvatarUrl;
    }

    public String getClaimedByUserName() {
        // Returns an empty string rather than null when the block has no single owner, so callers
        // can show the result directly.
        if (belongsTo == null) return "";
        return belongsTo.getCompleteName();
    }

    public void setClaimedUserAvatarUrl(String claimedUserAvatarUrl) {
        this.claimedUserAvatarUrl = claimedUserAvatarUrl;
    }

    public List<ArchiveBlockGame> getGames() {
        return games;
    }

    public int getScoresAverage() {
        // Integer division truncates the average: a total of 545 over 3 games gives 181. An empty
        // games list throws ArithmeticException.
        return totalScore / games.size();
    }

    public List<Integer> getGameScores() {
        // Scores come out in the same order as games, and the list is sized up front to the game
        // count.
        List<Integer> scoresList = new ArrayList<>(games.size());
        for (ArchiveBlockGame game : games) {
            scoresList.add(game.getScore());
        }
        return scoresList;
    }

    public List<Long> getGamesId() {
        List<Long> idsList = new ArrayList<>(games.size());
        for (ArchiveBlockGame game : games) {
            idsList.add(game.getId());
        }
        return idsList;
    }

    public List<Long> getUnclaimedGamesId() {
        // Keeps only games not yet claimed by the current user, in game order; a block whose games
        // are all claimed yields an empty list.
        List<Long> idsList = new ArrayList<>(games.size());
        for (ArchiveBlockGame game : games) {
            if (!game.isClaimedByCurrentUser()) {
                idsList.add(game.getId());
            }
        }
        return idsList;
    }

    public boolean claimedByCurrentUserOrBelongsToSomeone() {
        // True when listFromJson found an owner for every game, or when the current user has
        // claimed all of them.
        return belongsTo != null || allGamesAreClaimedByCurrentUser();
    }

    public boolean allGamesAreClaimedByCurrentUser() {
        for (ArchiveBlockGame game : games) {
            // Returns false at the first game the current user has not claimed.
            if (!game.isClaimedByCurrentUser()) {
                return false;
            }
        }
        // This line is reached only when no game failed the check, so an empty list would
        // otherwise count as fully claimed; the size test makes it false instead.
        return games != null && games.size() > 0;
    }

    public boolean isAnyGameAreClaimedByCurrentUser() {
        // Stops at the first claimed game; an empty list gives false.
        for (ArchiveBlockGame game : games) {
            if (game.isClaimedByCurrentUser()) {
                return true;
            }
        }
        return false;
    }

    public static List<GamesScorecardBlock> listFromJson(String json, ApiConfig apiConfig) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<GamesScorecardBlock>>() {
        }.getType();
        // Gson fills the fields straight from the JSON keys; the loop below then overwrites
        // belongsTo and sets claimedUserAvatarUrl, both derived from the games.
        List<GamesScorecardBlock> gamesScorecardBlockList = gson.fromJson(json, listType);
        for (GamesScorecardBlock block : gamesScorecardBlockList) {
            User_ user = null;
            // save the belongs to field, to access to the user avatar;
            // the block belongs to someone only if every game has an owner
            for (ArchiveBlockGame game : block.getGames()) {
                if (game.getBelongsTo() == null) {
                    user = null;
                    break;
                }
                // Each owned game replaces the copy and the avatar URL, so after a full pass the
                // block holds the last game's owner and that owner's thumbnail URL.
                user = game.getBelongsTo().copy();
                String avatarUrl = apiConfig.getUserAvatarThumbnailUrl(user.getUserIdentification());
                block.setClaimedUserAvatarUrl(avatarUrl);
            }
            // Stays null when the games list is empty or any game has no owner, which makes
            // getClaimedByUserName return an empty string.
            block.setBelongsTo(user);
        }
        return gamesScorecardBlockList;
    }

    @Override
    public String toString() {
        return "GamesScorecardBlock{" +
                "blockId='" + blockId + '\'' +
                ", bowlingCenterUuid='" + bowlingCenterUuid + '\'' +
                ", modified=" + modified +
                ", playerName='" + playerName + '\'' +
                ", teamName='" + teamName + '\'' +
                ", games=" + games +
                ", totalScore=" + totalScore +
                ", selected=" + selected +
                ", claimedUserAvatarUrl='" + claimedUserAvatarUrl + '\'' +
                '}';
    }
}
