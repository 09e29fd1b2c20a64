/*
 * Holds a string and an int count as a safe-parcelable object, and zzaw is its reader.
 * writeToParcel writes the int zza as field 1, the name as field 2 and the count as field 3 inside
 * one object header, and zzaw uses the same three ids.
 */
package com.google.android.gms.internal.auth;

import parcel.CoroutineIntrinsicsKt;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.B_2;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zzav extends AbstractSafeParcelable {
   public static final Parcelable.Creator<zzav> CREATOR = new zzaw();
   public final int zzc;
   final int zza;
   public final String zzb;

   public zzav(int version, String name, int count) {
      // The version argument is dropped, so zza is set to 1 even when a parcel supplied another
      // value.
      this.zza = 1;
      B_2.h(name);
      this.zzb = name;
      this.zzc = count;
   }

   public zzav(String name, int count) {
      this(1, name, count);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int start = CoroutineIntrinsicsKt.beginObjectHeader(parcel, 20293);
      CoroutineIntrinsicsKt.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.zza);
      CoroutineIntrinsicsKt.writeString(parcel, 2, this.zzb, false);
      CoroutineIntrinsicsKt.writeHeader(parcel, 3, 4);
      parcel.writeInt(this.zzc);
      CoroutineIntrinsicsKt.finishObjectHeader(parcel, start);
   }
}
