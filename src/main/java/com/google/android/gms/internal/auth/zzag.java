/*
 * Runs a remote call that sends an Account to the auth service and hands it a zzaf built from this
 * call instead of setting a result here. doExecute writes the callback first and the account
 * second into a parcel taken from the proxy, then passes it on with code 3. On failure,
 * createFailedResult wraps the status in a zzak.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.common.api.o_2;
import com.google.android.gms.common.api.s_2;

import remote.RemoteAuthService;
import remote.RemoteAuthServiceProxy;

final class zzag extends d_2 {
   final Account zza;

   public zzag(zzal client, i_2 callback, o_2 errorCallback, Account account) {
      super(callback, errorCallback);
      this.zza = account;
   }

   @Override
   public final void doExecute(b_2 client) {
      zzam authClient = (zzam)client;
      RemoteAuthService service = (RemoteAuthService)authClient.getService();
      zzaf callback = new zzaf(this);
      Account account = this.zza;
      zza proxy = (RemoteAuthServiceProxy)service;
      Parcel parcel = proxy.zza();
      zzc.zze(parcel, callback);
      zzc.zzd(parcel, account);
      proxy.zzc(3, parcel);
   }

   @Override
   public final s_2 createFailedResult(Status status) {
      return new zzak(status);
   }

   @Override
   public final void setResult(Object o) {
      setResult((s_2) o);
   }
}
