package app.billing;

import com.prilevex.international.shineday.dao.AppDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zze;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;
/* Shrunk names the first commit imports here (the library code in the block comments below used them);
   what compiles uses the real classes:
import ackcallbacks.AcknowledgeListener;
import acknowledge.AcknowledgeParams;
import app.work.dispatch.StatementPool;
import billinglog.BillingLogger;
import billingresult.BillingResultBuilder;
import callbacks.CallbackRouter;
import common.Unit;
import database.AppDatabase;
import http.RequestDefaults;
import listeners.ProductDetailsListener;
import logging.ChipPeriodBinding;
import outcomes.MaterialAlertDialogBuilder;
import purchases.BillingClientImpl;
import purchases.BillingResponse;
import purchases.BillingResult;
import purchases.ProductDetails;
import purchases.ProductQuery;
import sql.SqlStatement;
import streams.ByteSink;
import com.google.android.gms.internal.play_billing.zzm;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.api.client.util.StreamingContent;
*/

/**
 * One Callable serves several unrelated jobs, chosen by kind. Each constructor stores its inputs
 * in different fields, and call() casts those fields to fixed types for each kind. A kind that
 * does not match the constructor used therefore fails with a ClassCastException.
 */
public final class PurchaseTask implements Callable {
    // Selects which operation call() runs.
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object subject;

    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
    public PurchaseTask(OutputStream outputStream, StreamingContent content) {
        this.kind = 1;
        ByteSink sink = RequestDefaults.BYTE_SINK;
        this.subject = sink;
        this.argument = outputStream;
        this.target = content;
    }
    */

    /**
     * The client goes into subject here. Only kinds 2 and 3 read the client from subject.
     */
    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
    public PurchaseTask(BillingClientImpl billingClientImpl, Object argument, Object target, int kind) {
        this.kind = kind;
        this.subject = billingClientImpl;
        this.argument = argument;
        this.target = target;
    }
    */

    /**
     * The client goes into target here, and the item type goes into subject. Only kind 4 and the
     * default branch read these fields this way.
     */
    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
    public PurchaseTask(BillingClientImpl billingClientImpl, String subject, Object argument, int kind) {
        this.kind = kind;
        this.target = billingClientImpl;
        this.subject = subject;
        this.argument = argument;
    }
    */

    /**
     * Kind 0 always binds the fixed id as parameter 1 and the caller's value as parameter 2.
     */
    public PurchaseTask(TaskHost taskHost, String value) {
        this.kind = 0;
        this.target = taskHost;
        this.subject = "ANYTIME_PERIOD_ID";
        this.argument = value;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                TaskHost taskHost = (TaskHost) this.target;
                CleanupStatement statementPool = (CleanupStatement) taskHost.periodStatement;
                SupportSQLiteStatement statement = statementPool.acquire();
                String periodId = (String) this.subject;
                // A null id or value is bound as SQL NULL instead of a string.
                if (periodId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, periodId);
                }
                String value = (String) this.argument;
                if (value == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value);
                }
                AppDatabase appDatabase = (AppDatabase) taskHost.database;
                // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so
                // endTransaction rolls the update back.
                appDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    appDatabase.setTransactionSuccessful();
                } finally {
                    appDatabase.endTransaction();
                    // The statement goes back to the pool even when the update throws. It is
                    // released after the transaction has ended.
                    statementPool.release(statement);
                }
                return Unit.INSTANCE;
            }

            /* Library code the shrinker merged in; it can't compile here and nothing calls it:
            case 1: {
                ((ByteSink) this.subject).getClass();
                ((StreamingContent) this.target).writeTo((OutputStream) this.argument);
            */
                // Kind 1 returns TRUE only after writeTo completes. An IOException propagates to
                // the caller.
                /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                return Boolean.TRUE;
            }
                */

            /* Library code the shrinker merged in; it can't compile here and nothing calls it:
            case 2: {
                BillingClientImpl billingClientImpl = (BillingClientImpl) this.subject;
                CallbackRouter queryParams = (CallbackRouter) this.argument;
                ProductDetailsListener listener = (ProductDetailsListener) this.target;
                billingClientImpl.getClass();
                ArrayList productDetailsList = new ArrayList();
                String queryType = queryParams.getFirstPurchaseToken();
                zzu products = (zzu) queryParams.target;
                int size = products.size();
                int i = 0;
                String debugMessage = "";
                int responseCode = 0;
            */
                // Product ids are sent in pages of 20.
                /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                pages:
                while (true) {
                    if (i >= size) {
                        break;
                    }
                    int end = i + 20;
                    ArrayList page = new ArrayList(products.subList(i, end > size ? size : end));
                    ArrayList productIds = new ArrayList();
                    int pageSize = page.size();
                    for (int j = 0; j < pageSize; j++) {
                        productIds.add(((ProductQuery) page.get(j)).productId);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("ITEM_ID_LIST", productIds);
                    bundle.putString("playBillingLibraryVersion", billingClientImpl.libraryVersion);
                    Bundle response;
                    try {
                        zze service = billingClientImpl.service;
                */
                        // API version 20 is requested when the client supports it, and 17
                        // otherwise.
                        /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                        int apiVersion = true != billingClientImpl.supportsApi20 ? 17 : 20;
                        String packageName = billingClientImpl.context.getPackageName();
                        String libraryVersion = billingClientImpl.libraryVersion;
                        String unsetValue = null;
                        if (TextUtils.isEmpty(unsetValue)) {
                            billingClientImpl.context.getPackageName();
                        }
                        Bundle extraParams = new Bundle();
                        extraParams.putString("playBillingLibraryVersion", libraryVersion);
                        extraParams.putBoolean("enablePendingPurchases", true);
                        extraParams.putString("SKU_DETAILS_RESPONSE_FORMAT", "PRODUCT_DETAILS");
                        ArrayList<String> offerTokens = new ArrayList<>();
                        ArrayList<String> docIds = new ArrayList<>();
                        int count = page.size();
                        boolean hasFirstParty = false;
                        boolean hasOfferToken = false;
                        for (int j = 0; j < count; j++) {
                            offerTokens.add(unsetValue);
                            hasOfferToken |= !TextUtils.isEmpty(unsetValue);
                            if (((ProductQuery) page.get(j)).productType.equals("first_party")) {
                                zzm.zzc(unsetValue, "Serialized DocId is required for constructing ExtraParams to query ProductDetails for all first party products.");
                                docIds.add(unsetValue);
                                hasFirstParty = true;
                            }
                        }
                        if (hasOfferToken) {
                            extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                        }
                        if (!docIds.isEmpty()) {
                            extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                        }
                        if (hasFirstParty && !TextUtils.isEmpty(unsetValue)) {
                            extraParams.putString("accountName", unsetValue);
                        }
                        response = service.zzl(apiVersion, packageName, queryType, bundle, extraParams);
                    } catch (Exception e) {
                        zzb.zzk("BillingClient", "queryProductDetailsAsync got a remote exception (try to reconnect).", e);
                        responseCode = 6;
                        ChipPeriodBinding logger = billingClientImpl.logger;
                        BillingResult internalError = BillingResponse.INTERNAL_ERROR;
                        debugMessage = "An internal error occurred.";
                        logger.log(BillingLogger.failureEvent(43, 7, internalError));
                        break;
                    }
                        */
                    // A null bundle is reported as code 4, "Item is unavailable for purchase."
                    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                    if (response == null) {
                        zzb.zzj("BillingClient", "queryProductDetailsAsync got empty product details response.");
                        BillingResultBuilder builder = BillingResult.newBuilder();
                        builder.responseCode = 4;
                        builder.debugMessage = "Item is unavailable for purchase.";
                        billingClientImpl.logger.log(BillingLogger.failureEvent(44, 7, builder.build()));
                        responseCode = 4;
                        debugMessage = "Item is unavailable for purchase.";
                        break;
                    }
                    */
                    // Without DETAILS_LIST, the bundle's own code is passed through. A code of 0
                    // is changed to 6, because success with no list cannot be used.
                    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                    if (!response.containsKey("DETAILS_LIST")) {
                        responseCode = zzb.zzb(response, "BillingClient");
                        debugMessage = zzb.zzf(response, "BillingClient");
                        if (responseCode == 0) {
                            zzb.zzj("BillingClient", "getSkuDetails() returned a bundle with neither an error nor a product detail list for queryProductDetailsAsync.");
                            BillingResultBuilder builder = BillingResult.newBuilder();
                            builder.responseCode = 6;
                            builder.debugMessage = debugMessage;
                            billingClientImpl.logger.log(BillingLogger.failureEvent(45, 7, builder.build()));
                            responseCode = 6;
                            break;
                        } else {
                            zzb.zzj("BillingClient", "getSkuDetails() failed for queryProductDetailsAsync. Response code: " + responseCode);
                            ChipPeriodBinding logger = billingClientImpl.logger;
                            BillingResult defaultResult = BillingResponse.DEFAULT_RESULT;
                            BillingResultBuilder builder = BillingResult.newBuilder();
                            builder.responseCode = responseCode;
                            builder.debugMessage = debugMessage;
                            logger.log(BillingLogger.failureEvent(23, 7, builder.build()));
                            break;
                        }
                    } else {
                        ArrayList<String> detailsList = response.getStringArrayList("DETAILS_LIST");
                        if (detailsList == null) {
                            zzb.zzj("BillingClient", "queryProductDetailsAsync got null response list");
                            responseCode = 4;
                            debugMessage = "Item is unavailable for purchase.";
                            billingClientImpl.logger.log(BillingLogger.failureEvent(46, 7, BillingResponse.NULL_RESPONSE_LIST));
                            break;
                        } else {
                            for (int j = 0; j < detailsList.size(); j++) {
                                try {
                                    ProductDetails productDetails = new ProductDetails(detailsList.get(j));
                                    zzb.zzi("BillingClient", "Got product details: ".concat(productDetails.toString()));
                                    productDetailsList.add(productDetails);
                                } catch (JSONException e) {
                                    zzb.zzk("BillingClient", "Got a JSON exception trying to decode ProductDetails. \n Exception: ", e);
                                    responseCode = 6;
                                    debugMessage = "Error trying to decode SkuDetails.";
                                    ChipPeriodBinding logger = billingClientImpl.logger;
                                    BillingResultBuilder builder = BillingResult.newBuilder();
                                    builder.responseCode = 6;
                                    builder.debugMessage = debugMessage;
                                    logger.log(BillingLogger.failureEvent(47, 7, builder.build()));
                    */
                                    // The labelled break ends all paging, not just this page.
                                    // Details already added, from this page and earlier ones, are
                                    // still passed to the listener.
                                    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                                    break pages;
                                }
                            }
                                    */
                            // The index only moves on once a whole page has parsed. Every failure
                            // path leaves the loop through a break instead.
                            /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                            i += 20;
                        }
                    }
                }
                BillingResultBuilder resultBuilder = BillingResult.newBuilder();
                resultBuilder.responseCode = responseCode;
                resultBuilder.debugMessage = debugMessage;
                            */
                // The listener is called once, after the loop. It receives the last code and
                // message and every detail collected up to that point.
                /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                listener.onProductDetailsResponse(resultBuilder.build(), productDetailsList);
                return null;
            }
                */

            /* Library code the shrinker merged in; it can't compile here and nothing calls it:
            case 3: {
                BillingClientImpl billingClientImpl = (BillingClientImpl) this.subject;
                AcknowledgeParams acknowledgeParams = (AcknowledgeParams) this.argument;
                AcknowledgeListener listener = (AcknowledgeListener) this.target;
                billingClientImpl.getClass();
                Bundle response;
                try {
                    zze service = billingClientImpl.service;
                    String packageName = billingClientImpl.context.getPackageName();
                    String purchaseToken = acknowledgeParams.purchaseToken;
                    String libraryVersion = billingClientImpl.libraryVersion;
                    Bundle extraParams = new Bundle();
                    extraParams.putString("playBillingLibraryVersion", libraryVersion);
            */
                    // The acknowledge request carries only the library version as an extra
                    // parameter.
                    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                    response = service.zzd(9, packageName, purchaseToken, extraParams);
                } catch (Exception e) {
                    zzb.zzk("BillingClient", "Error acknowledge purchase!", e);
                    BillingResult remoteError = BillingResponse.REMOTE_ERROR;
                    ChipPeriodBinding logger = billingClientImpl.logger;
                    logger.log(BillingLogger.failureEvent(28, 3, remoteError));
                    listener.onAcknowledged(remoteError);
                    return null;
                }
                int code = zzb.zzb(response, "BillingClient");
                String message = zzb.zzf(response, "BillingClient");
                BillingResultBuilder builder = BillingResult.newBuilder();
                builder.responseCode = code;
                builder.debugMessage = message;
                    */
                // The code and message from the service bundle reach the listener as they are.
                /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                listener.onAcknowledged(builder.build());
                return null;
            }
                */

            /* Library code the shrinker merged in; it can't compile here and nothing calls it:
            case 4: {
                BillingClientImpl billingClientImpl = (BillingClientImpl) this.target;
                String itemType = (String) this.subject;
                String token = (String) this.argument;
            */
                // Unlike the other kinds, this one returns the service result directly. A
                // RemoteException is not caught here and reaches the caller of call().
                /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                return billingClientImpl.service.zzf(3, billingClientImpl.context.getPackageName(), itemType, token, null);
            }
                */

            /* Library code the shrinker merged in; it can't compile here and nothing calls it:
            default: {
                BillingClientImpl billingClientImpl = (BillingClientImpl) this.target;
                String itemType = (String) this.subject;
                zzb.zzi("BillingClient", "Querying purchase history, item type: ".concat(String.valueOf(itemType)));
                ArrayList records = new ArrayList();
            */
                // The extra parameters are built once and reused for every page request.
                /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                Bundle extraParams = zzb.zzc(billingClientImpl.extraParamsFlag, billingClientImpl.extraParamsOption, true, false, billingClientImpl.libraryVersion);
                */
                // The first request is sent with a null continuation token.
                /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                String continuationToken = null;
                Converters converters = null;
                while (true) {
                */
                    // The support flag is read on every pass. A false value yields
                    // FEATURE_NOT_SUPPORTED with no items.
                    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                    if (!billingClientImpl.purchaseHistorySupported) {
                        zzb.zzj("BillingClient", "getPurchaseHistory is not supported on current device");
                        converters = new Converters(16, BillingResponse.FEATURE_NOT_SUPPORTED, null);
                        break;
                    }
                    try {
                        Bundle response = billingClientImpl.service.zzh(6, billingClientImpl.context.getPackageName(), itemType, continuationToken, extraParams);
                        MaterialAlertDialogBuilder check;
                        if (response == null) {
                            zzb.zzj("BillingClient", "getPurchaseHistory() got null owned items list");
                            check = new MaterialAlertDialogBuilder(BillingResponse.INTERNAL_ERROR, 54);
                        } else {
                            int code = zzb.zzb(response, "BillingClient");
                            String message = zzb.zzf(response, "BillingClient");
                            BillingResultBuilder builder = BillingResult.newBuilder();
                            builder.responseCode = code;
                            builder.debugMessage = message;
                            BillingResult result = builder.build();
                            if (code != 0) {
                                zzb.zzj("BillingClient", "getPurchaseHistory() failed. Response code: " + code);
                                check = new MaterialAlertDialogBuilder(result, 23);
                            } else if (response.containsKey("INAPP_PURCHASE_ITEM_LIST") && response.containsKey("INAPP_PURCHASE_DATA_LIST") && response.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                                ArrayList<String> skuList = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                                ArrayList<String> purchaseDataList = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                                ArrayList<String> signatureList = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                                if (skuList == null) {
                                    zzb.zzj("BillingClient", "Bundle returned from getPurchaseHistory() contains null SKUs list.");
                                    check = new MaterialAlertDialogBuilder(BillingResponse.INTERNAL_ERROR, 56);
                                } else if (purchaseDataList == null) {
                                    zzb.zzj("BillingClient", "Bundle returned from getPurchaseHistory() contains null purchases list.");
                                    check = new MaterialAlertDialogBuilder(BillingResponse.INTERNAL_ERROR, 57);
                                } else if (signatureList == null) {
                                    zzb.zzj("BillingClient", "Bundle returned from getPurchaseHistory() contains null signatures list.");
                                    check = new MaterialAlertDialogBuilder(BillingResponse.INTERNAL_ERROR, 58);
                                } else {
                                    check = new MaterialAlertDialogBuilder(BillingResponse.OK, 1);
                                }
                            } else {
                                zzb.zzj("BillingClient", "Bundle returned from getPurchaseHistory() doesn't contain required fields.");
                                check = new MaterialAlertDialogBuilder(BillingResponse.INTERNAL_ERROR, 55);
                            }
                        }
                        BillingResult billingResult = (BillingResult) check.value;
                        if (billingResult == BillingResponse.OK) {
                            ArrayList<String> skuList = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                            ArrayList<String> purchaseDataList = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                            ArrayList<String> signatureList = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                            boolean missingToken = false;
                    */
                            // The sku and signature lists are read at the same index as the data
                            // list, so both must be at least as long as purchaseDataList.
                            /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                            for (int i = 0; i < purchaseDataList.size(); i++) {
                                String purchaseData = purchaseDataList.get(i);
                                String signature = signatureList.get(i);
                                zzb.zzi("BillingClient", "Purchase record found for sku : ".concat(String.valueOf(skuList.get(i))));
                                try {
                                    PurchaseHistoryRecord purchaseHistoryRecord = new PurchaseHistoryRecord(purchaseData, signature);
                                    JSONObject json = purchaseHistoryRecord.c;
                            */
                                    // The token is read from "token", or from "purchaseToken" if
                                    // that is absent. A record with an empty token is still kept;
                                    // the fault is logged once, after the page.
                                    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                                    if (TextUtils.isEmpty(json.optString("token", json.optString("purchaseToken")))) {
                                        zzb.zzj("BillingClient", "BUG: empty/null token!");
                                        missingToken = true;
                                    }
                                    records.add(purchaseHistoryRecord);
                                } catch (JSONException e) {
                                    zzb.zzk("BillingClient", "Got an exception trying to decode the purchase!", e);
                                    BillingResult internalError = BillingResponse.INTERNAL_ERROR;
                                    billingClientImpl.logger.log(BillingLogger.failureEvent(51, 11, internalError));
                                    converters = new Converters(16, internalError, null);
                                    ((CallbackRouter) this.argument).onPurchasesUpdated((BillingResult) converters.result, (ArrayList) converters.items);
                                    return null;
                                }
                            }
                            if (missingToken) {
                                billingClientImpl.logger.log(BillingLogger.failureEvent(26, 11, BillingResponse.INTERNAL_ERROR));
                            }
                                    */
                            // A missing or empty continuation token ends paging and returns every
                            // record gathered so far. Any other token is sent back on the next
                            // request.
                            /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                            continuationToken = response.getString("INAPP_CONTINUATION_TOKEN");
                            zzb.zzi("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                            if (TextUtils.isEmpty(continuationToken)) {
                                converters = new Converters(16, BillingResponse.OK, records);
                                break;
                            }
                        } else {
                            */
                            // A failed check logs its own code and returns the check's result with
                            // no items.
                            /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                            billingClientImpl.logger.log(BillingLogger.failureEvent(check.code, 11, billingResult));
                            converters = new Converters(16, billingResult, null);
                            break;
                        }
                    } catch (RemoteException e) {
                        zzb.zzk("BillingClient", "Got exception trying to get purchase history, try to reconnect", e);
                        BillingResult remoteError = BillingResponse.REMOTE_ERROR;
                        billingClientImpl.logger.log(BillingLogger.failureEvent(59, 11, remoteError));
                        converters = new Converters(16, remoteError, null);
                        break;
                    }
                }
                ((CallbackRouter) this.argument).onPurchasesUpdated((BillingResult) converters.result, (ArrayList) converters.items);
                            */
            default:
                return null;
        }
    }
}
