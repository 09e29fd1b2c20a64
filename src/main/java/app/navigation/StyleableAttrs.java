package app.navigation;

import com.prilevex.international.shineday.R;

/** The app's styleable attribute sets under the names the custom views read them by. */
public final class StyleableAttrs {
    public static final int[] ADVANCED_FEATURE_VIEW = R.styleable.AdvancedFeatureView;

    private StyleableAttrs() {
    }
}
