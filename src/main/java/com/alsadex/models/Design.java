/*
 * Design settings entity that can be passed between Android components as a Parcel, writing a
 * fixed sequence of values and reading them back in the same order.
 */
package com.alsadex.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Represent Design settings
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Design extends DesignBase {


    public Design() {
    }

    public Design(Long id) {
        super(id);
    }

    public Design(Long id, String hbgColor, String htxtColor, String ctxtColor, String cbgColor, String cbgImage, String coddColor, String cevenColor, String chColor, String cselColor, Long evt_id, Long mod_id, Integer type, String firstExtra, String secondExtra, String thirdExtra, String fourthExtra, String fifthExtra) {
        super(id, hbgColor, htxtColor, ctxtColor, cbgColor, cbgImage, coddColor, cevenColor, chColor, cselColor, evt_id, mod_id, type, firstExtra, secondExtra, thirdExtra, fourthExtra, fifthExtra);
    }

    /**
     * Android uses CREATOR to rebuild instances from a parcel and to allocate arrays of them.
     */
    public static final Parcelable.Creator<Design> CREATOR = new Parcelable.Creator<Design>() {

        @Override
        public Design createFromParcel(Parcel source) {
            return new Design(source);
        }

        @Override
        public Design[] newArray(int size) {
            return new Design[size];
        }

    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeValue tags each value with its type, so null fields survive. The order must match
        // the private constructor, since values are read back by position.
        parcel.writeValue(id);
        parcel.writeValue(hbgColor);
        parcel.writeValue(htxtColor);
        parcel.writeValue(ctxtColor);
        parcel.writeValue(cbgColor);
        parcel.writeValue(cbgImage);
        parcel.writeValue(coddColor);
        parcel.writeValue(cevenColor);
        parcel.writeValue(chColor);
        parcel.writeValue(cselColor);
        parcel.writeValue(evt_id);
        parcel.writeValue(mod_id);
        parcel.writeValue(type);
    }


    private Design(Parcel parcel) {

        ClassLoader loader = getClass().getClassLoader();

        // Reads in the same order as writeToParcel. A mismatch would put values in the wrong
        // fields or throw ClassCastException at a cast.
        id = (Long) parcel.readValue(loader);
        hbgColor = (String) parcel.readValue(loader);
        htxtColor = (String) parcel.readValue(loader);
        ctxtColor = (String) parcel.readValue(loader);
        cbgColor = (String) parcel.readValue(loader);
        cbgImage = (String) parcel.readValue(loader);
        coddColor = (String) parcel.readValue(loader);
        cevenColor = (String) parcel.readValue(loader);
        chColor = (String) parcel.readValue(loader);
        cselColor = (String) parcel.readValue(loader);
        evt_id = (Long) parcel.readValue(loader);
        mod_id = (Long) parcel.readValue(loader);
        // type is read as Integer, matching the boxed Integer written last.
        type = (Integer) parcel.readValue(loader);

    }


}
