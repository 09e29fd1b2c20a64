/*
 * Rebuilds zzaz objects from parcels written by zzaz.writeToParcel. createFromParcel reads each
 * field header, picks the field by its low 16 bits, and stops at the end position taken from the
 * object header before building the object.
 */
package com.google.android.gms.internal.auth;

import parcel.FirebaseInstanceHolder;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzba implements Parcelable.Creator {
   @Override // android.os.Parcelable.Creator
   public final Object createFromParcel(Parcel parcel) {
      int end = FirebaseInstanceHolder.validateObjectHeader(parcel);
      String name = null;
      int version = 0;
      byte[] data = null;
      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // the low 16 bits of the header hold the field id
         char c = (char) header;
         // The ids map as 1 to version, 2 to name and 3 to the byte array. Any other id is
         // skipped, so its payload is consumed but ignored.
         if (c != 1) {
            if (c != 2) {
               if (c != 3) {
                  FirebaseInstanceHolder.skipUnknownField(parcel, header);
               } else {
                  data = FirebaseInstanceHolder.createByteArray(parcel, header);
               }
            } else {
               name = FirebaseInstanceHolder.createString(parcel, header);
            }
         } else {
            version = FirebaseInstanceHolder.readInt(parcel, header);
         }
      }
      FirebaseInstanceHolder.ensureAtEnd(parcel, end);
      // A missing field 2 or 3 leaves name or data null when they reach the zzaz constructor.
      return new zzaz(version, name, data);
   }

   @Override // android.os.Parcelable.Creator
   public final Object[] newArray(int size) {
      return new zzaz[size];
   }
}
