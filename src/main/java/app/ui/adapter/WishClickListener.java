/*
 * Hands the bound wish to a one-argument callback on click; kind only tells which callback the
 * caller supplied, redeem or item, and both branches make the same call.
 */
package app.ui.adapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.prilevex.international.shineday.model.entity.Wish;

/**
 * 心愿列表项的点击监听器：kind 为 0 时转发兑换按钮点击，否则转发列表项点击。
 */
public final class WishClickListener implements View.OnClickListener {

    public final int kind;   // 0 = redeem, other = item
    public final Function1 onClick;
    public final Wish wish;

    public WishClickListener(Function1 onClick, Wish wish, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.wish = wish;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The two branches differ only in the name reported when the callback or wish is
                // null; otherwise kind 0 and other kinds behave identically.
                Intrinsics.checkNotNullParameter(onClick, "$onRedeemClick");
                Intrinsics.checkNotNullParameter(wish, "$data");
                onClick.invoke(wish);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(onClick, "$onItemClick");
                Intrinsics.checkNotNullParameter(wish, "$data");
                onClick.invoke(wish);
                return;
            }
        }
    }
}
