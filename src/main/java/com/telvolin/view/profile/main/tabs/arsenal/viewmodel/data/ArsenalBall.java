/*
 * Holds one ball entry of an arsenal as read from and written to JSON through Gson, plus two
 * view-only flags, expanded and selected, that carry no @Expose. Identity rests on id alone, so
 * collections treat two instances with the same id as one ball whatever their other fields hold.
 * The usage start is kept as seconds and turned into a Date on demand. The display label joins an
 * optional "#n " prefix with the name, and the nested BallUpdateData carries a one-field change
 * (weight or usage start) with the other field left null.
 */
package com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvolin.view.tag.data.Tag;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ArsenalBall implements Serializable {

    @Expose
    private long id;
    @Expose
    private String name;
    @Expose
    private String coverstock;
    @Expose
    private String core;
    @Expose
    private String imageUrl;
    @Expose
    private Manufacturer manufacturer;
    /**
     * The JSON key is "usedSince" while the value is held as seconds; getUsedSinceAsDate depends
     * on that unit.
     */
    @Expose
    @SerializedName("usedSince")
    private long usedSinceInSeconds;
    @Expose
    private long weight;
    @Expose
    private int ballNumber;
    /**
     * ballId is a separate number from id; equals and hashCode ignore it.
     */
    @Expose
    private long ballId;
    @Expose
    private boolean isUsed;
    public boolean expanded;
    boolean selected;

    @Expose
    List<Tag> tags;

    public ArsenalBall() {
    }

    /**
     * usedSince must already be in seconds, because it is stored unchanged into
     * usedSinceInSeconds.
     */
    public ArsenalBall(long id, String name, String coverstock, String core,
                       String imageUrl, Manufacturer manufacturer, long usedSince, long weight, int ballNumber) {
        this.id = id;
        this.name = name;
        this.coverstock = coverstock;
        this.core = core;
        this.imageUrl = imageUrl;
        this.manufacturer = manufacturer;
        this.usedSinceInSeconds = usedSince;
        this.weight = weight;
        this.ballNumber = ballNumber;
    }

    public ArsenalBall(long id) {
        this.id = id;
    }

    public long getBallId() {
        return ballId;
    }

    public void setBallId(long ballId) {
        this.ballId = ballId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverstock() {
        return coverstock;
    }

    public void setCoverstock(String coverstock) {
        this.coverstock = coverstock;
    }

    public String getCore() {
        return core;
    }

    public void setCore(String core) {
        this.core = core;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Manufacturer getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(Manufacturer manufacturer) {
        this.manufacturer = manufacturer;
    }

    public long getUsedSinceInSeconds() {
        return usedSinceInSeconds;
    }

    public void setUsedSinceInSeconds(long usedSinceInSeconds) {
        this.usedSinceInSeconds = usedSinceInSeconds;
    }

    public long getWeight() {
        return weight;
    }

    public void setWeight(long weight) {
        this.weight = weight;
    }

    public int getBallNumber() {
        return ballNumber;
    }

    public void setBallNumber(int ballNumber) {
        this.ballNumber = ballNumber;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Multiplies seconds by 1000 in long arithmetic to get the milliseconds Date expects, e.g. 90
     * becomes 90000; a value of 0 gives the epoch itself.
     */
    public Date getUsedSinceAsDate() {
        return new Date(usedSinceInSeconds * 1000);
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isUsed() {
        return isUsed;
    }

    public void setUsed(boolean used) {
        isUsed = used;
    }

    /**
     * Compares only id, and uses getClass so a subclass instance never equals an ArsenalBall;
     * hashCode below hashes the same single field to stay consistent with it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ArsenalBall that = (ArsenalBall) o;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    /**
     * ballNumber 7 with name "Hammer" gives "#7 Hammer"; ballNumber 0 or below gives just
     * "Hammer", and a null name is appended as the text "null".
     */
    public String getFormattedBallNameAndNumber() {
        return getBallNumberOrEmptyString() + name;
    }

    private String getBallNumberOrEmptyString() {
        return ballNumber > 0 ? formatBallNumberString() : "";
    }

    /**
     * Locale.US keeps the digits ASCII whatever the device locale is.
     */
    private String formatBallNumberString() {
        return String.format(Locale.US, "#%d ", getBallNumber());
    }

    /**
     * Each constructor fills exactly one of the two boxed fields and leaves the other null. An int
     * argument picks the Integer overload and a long picks Long: new BallUpdateData(15) sets
     * weight, while new BallUpdateData(15L) sets usedSince. A bare null matches both overloads and
     * does not compile.
     */
    public static class BallUpdateData {
        @Expose
        final Integer weight;
        @Expose
        final Long usedSince;

        public BallUpdateData(Integer weight) {
            this.weight = weight;
            usedSince = null;
        }

        public BallUpdateData(Long usedSince) {
            weight = null;
            this.usedSince = usedSince;
        }

        /**
         * Unlike the outer class this uses instanceof, and it compares both fields null-safely, so
         * two updates of the same kind and value are equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (other instanceof BallUpdateData) {
                final BallUpdateData that = (BallUpdateData) other;
                return Objects.equals(weight, that.weight) &&
                        Objects.equals(usedSince, that.usedSince);
            } else
                return false;
        }

        @Override
        public int hashCode() {
            return Objects.hash(weight, usedSince);
        }
    }
}
