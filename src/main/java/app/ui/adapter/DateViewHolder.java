package app.ui.adapter;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.SettingOptionBinding;

import java.time.format.DateTimeFormatter;

import v0.l0_2;

/**
 * 绑定 SettingOptionBinding 的 ViewHolder，附带 yyyy/MM/dd 日期格式化器。
 */
public final class DateViewHolder extends l0_2 {

    public final Context context;
    public final DateTimeFormatter dateFormatter;
    public final SettingOptionBinding binding;

    public DateViewHolder(SettingOptionBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        // The root must be a ConstraintLayout. Its context is read once and kept for the holder's
        // lifetime.
        Context ctx = ((ConstraintLayout) binding.root).getContext();
        b7.i_2.e(ctx, "binding.root.context");
        this.context = ctx;
        // The output is a four-digit year, then month and day, separated by slashes; month and day
        // are zero-padded.
        this.dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    }
}
