/*
 * Shows a list of SettingOption rows. Each row has an icon, a name and a toggle image whose
 * picture and colour follow the option's enable flag. Tapping the toggle runs a
 * ClickActionListener of kind 0, which flips that option's flag in place and passes the row
 * position and the option to onToggle. onCreateViewHolder inflates the row by hand and checks each
 * required child, throwing if one is missing.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.prilevex.international.shineday.model.vo.SettingOption;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.databinding.SettingOptionBinding;
import app.util.DialogHelper;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SettingOptionAdapter extends RecyclerView.Adapter {
    /**
     * The listener mutates option objects from this list, so the list's items hold the current
     * enable flags.
     */
    public final List options;
    /**
     * Called as onToggle(position, option) after the option's flag has already been flipped.
     */
    public final Function2 onToggle;

    public SettingOptionAdapter(List list, Function2 onToggle) {
        this.options = list;
        this.onToggle = onToggle;
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        SettingOptionHolder settingOptionHolder = (SettingOptionHolder) recyclerViewHolder;
        SettingOption settingOption = (SettingOption) this.options.get(i);
        SettingOptionBinding settingOptionBinding = settingOptionHolder.binding;
        ((ShapeableImageView) settingOptionBinding.icon).setImageResource(settingOption.getIconId());
        ((MaterialTextView) settingOptionBinding.name).setText(settingOption.getNameId());
        ShapeableImageView shapeableImageView = (ShapeableImageView) settingOptionBinding.toggle;
        // Both branches set the image and the colour filter, so a recycled row never shows the
        // previous option's state.
        if (settingOption.getEnable()) {
            shapeableImageView.setImageResource(2131165436);
            shapeableImageView.setColorFilter(Color.parseColor("#E08283"));
        } else {
            shapeableImageView.setImageResource(2131165437);
            shapeableImageView.setColorFilter(-12303292);
        }
        // The position captured at bind time is the one onToggle receives.
        shapeableImageView.setOnClickListener(new ClickActionListener(settingOption, this, i, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = DialogHelper.inflate(viewGroup, 2131427438, viewGroup, false);
        // i2 is updated before each lookup, so the exception names the first child not found.
        int i2 = 2131231220;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131231220);
        if (shapeableImageView != null) {
            i2 = 2131231386;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231386);
            if (materialTextView != null) {
                i2 = 2131231649;
                ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(inflate, 2131231649);
                if (shapeableImageView2 != null) {
                    // Icon, name and toggle views go into the binding, and the root must be a
                    // ConstraintLayout.
                    SettingOptionBinding settingOptionBinding = new SettingOptionBinding((ConstraintLayout) inflate, shapeableImageView, materialTextView, shapeableImageView2, 8);
                    return new SettingOptionHolder(settingOptionBinding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
