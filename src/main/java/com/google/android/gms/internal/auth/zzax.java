/*
 * Holds one string as a safe-parcelable object, and zzay is its reader. writeToParcel puts the int
 * zza in field 1 and the string zzb in field 2 inside an object header, and zzay reads those two
 * ids back.
 */
package com.google.android.gms.internal.auth;

import parcel.CoroutineIntrinsicsKt;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.B_2;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zzax extends AbstractSafeParcelable {
   public static final Parcelable.Creator<zzax> CREATOR = new zzay();
   final int zza;
   public final String zzb;

   public zzax(int version, String name) {
      // The version argument is ignored, so zza is 1 whatever the parcel carried.
      this.zza = 1;
      B_2.h(name);
      this.zzb = name;
   }

   public zzax(String name) {
      this(1, name);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int start = CoroutineIntrinsicsKt.beginObjectHeader(parcel, 20293);
      CoroutineIntrinsicsKt.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.zza);
      CoroutineIntrinsicsKt.writeString(parcel, 2, this.zzb, false);
      CoroutineIntrinsicsKt.finishObjectHeader(parcel, start);
   }
}
