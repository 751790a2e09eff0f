// The app's Parcelable.Creator of OdeonApi, merged with others under this name: kind 21 restores OdeonApi from
// its metadata JSON.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.api.OdeonApi;

import com.google.gson.Gson;
import com.tellemex.odeon.commons.model.OdeonMetadata;

public final class d_2 implements Parcelable.Creator {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        OdeonApi.metadata = new Gson().fromJson(parcel.readString(), OdeonMetadata.class);
        return OdeonApi.instance;
    }

    @Override
    public Object[] newArray(int size) {
        return new OdeonApi[size];
    }
}
