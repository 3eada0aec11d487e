package com.telvolin.model.challenge.websocket;

import android.content.Context;

import com.ixrilix.declex.annotation.UseModel;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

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

/**
 * Model wrapper for SpectatorMatches. It binds a context, keeps an exists flag, writes the three
 * data fields with Java serialization and converts to and from JSON with Gson, optionally limited
 * to named fields.
 */
public final class SpectatorMatches_
    extends SpectatorMatches
    implements Serializable
{
    /**
     * Keep this value fixed so streams written earlier still deserialize. Changing it makes
     * reading them fail with InvalidClassException.
     */
    private static final long serialVersionUID = -2030719779765967535L;

    /**
     * This field is transient and the Gson builder excludes transient fields, so it never appears
     * in JSON or in Java serialization.
     */
    public transient boolean _fullInit = false;

    /** The context that was used to fill the values during DeclexModel instantiation. */
    private Context context_;

    /** The fragment that was used to fill the values during DeclexModel instantiation. This value can also be null. */
    private Object rootFragment_;

    /**
     * Instantiates a new model object
     * 		with default values set
     */
    public SpectatorMatches_() {
        super();
    }

    /**
     * getModel_ uses this constructor, and so does getInstance_(Context). The flag is cleared
     * after init_, so these instances report exists() as false.
     */
    private SpectatorMatches_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    /**
     * Unlike the context-only constructor, this one leaves exists() true.
     */
    private SpectatorMatches_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static SpectatorMatches_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static SpectatorMatches_ getInstance_(Context context, Object rootFragment) {
        return new SpectatorMatches_(context, rootFragment);
    }

    /**
     * Replaces the stored context and reruns init_. The exists flag and the data fields are left
     * unchanged.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    /**
     * Only these three fields are written, in this order, so readObject must read them in the same
     * order. context_ and rootFragment_ are not written and are null after reading.
     */
    private void writeObject(ObjectOutputStream stream)
        throws IOException
    {
        stream.writeObject(leaderBoard);
        stream.writeInt(totalGames);
        stream.writeInt(id);
    }

    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        // This is a raw cast, so element types are not checked here. A wrong element type shows up
        // only when an element is used.
        this.leaderBoard = (List) stream.readObject();
        this.totalGames = stream.readInt();
        this.id = stream.readInt();
    }

    public List<MatchSpectatorLeaderboard_> getLeaderBoard() {
        return leaderBoard;
    }

    public void setLeaderBoard(List<MatchSpectatorLeaderboard_> leaderBoard) {
        this.leaderBoard = leaderBoard;
    }

    public int getTotalGames() {
        return totalGames;
    }

    public void setTotalGames(int totalGames) {
        this.totalGames = totalGames;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Set to true before any constructor body runs. Only the context-only constructor sets it to
     * false.
     */
    transient boolean _exists = true;

    /**
     * Returns a new instance on every call, built with the context alone, whether or not UseModel
     * is listed. exists() is false on the result.
     */
    public static SpectatorMatches_ getModel_(final Context context, Map<String, Object> _savedInstanceState, List<Class<? extends Annotation>> useModels) {
        if (useModels != null) {
            for (Class<? extends Annotation> c : useModels) {
                if (c.equals(UseModel.class)) {
                    return new SpectatorMatches_(context);
                }
            }
        }
        return new SpectatorMatches_(context);
    }

    /**
     * Writing and reading get separate strategy instances, so state kept by one never affects the
     * other. Null fields are written as JSON null instead of being dropped.
     */
    private static GsonBuilder getGsonBuilder(final SpectatorMatches_ inst, final String fields) {
        return new GsonBuilder()
            .addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
            .addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
            .excludeFieldsWithModifiers(Modifier.STATIC , Modifier.TRANSIENT , Modifier.FINAL)
            .serializeNulls();
    }

    /**
     * <p>This method is the basic serialization method for the
     *         {@link com.telvolin.model.challenge.websocket.SpectatorMatches_}.</p>
     * <p>It returns a JSON representation of the object on its current state.</p>
     *
     * @return The JSON representation of the current object.
     */
    public String toJson() { return toJson(null); }

    /**
     * <p>This method is the basic serialization method for the
     *         {@link com.telvolin.model.challenge.websocket.SpectatorMatches_}.</p>
     * <p>It returns a restricted JSON representation of the object on its current state,
     *         limited to the comma separated fields given.</p>
     *
     * @return a JSON String
     */
    public String toJson(final String fields) {
        // A new Gson is built on every call, so the field filter applies to this call only. For
        // example, "id, totalGames" writes just those two SpectatorMatches fields.
        return getGson(this, fields).toJson(this);
    }

    /**
     * Instantiates the class with the given output being parsed using GSON library.
     * @param json a JSON string representation of the {@link com.telvolin.model.challenge.websocket.SpectatorMatches_}.
     */
    public static SpectatorMatches_ fromJson(final String json) {
        // No filter is set, so every eligible field is read. Gson uses the public no-argument
        // constructor, so the result has no context and exists() is true. Null or empty input
        // yields null.
        return getGson().fromJson(json, SpectatorMatches_.class);
    }

    /**
     * Instantiates the class with the given output being parsed using GSON library.
     * @param json a JSON element of the {@link com.telvolin.model.challenge.websocket.SpectatorMatches_}.
     */
    public static SpectatorMatches_ fromJson(final JsonElement json) {
        return getGson().fromJson(json, SpectatorMatches_.class);
    }

    /**
     * Parses the {@link com.telvolin.model.challenge.websocket.SpectatorMatches_} as a JSON Array and
     *         retrieves a list of all the contained {@link com.telvolin.model.challenge.websocket.SpectatorMatches_} s.
     */
    public static List<SpectatorMatches_> listFromJson(final String jsonArray) {
        // The TypeToken keeps the element type, so the list holds SpectatorMatches_ objects and
        // not maps.
        final Type typeOfList_ = new TypeToken<List<SpectatorMatches_>>(){}.getType();
        return getGson().fromJson(jsonArray, typeOfList_);
    }

    /**
     * Parses the {@link com.telvolin.model.challenge.websocket.SpectatorMatches_} as a JSON Array and
     *         retrieves a list of all the contained {@link com.telvolin.model.challenge.websocket.SpectatorMatches_} s.
     */
    public static List<SpectatorMatches_> listFromJson(final JsonElement jsonArray) {
        final Type typeOfList_ = new TypeToken<List<SpectatorMatches_>>(){}.getType();
        return getGson().fromJson(jsonArray, typeOfList_);
    }

    private static Gson getGson() { return getGson(null, null); };

    private static Gson getGson(final SpectatorMatches_ inst, final String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    /**
     * Decides which fields Gson reads or writes. The optional name list restricts only fields
     * declared in SpectatorMatches.
     */
    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        /**
         * A shared instance of the {@link ModelExclusionStrategy} without
         * a model instance or field restriction.
         */
        private static ModelExclusionStrategy nullExclussionInstance;

        /**
         * Returns the shared {@link #nullExclussionInstance}, creating it
         * only in case it is not previously defined.
         */
        public static ModelExclusionStrategy nullExclussion() {
            // Created on the first call and reused after that. It has no model instance and no
            // field list.
            if(nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        private final SpectatorMatches_ inst;

        private final List<String> fields;

        private ExclusionStrategy currentExclusion;

        private MatchSpectatorLeaderboard_.ModelExclusionStrategy exclussionFor_leaderBoard;

        public ModelExclusionStrategy(final SpectatorMatches_ inst, final String fields) {
            this.inst = inst;
            if(fields != null && !(fields.trim().isEmpty())) {
                // Splits on each comma together with the whitespace around it, so "id ,
                // totalGames" gives "id" and "totalGames". Whitespace before the first name or
                // after the last is kept.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                // A null or blank list means no restriction.
                this.fields = null;
            }
            if(inst !=  null) {
                initializeSerializedModels(inst);
            }
        }

        private void initializeSerializedModels(final SpectatorMatches_ inst) {
        }

        public void clearExclusion() {
            currentExclusion = null;
        }

        public boolean shouldSkipField(final FieldAttributes f) {
            // Names outside the list are skipped only for SpectatorMatches fields. Fields of
            // nested types are not filtered by this list.
            if((fields != null)&&(f.getDeclaringClass().getName().equals("com.telvolin.model.challenge.websocket.SpectatorMatches"))&&(!fields.contains(f.getName()))) {
                return true;
            }
            // While a delegate is set, it can also skip the fields it is asked about.
            if((currentExclusion != null)&&(this.currentExclusion.shouldSkipField(f))) {
                return true;
            }
            if(f.getDeclaringClass().getName().equals("com.telvolin.model.challenge.websocket.SpectatorMatches")) {
                // Checking leaderBoard makes the shared leaderboard strategy the delegate for the
                // following checks, after clearing that strategy's own delegate. Checking any
                // other SpectatorMatches field removes it again.
                if(f.getName().equals("leaderBoard")) {
                    if(exclussionFor_leaderBoard == null) {
                        exclussionFor_leaderBoard = MatchSpectatorLeaderboard_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_leaderBoard;
                    exclussionFor_leaderBoard.clearExclusion();
                } else {
                    if(currentExclusion == exclussionFor_leaderBoard ){
                        currentExclusion = null;
                    }
                }
            }
            // Skips every field declared in a class whose name ends in "_", which keeps context_,
            // rootFragment_ and the flags of this class out of JSON. Static, transient, abstract
            // and final fields are skipped too.
            return (f.getDeclaringClass().getName().endsWith("_")||f.hasModifier(Modifier.STATIC)||f.hasModifier(Modifier.TRANSIENT)||f.hasModifier(Modifier.ABSTRACT)||f.hasModifier(Modifier.FINAL));
        }

        /**
         * No type is excluded as a whole.
         */
        public boolean shouldSkipClass(Class<?> arg0) {
            return false;
        }

    }

}
