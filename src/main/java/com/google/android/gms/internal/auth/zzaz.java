/*
 * Holds a string and a byte array as a safe-parcelable object, and zzba is its reader.
 * writeToParcel writes the int zza as field 1, the name as field 2 and the bytes as field 3 inside
 * one object header, and zzba reads the same ids back.
 */
package com.google.android.gms.internal.auth;

import parcel.CoroutineIntrinsicsKt;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.B_2;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zzaz extends AbstractSafeParcelable {
   public static final Parcelable.Creator<zzaz> CREATOR = new zzba();
   public final byte[] zzc;
   final int zza;
   public final String zzb;

   public zzaz(int version, String name, byte[] data) {
      // The version argument is not used, so zza is 1 regardless of input. Both name and data are
      // passed to B_2.h before they are stored.
      this.zza = 1;
      B_2.h(name);
      this.zzb = name;
      B_2.h(data);
      this.zzc = data;
   }

   public zzaz(String name, byte[] data) {
      this(1, name, data);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int start = CoroutineIntrinsicsKt.beginObjectHeader(parcel, 20293);
      CoroutineIntrinsicsKt.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.zza);
      CoroutineIntrinsicsKt.writeString(parcel, 2, this.zzb, false);
      CoroutineIntrinsicsKt.writeByteArray(parcel, 3, this.zzc, false);
      CoroutineIntrinsicsKt.finishObjectHeader(parcel, start);
   }
}
