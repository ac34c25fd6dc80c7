/*
 * Parcelable record with identifiers, two time strings and a count. writeToParcel and the Parcel
 * constructor keep the same order, five strings followed by one int. The CREATOR field lets
 * Android rebuild instances from a Parcel.
 */
package com.jalrero.h5box41188.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginGameDayInfo implements Parcelable {

    public String id;
    public String mem_id;
    public String app_id;
    public String create_time;
    public String update_time;
    public int num;



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.mem_id);
        dest.writeString(this.app_id);
        dest.writeString(this.create_time);
        dest.writeString(this.update_time);
        dest.writeInt(this.num);
    }

    public LoginGameDayInfo() {
    }

    /**
     * Reading in any order other than the one writeToParcel uses would shift values into the wrong
     * fields.
     */
    protected LoginGameDayInfo(Parcel in) {
        this.id = in.readString();
        this.mem_id = in.readString();
        this.app_id = in.readString();
        this.create_time = in.readString();
        this.update_time = in.readString();
        this.num = in.readInt();
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an empty
     * array of the requested size.
     */
    public static final Parcelable.Creator<LoginGameDayInfo> CREATOR = new Parcelable.Creator<LoginGameDayInfo>() {
        @Override
        public LoginGameDayInfo createFromParcel(Parcel source) {
            return new LoginGameDayInfo(source);
        }

        @Override
        public LoginGameDayInfo[] newArray(int size) {
            return new LoginGameDayInfo[size];
        }
    };
}
