/*
 * Runs a remote call that sends one string to the auth service and leaves the result to a zzad
 * built from this call, so doExecute never sets a result itself. The callback goes into the parcel
 * first and the string second, then the parcel is passed on with code 2. createFailedResult wraps
 * a failure status in a zzai with null as its second argument.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.common.api.o_2;
import com.google.android.gms.common.api.s_2;

import remote.RemoteAuthService;
import remote.RemoteAuthServiceProxy;

final class zzae extends d_2 {
   final String zza;

   public zzae(zzal client, i_2 callback, o_2 errorCallback, String text) {
      super(callback, errorCallback);
      this.zza = text;
   }

   @Override
   public final void doExecute(b_2 client) {
      zzam authClient = (zzam)client;
      RemoteAuthService service = (RemoteAuthService)authClient.getService();
      zzad callback = new zzad(this);
      String text = this.zza;
      zza proxy = (RemoteAuthServiceProxy)service;
      Parcel parcel = proxy.zza();
      zzc.zze(parcel, callback);
      parcel.writeString(text);
      proxy.zzc(2, parcel);
   }

   @Override
   public final s_2 createFailedResult(Status status) {
      return new zzai(status, null);
   }

   @Override
   public final void setResult(Object o) {
      setResult((s_2) o);
   }
}
