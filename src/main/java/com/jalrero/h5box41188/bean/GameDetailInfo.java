/*
 * Game detail record that can be passed between components as a Parcelable. writeToParcel and the
 * Parcel constructor must use the same field order, because Parcel data carries no field names.
 * The two nested lists are written with writeList, whose elements go through Parcel.writeValue,
 * which handles Gift and Zixun because they implement Serializable. appimg defaults to "0", which
 * isHasGameShot reads as having no screenshot.
 */
package com.jalrero.h5box41188.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GameDetailInfo implements Parcelable {

    public String id;
    public String name;
    public String icon;
    public int classify;
    public String image;
    public int clicknum;
    public String desc;
    public int gcount;
    public String appimg = "0";
    public List<Zixun> newslist;
    public List<Gift> libaolist;

    public GameDetailInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, with libaolist before newslist
     * in both.
     */
    protected GameDetailInfo(final Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.icon = parcel.readString();
        this.classify = parcel.readInt();
        this.image = parcel.readString();
        this.clicknum = parcel.readInt();
        this.desc = parcel.readString();
        this.gcount = parcel.readInt();
        // Each list is created before readList, because readList adds into an existing list rather
        // than returning a new one.
        this.libaolist = new ArrayList<Gift>();
        parcel.readList(this.libaolist, Gift.class.getClassLoader());
        this.newslist = new ArrayList<Zixun>();
        parcel.readList(this.newslist, Zixun.class.getClassLoader());
        this.appimg = parcel.readString();
    }

    public boolean isHasGameShot() {
        return !"0".equals(appimg);
    }

    public String getType() {
        // classify 1 yields the first label; any other value, e.g. 0 or 2, yields the second.
        return classify == 1 ? "网游" : "单机";
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeInt(this.classify);
        dest.writeString(this.image);
        dest.writeInt(this.clicknum);
        dest.writeString(this.desc);
        dest.writeInt(this.gcount);
        dest.writeList(this.libaolist);
        dest.writeList(this.newslist);
        dest.writeString(this.appimg);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances, and it delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<GameDetailInfo> CREATOR = new Parcelable.Creator<GameDetailInfo>() {
        public GameDetailInfo createFromParcel(final Parcel source) {
            return new GameDetailInfo(source);
        }

        public GameDetailInfo[] newArray(final int size) {
            return new GameDetailInfo[size];
        }
    };

    /**
     * Entry type of libaolist; it is Serializable so writeList can store it inside the parcel.
     */
    public static class Gift implements Serializable {

        public String id;
        public String title;
        public String content;
        public int ts;
    }

    /**
     * Entry type of newslist with a title, smeta and modification time, Serializable for the same
     * parcel path.
     */
    public static class Zixun implements Serializable {

        public String id;
        public String post_title;
        public String smeta;
        public long post_modified;
    }
}
