/*
 * Immutable friend record (id, name, avatar) that converts to and from JSON with Gson, one at a
 * time or as a list. Two friends are equal when their id and name match. The avatar is ignored, so
 * the same person with a changed image still compares equal.
 */
package com.telvolin.model.tournament;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

public class Friend implements Serializable {

    /**
     * Id of the friend
     */
    @Expose
    final int id;

    /**
     * Avatar/image URL of the friend.
     */
    @SerializedName(value="avatar", alternate="avatarUrl")
    @Expose
    final String avatar;

    /**
     * Name of the friend.
     */
    @Expose
    final String name;

    /**
     * Arguments come in id, name, avatar order. JSON reads accept the avatar under "avatar" or
     * "avatarUrl", and writes use "avatar".
     */
    public Friend(int id, String name, String avatar) {
        this.id = id;
        this.avatar = avatar;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Friend other = (Friend) o;
        return id == other.getId() && Objects.equals(name, other.getName());
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal friends hash alike; e.g. id 7 with a null name
        // gives 31 * 7 + 0 = 217.
        return 31 * id + (name == null ? 0 : name.hashCode());
    }

    /**
     * factory method
     */
    public static Friend build(int id,
                               String name,
                               String urlThumbnail){
        return new Friend(id, name, urlThumbnail);
    }

    public static Friend fromJson(String jsonString){
        Gson gson = new Gson();
        return gson.fromJson(jsonString, Friend.class);
    }

    public static String toJson(Friend model){
        Gson gson = new Gson();
        return gson.toJson(model, Friend.class);
    }

    // General application model list from json
    public static List<Friend> listFromJson(String jsonString){
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the List<Friend> element type, which erasure
        // would otherwise drop, so Gson builds Friend objects.
        Type listType = new TypeToken<List<Friend>>(){}.getType();
        return gson.fromJson(jsonString, listType);
    }

}
