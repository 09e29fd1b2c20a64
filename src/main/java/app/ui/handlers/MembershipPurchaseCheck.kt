/*
 * Records the page's purchase state on the local user. An "inapp" purchase makes the user
 * LIFETIME, and otherwise a "subs" purchase makes them YEARLY. Each case saves the user and then
 * shows the matching label. With neither, only a snackbar appears and the user stays unchanged.
 */
package app.ui.handlers

import androidx.appcompat.widget.LinearLayoutCompat
import com.prilevex.international.shineday.model.entity.LocalUser
import com.prilevex.international.shineday.ui.page.MembershipPage
import com.prilevex.international.shineday.viewmodel.MembershipViewModel
import com.google.android.material.textview.MaterialTextView

suspend fun checkPurchase(page: MembershipPage, user: LocalUser) {
    val hasInApp = page.hasPurchase("inapp")
    // inapp is checked first, so a user holding both kinds ends up LIFETIME and the subs check
    // never runs.
    if (hasInApp) {
        user.userType = (
            LocalUser.UserType.LIFETIME.value
        )
        (page.viewModel.value as MembershipViewModel)
            .userRepository
            .updateUser(
                user
            )
        (page.binding.membershipLayout as LinearLayoutCompat)
            .setVisibility(0)
        (page.binding.lifetimeText as MaterialTextView)
            .setVisibility(0)
    } else {
        val hasSubs = page.hasPurchase("subs")
        if (!hasSubs) {
            page.showSnackbar(
                2131886482
            )
        } else {
            user.userType = (
                LocalUser.UserType.YEARLY.value
            )
            (page.viewModel.value as MembershipViewModel)
                .userRepository
                .updateUser(
                    user
                )
            (page.binding.membershipLayout as LinearLayoutCompat)
                .setVisibility(0)
            (page.binding.yearlyText as MaterialTextView)
                .setVisibility(0)
        }
    }
}
