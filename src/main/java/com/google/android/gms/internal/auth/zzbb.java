/*
 * Holds a string and a PendingIntent as a safe-parcelable object, and zzbc is its reader.
 * writeToParcel writes the int zza as field 1, the name as field 2 and the PendingIntent as field
 * 3 inside one object header.
 */
package com.google.android.gms.internal.auth;

import parcel.CoroutineIntrinsicsKt;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.B_2;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zzbb extends AbstractSafeParcelable {
   public static final Parcelable.Creator<zzbb> CREATOR = new zzbc();
   public final PendingIntent zzc;
   final int zza;
   public final String zzb;

   public zzbb(int version, String name, PendingIntent pendingIntent) {
      // The version argument is ignored, so zza is set to 1.
      this.zza = 1;
      B_2.h(name);
      this.zzb = name;
      B_2.h(pendingIntent);
      this.zzc = pendingIntent;
   }

   public zzbb(String name, PendingIntent pendingIntent) {
      this(1, name, pendingIntent);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int start = CoroutineIntrinsicsKt.beginObjectHeader(parcel, 20293);
      CoroutineIntrinsicsKt.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.zza);
      CoroutineIntrinsicsKt.writeString(parcel, 2, this.zzb, false);
      // The caller's flags are passed through, so nested writing of the PendingIntent gets the
      // same flags as this object.
      CoroutineIntrinsicsKt.writeParcelable(parcel, 3, this.zzc, flags, false);
      CoroutineIntrinsicsKt.finishObjectHeader(parcel, start);
   }
}
