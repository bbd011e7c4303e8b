/*
 * Rebuilds one of several parcelable types from a Parcel, the type fixed by the kind given at
 * construction. Kind 12 hands the parcel straight to BottomSheetState. Every other kind is read as
 * a safe-parcelable object: the field headers are walked up to the object's end, each known field
 * goes into a local slot, and the slots feed the chosen type's constructor. Slots are shared
 * between kinds, so stringOne, for instance, holds a different field for kinds 6, 9 and 13.
 * newArray picks the array type by the same kind.
 */
package app.ui.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.sheet.BottomSheetState;
import app.transport.AnalyticsEvent;
import app.transport.EventParams;
import app.transport.IntListParcel;
import app.transport.ListParcel;
import app.transport.TransportPacket;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;

import java.util.ArrayList;

import parcel.ActivityResult;
import parcel.ParcelableStringList;
import parcel.ResultPayload;

/**
 * Creator shared by several parcelables; kind picks the type: 5 ActivityResult, 6
 * ParcelableStringList, 7 ResultPayload, 9 TransportPacket, 10 IntListParcel, 11 ListParcel (of TransportPackets),
 * 12 BottomSheetState, 13 AnalyticsEvent, 14 EventParams. The safe-parcelable kinds read
 * their fields by id, so a field that is absent keeps its default and an unknown one is skipped.
 */
public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Fixed per instance; each parcelable type holds a creator built with its own kind.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        // BottomSheetState is not read field by field: it gets the parcel and loader before any
        // object header is parsed.
        if (this.kind == 12) {
            return new BottomSheetState(source, loader);
        }
        // Returns the data position where this object's fields end, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(source);
        // Defaults that a constructor receives when its field is absent: 0 for numbers, null for
        // objects.
        int intOne = 0;
        int intTwo = 0;
        long longOne = 0;
        long longTwo = 0;
        String stringOne = null;
        String stringTwo = null;
        byte[] bytes = null;
        Bundle bundle = null;
        Intent intent = null;
        ArrayList strings = null;
        ArrayList list = null;
        ConnectionResult connectionResult = null;
        zav response = null;
        EventParams params = null;
        while (source.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(source);
            int field = SafeParcelReader.getFieldId(header);
            // Combines kind and field id into one key: kind 9, field 4 gives 904, the bundle.
            // Kinds stay apart only while field ids are below 100.
            switch (this.kind * 100 + field) {
                case 501: intOne = SafeParcelReader.readInt(source, header); break;
                case 502: intTwo = SafeParcelReader.readInt(source, header); break;
                case 503: intent = SafeParcelReader.createParcelable(source, header, Intent.CREATOR); break;
                case 601: strings = SafeParcelReader.createStringList(source, header); break;
                case 602: stringOne = SafeParcelReader.createString(source, header); break;
                case 701: intOne = SafeParcelReader.readInt(source, header); break;
                case 702: connectionResult = SafeParcelReader.createParcelable(source, header, ConnectionResult.CREATOR); break;
                case 703: response = SafeParcelReader.createParcelable(source, header, zav.CREATOR); break;
                case 901: longOne = SafeParcelReader.readLong(source, header); break;
                case 902: bytes = SafeParcelReader.createByteArray(source, header); break;
                case 903: stringOne = SafeParcelReader.createString(source, header); break;
                case 904: bundle = SafeParcelReader.createBundle(source, header); break;
                case 905: intOne = SafeParcelReader.readInt(source, header); break;
                case 906: longTwo = SafeParcelReader.readLong(source, header); break;
                case 907: stringTwo = SafeParcelReader.createString(source, header); break;
                case 1001: list = SafeParcelReader.createIntegerList(source, header); break;
                case 1101: list = SafeParcelReader.createTypedList(source, header, TransportPacket.CREATOR); break;
                case 1302: stringOne = SafeParcelReader.createString(source, header); break;
                case 1303: params = SafeParcelReader.createParcelable(source, header, EventParams.CREATOR); break;
                case 1304: stringTwo = SafeParcelReader.createString(source, header); break;
                case 1305: longOne = SafeParcelReader.readLong(source, header); break;
                case 1402: bundle = SafeParcelReader.createBundle(source, header); break;
                // A field with no case for this kind, such as field 1 of kind 13, is skipped by
                // its declared size so the next header lines up.
                default: SafeParcelReader.skipUnknownField(source, header); break;
            }
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(source, end);
        // An unlisted kind reaches the exception only after its fields have been read.
        switch (this.kind) {
            case 5:
                return new ActivityResult(intOne, intTwo, intent);
            case 6:
                return new ParcelableStringList(stringOne, strings);
            case 7:
                return new ResultPayload(intOne, connectionResult, response);
            case 9:
                return new TransportPacket(longOne, bytes, stringOne, bundle, intOne, longTwo, stringTwo);
            case 10:
                return new IntListParcel(list);
            case 11:
                return new ListParcel(list);
            case 13:
                return new AnalyticsEvent(stringOne, params, stringTwo, longOne);
            case 14:
                return new EventParams(bundle);
            default:
                throw new IllegalArgumentException("No parcelable of kind " + this.kind);
        }
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        // No class loader is passed, so BottomSheetState receives null.
        return createFromParcel(source, null);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 5:
                return new ActivityResult[size];
            case 6:
                return new ParcelableStringList[size];
            case 7:
                return new ResultPayload[size];
            case 9:
                return new TransportPacket[size];
            case 10:
                return new IntListParcel[size];
            case 11:
                return new ListParcel[size];
            case 13:
                return new AnalyticsEvent[size];
            case 14:
                return new EventParams[size];
            default:
                // Kind 12 and any unlisted kind both get BottomSheetState arrays.
                return new BottomSheetState[size];
        }
    }
}
