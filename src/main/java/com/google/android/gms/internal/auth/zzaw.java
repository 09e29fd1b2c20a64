/*
 * Rebuilds zzav objects from parcels written by zzav.writeToParcel. createFromParcel walks the
 * fields until the end position taken from the object header, keeps the last value seen for each
 * known id, and then builds the object.
 */
package com.google.android.gms.internal.auth;

import parcel.FirebaseInstanceHolder;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzaw implements Parcelable.Creator {
   @Override // android.os.Parcelable.Creator
   public final Object createFromParcel(Parcel parcel) {
      int end = FirebaseInstanceHolder.validateObjectHeader(parcel);
      String name = null;
      int count = 0;
      int version = 0;
      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // the low 16 bits of the header hold the field id
         char c = (char) header;
         // The ids map as 1 to version, 2 to name and 3 to count. An id outside these three is
         // skipped, so its payload is consumed without being stored.
         if (c != 1) {
            if (c != 2) {
               if (c != 3) {
                  FirebaseInstanceHolder.skipUnknownField(parcel, header);
               } else {
                  count = FirebaseInstanceHolder.readInt(parcel, header);
               }
            } else {
               name = FirebaseInstanceHolder.createString(parcel, header);
            }
         } else {
            version = FirebaseInstanceHolder.readInt(parcel, header);
         }
      }
      FirebaseInstanceHolder.ensureAtEnd(parcel, end);
      // Fields that never appeared keep their defaults here: name is null, and count and version
      // are 0.
      return new zzav(version, name, count);
   }

   @Override // android.os.Parcelable.Creator
   public final Object[] newArray(int size) {
      return new zzav[size];
   }
}
