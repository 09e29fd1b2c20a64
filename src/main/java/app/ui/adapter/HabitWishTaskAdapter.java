/*
 * Shows a single list in a RecyclerView in one of three modes, fixed by the constructor used:
 * habit reminders, wishes or tasks. The kind field picks both the layout built in
 * onCreateViewHolder and the binding done in onBindViewHolder. Each bind branch casts the holder
 * to the type its matching create branch returns, so the two must stay paired. The two callbacks
 * are stored untyped and cast to the function shape each mode needs when rows are bound or
 * toggled. Creation inflates the row, looks up each required child view, and throws a
 * NullPointerException naming the first one that is missing.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.ui.handlers.WishActionHandler;
import app.ui.handlers.TaskCompleteHandler;
import app.ui.handlers.RemindersCallback;

import app.work.dispatch.UiCallback;

import com.prilevex.international.shineday.model.entity.Task;
import com.prilevex.international.shineday.model.entity.Wish;
import com.prilevex.international.shineday.model.vo.HabitReminder;
import com.prilevex.international.shineday.ui.view.HabitView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import app.databinding.ItemReminderBinding;
import app.databinding.ItemShineWishBinding;
import app.viewbinding.SettingOptionBinding;

import app.ui.feedback.RoutingClickListener;

import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.billing.PeriodDao2;
import b7.i_2;
import v0.l0_2;
*/

public final class HabitWishTaskAdapter extends RecyclerView.Adapter {
    // 0: habit reminders, 1: wishes, otherwise: tasks
    public final int kind;
    /**
     * The caller's list is kept without copying and is read by position at bind time, so changes
     * to it show only after the adapter is notified.
     */
    public final List dataList;
    /**
     * Stored as a generic function; the wish branch casts it to a one-argument function for taps
     * on the whole row.
     */
    public final kotlin.Function onItemClick;
    /**
     * In reminder mode CheckedChangeListener calls this as a two-argument function with the
     * reminder and the new switch state; in wish mode it is cast to the one-argument redeem
     * callback.
     */
    public final kotlin.Function onItemAction;

    /**
     * Constructor for reminder mode, kind 0; both callbacks share the reminders callback type.
     */
    public HabitWishTaskAdapter(List dataList, RemindersCallback onItemClick, RemindersCallback onItemAction) {
        super();
        // kind is final and is set only in the constructors, so an adapter never changes mode.
        kind = 0;
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.dataList = dataList;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the list size, so the item count is the same whatever the mode.
        switch (kind) {
            case 0:
                return dataList.size();
            case 1:
                return dataList.size();
            default:
                return dataList.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Each branch casts the holder to the type built by the matching branch of
        // onCreateViewHolder.
        switch (kind) {
            case 0: {
                HabitViewHolder holder = (HabitViewHolder) viewHolder;
                // This branch reads the list without a bounds check, unlike the task branch, so
                // the position must be below the list size.
                HabitReminder reminder = (HabitReminder) dataList.get(position);
                Intrinsics.checkNotNullParameter(reminder, "data");
                // Color.parseColor throws IllegalArgumentException for a string it cannot read;
                // for example "#FF8800" gives 0xFFFF8800, which tints both the switch track and
                // the icon.
                int parseColor = Color.parseColor(reminder.getColorHex());
                ItemReminderBinding binding = holder.binding;
                ((MaterialSwitch) binding.firstView).setTrackTintList(ColorStateList.valueOf(parseColor));
                HabitView habitIcon = (HabitView) binding.secondView;
                Intrinsics.checkNotNullExpressionValue(habitIcon, "binding.habitIcon");
                String iconPath = reminder.getIconPath();
                // Coil loads the image asynchronously, and each bind queues a fresh request for
                // the recycled icon view.
                ImageLoader imageLoader = Coil.imageLoader(habitIcon.getContext());
                ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(habitIcon.getContext());
                imageRequestBuilder.data(iconPath);
                imageRequestBuilder.target(habitIcon);
                imageLoader.enqueue(imageRequestBuilder.build());
                // The tint is applied straight away and does not wait for the image load to
                // finish.
                habitIcon.applyColor(parseColor);
                ((MaterialTextView) binding.thirdView).setText(reminder.getHabitName());
                // The holder's formatter gives 24-hour time, so 7:05 PM shows as "19:05".
                String time = reminder.getReminder().getTime().format(holder.timeFormatter);
                ((MaterialTextView) binding.fourthView).setText(time);
                boolean enable = reminder.getReminder().getEnable();
                MaterialSwitch reminderSwitch = (MaterialSwitch) binding.firstView;
                // The old listener is removed before setChecked, so restoring a recycled row's
                // state does not fire the previous row's listener and report a toggle nobody made.
                reminderSwitch.setOnCheckedChangeListener(null);
                reminderSwitch.setChecked(enable);
                // A new listener is built on every bind so that it holds this row's reminder and
                // holder.
                ClickHandler clickListener = new ClickHandler(this, reminder, holder, 4);
                holder.itemView.setOnClickListener(clickListener);
                // The listener is attached only after the state is restored, so only later toggles
                // reach onItemAction.
                reminderSwitch.setOnCheckedChangeListener(new CheckedChangeListener(0, this, reminder));
                return;
            }
            case 1: {
                WishViewHolder holder = (WishViewHolder) viewHolder;
                Object[] formatArgs = new Object[1];
                Wish wish = (Wish) dataList.get(position);
                Intrinsics.checkNotNullParameter(wish, "data");
                // These checks throw if the wish-mode constructor was given null callbacks, and
                // they fail on the first bind rather than at construction.
                Function1 itemClick = (Function1) onItemClick;
                Intrinsics.checkNotNullParameter(itemClick, "onItemClick");
                Function1 redeemClick = (Function1) onItemAction;
                Intrinsics.checkNotNullParameter(redeemClick, "onRedeemClick");
                ItemShineWishBinding binding = holder.binding;
                ((MaterialTextView) binding.fourthView).setText(wish.getName());
                Context context = holder.itemView.getContext();
                formatArgs[0] = wish.getSun();
                // The wish's sun value is the single format argument of the string resource.
                String string = context.getString(2131886472, formatArgs);
                ((MaterialTextView) binding.secondView).setText(string);
                // The redeem callback goes on the redeem text and the item callback on the inner
                // layout, each with the current wish and its own mode number.
                WishClickListener redeemListener = new WishClickListener(redeemClick, wish, 0);
                ((MaterialTextView) binding.firstView).setOnClickListener(redeemListener);
                WishClickListener itemListener = new WishClickListener(itemClick, wish, 1);
                ((ConstraintLayout) binding.thirdView).setOnClickListener(itemListener);
                return;
            }
            default: {
                TaskItemHolder holder = (TaskItemHolder) viewHolder;
                List list = dataList;
                // A position at or beyond the list size binds nothing and leaves whatever the
                // recycled row showed before.
                if (position < list.size()) {
                    Task task = (Task) list.get(position);
                    Intrinsics.checkNotNullParameter(task, "data");
                    SettingOptionBinding binding = holder.binding;
                    ((MaterialTextView) binding.secondView).setText(task.getName());
                    LocalDateTime completeDate = task.getCompleteDate();
                    MaterialCheckBox checkBox = (MaterialCheckBox) binding.thirdView;
                    // The listener is cleared before the check state is set below, so restoring
                    // the row does not fire the previous task's listener.
                    checkBox.setOnCheckedChangeListener(null);
                    TextView nameView = (MaterialTextView) binding.secondView;
                    MaterialTextView dateView = (MaterialTextView) binding.firstView;
                    String s = null;
                    DateTimeFormatter formatter = holder.formatter;
                    // A completion date marks the task as done, and that date is shown in place of
                    // any due date.
                    if (completeDate != null) {
                        dateView.setVisibility(0);
                        LocalDateTime completeDate1 = task.getCompleteDate();
                        dateView.setText(completeDate1 != null ? completeDate1.format(formatter) : s);
                        dateView.setTextColor(-7829368);
                        checkBox.setCheckedState(1);
                        // Flag 16 is strike-through, and setPaintFlags replaces every other paint
                        // flag on the name; the open-task branch sets 0, clearing them all.
                        nameView.setPaintFlags(16);
                    } else {
                        // An open task shows its due date if it has one and hides the date view if
                        // not.
                        if (task.getDueDate() != null) {
                            dateView.setVisibility(0);
                            LocalDate dueDate = task.getDueDate();
                            dateView.setText(dueDate != null ? dueDate.format(formatter) : s);
                            LocalDate dueDate1 = task.getDueDate();
                            // LocalDate.compareTo compares year, month and day, so a due date of
                            // today gives 0 and takes the resource color, while tomorrow gives a
                            // positive value and takes -16777216.
                            Intrinsics.checkNotNull(dueDate1);
                            // overdue or due today is highlighted
                            dateView.setTextColor(dueDate1.compareTo(LocalDate.now()) <= 0
                                    ? ContextCompat.getColor(holder.context, 2131034240) : -16777216);
                        } else {
                            // Visibility 4 is INVISIBLE, which hides the date but keeps its space
                            // in the layout.
                            dateView.setVisibility(4);
                        }
                        checkBox.setCheckedState(0);
                        nameView.setPaintFlags(0);
                    }
                    // The listener holds the position as it was at this bind, and it is set only
                    // after the check state has been restored.
                    checkBox.setOnCheckedChangeListener(new TaskCheckListener(this, task, position));
                    // A new listener is built on each bind, so it holds the current task rather
                    // than one from an earlier use of this row.
                    RoutingClickListener clickListener = new RoutingClickListener(15, this, task);
                    holder.itemView.setOnClickListener(clickListener);
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The switch on kind must match onBindViewHolder, since each bind branch casts to the
        // holder type made here.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot is false because RecyclerView attaches the row view itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(2131427445, parent, false);
                // missingId is updated before each lookup, so the exception names the first child
                // that could not be found.
                int missingId = 2131231092;
                MaterialSwitch reminderSwitch = (MaterialSwitch) ViewBindings.findChildViewById(view, 2131231092);
                if (reminderSwitch != null) {
                    missingId = 2131231195;
                    HabitView habitIcon = (HabitView) ViewBindings.findChildViewById(view, 2131231195);
                    if (habitIcon != null) {
                        missingId = 2131231199;
                        MaterialTextView habitName = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231199);
                        if (habitName != null) {
                            missingId = 2131231422;
                            MaterialTextView timeView = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231422);
                            if (timeView != null) {
                                ConstraintLayout layout = (ConstraintLayout) view;
                                ItemReminderBinding binding = new ItemReminderBinding(layout, reminderSwitch, habitIcon, habitName, timeView);
                                return new HabitViewHolder(binding);
                            }
                        }
                    }
                }
                // Also reached when the first child lookup fails, and getResourceName turns the ID
                // into its resource name for the message.
                String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(s);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(2131427449, parent, false);
                int missingId = 2131231109;
                MaterialTextView redeemView = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231109);
                if (redeemView != null) {
                    missingId = 2131231130;
                    // This image view must be present, but it is not kept in the binding.
                    if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131231130) != null) {
                        missingId = 2131231399;
                        MaterialTextView sunView = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231399);
                        if (sunView != null) {
                            missingId = 2131231766;
                            ConstraintLayout itemLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131231766);
                            if (itemLayout != null) {
                                missingId = 2131231768;
                                MaterialTextView nameView = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231768);
                                if (nameView != null) {
                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                    ItemShineWishBinding binding = new ItemShineWishBinding(rootLayout, redeemView, sunView, itemLayout, nameView);
                                    return new WishViewHolder(binding);
                                }
                            }
                        }
                    }
                }
                // The message names whichever of the five checked IDs was looked up last.
                String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(s);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(2131427450, parent, false);
                // The task row needs three children: the date text, the name text and the
                // checkbox.
                int missingId = 2131231012;
                MaterialTextView dateView = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231012);
                if (dateView != null) {
                    missingId = 2131231386;
                    MaterialTextView nameView = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231386);
                    if (nameView != null) {
                        missingId = 2131231668;
                        MaterialCheckBox checkBox = (MaterialCheckBox) ViewBindings.findChildViewById(view, 2131231668);
                        if (checkBox != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            SettingOptionBinding binding = new SettingOptionBinding(layout, dateView, nameView, checkBox);
                            return new TaskItemHolder(binding);
                        }
                    }
                }
                // Thrown from creation, so a layout that lacks any of the three children fails as
                // soon as the first row is made.
                String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(s);
            }
        }
    }

    /**
     * Constructor for wish mode, kind 1; the null check reports the list under the name wishList.
     */
    public HabitWishTaskAdapter(List dataList, WishActionHandler onItemClick, WishActionHandler onItemAction) {
        super();
        kind = 1;
        Intrinsics.checkNotNullParameter(dataList, "wishList");
        this.dataList = dataList;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
    }

    /**
     * Constructor for task mode. kind is set to 2, and because no case matches it, every switch
     * above takes its default branch.
     */
    public HabitWishTaskAdapter(List dataList, TaskCompleteHandler onItemClick, UiCallback onItemAction) {
        super();
        kind = 2;
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.dataList = dataList;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
    }
}
