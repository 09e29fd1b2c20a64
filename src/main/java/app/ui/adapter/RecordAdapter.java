/*
 * Feeds a RecyclerView in one of two modes fixed by the constructor: a list of wish redemption
 * records, or a yearly grid of exactly 372 cells. Both onCreateViewHolder and onBindViewHolder
 * switch on the stored mode rather than RecyclerView's viewType argument, so every holder in one
 * adapter has the same type. In grid mode cells past the end of items stay blank, and cells whose
 * record failed show a mark image loaded through Coil.
 */
package app.ui.adapter;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ItemExchangeRecordBinding;
import bindings.ItemPeriodBinding;

import com.prilevex.international.shineday.model.entity.WishRecord;
import com.prilevex.international.shineday.model.vo.YearlyRecord;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

import java.util.Arrays;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.billing.PeriodDao2;
import bindings.ViewBindingFinder;
import helpers.DialogHelper;
import v0.l0_2;
*/

/**
 * 记录列表适配器，支持两种模式：
 * - 0 (WishRecord): 展示心愿兑换记录（心愿名称、消耗的太阳数、时间、日期）。
 * - 1 (YearlyRecord): 固定 372 个格子的年度记录，按记录颜色着色，失败的格子显示标记图片。
 * 模式由所用的构造器决定。
 */
public final class RecordAdapter
        extends RecyclerView.Adapter {

    /**
     * 0 for the redemption list, 1 for the grid; fixed after construction.
     */
    public final int viewType;
    /**
     * Set only by the list constructor; in grid mode it must be assigned before binding, since
     * each bind reads its size.
     */
    public List items;

    public RecordAdapter(List<WishRecord> dataList) {
        super();
        this.viewType = 0;
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.items = dataList;
    }

    public RecordAdapter() {
        super();
        this.viewType = 1;
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                return items.size();
            default:
                // The grid always reports 372 cells whatever the size of items; surplus cells are
                // blanked when bound.
                return 372;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0: {
                WishRecordViewHolder vh = (WishRecordViewHolder) holder;
                Object[] fmtArgs = new Object[1];
                WishRecord data = (WishRecord) items.get(position);
                Intrinsics.checkNotNullParameter(data, "data");
                ItemExchangeRecordBinding binding = vh.binding;
                ((MaterialTextView) binding.nameText).setText(data.getWishName());
                // Shown negated with a leading minus, so 25 becomes "-25".
                fmtArgs[0] = data.getUsedSun();
                String usedSun = String.format("-%d", Arrays.copyOf(fmtArgs, 1));
                ((MaterialTextView) binding.sunText).setText(usedSun);
                // Time and date come from the same exchange timestamp, for example 14:05:09 from
                // the 24-hour pattern plus its year-month-day form.
                String time = data.getExchangeDate().format(DateTimeFormats.timeFormatter);
                ((MaterialTextView) binding.timeText).setText(time);
                String date = data.getExchangeDate().format(DateTimeFormats.dateFormatter);
                ((MaterialTextView) binding.dateText).setText(date);
                return;
            }
            default: {
                // Holders are recycled, so a cell past the data clears any tint and image a
                // previous record left; with 365 items, cells 365 to 371 are blank.
                ImageViewHolder vh = (ImageViewHolder) holder;
                // 超出数据范围的格子不绑定
                if (position >= items.size()) {
                    ((ShapeableImageView) vh.binding.root).getBackground().setTintList(null);
                    ((ShapeableImageView) vh.binding.root).setImageDrawable(new ColorDrawable(0));
                    return;
                }
                YearlyRecord data = (YearlyRecord) items.get(position);
                Intrinsics.checkNotNullParameter(data, "data");
                ItemPeriodBinding binding = vh.binding;
                ((ShapeableImageView) binding.root).getBackground().setTint(data.getColor());
                // Each bound cell takes its record's color; a failed record also gets a drawable
                // resource loaded asynchronously, otherwise a transparent drawable replaces any
                // mark left from reuse.
                boolean isFailed = data.getFailed();
                ShapeableImageView imageView = (ShapeableImageView) binding.root;
                if (isFailed) {
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.root");
                    Integer resId = 2131165406;
                    ImageLoader loader = Coil.imageLoader(imageView.getContext());
                    ImageRequest.Builder b = new ImageRequest.Builder(imageView.getContext());
                    b.data(resId);
                    b.target(imageView);
                    loader.enqueue(b.build());
                } else {
                    imageView.setImageDrawable(new ColorDrawable(0));
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        // Chooses the layout by the stored mode, ignoring the viewType parameter.
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(2131427428, parent, false);
                // resId always holds the id being looked up, so the exception names the first
                // absent child view.
                int resId = 2131231013;
                MaterialTextView date = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231013);
                if (date != null) {
                    resId = 2131231050;
                    if (ViewBindings.findChildViewById(view, 2131231050) != null) {
                        resId = 2131231130;
                        if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131231130) != null) {
                            resId = 2131231689;
                            MaterialTextView name = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231689);
                            if (name != null) {
                                resId = 2131231730;
                                MaterialTextView point = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231730);
                                if (point != null) {
                                    resId = 2131231768;
                                    MaterialTextView time = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231768);
                                    if (time != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        ItemExchangeRecordBinding binding = new ItemExchangeRecordBinding(root, date, name, point, time);
                                        return new WishRecordViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
                // A required child that is not found ends creation with a NullPointerException
                // carrying its resource name rather than returning a holder.
                String name = "Missing required view with ID: ".concat(view.getResources().getResourceName(resId));
                throw new NullPointerException(name);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(2131427454, parent, false);
                if (view == null) {
                    throw new NullPointerException("rootView");
                }
                // The grid layout's root is the cell itself, cast to ShapeableImageView.
                ShapeableImageView root = (ShapeableImageView) view;
                ItemPeriodBinding binding = new ItemPeriodBinding(root);
                return new ImageViewHolder(binding);
            }
        }
    }
}
