/*
 * Rebuilds zzaq objects from parcels written by zzaq.writeToParcel. createFromParcel reads fields
 * by id until it reaches the end position given by the object header, then passes the collected
 * values to the zzaq constructor.
 */
package com.google.android.gms.internal.auth;

import parcel.FirebaseInstanceHolder;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzar implements Parcelable.Creator {
   @Override // android.os.Parcelable.Creator
   public final Object createFromParcel(Parcel parcel) {
      int end = FirebaseInstanceHolder.validateObjectHeader(parcel);
      String value = null;
      int version = 0;
      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // the low 16 bits of the header hold the field id
         char c = (char) header;
         // Id 1 is the version int and id 2 is the string. Any other id is skipped, so an unknown
         // field is passed over instead of stopping the read.
         if (c != 1) {
            if (c != 2) {
               FirebaseInstanceHolder.skipUnknownField(parcel, header);
            } else {
               value = FirebaseInstanceHolder.createString(parcel, header);
            }
         } else {
            version = FirebaseInstanceHolder.readInt(parcel, header);
         }
      }
      FirebaseInstanceHolder.ensureAtEnd(parcel, end);
      // If no field with id 2 appeared, value is still null when it reaches the constructor.
      return new zzaq(version, value);
   }

   @Override // android.os.Parcelable.Creator
   public final Object[] newArray(int size) {
      return new zzaq[size];
   }
}
