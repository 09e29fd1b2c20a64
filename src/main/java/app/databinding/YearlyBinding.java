package app.databinding;

import com.google.android.material.textview.MaterialTextView;

/** The yearly page's view binding as its observers read it: the year and the four counts. */
public class YearlyBinding {
    public final MaterialTextView successCount;
    public final MaterialTextView failedCount;
    public final MaterialTextView checkCount;
    public final MaterialTextView sunPoints;
    public final MaterialTextView yearText;

    public YearlyBinding(MaterialTextView successCount, MaterialTextView failedCount, MaterialTextView checkCount, MaterialTextView sunPoints, MaterialTextView yearText) {
        this.successCount = successCount;
        this.failedCount = failedCount;
        this.checkCount = checkCount;
        this.sunPoints = sunPoints;
        this.yearText = yearText;
    }
}
