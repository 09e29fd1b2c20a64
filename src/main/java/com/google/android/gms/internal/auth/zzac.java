/*
 * Runs a remote call that sends one boolean flag to the auth service and sets a success result
 * itself instead of waiting for a reply. doExecute packs the flag from zza into a parcel taken
 * from the proxy and passes it on with code 1. createFailedResult wraps a failure status in a
 * zzaj.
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

final class zzac extends d_2 {
   final boolean zza;

   public zzac(zzal client, i_2 callback, o_2 errorCallback, boolean enabled) {
      super(callback, errorCallback);
      this.zza = enabled;
   }

   @Override
   public final void doExecute(b_2 client) {
      zzam authClient = (zzam)client;
      RemoteAuthService service = (RemoteAuthService)authClient.getService();
      boolean enabled = this.zza;
      zza proxy = (RemoteAuthServiceProxy)service;
      Parcel parcel = proxy.zza();
      zzc.zzc(parcel, enabled);
      proxy.zzc(1, parcel);
      // The result is set right after the call returns, because no callback object is written into
      // the parcel here.
      this.setResult(new zzaj(Status.l));
   }

   @Override
   public final s_2 createFailedResult(Status status) {
      return new zzaj(status);
   }

   @Override
   public final void setResult(Object o) {
      setResult((s_2) o);
   }
}
