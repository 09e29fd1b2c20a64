/*
 * Routes taps on the wish page to navigation destinations, with the kind fixed at construction.
 * Kind 0 opens a destination with a "content" string argument read from a string resource. Kind 1
 * navigates with an edit-wish action. Any other kind opens one fixed destination with no
 * arguments. All navigation goes through the controller returned by the page's getMenuHolder.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;

import com.prilevex.international.shineday.ui.page.ShineWishPage;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ShineWishClickListener implements View.OnClickListener {
    public final int kind;
    public final ShineWishPage page;

    public ShineWishClickListener(ShineWishPage shineWishPage, int n) {
        this.kind = n;
        this.page = shineWishPage;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ShineWishPage shineWishPage = this.page;
                Intrinsics.checkNotNullParameter(shineWishPage, "this$0");
                androidx.navigation.NavController navController = shineWishPage.getMenuHolder();
                String content = shineWishPage.getString(2131886697);
                HashMap hashMap = new HashMap();
                // A null content throws IllegalArgumentException before any navigation happens.
                if (content == null) {
                    throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.");
                }
                hashMap.put("content", content);
                Bundle bundle = new Bundle();
                // The key was added just above, so this copy into the bundle always happens.
                if (hashMap.containsKey("content")) {
                    bundle.putString("content", (String) hashMap.get("content"));
                }
                navController.navigate(2131231206, bundle, null);
                return;
            }
            case 1: {
                ShineWishPage shineWishPage = this.page;
                Intrinsics.checkNotNullParameter(shineWishPage, "this$0");
                shineWishPage.getMenuHolder().navigate(new EditWishAction());
                return;
            }
            case 2: {
                ShineWishPage shineWishPage = this.page;
                Intrinsics.checkNotNullParameter(shineWishPage, "this$0");
                // Kind 2 and the default branch run identical code, so any kind other than 0 or 1
                // behaves like kind 2.
                shineWishPage.getMenuHolder().navigate(2131231110, null);
                return;
            }
            default: {
                ShineWishPage shineWishPage = this.page;
                Intrinsics.checkNotNullParameter(shineWishPage, "this$0");
                shineWishPage.getMenuHolder().navigate(2131231110, null);
                return;
            }
        }
    }
}
