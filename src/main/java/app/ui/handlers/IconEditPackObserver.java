/*
 * Acts as the icon edit page's callback for icon packs, and kind chooses the input. Kind 0 shows
 * one pack for the stored user, and any other kind takes the full pack list. For the list it shows
 * the first pack and installs a SelectorAdapter whose callback is a new kind-0 observer, so a pack
 * the adapter passes back is shown with the same page and user.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.SelectorAdapter;

/* Shrunk library names; the code below uses the real classes instead:
import a7.ItemListener;
import b7.Intrinsics;
import b7.Lambda;
import O6.Unit;
*/
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.prilevex.international.shineday.model.entity.LocalUser;
import com.prilevex.international.shineday.model.vo.IconPack;
import com.prilevex.international.shineday.ui.page.IconEditPage;

import java.util.List;

public final class IconEditPackObserver extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final IconEditPage page;
    public final LocalUser user;

    public IconEditPackObserver(IconEditPage iconEditPage, LocalUser localUser, int kind) {
        super(1);
        this.kind = kind;
        this.page = iconEditPage;
        this.user = localUser;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                IconPack iconPack = (IconPack) obj;
                Intrinsics.checkNotNullParameter(iconPack, "iconPack");
                IconEditPage.showIconPack(this.page, iconPack, this.user);
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) obj;
                // The check catches only a null list; an empty one passes through.
                Intrinsics.checkNotNullExpressionValue(list, "iconPackList");
                // An empty list changes nothing: no pack is shown and the previous adapter stays.
                if (!list.isEmpty()) {
                    // Show the first pack and list all packs for selection
                    IconEditPage.showIconPack(this.page, (IconPack) list.get(0), this.user);
                    ((RecyclerView) this.page.getBinding().contentView).setAdapter(new SelectorAdapter(list, new IconEditPackObserver(this.page, this.user, 0)));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
