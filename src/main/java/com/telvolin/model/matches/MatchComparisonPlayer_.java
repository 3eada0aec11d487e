/*
 * Wraps one player's comparison data with accessors, Java serialization and Gson conversion; the
 * match comparison model nests it under me and otherPlayer. The public constructor leaves exists()
 * true, while the context-only constructor reached through getInstance_(Context) sets it false.
 * Each toJson or fromJson call builds a new Gson. Its strategy can restrict output to named fields
 * and passes the fields of the games elements to the scorecard type's shared strategy.
 */
package com.telvolin.model.matches;

import android.content.Context;

import com.ixrilix.declex.annotation.UseModel;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.telvolin.model.challenge.websocket.ChallengeMatchScorecardResult_;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class MatchComparisonPlayer_
    extends MatchComparisonPlayer
    implements Serializable
{

    private final static long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * False only after the context-only constructor, or after Java deserialization, where this
     * class's field initializers do not run.
     */
    transient boolean _exists = true;
    private Context context_;
    private Object rootFragment_;

    public MatchComparisonPlayer_() {
        init_();
    }

    private MatchComparisonPlayer_(Context context) {
        context_ = context;
        init_();
        ensureImports();
        _exists = false;
    }

    private MatchComparisonPlayer_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
        ensureImports();
    }

    public static MatchComparisonPlayer_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static MatchComparisonPlayer_ getInstance_(Context context, Object rootFragment) {
        return new MatchComparisonPlayer_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * The field order here must match readObject exactly. games goes through writeObject, so the
     * list and each element must be Serializable or this throws NotSerializableException. context_
     * and rootFragment_ are not written.
     */
    private void writeObject(final ObjectOutputStream oos)
        throws IOException
    {
        oos.writeInt(score);
        oos.writeObject(country);
        oos.writeObject(playerName);
        oos.writeObject(games);
        oos.writeInt(id);
        oos.writeInt(position);
        oos.writeInt(percent);
        oos.writeInt(positionChange);
    }

    private void readObject(final ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        score = ois.readInt();
        country = ((String) ois.readObject());
        playerName = ((String) ois.readObject());
        // The cast checks only that the object is a List; element types are not verified at
        // runtime.
        games = ((List<ChallengeMatchScorecardResult_> ) ois.readObject());
        id = ois.readInt();
        position = ois.readInt();
        percent = ois.readInt();
        positionChange = ois.readInt();
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public List<ChallengeMatchScorecardResult_> getGames() {
        return games;
    }

    public void setGames(List<ChallengeMatchScorecardResult_> games) {
        this.games = games;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public int getPositionChange() {
        return positionChange;
    }

    public void setPositionChange(int positionChange) {
        this.positionChange = positionChange;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Returns a new context-bound instance with exists() false; args and useModels do not change
     * the result.
     */
    public static MatchComparisonPlayer_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> Annotation : useModels) {
                if (Annotation.equals(UseModel.class)) {
                    return new MatchComparisonPlayer_(context);
                }
            }
        }
        return new MatchComparisonPlayer_(context);
    }

    private void ensureImports() {
    }

    /**
     * Serialization and deserialization each get their own strategy, so their nested state is not
     * shared. serializeNulls writes a null country, playerName or games as JSON null.
     */
    private static GsonBuilder getGsonBuilder(MatchComparisonPlayer_ inst, String fields) {
        GsonBuilder result = new GsonBuilder();
        result.addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields));
        result.addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields));
        result.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT);
        result.serializeNulls();
        return result;
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * fields names the MatchComparisonPlayer fields to keep, separated by commas with optional
     * spaces. For example, "score,id" outputs only score and id, and a null or blank list keeps
     * every field.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    public static MatchComparisonPlayer_ fromJson(String json) {
        return (getGson().fromJson(json, MatchComparisonPlayer_.class));
    }

    public static MatchComparisonPlayer_ fromJson(JsonElement jsonElement) {
        return (getGson().fromJson(jsonElement, MatchComparisonPlayer_.class));
    }

    public static List<MatchComparisonPlayer_> listFromJson(String json) {
        // The anonymous TypeToken subclass carries List<MatchComparisonPlayer_> to Gson, so
        // elements come back as this type and not as maps.
        Type type = (new TypeToken<List<MatchComparisonPlayer_>>(){}.getType());
        return getGson().fromJson(json, type);
    }

    public static List<MatchComparisonPlayer_> listFromJson(JsonElement jsonElement) {
        Type type = (new TypeToken<List<MatchComparisonPlayer_>>(){}.getType());
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(MatchComparisonPlayer_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void init_() {
    }

    /**
     * A Gson field filter that keeps state between calls. After the games field it makes the
     * scorecard strategy current and lets it veto the fields queried next, until another
     * MatchComparisonPlayer field clears it.
     */
    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private static ModelExclusionStrategy nullExclussionInstance;
        private ChallengeMatchScorecardResult_.ModelExclusionStrategy exclussionFor_games;
        private final MatchComparisonPlayer_ inst;
        private final List<String> fields;
        private ExclusionStrategy currentExclusion;

        /**
         * One shared instance with no field list, created on the first call. The match comparison
         * strategy uses it when it was built without a match instance.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null,null);
            }
            return nullExclussionInstance;
        }

        /**
         * Called by the enclosing match comparison strategy when it enters me or otherPlayer, so a
         * scorecard strategy chosen during an earlier visit is dropped.
         */
        public void clearExclusion() {
            currentExclusion = null;
        }

        public ModelExclusionStrategy(MatchComparisonPlayer_ inst, String fields) {
            this.inst = inst;
            if ((fields == null)||(fields.trim().isEmpty())) {
                this.fields = null;
            } else {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
            if (inst!= null) {
                initializeSerializedModels(inst);
            }
        }

        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            // Field filtering applies only to fields declared in MatchComparisonPlayer, so
            // scorecard fields reached through games are never filtered by this list.
            if ((this.fields!= null)&&(field.getDeclaringClass().getName().equals("com.telvolin.model.matches.MatchComparisonPlayer"))&&(!this.fields.contains(field.getName()))) {
                return true;
            }
            if ((currentExclusion!= null)&&(currentExclusion.shouldSkipField(field)))
            {
                return true;
            }
            if (field.getDeclaringClass().getName().equals("com.telvolin.model.matches.MatchComparisonPlayer")) {
                // Fetched lazily because initializeSerializedModels sets nothing, so games always
                // uses the scorecard type's shared instance.
                if (field.getName().equals("games")) {
                    if (exclussionFor_games == null) {
                        exclussionFor_games = ChallengeMatchScorecardResult_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_games;
                    exclussionFor_games.clearExclusion();
                } else {
                    if (currentExclusion == exclussionFor_games) {
                        currentExclusion = null;
                    }
                }
            }
            // Skips fields of classes whose names end in an underscore, which covers this class's
            // _fullInit, _exists, context_ and rootFragment_, plus final, static, abstract and
            // transient fields.
            return (((field.getDeclaringClass().getName().endsWith("_"))||(field.hasModifier(Modifier.FINAL)))||(field.hasModifier(Modifier.STATIC)))||(field.hasModifier(Modifier.ABSTRACT))||(field.hasModifier(Modifier.TRANSIENT));
        }

        private void initializeSerializedModels(MatchComparisonPlayer_ inst) {
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

    }

}
