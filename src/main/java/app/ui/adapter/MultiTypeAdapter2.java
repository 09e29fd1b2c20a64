/*
 * One RecyclerView adapter serves five unrelated lists, and the constructor used fixes viewType.
 * getItemCount, onCreateViewHolder and onBindViewHolder each switch on viewType: 0 weekday labels
 * for a habit, 1 rows of colour swatches, 2 period rows, 3 sample habits to pick, 4 one bar per
 * report day. The data and extra fields carry that kind's inputs and are cast to matching types,
 * so each branch must read them only as its own constructor stored them. onCreateViewHolder builds
 * the kind's holder, and onBindViewHolder fills it for position i. Clicks go to listener objects
 * given this adapter and the row's item.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.util.DialogHelper;
import app.databinding.ItemHabitColorLabelBinding;
import app.databinding.ItemPeriodWeekBinding;
import app.databinding.ItemPickHabitBinding;
import app.databinding.ItemReportGoalBinding;
import app.databinding.SampleBinding;
import app.ui.feedback.RoutingClickListener;
import app.ui.handlers.PickHabitSelector;

import app.viewmodel.jobs.PeriodType;
import app.work.dispatch.UiCallback;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.model.vo.PeriodListItemInfo;
import com.prilevex.international.shineday.model.vo.ReportItemInfo;
import com.prilevex.international.shineday.model.vo.Sample;
import com.prilevex.international.shineday.ui.view.HabitView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.billing.RecordDao;
import app.billing.TaskDao;
import app.imagecache.ImageLoader;
*/

public final class MultiTypeAdapter2 extends RecyclerView.Adapter {
    // Chooses which of the five item kinds this adapter shows; set by the constructor used.
    public final int viewType;
    /**
     * Primary input of the chosen kind: the habit, the colour rows, the period list, the pick
     * selector or the report info.
     */
    public final Object data;
    /**
     * Secondary input: label ids for kind 0, a UiCallback for kinds 1 and 2, the sample list for
     * kind 3, the PeriodType for kind 4.
     */
    public final Object extra;

    /**
     * Kind 0 stores seven string resource ids as labels. Label i pairs with the weekday flag bind
     * checks at i, from getCheckOnMon at 0 to getCheckOnSun at 6.
     */
    public MultiTypeAdapter2(Habit habit) {
        this.viewType = 0;
        this.data = habit;
        this.extra = CollectionsKt.listOf(new Integer[]{Integer.valueOf(2131886392), Integer.valueOf(2131886676), Integer.valueOf(2131886691), Integer.valueOf(2131886663), Integer.valueOf(2131886289), Integer.valueOf(2131886610), Integer.valueOf(2131886648)});
    }

    /**
     * Kind 1: each inner array is one row. It needs at least five colour strings that
     * Color.parseColor accepts, or binding throws.
     */
    public MultiTypeAdapter2(String[][] strArr, UiCallback uiCallback) {
        this.viewType = 1;
        this.data = strArr;
        this.extra = uiCallback;
    }

    /**
     * Kind 3 stores its items in extra and the selector in data, the reverse of the other list
     * kinds; getItemCount and bind read them that way.
     */
    public MultiTypeAdapter2(ArrayList arrayList, PickHabitSelector pickHabitSelector) {
        this.viewType = 3;
        this.extra = arrayList;
        this.data = pickHabitSelector;
    }

    /**
     * Kind 4 takes no list: its rows are days counted from the report's start date.
     */
    public MultiTypeAdapter2(ReportItemInfo reportItemInfo, PeriodType periodType) {
        this.viewType = 4;
        this.data = reportItemInfo;
        this.extra = periodType;
    }

    /**
     * Kind 2. Java picks this overload over the String[][] one by the first argument's type, since
     * both take a UiCallback.
     */
    public MultiTypeAdapter2(ArrayList arrayList, UiCallback uiCallback) {
        this.viewType = 2;
        this.data = arrayList;
        this.extra = uiCallback;
    }

    @Override
    public int getItemCount() {
        switch (this.viewType) {
            case 0:
                // Always one row per weekday, whatever the habit, which keeps i within the seven
                // labels in extra.
                return 7;
            case 1:
                return ((String[][]) this.data).length;
            case 2:
                return ((ArrayList) this.data).size();
            case 3:
                return ((List) this.extra).size();
            default:
                // One row per day of the report's duration; a duration of 0 gives an empty list.
                return ((ReportItemInfo) this.data).getDuration();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        switch (this.viewType) {
            case 0:
                HabitColorHolder habitColorHolder = (HabitColorHolder) recyclerViewHolder;
                // The label id for this weekday, read from extra by position.
                int intValue = ((Number) ((List) this.extra).get(i)).intValue();
                Habit habit = (Habit) this.data;
                ((MaterialTextView) habitColorHolder.binding.label).setText(intValue);
                // Every day sets either the habit colour or the placeholder style, so a recycled
                // holder never keeps the previous look.
                switch (i) {
                    case 0:
                        if (habit.getCheckOnMon()) {
                            habitColorHolder.applyHabitColor(habit);
                            break;
                        } else {
                            habitColorHolder.applyPlaceholderStyle();
                            break;
                        }
                    case 1:
                        if (habit.getCheckOnTue()) {
                            habitColorHolder.applyHabitColor(habit);
                            break;
                        } else {
                            habitColorHolder.applyPlaceholderStyle();
                            break;
                        }
                    case 2:
                        if (habit.getCheckOnWed()) {
                            habitColorHolder.applyHabitColor(habit);
                            break;
                        } else {
                            habitColorHolder.applyPlaceholderStyle();
                            break;
                        }
                    case 3:
                        if (habit.getCheckOnThur()) {
                            habitColorHolder.applyHabitColor(habit);
                            break;
                        } else {
                            habitColorHolder.applyPlaceholderStyle();
                            break;
                        }
                    case 4:
                        if (habit.getCheckOnFri()) {
                            habitColorHolder.applyHabitColor(habit);
                            break;
                        } else {
                            habitColorHolder.applyPlaceholderStyle();
                            break;
                        }
                    case 5:
                        if (habit.getCheckOnSat()) {
                            habitColorHolder.applyHabitColor(habit);
                            break;
                        } else {
                            habitColorHolder.applyPlaceholderStyle();
                            break;
                        }
                    case 6:
                        if (habit.getCheckOnSun()) {
                            habitColorHolder.applyHabitColor(habit);
                            break;
                        } else {
                            habitColorHolder.applyPlaceholderStyle();
                            break;
                        }
                }
                // A new listener per bind carries the current position and this adapter.
                habitColorHolder.itemView.setOnClickListener(new HabitCheckListener(i, this));
                return;
            case 1:
                SimpleViewHolder simpleViewHolder = (SimpleViewHolder) recyclerViewHolder;
                // The row's colour strings, read at fixed indexes 0 to 4; a shorter array throws
                // ArrayIndexOutOfBoundsException.
                String[] strArr = ((String[][]) this.data)[i];
                ItemPeriodWeekBinding recordDao = simpleViewHolder.binding;
                ((View) recordDao.swatch0).setBackgroundColor(Color.parseColor(strArr[0]));
                ((View) recordDao.swatch1).setBackgroundColor(Color.parseColor(strArr[1]));
                ((View) recordDao.swatch2).setBackgroundColor(Color.parseColor(strArr[2]));
                ((View) recordDao.swatch3).setBackgroundColor(Color.parseColor(strArr[3]));
                ((View) recordDao.swatch4).setBackgroundColor(Color.parseColor(strArr[4]));
                // The listener gets this row's array, so the click sees the colours the row shows.
                recyclerViewHolder.itemView.setOnClickListener(new RoutingClickListener(11, this, (Object) strArr));
                return;
            case 2:
                ItemViewHolder itemViewHolder = (ItemViewHolder) recyclerViewHolder;
                Object obj = ((ArrayList) this.data).get(i);
                PeriodListItemInfo periodListItemInfo = (PeriodListItemInfo) obj;
                // The sentinel id shows a fixed string resource instead of the item's own name.
                if (Intrinsics.areEqual(periodListItemInfo.getId(), "ANYTIME_PERIOD_ID")) {
                    ((MaterialTextView) itemViewHolder.binding.name).setText(2131886124);
                } else {
                    ((MaterialTextView) itemViewHolder.binding.name).setText(periodListItemInfo.getName());
                }
                ((MaterialTextView) itemViewHolder.binding.habitCount).setText(periodListItemInfo.getHabitCountText());
                itemViewHolder.itemView.setOnClickListener(new RoutingClickListener(12, this, (Object) periodListItemInfo));
                return;
            case 3:
                ActionViewHolder actionViewHolder = (ActionViewHolder) recyclerViewHolder;
                Sample sample = (Sample) ((List) this.extra).get(i);
                SampleBinding sampleBinding = actionViewHolder.binding;
                HabitView habitView = (HabitView) sampleBinding.icon;
                String iconPath = sample.getIconPath();
                // Coil loads the icon path asynchronously into the HabitView; enqueue returns at
                // once and the image appears when the request completes.
                ImageLoader imageLoader = Coil.imageLoader(habitView.getContext());
                ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(habitView.getContext());
                imageRequestBuilder.data(iconPath);
                imageRequestBuilder.target(habitView);
                imageLoader.enqueue(imageRequestBuilder.build());
                // Color.parseColor throws IllegalArgumentException on a colour string it cannot
                // parse.
                int parseColor = Color.parseColor(sample.getColorHex());
                ((HabitView) sampleBinding.icon).setHabitColor(parseColor);
                ((MaterialTextView) sampleBinding.name).setText(sample.getNameId());
                // Both branches set the background, so a recycled row drops a selection highlight
                // it showed before.
                if (sample.getSelected()) {
                    ((ConstraintLayout) sampleBinding.background).setBackgroundResource(2131165332);
                } else {
                    ((ConstraintLayout) sampleBinding.background).setBackgroundColor(0);
                }
                // The handler gets this adapter, the sample and the holder, so a click can act on
                // this row.
                recyclerViewHolder.itemView.setOnClickListener(new ClickHandler(this, sample, actionViewHolder, 3));
                return;
            default:
                GoalViewHolder goalViewHolder = (GoalViewHolder) recyclerViewHolder;
                ReportItemInfo reportItemInfo = (ReportItemInfo) this.data;
                PeriodType periodType = (PeriodType) this.extra;
                // Row i stands for the start date plus i days; with a Monday start, i = 5 is a
                // Saturday and gets the full bar height.
                LocalDate plusDays = reportItemInfo.getStartDate().plusDays(i);
                // Only weekly reports show the short weekday name; other period types hide the
                // label with GONE (8), which also frees its space.
                if (periodType == PeriodType.WEEKLY) {
                    ((MaterialTextView) goalViewHolder.binding.dayLabel).setText(plusDays.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault()));
                    ((MaterialTextView) goalViewHolder.binding.dayLabel).setVisibility(0);
                } else {
                    ((MaterialTextView) goalViewHolder.binding.dayLabel).setVisibility(8);
                }
                // Weekday bars are drawn at two thirds of the weekend height.
                View bar = (View) goalViewHolder.binding.bar;
                // These params are edited in place and applied by setLayoutParams below.
                ViewGroup.LayoutParams barParams = bar.getLayoutParams();
                // The tag keeps the layout's original height from this view's first bind. Without
                // it, a recycled weekday bar would shrink again on every bind, 90 to 60 to 40.
                if (bar.getTag() == null) {
                    bar.setTag(Integer.valueOf(barParams.height));
                }
                // The full height always comes from the cached original, never from the current,
                // possibly reduced, value.
                int weekendHeight = ((Integer) bar.getTag()).intValue();
                // Integer division: a cached 100 gives a weekday height of 66, and a cached 90
                // gives 60.
                if (!(plusDays.getDayOfWeek() == DayOfWeek.SUNDAY || plusDays.getDayOfWeek() == DayOfWeek.SATURDAY)) {
                    barParams.height = (weekendHeight * 2) / 3;
                } else {
                    barParams.height = weekendHeight;
                }
                // Setting the params back makes the view lay out again at the new height.
                bar.setLayoutParams(barParams);
                // Days in the check list tint the box with the habit colour; other days leave the
                // background untinted.
                if (reportItemInfo.getCheckDateList().contains(plusDays)) {
                    ((ConstraintLayout) goalViewHolder.binding.box).getBackground().setTint(reportItemInfo.getHabit().getColor());
                } else {
                    ((ConstraintLayout) goalViewHolder.binding.box).getBackground().setTintList(null);
                }
                return;
        }
    }

    /**
     * The i argument is not read; the layout comes from viewType, so an instance only ever creates
     * one kind of holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int i3;
        String str;
        switch (this.viewType) {
            case 0:
                // The inflated root is the label itself, so the binding receives the same view for
                // both fields.
                View inflate = DialogHelper.inflate(viewGroup, 2131427430, viewGroup, false);
                // A null root throws NullPointerException naming rootView instead of building a
                // holder.
                if (inflate != null) {
                    ItemHabitColorLabelBinding dateConverter = new ItemHabitColorLabelBinding((MaterialTextView) inflate, (MaterialTextView) inflate);
                    return new HabitColorHolder(dateConverter);
                }
                throw new NullPointerException("rootView");
            case 1:
                View inflate2 = DialogHelper.inflate(viewGroup, 2131427442, viewGroup, false);
                // The five swatch children are looked up in order. The first one missing sets i3
                // to its id, and the exception names that resource.
                View findChildViewById = ViewBindings.findChildViewById(inflate2, 2131230965);
                if (findChildViewById != null) {
                    View findChildViewById2 = ViewBindings.findChildViewById(inflate2, 2131230966);
                    if (findChildViewById2 != null) {
                        View findChildViewById3 = ViewBindings.findChildViewById(inflate2, 2131230967);
                        if (findChildViewById3 != null) {
                            View findChildViewById4 = ViewBindings.findChildViewById(inflate2, 2131230968);
                            if (findChildViewById4 != null) {
                                View findChildViewById5 = ViewBindings.findChildViewById(inflate2, 2131230969);
                                if (findChildViewById5 != null) {
                                    ItemPeriodWeekBinding recordDao = new ItemPeriodWeekBinding((ConstraintLayout) inflate2, findChildViewById, findChildViewById2, findChildViewById3, findChildViewById4, findChildViewById5);
                                    return new SimpleViewHolder(recordDao);
                                }
                                i3 = 2131230969;
                            } else {
                                i3 = 2131230968;
                            }
                        } else {
                            i3 = 2131230967;
                        }
                    } else {
                        i3 = 2131230966;
                    }
                } else {
                    i3 = 2131230965;
                }
                str = "Missing required view with ID: ";
                throw new NullPointerException(str.concat(inflate2.getResources().getResourceName(i3)));
            case 2:
                View inflate3 = DialogHelper.inflate(viewGroup, 2131427443, viewGroup, false);
                // i4 always holds the id about to be looked up, so the exception names the first
                // view not found.
                int i4 = 2131231194;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate3, 2131231194);
                if (materialTextView != null) {
                    i4 = 2131231459;
                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate3, 2131231459);
                    if (materialTextView2 != null) {
                        i4 = 2131231647;
                        // This third view only has to exist; the binding doesn't keep it.
                        if (((ShapeableImageView) ViewBindings.findChildViewById(inflate3, 2131231647)) != null) {
                            ItemPickHabitBinding databaseHolder = new ItemPickHabitBinding((ConstraintLayout) inflate3, materialTextView, materialTextView2);
                            return new ItemViewHolder(databaseHolder);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i4)));
            case 3:
                // Kind 3 inflates through the generated SampleBinding rather than the manual
                // lookups the other kinds use.
                SampleBinding inflate4 = SampleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new ActionViewHolder(inflate4);
            default:
                // Same lookup pattern: i5 ends as the id of the first missing child, beginning
                // with the bar view.
                View inflate5 = DialogHelper.inflate(viewGroup, 2131427447, viewGroup, false);
                int i5 = 2131230874;
                View findChildViewById6 = ViewBindings.findChildViewById(inflate5, 2131230874);
                if (findChildViewById6 != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate5, 2131230875);
                    if (constraintLayout != null) {
                        MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(inflate5, 2131231757);
                        if (materialTextView3 != null) {
                            ItemReportGoalBinding taskDao = new ItemReportGoalBinding((ConstraintLayout) inflate5, findChildViewById6, constraintLayout, materialTextView3);
                            return new GoalViewHolder(taskDao);
                        }
                        i5 = 2131231757;
                    } else {
                        i5 = 2131230875;
                    }
                }
                str = "Missing required view with ID: ";
                throw new NullPointerException(str.concat(inflate5.getResources().getResourceName(i5)));
        }
    }
}
