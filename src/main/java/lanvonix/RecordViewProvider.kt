/*
 * Returns a value read from a LanvoNix view, picked by type: background layout params for 0, the
 * icon's GradientDrawable for 1, a dimension for 2, otherwise the icon's height.
 */
package lanvonix

import android.graphics.drawable.GradientDrawable
import com.prilevex.international.shineday.ui.view.LanvoNix

class RecordViewProvider(
    val view: LanvoNix,
    val type: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (this.type) {
            0 -> return this.view.background.layoutParams
            1 -> return this.view.icon.background as GradientDrawable
            2 -> return this.view.resources.getDimensionPixelSize(2131099808)
        }
        return this.view.icon.layoutParams.height
    }
}
