/*
 * Holds one string as a safe-parcelable object, and zzar is its reader. writeToParcel puts the int
 * zza in field 1 and the string zzb in field 2 inside an object header, and zzar reads those same
 * ids back.
 */
package com.google.android.gms.internal.auth;

import parcel.CoroutineIntrinsicsKt;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.B_2;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zzaq extends AbstractSafeParcelable {
   public static final Parcelable.Creator<zzaq> CREATOR = new zzar();
   final int zza;
   public final String zzb;

   public zzaq(int version, String value) {
      // The version argument is ignored, so zza is 1 whatever value a parcel carried.
      this.zza = 1;
      B_2.h(value);
      this.zzb = value;
   }

   public zzaq(String value) {
      this(1, value);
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
