/*
 * Dispatches a view click to one of eight behaviours selected by kind: moving the selection in a
 * SelectorAdapter, forwarding an item and its position to an adapter callback, writing or opening
 * a calendar day's record on HabitDetailPage, or logging out from LoginPage. The constructors only
 * store the three context objects. onClick casts owner, data and holder to the types its branch
 * expects and checks them for null, so a listener built with a kind that does not match its
 * objects fails on click with a ClassCastException or a null-parameter exception.
 */
package app.ui.adapter;

import android.view.View;

import app.dao.RecordRepository;
import app.navigation.NavigationRequest;

import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.model.entity.LocalUser;
import com.prilevex.international.shineday.model.entity.Period;
import com.prilevex.international.shineday.model.entity.Record;
import com.prilevex.international.shineday.model.vo.HabitReminder;
import com.prilevex.international.shineday.model.vo.IconPack;
import com.prilevex.international.shineday.model.vo.Sample;
import com.prilevex.international.shineday.ui.page.HabitDetailPage;
import com.prilevex.international.shineday.ui.page.LoginPage;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * 通用点击处理器，按 kind 分派到不同的点击行为，owner/data/holder 保存点击时所需的上下文。
 */
public final class ClickHandler implements View.OnClickListener {

    public final int kind; // 0 = periodSelect, 1 = periodClick, 2 = iconPack, 3 = sample, 4 = reminder, 5 = period, 6 = calendarDay, other = logout
    /**
     * The adapter or page whose state the click changes; in the default branch it is the logout
     * callback instead.
     */
    public final Object owner;
    /**
     * The clicked row's item; for kind 6 it is the day's Record and may be null when that day has
     * none.
     */
    public final Object data;
    /**
     * Usually the clicked ViewHolder, whose position is read at click time; for kind 6 it is the
     * CalendarDay and for the default branch the LoginPage.
     */
    public final Object holder;

    /**
     * 构造器 kind=1：SelectorAdapter 中周期项的点击。
     * owner=SelectorAdapter, data=Period, holder=TextBindingHolder
     */
    public ClickHandler(SelectorAdapter adapter, TextBindingHolder holder, Period period) {
        // Always kind 1; note the argument order differs from the general constructor, which takes
        // owner, data, holder, kind.
        this.kind = 1;
        this.owner = adapter;
        this.data = period;
        this.holder = holder;
    }

    public ClickHandler(Object owner, Object data, Object holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                SelectorAdapter adapter = (SelectorAdapter) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                Period information = (Period) data;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(information, "$data");
                LabelViewHolder sorted = (LabelViewHolder) holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sorted, "$holder");
                ((Habit) adapter.habitInfo).setPeriodId(information.getId());
                // Kind 0 first stores the chosen period's id on the Habit held in habitInfo, then
                // moves the selection. The old position is saved before it is overwritten so both
                // rows redraw, for example moving from 2 to 5 refreshes rows 2 and 5.
                int prevSelectedPos = adapter.selectedPosition;
                adapter.selectedPosition = sorted.getBindingAdapterPosition();
                adapter.notifyItemChanged(prevSelectedPos);
                adapter.notifyItemChanged(adapter.selectedPosition);
                return;
            }
            case 1: {
                SelectorAdapter adapter = (SelectorAdapter) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                TextBindingHolder holder2 = (TextBindingHolder) holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder2, "$holder");
                Period information2 = (Period) data;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(information2, "$data");
                // Kind 1 redraws the selection before handing the period to habitInfo as a
                // callback, while kind 2 calls the callback first; both need the adapter built
                // with a callback in habitInfo rather than the Habit kind 0 reads.
                int prevSelectedPos = adapter.selectedPosition;
                adapter.selectedPosition = holder2.getBindingAdapterPosition();
                adapter.notifyItemChanged(prevSelectedPos);
                adapter.notifyItemChanged(adapter.selectedPosition);
                ((kotlin.jvm.functions.Function1) adapter.habitInfo).invoke(information2);
                return;
            }
            case 2: {
                SelectorAdapter adapter = (SelectorAdapter) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                IconPack packInformation = (IconPack) data;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packInformation, "$data");
                ContextBindingHolder holder3 = (ContextBindingHolder) holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder3, "$holder");
                ((kotlin.jvm.functions.Function1) adapter.habitInfo).invoke(packInformation);
                int prevSelectedPos = adapter.selectedPosition;
                adapter.selectedPosition = holder3.getBindingAdapterPosition();
                adapter.notifyItemChanged(prevSelectedPos);
                adapter.notifyItemChanged(adapter.selectedPosition);
                return;
            }
            case 3: {
                MultiTypeAdapter2 adapter = (MultiTypeAdapter2) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                Sample info = (Sample) data;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(info, "$data");
                ActionViewHolder holder4 = (ActionViewHolder) holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder4, "$holder");
                // Read at click time so it reflects moves since binding; it is boxed because
                // Function2 takes objects, and can be NO_POSITION (-1) when the holder has no
                // adapter position.
                Integer position = holder4.getBindingAdapterPosition();
                ((kotlin.jvm.functions.Function2) adapter.data).invoke(info, position);
                return;
            }
            case 4: {
                HabitWishTaskAdapter adapter = (HabitWishTaskAdapter) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                HabitReminder remindInfo = (HabitReminder) data;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remindInfo, "$data");
                HabitViewHolder holder5 = (HabitViewHolder) holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder5, "$holder");
                Integer position2 = holder5.getBindingAdapterPosition();
                ((kotlin.jvm.functions.Function2) adapter.onItemClick).invoke(remindInfo, position2);
                return;
            }
            case 5: {
                ListableAdapter adapter = (ListableAdapter) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                Period information3 = (Period) data;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(information3, "$periodData");
                PeriodViewHolder holder6 = (PeriodViewHolder) holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder6, "$periodHolder");
                // Unlike the other branches this uses the absolute position, counted from the
                // RecyclerView's outermost adapter; it differs from the binding position only when
                // adapters are combined.
                Integer position3 = holder6.getAbsoluteAdapterPosition();
                adapter.onHabitClick.invoke(information3, position3);
                return;
            }
            case 6: {
                HabitDetailPage page = (HabitDetailPage) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(page, "this$0");
                com.kizitonwose.calendar.core.CalendarDay day = (com.kizitonwose.calendar.core.CalendarDay) holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(day, "$data");
                boolean enableRemark = page.getHabit().getEnableRemark();
                Record record = (Record) data;
                LocalDate date = day.getDate();
                // A day is written directly only when remarks are off and there is no record or
                // its checked state is not 0; remarks on, or a record already at state 0, opens
                // the record screen. For example remarks off with state 1 becomes state 0 and is
                // updated, while state 0 navigates.
                if (!enableRemark && (record == null || record.getCheckedState() != 0)) {
                    // 不需要备注时直接写入记录，新记录插入，已有记录更新
                    int isNew = record == null ? 1 : 0;
                    if (record == null) {
                        String id = page.getHabit().getId();
                        LocalDateTime time = date.atTime(0, 0, 0);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "data.date.atTime(0, 0, 0)");
                        // The new record gets a random UUID, the habit's id and midnight of the
                        // tapped date, with its other fields at 0, null and 0.
                        record = new Record(java.util.UUID.randomUUID().toString(), id, time, 0, null, 0);
                    }
                    record.setCheckedState(0);
                    RecordRepository repository = page.getViewModel().recordRepository;
                    // Relies on isNew captured before the new record was assigned, since record is
                    // never null by this point.
                    if (isNew != 0) {
                        repository.insert(record);
                    } else {
                        repository.update(record);
                    }
                } else {
                    // Passes midnight of the tapped date; record is put into the arguments even
                    // when null.
                    LocalDateTime time = date.atTime(0, 0, 0);
                    androidx.navigation.NavController navController = page.getNavController();
                    Habit habit = page.getHabit();
                    NavigationRequest request = new NavigationRequest(habit, time);
                    request.arguments.put("record", record);
                    navController.navigate(request);
                }
                return;
            }
            default: {
                kotlin.jvm.functions.Function0 logoutAction = (kotlin.jvm.functions.Function0) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logoutAction, "$logoutAction");
                LocalUser userInfo = (LocalUser) data;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userInfo, "$userInfo");
                LoginPage page = (LoginPage) holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(page, "this$0");
                // The logout action runs for every bind type; the Google client is signed out
                // afterwards only when the bind type equals the GOOGLE value.
                logoutAction.invoke();
                if (userInfo.getBindType() == LocalUser.BindType.GOOGLE.getValue()) {
                    GoogleSignInClient client = page.authHelper;
                    // An unset authHelper throws UninitializedPropertyAccessException naming
                    // googleSignInClient; that call always throws, so the next line is never
                    // reached.
                    if (client == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
                        throw null;
                    }
                    client.signOut();
                }
                return;
            }
        }
    }
}
