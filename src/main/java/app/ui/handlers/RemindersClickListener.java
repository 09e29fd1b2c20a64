/*
 * Click listener for the reminders page; both kinds call openNotificationSettings, so the kind
 * value does not change the result.
 */
package app.ui.handlers;

import android.view.View;

import com.prilevex.international.shineday.ui.page.RemindersPage;
import kotlin.jvm.internal.Intrinsics;

public final class RemindersClickListener implements View.OnClickListener {
    public final int kind;
    public final RemindersPage page;

    public RemindersClickListener(RemindersPage remindersPage, int kind) {
        this.kind = kind;
        this.page = remindersPage;
    }

    @Override
    public final void onClick(View view) {
        // Each kind has its own branch, but both reach the same page method, so any two buttons
        // given this listener act alike.
        switch (this.kind) {
            case 0:
                RemindersPage remindersPage = this.page;
                Intrinsics.checkNotNullParameter(remindersPage, "this$0");
                remindersPage.openNotificationSettings();
                return;
            default:
                RemindersPage remindersPage2 = this.page;
                Intrinsics.checkNotNullParameter(remindersPage2, "this$0");
                remindersPage2.openNotificationSettings();
                return;
        }
    }
}
