package app.ui.adapter;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewbinding.SettingOptionBinding;

import java.time.format.DateTimeFormatter;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import bindings.SettingOptionBinding;
import v0.l0_2;
*/

/**
 * 绑定 SettingOptionBinding 的 ViewHolder，附带 yyyy/MM/dd 日期格式化器。
 */
public class DateViewHolder extends RecyclerView.ViewHolder {

    public final Context context;
    public final DateTimeFormatter dateFormatter;
    /** The same formatter, under the name HabitWishTaskAdapter reads. */
    public final DateTimeFormatter formatter;
    public final SettingOptionBinding binding;

    public DateViewHolder(SettingOptionBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        // The root must be a ConstraintLayout. Its context is read once and kept for the holder's
        // lifetime.
        Context ctx = ((ConstraintLayout) binding.root).getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "binding.root.context");
        this.context = ctx;
        // The output is a four-digit year, then month and day, separated by slashes; month and day
        // are zero-padded.
        this.dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd");
        this.formatter = this.dateFormatter;
    }
}
