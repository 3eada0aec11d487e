/*
 * Adds Context binding, Java stream serialization and Gson JSON conversion on top of
 * MatchesResponse. getModel_ yields an instance whose exists() is false, while the root-fragment
 * factory keeps it true. writeObject and readObject carry the lists in a fixed order, leaving
 * context_ to be restored through rebind. Each JSON call builds a new Gson whose
 * ModelExclusionStrategy filters MatchesResponse fields by name and, after seeing the finished,
 * nearBy, highlighted or open field, hands later field checks to a strategy from
 * Challenge_.ModelExclusionStrategy. That hand-off is state kept between shouldSkipField calls, so
 * results depend on the order Gson asks about fields.
 */
package com.telvolin.model.challenge;

import android.content.Context;

import com.activeandroid.Model;
import com.ixrilix.declex.annotation.UseModel;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.telvolin.model.tournament.MatchTournamentEvent;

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
 * Context-bound wrapper of MatchesResponse holding six MatchTournamentEvent lists, with Java serialization
 * and Gson conversion.
 */
public final class MatchesResponse_
    extends MatchesResponse
    implements Serializable
{

    /**
     * Changing this value makes streams written earlier fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -2030719779765967535L;

    /**
     * Transient, so it reads false after Java deserialization, since this Serializable class's
     * field initializers are not run then.
     */
    transient boolean _exists = true;
    private Context context_;
    private Object rootFragment_;
    public transient boolean _fullInit = false;

    /**
     * Gson's fromJson builds instances through this constructor, leaving _exists true and context_
     * null.
     */
    public MatchesResponse_() {
    }

    private MatchesResponse_(Context context) {
        context_ = context;
        init_();
        // Only this constructor, reached from getModel_, clears _exists.
        _exists = false;
    }

    private MatchesResponse_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static MatchesResponse_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static MatchesResponse_ getInstance_(Context context, Object rootFragment) {
        return new MatchesResponse_(context, rootFragment);
    }

    /**
     * Restores context_, which readObject leaves null.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * All six values are List<MatchTournamentEvent>, so reordering these writes without matching readObject
     * would silently move lists between fields rather than fail.
     */
    private void writeObject(ObjectOutputStream out)
        throws IOException
    {
        out.writeObject(this.highlighted);
        out.writeObject(this.finished);
        out.writeObject(this.nearBy);
        out.writeObject(this.open);
        out.writeObject(this.ongoing);
        out.writeObject(this.upcoming);

    }

    /**
     * Must read in writeObject's order. Each cast checks only for List; element types are
     * unchecked, so a wrong element surfaces where it is later used. A list written as null reads
     * back null.
     */
    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        this.highlighted = ((List<MatchTournamentEvent> ) in.readObject());
        this.finished = ((List<MatchTournamentEvent> ) in.readObject());
        this.nearBy = ((List<MatchTournamentEvent> ) in.readObject());
        this.open = ((List<MatchTournamentEvent> ) in.readObject());
        this.ongoing = ((List<MatchTournamentEvent> ) in.readObject());
        this.upcoming = ((List<MatchTournamentEvent> ) in.readObject());

    }

    public List<MatchTournamentEvent> getHighlighted() {
        return highlighted;
    }

    public void setHighlighted(List<MatchTournamentEvent> highlighted) {
        this.highlighted = highlighted;
    }

    public List<MatchTournamentEvent> getFinished() {
        return finished;
    }

    public void setFinished(List<MatchTournamentEvent> finished) {
        this.finished = finished;
    }

    public List<MatchTournamentEvent> getNearBy() {
        return nearBy;
    }

    public void setNearBy(List<MatchTournamentEvent> nearBy) {
        this.nearBy = nearBy;
    }

    public List<MatchTournamentEvent> getOpen() {
        return open;
    }

    public void setOpen(List<MatchTournamentEvent> open) {
        this.open = open;
    }

    public boolean exists() {
        return _exists;
    }

    public static MatchesResponse_ getModel_(Context context, Map<String, Object> parameters, List<Class<? extends Annotation>> annotations) {
        if (annotations!= null) {
            for (Class<? extends Annotation> annot: annotations) {
                if (annot.equals(UseModel.class)) {
                    return new MatchesResponse_(context);
                }
            }
        }
        return new MatchesResponse_(context);
    }

    private void ensureImports() {
    }

    /**
     * excludeFieldsWithModifiers replaces Gson's default static and transient exclusion with
     * final, static and transient; serializeNulls writes a null list as "finished":null instead of
     * omitting it.
     */
    private static GsonBuilder getGsonBuilder(final MatchesResponse_ self, final String fields) {
        return new GsonBuilder()
                .addSerializationExclusionStrategy(new ModelExclusionStrategy(self, fields))
                .addDeserializationExclusionStrategy(new ModelExclusionStrategy(self, fields))
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
                .serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * fields is a comma list of MatchesResponse field names, e.g. "open, ongoing" writes only
     * those two lists; null or blank writes all.
     */
    public String toJson(final String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * No field list and no instance, so no MatchesResponse field is filtered by name, but the
     * nested hand-off still runs.
     */
    public static MatchesResponse_ fromJson(final String json) {
        return getGson().fromJson(json, MatchesResponse_.class);
    }

    public static MatchesResponse_ fromJson(final JsonElement json) {
        return getGson().fromJson(json, MatchesResponse_.class);
    }

    public static List<MatchesResponse_> listFromJson(final String json) {
        Type listType = new TypeToken<List<MatchesResponse_>>() {}.getType();
        return getGson().fromJson(json, listType);
    }

    public static List<MatchesResponse_> listFromJson(final JsonElement json) {
        Type listType = new TypeToken<List<MatchesResponse_>>() {}.getType();
        return getGson().fromJson(json, listType);
    }

    private void init_() {
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(final MatchesResponse_ self, final String fields) {
        return getGsonBuilder(self, fields).create();
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private static ModelExclusionStrategy nullExclussionInstance;
        /**
         * Nested strategies for four of the six lists, taken lazily from
         * Challenge_.ModelExclusionStrategy.nullExclussion(); ongoing and upcoming get none.
         */
        private Challenge_ .ModelExclusionStrategy exclussionFor_finished;

        private com.telvolin.model.challenge.Challenge_ .ModelExclusionStrategy exclussionFor_highlighted;

        private com.telvolin.model.challenge.Challenge_ .ModelExclusionStrategy exclussionFor_nearBy;

        private com.telvolin.model.challenge.Challenge_ .ModelExclusionStrategy exclussionFor_open;

        private MatchesResponse_ inst;
        private List<String> fields;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        /**
         * The nested strategy chosen at the most recent finished, nearBy, highlighted or open
         * field; every later shouldSkipField call asks it first until another MatchesResponse
         * field replaces or clears it.
         */
        private ExclusionStrategy currentExclusion;

        /**
         * Drops the nested choice, as this strategy does to each Challenge_ strategy it selects,
         * so state from an earlier walk does not carry over.
         */
        public void clearExclusion() {
            this.currentExclusion = null;

        }

        public ModelExclusionStrategy(MatchesResponse_ inst, String fields) {
            this.inst = inst;
            if ((fields!= null)&&(!fields.trim().equals(""))) {
                // The regex also strips spaces around commas, so "open , finished" becomes
                // ["open", "finished"].
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
            // Reached only from toJson, since fromJson passes no instance.
            if (inst!= null) {
                initializeSerializedModels(inst);
            }
        }

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // A name-filtered field returns before the switching below, so leaving a list out of
            // fields also leaves currentExclusion unchanged.
            if ((((fields!= null)&&(f.getDeclaringClass().getName().equals("com.telvolin.model.challenge.MatchesResponse")))&&(!fields.contains(f.getName())))) {
                return true;
            }
            // The active nested strategy is asked before switching, so it also judges the next
            // MatchesResponse field; if it skips that field, the switch for it never happens.
            if (currentExclusion!= null) {
                if (currentExclusion.shouldSkipField(f)) {
                    return true;
                }
            }
            // Checking finished clears its nested strategy's own state and makes it current;
            // checking any other MatchesResponse field drops it if still current. E.g. finished,
            // then a field of another class, then ongoing: the middle check goes to the nested
            // strategy, and ongoing sets currentExclusion back to null.
            if (f.getDeclaringClass().getName().equals("com.telvolin.model.challenge.MatchesResponse")) {
                if (f.getName().equals("finished")) {
                    if (exclussionFor_finished == null) {
                        exclussionFor_finished = Challenge_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_finished;
                    exclussionFor_finished.clearExclusion();
                } else {
                    if (currentExclusion == exclussionFor_finished) {
                        currentExclusion = null;
                    }
                }
            }
            // The four blocks run independently, and each clears currentExclusion only when it
            // holds that block's own strategy.
            if (f.getDeclaringClass().getName().equals("com.telvolin.model.challenge.MatchesResponse")) {
                if (f.getName().equals("nearBy")) {
                    if (exclussionFor_nearBy == null) {
                        exclussionFor_nearBy = Challenge_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_nearBy;
                    exclussionFor_nearBy.clearExclusion();
                } else {
                    if (currentExclusion == exclussionFor_nearBy) {
                        currentExclusion = null;
                    }
                }
            }
            if (f.getDeclaringClass().getName().equals("com.telvolin.model.challenge.MatchesResponse")) {
                if (f.getName().equals("highlighted")) {
                    if (exclussionFor_highlighted == null) {
                        exclussionFor_highlighted = Challenge_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_highlighted;
                    exclussionFor_highlighted.clearExclusion();
                } else {
                    if (currentExclusion == exclussionFor_highlighted) {
                        currentExclusion = null;
                    }
                }
            }
            if (f.getDeclaringClass().getName().equals("com.telvolin.model.challenge.MatchesResponse")) {
                if (f.getName().equals("open")) {
                    if (exclussionFor_open == null) {
                        exclussionFor_open = Challenge_.ModelExclusionStrategy.nullExclussion();
                    }
                    currentExclusion = exclussionFor_open;
                    exclussionFor_open.clearExclusion();
                } else {
                    if (currentExclusion == exclussionFor_open) {
                        currentExclusion = null;
                    }
                }
            }
            // Skips fields declared in classes whose name ends in "_", fields of ActiveAndroid's
            // Model, and final, static, abstract or transient fields, so context_, rootFragment_
            // and the flags stay out of the JSON.
            if ((f.getDeclaringClass().getName().endsWith("_"))||(f.getDeclaringClass().getCanonicalName().equals(Model.class.getCanonicalName()))||f.hasModifier(Modifier.FINAL)||f.hasModifier(Modifier.STATIC)||f.hasModifier(Modifier.ABSTRACT)||f.hasModifier(Modifier.TRANSIENT)) {
                return true;
            }
            return false;
        }

        private void initializeSerializedModels(MatchesResponse_ inst) {
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

    }

}
