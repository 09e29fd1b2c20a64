/*
 * Rebuilds zzbb objects from parcels written by zzbb.writeToParcel. createFromParcel loops over
 * the fields up to the end position from the object header, collects the version, the name and the
 * PendingIntent by their ids, and checks the final position with ensureAtEnd.
 */
package com.google.android.gms.internal.auth;

import parcel.FirebaseInstanceHolder;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzbc implements Parcelable.Creator {
   @Override // android.os.Parcelable.Creator
   public final Object createFromParcel(Parcel parcel) {
      int end = FirebaseInstanceHolder.validateObjectHeader(parcel);
      PendingIntent pendingIntent = null;
      String name = null;
      int version = 0;
      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // the low 16 bits of the header hold the field id
         char c = (char) header;
         // The ids map as 1 to version, 2 to name and 3 to the PendingIntent. Any other id is
         // skipped.
         if (c != 1) {
            if (c != 2) {
               if (c != 3) {
                  FirebaseInstanceHolder.skipUnknownField(parcel, header);
               } else {
                  // The PendingIntent is rebuilt through the platform's own PendingIntent.CREATOR,
                  // which matches the writeParcelable call in zzbb.
                  pendingIntent = (PendingIntent)FirebaseInstanceHolder.createParcelable(parcel, header, PendingIntent.CREATOR);
               }
            } else {
               name = FirebaseInstanceHolder.createString(parcel, header);
            }
         } else {
            version = FirebaseInstanceHolder.readInt(parcel, header);
         }
      }
      FirebaseInstanceHolder.ensureAtEnd(parcel, end);
      // Fields that never appeared leave pendingIntent and name null and version 0 when they reach
      // the constructor.
      return new zzbb(version, name, pendingIntent);
   }

   @Override // android.os.Parcelable.Creator
   public final Object[] newArray(int size) {
      return new zzbb[size];
   }
}
