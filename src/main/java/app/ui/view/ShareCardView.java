package app.ui.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.international.shineday.model.vo.CardCheckInfo;
import com.prilevex.international.shineday.model.vo.ShareCardInfo;

import java.io.File;
import java.time.format.DateTimeFormatter;

/**
 * The card as it is saved to the pictures: the card image (from its cached file, when there is one) under the
 * date, the words, the note and that day's counts. contentView is what gets drawn into the bitmap.
 */
public final class ShareCardView extends FrameLayout {
    public final ShareCardInfo shareCardInfo;
    public final LinearLayout contentView;

    public ShareCardView(Context context, ShareCardInfo shareCardInfo) {
        super(context);
        this.shareCardInfo = shareCardInfo;
        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(Color.WHITE);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (new File(shareCardInfo.getUrl()).exists()) {
            image.setImageBitmap(BitmapFactory.decodeFile(shareCardInfo.getUrl()));
        }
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
}
