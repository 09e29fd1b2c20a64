package app.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.international.shineday.model.vo.CardCheckInfo;
import com.prilevex.international.shineday.model.vo.ShareCardInfo;

import java.time.format.DateTimeFormatter;

/**
 * The card as it is saved to the pictures: the card image (the one the card page shows) under the
 * date, the words, the note and that day's counts. contentView is what gets drawn into the bitmap.
 */
public final class ShareCardView extends FrameLayout {
    public final ShareCardInfo shareCardInfo;
    public final LinearLayout contentView;
    private final ImageView image;

    public ShareCardView(Context context, ShareCardInfo shareCardInfo) {
        super(context);
        this.shareCardInfo = shareCardInfo;
        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(Color.WHITE);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        contentView.addView(image, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        CardCheckInfo info = shareCardInfo.getCheckInfo();
        for (String line : new String[]{shareCardInfo.getCardDate().format(DateTimeFormatter.ofPattern("yyyy / MM / dd")),
                shareCardInfo.getContent(), shareCardInfo.getSubContent(),
                info.getCheckDays() + " · " + info.getCheckHabits() + " · " + info.getSun()}) {
            TextView text = new TextView(context);
            text.setText(line);
            text.setTextColor(Color.DKGRAY);
            text.setGravity(Gravity.CENTER);
            text.setVisibility(line.isEmpty() ? View.GONE : View.VISIBLE);
            contentView.addView(text, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the page's card image, copied to a software bitmap: a bitmap canvas can't draw a hardware one. */
    public void showImage(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            image.setImageBitmap(((BitmapDrawable) drawable).getBitmap().copy(Bitmap.Config.ARGB_8888, false));
        }
    }
}
