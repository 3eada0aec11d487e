/*
 * Generated companion of NotificationsData with getters and setters, Gson-based JSON conversion
 * and hand-written Java serialization. Instances made by getInstance_(context) or getModel_ report
 * exists() false, while the public no-argument constructor and the fragment factory leave it true.
 * Gson is built with a ModelExclusionStrategy that can restrict NotificationsData fields to a
 * named list. That strategy passes the feed and myPosition subtrees to the Feed_ and
 * ChallengePosition_ strategies. Java serialization keeps only primitives and strings and drops
 * the feed and position objects.
 */
package com.telvolin.model.notifications;

import android.content.Context;

import com.activeandroid.Model;
import com.ixrilix.declex.annotation.UseModel;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.telvolin.model.challenge.ChallengePosition_;
import com.telvolin.model.feed.Feed_;

import java.io.IOException;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class NotificationsData_ extends NotificationsData implements Serializable {
	private static final long serialVersionUID = -2030719779765967535L;
	public transient boolean _fullInit = false;
	transient boolean _exists = true;

	private Context context_;
	private Object rootFragment_;

	public NotificationsData_() {
	}

	private NotificationsData_(Context context) {
		context_ = context;
		init_();
		// Cleared after init_, so exists() reports false for instances made from a Context alone.
		_exists = false;
	}

	private NotificationsData_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	public static NotificationsData_ getInstance_(Context context) {
		return getModel_(context, null, null);
	}

	public static NotificationsData_ getInstance_(Context context, Object rootFragment) {
		return new NotificationsData_(context, rootFragment);
	}

	/**
	 * Swaps the Context and reruns init_, whose only step, ensureImports, has an empty body.
	 */
	public void rebind(Context context) {
		context_ = context;
		init_();
	}

	/**
	 * Order: follower, likedBy, following, comment, id, commentedBy, type, people. readObject
	 * mirrors it exactly, so changing one side alone corrupts every later value. feed and
	 * myPosition are not written.
	 */
	private void writeObject(java.io.ObjectOutputStream stream)
			throws IOException {
		stream.writeInt(follower);
		stream.writeInt(likedBy);
		stream.writeBoolean(following);
		stream.writeObject(comment);
		stream.writeInt(id);
		stream.writeInt(commentedBy);
		stream.writeObject(type);
		stream.writeInt(people);
	}

	/**
	 * feed and myPosition, which are not read here, stay null on the restored copy. The transient
	 * flags keep their default false.
	 */
	private void readObject(java.io.ObjectInputStream stream)
			throws IOException, ClassNotFoundException {
		follower = stream.readInt();
		likedBy = stream.readInt();
		following = stream.readBoolean();
		comment = (String)stream.readObject();
		id = stream.readInt();
		commentedBy = stream.readInt();
		type = (String)stream.readObject();
		people = stream.readInt();
	}

	public Feed_ getFeed() {
		return this.feed;
	}

	public void setFeed(Feed_ feed) {
		this.feed = feed;
	}

	public int getFollower() {
		return this.follower;
	}

	public void setFollower(int follower) {
		this.follower = follower;
	}

	public int getLikedBy() {
		return this.likedBy;
	}

	public void setLikedBy(int likedBy) {
		this.likedBy = likedBy;
	}

	public boolean getFollowing() {
		return this.following;
	}

	public boolean isFollowing() {
		return this.following;
	}

	public void setFollowing(boolean following) {
		this.following = following;
	}

	public String getComment() {
		return this.comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public int getId() {
		return this.id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getCommentedBy() {
		return this.commentedBy;
	}

	public void setCommentedBy(int commentedBy) {
		this.commentedBy = commentedBy;
	}

	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getPeople() {
		return this.people;
	}

	public void setPeople(int people) {
		this.people = people;
	}

	public ChallengePosition_ getMyPosition() {
		return this.myPosition;
	}

	public void setMyPosition(ChallengePosition_ myPosition) {
		this.myPosition = myPosition;
	}

	public boolean exists() {
		return _exists;
	}
	/**
	 * The disableBeans scan and the fallthrough build the same Context-only instance, so the
	 * returned model always reports exists() false.
	 */
	public static NotificationsData_ getModel_(Context context, Map<String, Object> options, List<Class<? extends Annotation>> disableBeans){
		if(disableBeans!=null){
			for(Class<? extends Annotation> cls:disableBeans){
				if(cls.equals(UseModel.class))
					return new NotificationsData_(context);
			}
		}

		return new NotificationsData_(context);
	}
	@SuppressWarnings("rawtypes")
	private static GsonBuilder getGsonBuilder(NotificationsData_ elem, String fields){
		// Two independent strategies are created, and each tracks its own nested selection. FINAL,
		// STATIC and TRANSIENT fields are also excluded by modifier, and serializeNulls writes a
		// null comment or type as JSON null.
		return new GsonBuilder().addSerializationExclusionStrategy(new ModelExclusionStrategy(elem, fields))
		.addDeserializationExclusionStrategy(new ModelExclusionStrategy(elem, fields))
		.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT).serializeNulls();
	}
	public String toJson(){
		return toJson(null);
	}
	/**
	 * Passing "comment,people" serializes only those two NotificationsData fields. feed and
	 * myPosition, if kept, are written in full because their strategies carry no list.
	 */
	public String toJson( String fields){
		return getGson(this, fields).toJson(this);
	}
	/**
	 * No instance or field list is passed, so every NotificationsData field is eligible and nested
	 * types use their nullExclussion singletons.
	 */
	public static NotificationsData_ fromJson(String json){
		return getGson().fromJson(json, NotificationsData_.class);
	}
	public static NotificationsData_ fromJson(JsonElement json){
		return getGson().fromJson(json, NotificationsData_.class);
	}
	public static List<NotificationsData_> listFromJson(String json){
		Type listType = new TypeToken<List<NotificationsData_>>() {}.getType();
		return getGson().fromJson(json, listType);
	}
	public static List<NotificationsData_> listFromJson(JsonElement json){
		Type listType = new TypeToken<List<NotificationsData_>>() {}.getType();
		return getGson().fromJson(json, listType);
	}
	private static Gson getGson() {
		return getGson(null, null);
	}
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static Gson getGson(NotificationsData_ elem, String fields) {
		return getGsonBuilder(elem,fields)
		.create();
	}
	public static class ModelExclusionStrategy implements ExclusionStrategy {

		private static ModelExclusionStrategy nullExclussionInstance;
		/**
		 * Set when Gson asks about feed or myPosition. While it is set, that strategy may reject
		 * any field queried next, including fields of the nested class.
		 */
		private ExclusionStrategy currentExclusion;
		private List<String> fields;
		private NotificationsData_ inst;
		private Feed_.ModelExclusionStrategy exclussionFor_feed;
		private ChallengePosition_.ModelExclusionStrategy exclussionFor_myPosition;
		public static ModelExclusionStrategy nullExclussion(){
			if(nullExclussionInstance==null){
				nullExclussionInstance = new ModelExclusionStrategy(null,null);
			}
			return nullExclussionInstance;
		}
		private void initializeSerializedModels(NotificationsData_ elem) {
			exclussionFor_feed = new Feed_.ModelExclusionStrategy(elem.feed, null);
			exclussionFor_myPosition = new ChallengePosition_.ModelExclusionStrategy(elem.myPosition, null);
		}

		public void clearExclusion() {
			this.currentExclusion = null;
		}

		public ModelExclusionStrategy(NotificationsData_ elem, String fields) {
			this.inst = elem;
			if(fields!=null && !fields.trim().equals("")){
				// For "comment , people" the split yields [comment, people]. A blank string leaves
				// fields null, which turns filtering off.
				this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
			}else{
				this.fields = null;
			}
			if(inst!=null){
				initializeSerializedModels(inst);
			}
		}

		public boolean shouldSkipField(FieldAttributes arg0) {
			// The list applies only to fields whose declaring class is exactly NotificationsData,
			// so fields of Feed_ or ChallengePosition_ pass this test.
			if(fields != null && arg0.getDeclaringClass().getName().equals("com.telvolin.model.notifications.NotificationsData") && !fields.contains(arg0.getName())){
				return true;
			}
			if(currentExclusion!=null && currentExclusion.shouldSkipField(arg0))
				return true;

			if(arg0.getDeclaringClass().getName().equals("com.telvolin.model.notifications.NotificationsData")) {

				if(arg0.getName().equals("feed")){
					// Without an instance, the shared Feed_ null strategy is used, and its own
					// selection is cleared before use.
					if(this.exclussionFor_feed==null)exclussionFor_feed = Feed_.ModelExclusionStrategy.nullExclussion();
					currentExclusion = exclussionFor_feed; 
					exclussionFor_feed.clearExclusion();
				}else{
					if(currentExclusion==exclussionFor_feed)
						currentExclusion=null;
				}

				if(arg0.getName().equals("myPosition")){
					if(this.exclussionFor_myPosition==null)exclussionFor_myPosition = ChallengePosition_.ModelExclusionStrategy.nullExclussion();
					currentExclusion = exclussionFor_myPosition; 
					exclussionFor_myPosition.clearExclusion();
				}else{
					if(currentExclusion==exclussionFor_myPosition)
						currentExclusion=null;
				}

			}
			// Fields declared by underscore-suffixed classes, such as context_ and _exists here,
			// never reach JSON. The same holds for Model's fields and for final, static, abstract
			// and transient fields.
			return (
					arg0.getDeclaringClass().getName().endsWith("_") ||
					arg0.getDeclaringClass().getCanonicalName().equals(Model.class.getCanonicalName()) ||
					arg0.hasModifier(Modifier.FINAL) || arg0.hasModifier(Modifier.STATIC) || 
					arg0.hasModifier(Modifier.ABSTRACT) || arg0.hasModifier(Modifier.TRANSIENT) );
		}

		/**
		 * No type is excluded as a whole; all filtering is per field.
		 */
		public boolean shouldSkipClass(Class<?> arg0) {
			return false;
		}
	}
	private void init_() {
		ensureImports();
	}

	private  void ensureImports() {}
}
