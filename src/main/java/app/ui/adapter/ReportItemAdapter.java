/*
 * Binds one report row per ReportItemInfo: the habit's icon loaded through Coil, its name and
 * color, and a nested list. Each bind builds a fresh MultiTypeAdapter2 from the item and the
 * adapter's rangeType plus a new FlexboxLayoutManager, and attaches both to the row's inner
 * RecyclerView. Every inner list is given the same RecycledViewPool, so inner views scrolled out
 * in one row can be reused in another. Row clicks go to a RoutingClickListener built with this
 * adapter and the row's item.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.jobs.PeriodType;
import app.ui.feedback.RoutingClickListener;

import com.prilevex.international.shineday.model.vo.ReportItemInfo;
import com.prilevex.international.shineday.ui.view.HabitView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.textview.MaterialTextView;

/* Shrunk library names; the code below uses the real classes instead:
import bindings.SettingOptionBinding;
import bindings.ViewBindingFinder;
import callbacks.ItemClickCallback;
import helpers.DialogHelper;
*/
import app.databinding.ItemReportBinding;
import androidx.viewbinding.ViewBindings;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/* Shrunk library names; the code below uses the real classes instead:
import v0.c0_2;
import v0.l0_2;
*/

/**
 * 报告页面的习惯条目列表适配器。
 * 每项内嵌一个使用 FlexboxLayoutManager 的列表，所有内嵌列表共享同一个 RecycledViewPool。
 */
public final class ReportItemAdapter extends RecyclerView.Adapter {

    public final List<ReportItemInfo> items;
    public final PeriodType rangeType;
    public final Function1 onItemClick;
    /**
     * Created once per adapter and handed to every inner list, so all rows draw inner item views
     * from one cache.
     */
    public final RecyclerView.RecycledViewPool viewPool =
            new RecyclerView.RecycledViewPool();

    public ReportItemAdapter(List<ReportItemInfo> dataList,
                             PeriodType rangeType,
                             Function1 onItemClick) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(rangeType, "rangeType");
        this.items = dataList;
        this.rangeType = rangeType;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder,
                        int position) {
        TaskViewHolder holder = (TaskViewHolder) viewHolder;
        ReportItemInfo info = items.get(position);
        Intrinsics.checkNotNullParameter(info, "data");
        PeriodType type = rangeType;
        Intrinsics.checkNotNullParameter(type, "rangeType");
        RecyclerView.RecycledViewPool pool = viewPool;
        Intrinsics.checkNotNullParameter(pool, "viewPool");
        ItemReportBinding binding = holder.binding;
        HabitView icon = (HabitView) binding.icon;
        Intrinsics.checkNotNullExpressionValue(icon, "binding.icon");
        String iconPath = info.getHabit().getIconPath();
        // Loading is asynchronous; enqueue returns at once and Coil sets the image on the
        // HabitView when ready.
        ImageLoader loader = Coil.imageLoader(icon.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(icon.getContext());
        request.data(iconPath);
        /* ImageRequest.Builder.data, inlined by the shrinker:
        request.c = iconPath;
        */
        request.target(icon);
        loader.enqueue(request.build());
        ((MaterialTextView) binding.title).setText(info.getHabit().getName());
        ((HabitView) binding.icon).setColor(info.getHabit().getColor());
        // A new inner adapter and layout manager on every bind keep a recycled row from showing
        // the previous item's inner list.
        MultiTypeAdapter2 adapter = new MultiTypeAdapter2(info, type);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(holder.context);
        // Flexbox values: direction 0 lays items in a row, justification 5 spaces them evenly, and
        // wrap 0 keeps them on one line.
        manager.setFlexDirection(0);
        manager.setJustifyContent(5);
        /* FlexboxLayoutManager.setJustifyContent, inlined by the shrinker:
        // s0 is called only when r actually changes to 5.
        if (manager.r != 5) {
            manager.r = 5;
            manager.s0();
        }
        */
        manager.setFlexWrap(0);
        RecyclerView list = (RecyclerView) binding.list;
        list.setRecycledViewPool(pool);
        // Tells the inner list that adapter changes do not alter its own size, so it can skip
        // relayout of itself on such changes.
        list.setHasFixedSize(true);
        list.setLayoutManager(manager);
        list.setAdapter(adapter);
        // Rebuilt on each bind so the listener carries the item this row now shows.
        View.OnClickListener click = new RoutingClickListener(14, this, info);
        holder.itemView.setOnClickListener(click);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        // Only one row type exists, so viewType is ignored; children are checked as list, icon,
        // then title, and resId names the first one not found.
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(2131427446, parent, false);
        int resId = 2131230929;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, 2131230929);
        if (list != null) {
            resId = 2131231220;
            HabitView icon = (HabitView) ViewBindings.findChildViewById(view, 2131231220);
            if (icon != null) {
                resId = 2131231386;
                MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231386);
                if (title != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    ItemReportBinding b = new ItemReportBinding(root, list, icon, title);
                    return new TaskViewHolder(b);
                }
            }
        }
        String name = "Missing required view with ID: ".concat(view.getResources().getResourceName(resId));
        throw new NullPointerException(name);
    }
}
