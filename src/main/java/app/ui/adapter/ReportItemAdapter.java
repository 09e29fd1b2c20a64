package app.ui.adapter;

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

import bindings.SettingOptionBinding;
import bindings.ViewBindingFinder;
import callbacks.ItemClickCallback;
import helpers.DialogHelper;

import java.util.List;

import v0.c0_2;
import v0.l0_2;

/**
 * 报告页面的习惯条目列表适配器。
 * 每项内嵌一个使用 FlexboxLayoutManager 的列表，所有内嵌列表共享同一个 RecycledViewPool。
 */
public final class ReportItemAdapter extends v0.N_2 {

    /**
     * Stored by reference, so the row count follows later changes to the caller's list.
     */
    public final List<ReportItemInfo> items;
    public final PeriodType rangeType;
    public final a7.l_2 onItemClick;
    /**
     * One pool per adapter. Every row's nested list is given it, so child views can be reused
     * across rows.
     */
    public final c0_2 viewPool =
            new c0_2();

    public ReportItemAdapter(List<ReportItemInfo> dataList,
                             PeriodType rangeType,
                             ItemClickCallback onItemClick) {
        b7.i_2.f(dataList, "dataList");
        b7.i_2.f(rangeType, "rangeType");
        this.items = dataList;
        this.rangeType = rangeType;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int a() {
        return items.size();
    }

    @Override
    public final void f(l0_2 viewHolder,
                        int position) {
        TaskViewHolder holder = (TaskViewHolder) viewHolder;
        ReportItemInfo info = items.get(position);
        b7.i_2.f(info, "data");
        // The same rangeType goes to every row's nested adapter.
        PeriodType type = rangeType;
        b7.i_2.f(type, "rangeType");
        c0_2 pool = viewPool;
        b7.i_2.f(pool, "viewPool");
        SettingOptionBinding binding = holder.binding;
        HabitView icon = (HabitView) binding.icon;
        b7.i_2.e(icon, "binding.icon");
        String iconPath = info.getHabit().getIconPath();
        b1.j_2 loader = b1.a_2.a(icon.getContext());
        k1.f_2 request = new k1.f_2(icon.getContext());
        request.c = iconPath;
        request.b(icon);
        loader.b(request.a());
        ((MaterialTextView) binding.title).setText(info.getHabit().getName());
        ((HabitView) binding.icon).setColor(info.getHabit().getColor());
        // A new nested adapter and layout manager are built on every bind, so a reused row never
        // keeps another habit's content.
        MultiTypeAdapter adapter = new MultiTypeAdapter(info, type);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(holder.context);
        manager.b1(0);
        // s0 is called only when r actually changes to 5.
        if (manager.r != 5) {
            manager.r = 5;
            manager.s0();
        }
        manager.c1(0);
        RecyclerView list = (RecyclerView) binding.list;
        // Sharing the adapter-wide pool stops each nested list from caching its own set of views.
        list.setRecycledViewPool(pool);
        list.setHasFixedSize(true);
        list.setLayoutManager(manager);
        list.setAdapter(adapter);
        // The listener is replaced on every bind, so it always carries the item this row now
        // shows.
        View.OnClickListener click = new RoutingClickListener(14, this, info);
        holder.a.setOnClickListener(click);
    }

    @Override
    public final l0_2 h(
            ViewGroup parent,
            int viewType) {
        b7.i_2.f(parent, "parent");
        View view = DialogHelper.inflate(parent, 2131427446, parent, false);
        // resId follows the view being looked up, so the exception below names the first one
        // missing.
        int resId = 2131230929;
        RecyclerView list = (RecyclerView) ViewBindingFinder.findChildViewById(view, 2131230929);
        if (list != null) {
            resId = 2131231220;
            HabitView icon = (HabitView) ViewBindingFinder.findChildViewById(view, 2131231220);
            if (icon != null) {
                resId = 2131231386;
                MaterialTextView title = (MaterialTextView) ViewBindingFinder.findChildViewById(view, 2131231386);
                if (title != null) {
                    // The inflated root must be a ConstraintLayout or this cast fails.
                    ConstraintLayout root = (ConstraintLayout) view;
                    SettingOptionBinding b = new SettingOptionBinding(root, list, icon, title, 9);
                    return new TaskViewHolder(b);
                }
            }
        }
        String name = "Missing required view with ID: ".concat(view.getResources().getResourceName(resId));
        throw new NullPointerException(name);
    }
}
