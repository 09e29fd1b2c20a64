/*
 * Reads the stored local user and wires the membership screen to it. The advance card and the
 * upgrade button both get click listeners bound to that user. For an advance user, the advance
 * layout is shown along with a lifetime or yearly label picked from the user type.
 */
package app.ui.handlers

import android.util.Log
import android.view.View
import com.prilevex.international.shineday.model.entity.LocalUser
import com.prilevex.international.shineday.ui.page.MembershipPage
import app.ui.binding.MembershipBinding

// The binding's membership_layout under the name used below.
private val MembershipBinding.advanceLayout get() = membershipLayout
// The page's view-model Lazy, read through to the view model's repository.
private val Lazy<com.prilevex.international.shineday.viewmodel.MembershipViewModel>.userRepository get() = value.userRepository

class MembershipLoader(private val page: MembershipPage) {
    suspend fun run() {
        // ! LIFECYCLE AWARE VIEW MODEL
        val viewModel = page.viewModel

        // The !! throws if the repository returns null, so a local user has to exist before run is
        // called.
        val user: LocalUser = viewModel.userRepository.getLocalUser()!!

        // The binding is touched only while the page still has a view.
        if(page.view != null) {
            page.binding.apply {
                advanceCard.setOnClickListener(MembershipClickListener(user, page, 1))

                upgradeButton.setOnClickListener(MembershipClickListener(user, page, 0))

                if(user.isAdvanceUser()) {
                    advanceLayout.visibility = View.VISIBLE

                    // userType is matched against each enum entry's value; any other value only
                    // logs and leaves both labels as they are.
                    when(user.userType) {
                        LocalUser.UserType.LIFETIME.value -> lifetimeText.visibility = View.VISIBLE

                        LocalUser.UserType.YEARLY.value -> yearlyText.visibility = View.VISIBLE

                        else -> Log.d("MembershipPage", "not available user type")
                    }
                }else{
                    advanceCard.setOnClickListener(MembershipClickListener(user, page, 1))

                }
            }
        }
    }
}
