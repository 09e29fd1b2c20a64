/*
 * Click listener for the three sound choices on a SoundPage: variants 0 and 1 map to sounds 0 and
 * 1, and any other variant maps to sound 2. Each click first marks that sound as selected in the
 * page's view model and then plays it.
 */
package app.ui.handlers;

import android.view.View;

import com.prilevex.international.shineday.ui.page.SoundPage;
import kotlin.jvm.internal.Intrinsics;

public final class SoundPageClickListener implements View.OnClickListener {
    public final int variant;
    public final SoundPage page;

    public SoundPageClickListener(SoundPage soundPage, int variant) {
        this.variant = variant;
        this.page = soundPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                SoundPage soundPage = this.page;
                Intrinsics.checkNotNullParameter(soundPage, "this$0");
                // Selection comes before playback, so the choice is already recorded if playing
                // throws.
                soundPage.getViewModel().selectSound(0);
                soundPage.getViewModel().playSound(0);
                return;
            case 1:
                SoundPage soundPage2 = this.page;
                Intrinsics.checkNotNullParameter(soundPage2, "this$0");
                soundPage2.getViewModel().selectSound(1);
                soundPage2.getViewModel().playSound(1);
                return;
            default:
                SoundPage soundPage3 = this.page;
                Intrinsics.checkNotNullParameter(soundPage3, "this$0");
                soundPage3.getViewModel().selectSound(2);
                soundPage3.getViewModel().playSound(2);
                return;
        }
    }
}
