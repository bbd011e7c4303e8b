package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import common.ResponseData;

import creators.ParcelCreator;

import parcelio.ParcelWriter;

import safeparcel.BaseParcelable;

import status.ConnectionStatus;

public final class ResultPayload extends BaseParcelable {
    public static final Parcelable.Creator<ResultPayload> CREATOR = new ParcelCreator(7);
    public final int code;
    public final ConnectionStatus details;
    public final ResponseData extra;

    public ResultPayload(int code, ConnectionStatus details, ResponseData extra) {
        this.code = code;
        this.details = details;
        this.extra = extra;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeParcelable(parcel, 2, this.details, flags);
        ParcelWriter.writeParcelable(parcel, 3, this.extra, flags);
        ParcelWriter.finishObject(parcel, header);
    }
}
