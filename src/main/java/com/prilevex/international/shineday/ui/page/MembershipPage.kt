/*
 * Shows the membership screen and drives Play Billing for it. onViewCreated links the toolbar to
 * navigation, builds a fresh BillingClient, starts MembershipObserver in the view's lifecycle
 * scope and then connects the client. onDestroyView ends that connection before the binding is
 * cleared. withBillingClient and hasPurchase read billingClient, which exists only from
 * onViewCreated on. handlePurchase writes a lifetime user type through the view model's
 * repository, then reveals the membership views if the view still exists.
 */
package com.prilevex.international.shineday.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import app.messaging.CallbackRouter
import app.ui.binding.MembershipBinding
import app.ui.handlers.MembershipObserver
import app.ui.handlers.MembershipPageLambda
import app.ui.handlers.MembershipPageLambda2
import app.ui.handlers.PurchaseAcknowledgeTask
import app.ui.handlers.billingProductQuery
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.prilevex.international.shineday.R
import com.prilevex.international.shineday.model.entity.LocalUser
import com.prilevex.international.shineday.viewmodel.MembershipViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Membership status, the lifetime product's price, buying it and restoring purchases through Play
 * Billing. Purchases come back through [billingClient]'s listener (CallbackRouter), which hands
 * them to [handlePurchase].
 */
class MembershipPage : Hilt_MembershipPage() {
    /**
     * Non-null only between onCreateView and onDestroyView; code that may outlive the view reads
     * this field, not binding.
     */
    private var _binding: MembershipBinding? = null
    /**
     * Throws IllegalStateException when read with no view, for example from a coroutine that
     * resumes after onDestroyView.
     */
    val binding: MembershipBinding
        get() = _binding ?: throw IllegalStateException("Cannot access binding because it is null. Is the view visible?")

    @JvmField
    val viewModel: Lazy<MembershipViewModel> = viewModels<MembershipViewModel>()

    /**
     * Built on the first read of value, which onViewCreated does when it sets up the toolbar.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val navController: Lazy<NavController> = lazy(MembershipPageLambda(this, 0) as () -> NavController)

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = MembershipBinding.bind(inflater.inflate(R.layout.fragment_membership, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        NavigationUI.setupWithNavController(binding.toolbar, navController.value)
        // Enabling pending purchases for one-time products lets purchases that still await payment
        // be reported; handlePurchase ignores them until their state is PURCHASED.
        billingClient = BillingClient.newBuilder(requireContext())
            .setListener(CallbackRouter(this, 17))
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        // Runs in the view lifecycle scope, so the observer is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { MembershipObserver(this@MembershipPage).run() }
        // The connection starts only after the client is built above; calling withBillingClient
        // before onViewCreated would hit the uninitialized lateinit.
        withBillingClient(MembershipPageLambda2(this, 0), MembershipPageLambda(this, 1))
    }

    override fun onDestroyView() {
        // The client is ended before the binding is cleared, and a new one is built if the view is
        // created again.
        billingClient.endConnection()
        super.onDestroyView()
        _binding = null
    }

    /** Connects the client if needed, then runs [onReady] with the setup result; [onDisconnected] when the service goes away. */
    fun withBillingClient(onReady: (BillingResult) -> Any?, onDisconnected: () -> Any?) {
        // Each call registers a new listener object, and the values the two lambdas return are
        // discarded.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                onReady(billingResult)
            }

            override fun onBillingServiceDisconnected() {
                onDisconnected()
            }
        })
    }

    /** The first product's details, or null when the store returns none. */
    suspend fun queryProductDetails(productId: String, productType: String): ProductDetails? {
        // A one-item product list, so at most one ProductDetails is expected back.
        val product = QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build()
        val result = billingProductQuery(this, QueryProductDetailsParams.newBuilder().setProductList(listOf(product)))
        // Gives null both when the list itself is null and when it is empty.
        return result.productDetailsList?.firstOrNull()
    }

    /** True when the store reports a bought purchase of the type ("inapp" or "subs"). */
    suspend fun hasPurchase(productType: String): Boolean {
        val result = billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build())
        // Pending purchases do not count, and an empty list gives false.
        return result.purchasesList.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
    }

    /** A bought purchase is acknowledged if it isn't yet, and makes the user a lifetime member. */
    suspend fun handlePurchase(purchase: Purchase) {
        // Pending or unspecified purchases return here without acknowledging anything or changing
        // the user.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        if (!purchase.isAcknowledged) {
            val builder = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, PurchaseAcknowledgeTask(this, builder, purchase, null) as suspend CoroutineScope.() -> Any?)
        }
        val repository = viewModel.value.userRepository
        // The !! throws NullPointerException when no local user is stored.
        val user: LocalUser = repository.getLocalUser()!!
        user.userType = LocalUser.UserType.LIFETIME.value
        // join waits for the save job, so the views below change only after the new type is
        // written.
        repository.saveLocalUser(user).join()
        // The ?. skips the view update when the view was destroyed while this coroutine was
        // suspended; the stored user still changes.
        _binding?.let {
            it.membershipLayout.visibility = View.VISIBLE
            it.lifetimeText.visibility = View.VISIBLE
        }
    }

    fun showMessage(textResId: Int) {
        // requireContext throws IllegalStateException if the page is no longer attached.
        Toast.makeText(requireContext(), textResId, Toast.LENGTH_SHORT).show()
    }
}
