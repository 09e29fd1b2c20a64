/*
 * Handles one icon name picked from an icon pack. When the pack is a VIP pack and the local user
 * is not an advance user, it only navigates to the membership destination and leaves the habit
 * unchanged. Otherwise it sets the name on the page's habit and reloads the page's icon view from
 * the habit's icon path with Coil.
 */
package app.ui.picker;

import androidx.navigation.NavController;

import coil.Coil;
import coil.request.ImageRequest;

import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.model.entity.LocalUser;
import com.prilevex.international.shineday.model.vo.IconPack;
import com.prilevex.international.shineday.ui.page.IconEditPage;
import com.prilevex.international.shineday.ui.view.HabitView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 1: an icon picked on IconEditPage. An icon of a VIP pack goes to the membership page
 * unless the user is an advance user; otherwise it becomes the habit's icon.
 */
public final class IconListener extends Lambda<Object> implements Function1<Object, Object> {
    public final IconPack iconPack;
    public final LocalUser localUser;
    public final IconEditPage page;
    public final int kind;

    public IconListener(IconPack iconPack, LocalUser localUser, IconEditPage page, int kind) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument.
        super(1);
        this.iconPack = iconPack;
        this.localUser = localUser;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        // The item must be a String; any other type fails here with a ClassCastException before
        // anything is changed.
        String iconName = (String) item;
        if (this.iconPack.isVipIconPack() && !this.localUser.isAdvanceUser()) {
            ((NavController) this.page.toolbarConfig.getValue()).navigate(com.prilevex.international.shineday.R.id.membership);
            return Unit.INSTANCE;
        }
        Habit habit = (Habit) this.page.habit.getValue();
        habit.setIconName(iconName);
        HabitView icon = this.page.getBinding().icon;
        // Coil loads the request asynchronously, so the view shows the new icon only after invoke
        // has returned.
        Coil.imageLoader(icon.getContext()).enqueue(new ImageRequest.Builder(icon.getContext()).data(habit.getIconPath()).target(icon).build());
        return Unit.INSTANCE;
    }
}
