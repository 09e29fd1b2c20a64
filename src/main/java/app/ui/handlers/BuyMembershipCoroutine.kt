/*
 * Buys the permanent membership product from a MembershipPage by fetching its product details,
 * building and validating one-time purchase parameters, and then launching the purchase screen
 * directly against the page's billing client. Parameter checks throw IllegalArgumentException out
 * of the function. The client checks inside the launch block each log a failure event, notify the
 * client and hand back a BillingResult. On success, a background task returns a purchase bundle
 * within a five-second limit, and its BUY_INTENT pending intent is started through
 * ProxyBillingActivity. When the launch block finishes, its response code and debug message go to
 * the debug log.
 */
package app.ui.handlers

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import app.billing.BillingFlowParams
import app.billing.BillingResponse
import app.billing.BillingResult
import app.billing.ProductDetailsParams
import app.billing.PurchaseTask
import app.events.BillingEvents
import app.listeners.SubscriptionUpdateParams
import app.support.ProductDetailsParamsBuilder
import app.tasks.ClientCallable
import com.android.billingclient.api.ProxyBillingActivity
import com.prilevex.international.shineday.ui.page.MembershipPage
import com.google.android.gms.internal.firebase_auth_api.a_2
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzm
import com.google.android.gms.internal.play_billing.zzu
import com.google.android.gms.internal.play_billing.zzz
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Must be called from a coroutine on a page that is attached to an activity, because
 * requireActivity and the billing client are both used before any purchase screen can appear.
 */
private suspend fun MembershipPage.buyMembership() {
    // A null result ends the function silently: nothing is launched and nothing is logged.
    val productDetails =
        queryProductDetails("shineday_permanent_advance_user", "inapp") ?: return

    // Product details params for the one-time product
    val productDetailsParamsList = ArrayList<ProductDetailsParams>(1)
    // offerToken is set only when the product has one-time offer details, so a product without
    // them reaches the offerToken requirement check with no token.
    val paramsBuilder = ProductDetailsParamsBuilder(15, false)
    paramsBuilder.productDetails = productDetails
    if (productDetails.oneTimePurchaseOfferDetails != null) {
        paramsBuilder.offerToken = productDetails.oneTimePurchaseOfferDetails.offerToken
    }
    zzm.zzc(paramsBuilder.productDetails, "ProductDetails is required for constructing ProductDetailsParams.")
    zzm.zzc(paramsBuilder.offerToken, "offerToken is required for constructing ProductDetailsParams.")
    productDetailsParamsList.add(ProductDetailsParams(paramsBuilder))

    // Validate the products and build the flow params
    val detailsParams = ArrayList(productDetailsParamsList)
    val hasProducts = !detailsParams.isEmpty()
    if (!hasProducts) {
        throw IllegalArgumentException("Details of the products must be provided.")
    }
    val firstParams = detailsParams[0]
    // Index 0 is the reference, so only later entries are compared. For example, a first "inapp"
    // entry followed by "subs" throws, but a later "play_pass_subs" entry is allowed whatever the
    // first type is.
    for (i in 0 until detailsParams.size) {
        val productParams = detailsParams[i]
        if (productParams == null) {
            throw IllegalArgumentException("ProductDetailsParams cannot be null.")
        }
        if (i != 0) {
            val details = productParams.productDetails
            if (details.productType != firstParams.productDetails.productType &&
                details.productType != "play_pass_subs"
            ) {
                throw IllegalArgumentException("All products should have same ProductType.")
            }
        }
    }
    val packageName = firstParams.productDetails.json.optString("packageName")
    // The first entry compares its own package name with itself and passes. A "play_pass_subs"
    // entry on either side skips the comparison.
    for (productParams in detailsParams) {
        if (firstParams.productDetails.productType != "play_pass_subs" &&
            productParams.productDetails.productType != "play_pass_subs" &&
            packageName != productParams.productDetails.json.optString("packageName")
        ) {
            throw IllegalArgumentException("All products must have the same package name.")
        }
    }

    val params = BillingFlowParams()
    // This is true whenever the first product's JSON carries a non-empty packageName. It later
    // counts as an extra parameter, so a client without extra-param support stops with
    // EXTRA_PARAMS_NOT_SUPPORTED.
    params.hasPackageName =
        hasProducts && !detailsParams[0].productDetails.json.optString("packageName").isEmpty()
    params.obfuscatedAccountId = null
    params.obfuscatedProfileId = null

    val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
    val hasExternalTransactionId = !TextUtils.isEmpty(null)
    if (hasOldPurchase && hasExternalTransactionId) {
        throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
    }

    // Every update field is null or zero, so none of the prorationMode, oldSkuPurchaseToken or
    // originalExternalTransactionId entries are added to the request bundle.
    val subscriptionUpdateParams = SubscriptionUpdateParams()
    subscriptionUpdateParams.oldPurchaseToken = null
    subscriptionUpdateParams.prorationMode = 0
    subscriptionUpdateParams.replacementMode = 0
    subscriptionUpdateParams.originalExternalTransactionId = null
    params.subscriptionUpdateParams = subscriptionUpdateParams
    params.skuDetailsList = ArrayList<Any?>()
    params.offerPersonalized = false
    params.productDetailsParamsList = zzu.zzj(detailsParams)

    // Launch the billing flow
    val client = billingClient
    val activity = requireActivity()
    // Each failure branch returns its BillingResult as the block's value through the launch label.
    // BillingResponse.OK is produced only after the purchase activity has been started.
    val billingResult: BillingResult = run launch@{
        // Readiness is checked first, so a disconnected client fails before any request data is
        // read from params.
        if (!client.isReady) {
            val result = BillingResponse.SERVICE_DISCONNECTED
            client.logger.log(BillingEvents.failure(2, 2, result))
            client.notifyFailure(result)
            return@launch result
        }

        val skuDetails = ArrayList<Any?>()
        skuDetails.addAll(params.skuDetailsList as ArrayList<*>)
        val productParamsList = params.productDetailsParamsList as List<*>
        a_2.o(zzz.zza(skuDetails, null))
        // The first product alone supplies the productId and productType used by the subscription
        // check and by the task built below.
        val firstProductParams = zzz.zza(productParamsList, null) as ProductDetailsParams
        val firstDetails = firstProductParams.productDetails
        val productId = firstDetails.productId
        val productType = firstDetails.productType

        if (productType == "subs" && !client.subscriptionsSupported) {
            zzb.zzj("BillingClient", "Current client doesn't support subscriptions.")
            val result = BillingResponse.SUBSCRIPTIONS_NOT_SUPPORTED
            client.logger.log(BillingEvents.failure(9, 2, result))
            client.notifyFailure(result)
            return@launch result
        }

        // Any one of these triggers the check: account or profile id, a transaction id, a nonzero
        // mode, a package name, or a personalized offer. For example, hasPackageName true on a
        // client lacking extra params returns EXTRA_PARAMS_NOT_SUPPORTED.
        if ((params.obfuscatedAccountId != null || params.obfuscatedProfileId != null ||
                    (params.subscriptionUpdateParams as SubscriptionUpdateParams).let {
                        it.originalExternalTransactionId != null || it.prorationMode != 0 || it.replacementMode != 0
                    } ||
                    params.hasPackageName || params.offerPersonalized) &&
            !client.extraParamsSupported
        ) {
            zzb.zzj("BillingClient", "Current client doesn't support extra params for buy intent.")
            val result = BillingResponse.EXTRA_PARAMS_NOT_SUPPORTED
            client.logger.log(BillingEvents.failure(18, 2, result))
            client.notifyFailure(result)
            return@launch result
        }

        // The count comes from skuDetails, which is empty in this flow, so the multi-item check
        // does not fire here.
        if (skuDetails.size > 1 && !client.multiItemSupported) {
            zzb.zzj("BillingClient", "Current client doesn't support multi-item purchases.")
            val result = BillingResponse.MULTI_ITEM_NOT_SUPPORTED
            client.logger.log(BillingEvents.failure(19, 2, result))
            client.notifyFailure(result)
            return@launch result
        }

        if (!productParamsList.isEmpty() && !client.productDetailsSupported) {
            zzb.zzj("BillingClient", "Current client doesn't support purchases with ProductDetails.")
            val result = BillingResponse.PRODUCT_DETAILS_NOT_SUPPORTED
            client.logger.log(BillingEvents.failure(20, 2, result))
            client.notifyFailure(result)
            return@launch result
        }

        val uiHandler = client.uiHandler
        val callable: Callable<*>
        // Clients with extra-param support get a PurchaseTask carrying a full request bundle.
        // Other clients get a ClientCallable with only the product id, type and the fixed value 4.
        if (client.extraParamsSupported) {
            val pendingPurchasesEnabled = client.pendingPurchasesEnabled
            val alternativeBillingEnabled = client.alternativeBillingEnabled
            val bundle = Bundle()
            bundle.putString("playBillingLibraryVersion", client.libraryVersion)
            val updateParams = params.subscriptionUpdateParams as SubscriptionUpdateParams
            // Both modes share the "prorationMode" key, and replacementMode wins. For example,
            // replacement 2 with proration 1 stores 2, and both being zero stores nothing.
            if (updateParams.replacementMode != 0) {
                bundle.putInt("prorationMode", updateParams.replacementMode)
            } else if (updateParams.prorationMode != 0) {
                bundle.putInt("prorationMode", updateParams.prorationMode)
            }
            if (!TextUtils.isEmpty(params.obfuscatedAccountId as String?)) {
                bundle.putString("accountId", params.obfuscatedAccountId as String?)
            }
            if (!TextUtils.isEmpty(params.obfuscatedProfileId as String?)) {
                bundle.putString("obfuscatedProfileId", params.obfuscatedProfileId as String?)
            }
            if (params.offerPersonalized) {
                bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putStringArrayList(
                    "skusToReplace",
                    ArrayList(Arrays.asList(*arrayOf<String?>(null)))
                )
            }
            if (!TextUtils.isEmpty(updateParams.oldPurchaseToken as String?)) {
                bundle.putString("oldSkuPurchaseToken", updateParams.oldPurchaseToken as String?)
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("oldSkuPurchaseId", null)
            }
            if (!TextUtils.isEmpty(updateParams.originalExternalTransactionId as String?)) {
                bundle.putString(
                    "originalExternalTransactionId",
                    updateParams.originalExternalTransactionId as String?
                )
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("paymentsPurchaseParams", null)
            }
            if (pendingPurchasesEnabled) {
                bundle.putBoolean("enablePendingPurchases", true)
            }
            if (alternativeBillingEnabled) {
                bundle.putBoolean("enableAlternativeBilling", true)
            }

            // skuDetailsList was set to an empty list, so this flow takes the product-details
            // branch below.
            if (!skuDetails.isEmpty()) {
                val skuDetailsTokens = ArrayList<String>()
                ArrayList<String>()
                ArrayList<String>()
                ArrayList<String>()
                ArrayList<String>()
                val iterator = skuDetails.iterator()
                if (iterator.hasNext()) {
                    a_2.o(iterator.next())
                    throw NullPointerException()
                }
                if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                }
                if (skuDetails.size > 1) {
                    val additionalSkus = ArrayList<String>(skuDetails.size - 1)
                    val additionalSkuTypes = ArrayList<String>(skuDetails.size - 1)
                    val size = skuDetails.size
                    if (1 < size) {
                        a_2.o(skuDetails[1])
                        throw NullPointerException()
                    }
                    bundle.putStringArrayList("additionalSkus", additionalSkus)
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                }
            } else {
                // Index 0 is the primary product, and only later entries go into additionalSkus
                // and additionalSkuTypes. For example, with products A and B, the offer tokens are
                // [tA, tB] and additionalSkus is [B]. With one product, both lists stay empty and
                // are not put.
                val additionalSkus = ArrayList<String>(productParamsList.size - 1)
                val additionalSkuTypes = ArrayList<String>(productParamsList.size - 1)
                val detailsTokens = ArrayList<String>()
                val offerTokens = ArrayList<String>()
                val serializedDocIds = ArrayList<String>()
                var index = 0
                while (index < productParamsList.size) {
                    val productParams = productParamsList[index] as ProductDetailsParams
                    val details = productParams.productDetails
                    // Empty details tokens are skipped, and the list is only put when at least one
                    // token remains.
                    if (!details.detailsToken.isEmpty()) {
                        detailsTokens.add(details.detailsToken)
                    }
                    offerTokens.add(productParams.offerToken)
                    val serializedDocId = details.serializedDocId
                    if (!TextUtils.isEmpty(serializedDocId)) {
                        serializedDocIds.add(serializedDocId)
                    }
                    if (index > 0) {
                        additionalSkus.add((productParamsList[index] as ProductDetailsParams).productDetails.productId)
                        additionalSkuTypes.add((productParamsList[index] as ProductDetailsParams).productDetails.productType)
                    }
                    index++
                }
                // This branch always puts the offer token list, so on this path the offer-token
                // support check below runs for every client.
                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens)
                if (!detailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", detailsTokens)
                }
                if (!serializedDocIds.isEmpty()) {
                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                }
                if (!additionalSkus.isEmpty()) {
                    bundle.putStringArrayList("additionalSkus", additionalSkus)
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                }
            }

            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerTokensSupported) {
                val result = BillingResponse.OFFER_TOKENS_NOT_SUPPORTED
                client.logger.log(BillingEvents.failure(21, 2, result))
                client.notifyFailure(result)
                return@launch result
            }

            val details = firstProductParams.productDetails
            val packageNameAdded: Boolean
            // packageNameAdded only feeds the API version choice. The bundle gets skuPackageName
            // under the same condition.
            if (!TextUtils.isEmpty(details.json.optString("packageName"))) {
                bundle.putString("skuPackageName", details.json.optString("packageName"))
                packageNameAdded = true
            } else {
                packageNameAdded = false
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("accountName", null)
            }

            // A PROXY_PACKAGE extra on the hosting activity's intent is forwarded together with
            // that package's version name. An uninstalled package is recorded with the literal
            // "package not found" rather than failing the purchase.
            val activityIntent = activity.intent
            if (activityIntent == null) {
                zzb.zzj("BillingClient", "Activity's intent is null.")
            } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                val proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE")
                bundle.putString("proxyPackage", proxyPackage)
                try {
                    bundle.putString(
                        "proxyPackageVersion",
                        client.context.packageManager.getPackageInfo(proxyPackage, 0).versionName
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    bundle.putString("proxyPackageVersion", "package not found")
                }
            }

            // Buy intent API version for the request
            val apiVersion = if (client.productDetailsSupported && !productParamsList.isEmpty()) 17
            else if (client.packageNameSupported && packageNameAdded) 15
            else if (client.pendingPurchasesEnabled) 9
            else 6
            // The first matching rule picks the version: 17 for a non-empty product list with
            // ProductDetails support, else 15 when the package name was added and supported, else
            // 9 with pending purchases, else 6. The earlier ProductDetails check returns for a
            // non-empty list without support, so a non-empty list always gets 17.
            callable = PurchaseTask(client, apiVersion, productId, productType, params, bundle)
        } else {
            callable = ClientCallable(client, productId, productType, 4)
        }

        // The same 5000 ms limit is used by the executor and by the wait below. A wait that runs
        // past it lands in the TimeoutException handler as SERVICE_TIMEOUT.
        val future = client.executeAsync(callable, 5000L, null, uiHandler)
        try {
            val bundle = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
            val responseCode = zzb.zzb(bundle, "BillingClient")
            val debugMessage = zzb.zzf(bundle, "BillingClient")
            // Any nonzero code from the returned bundle becomes the result together with the
            // bundle's debug message. The purchase screen is not opened.
            if (responseCode != 0) {
                zzb.zzj("BillingClient", "Unable to buy item, Error response code: $responseCode")
                val resultBuilder = BillingResult.newBuilder()
                resultBuilder.responseCode = responseCode
                resultBuilder.debugMessage = debugMessage
                val result = resultBuilder.build()
                client.logger.log(BillingEvents.failure(3, 2, result))
                client.notifyFailure(result)
                return@launch result
            }
            val intent = Intent(activity, ProxyBillingActivity::class.java)
            // If the bundle is null while the code is zero, the !! throws here, and the generic
            // handler below turns it into SERVICE_DISCONNECTED.
            intent.putExtra("BUY_INTENT", bundle!!.getParcelable<PendingIntent>("BUY_INTENT"))
            activity.startActivity(intent)
        } catch (e: TimeoutException) {
            zzb.zzk("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
            val result = BillingResponse.SERVICE_TIMEOUT
            client.logger.log(BillingEvents.failure(4, 2, result))
            client.notifyFailure(result)
            return@launch result
        } catch (e: CancellationException) {
            zzb.zzk("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
            val result = BillingResponse.SERVICE_TIMEOUT
            client.logger.log(BillingEvents.failure(4, 2, result))
            client.notifyFailure(result)
            return@launch result
        } catch (e: Exception) {
            zzb.zzk("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
            val result = BillingResponse.SERVICE_DISCONNECTED
            client.logger.log(BillingEvents.failure(5, 2, result))
            client.notifyFailure(result)
            return@launch result
        }
        BillingResponse.OK
    }

    // Validation exceptions thrown before the launch block bypass this log line and propagate to
    // the caller.
    Log.d(
        "MembershipPage",
        "billing flow response code: ${billingResult.responseCode}, message: ${billingResult.debugMessage}"
    )
}
