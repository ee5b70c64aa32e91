/*
 * Carries one image path so it can travel in an Intent or Bundle as a Parcelable. writeToParcel
 * and the Parcel constructor must stay in step: one string is written and the same string is read
 * back, and a null path survives the round trip.
 */
package com.velvolor.clean.nature.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image of the media store; path is its file.
 */
public class SelectImageItemModel implements Parcelable {

    public String path;

    public SelectImageItemModel() {
    }

    protected SelectImageItemModel(Parcel in) {
        path = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptor is written into the parcel.
        return 0;
    }

    public static final Creator<SelectImageItemModel> CREATOR = new Creator<SelectImageItemModel>() {
        @Override
        public SelectImageItemModel createFromParcel(Parcel in) {
            return new SelectImageItemModel(in);
        }

        @Override
        public SelectImageItemModel[] newArray(int size) {
            return new SelectImageItemModel[size];
        }
    };
}
