/*
 * Sample Parcelable that writes name, then id, and reads them back in that same order. The two
 * orders must match, or reading would return wrong values.
 */
package com.mp.common.constant;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sample object passed as a Parcelable extra by {@link PageHelper#showTest()}.
 */
public class TestParcelable implements Parcelable {
    public String name;
    public int id;

    public TestParcelable(String name, int id) {
        this.name = name;
        this.id = id;
    }

    /**
     * Called by CREATOR to rebuild an object from a parcel.
     */
    protected TestParcelable(Parcel in) {
        name = in.readString();
        id = in.readInt();
    }

    public static final Creator<TestParcelable> CREATOR = new Creator<TestParcelable>() {
        @Override
        public TestParcelable createFromParcel(Parcel in) {
            return new TestParcelable(in);
        }

        @Override
        public TestParcelable[] newArray(int size) {
            return new TestParcelable[size];
        }
    };

    /**
     * Zero, because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(id);
    }

    @Override
    public String toString() {
        return "TestParcelable{name='" + name + "', id=" + id + "}";
    }
}
