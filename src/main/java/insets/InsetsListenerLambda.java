package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Pads a page's root by the system bars at the left, top and right (BasePage's kind 6); the bottom padding stays. */
public final class InsetsListenerLambda implements OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsListenerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View root, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        root.setPadding(bars.left, bars.top, bars.right, root.getPaddingBottom());
        return insets;
    }
}
