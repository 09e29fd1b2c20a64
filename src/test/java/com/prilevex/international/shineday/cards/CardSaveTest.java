/*
 * Tests saving the card as an image, with Media registered under the "media" authority in place of
 * the platform's media provider. After the card's image loads, a tap with Media.fail set gets a
 * null insert and must show no toast. A tap without it writes through the stream registered for
 * the answered URI. That second tap must show card_saved, and its bytes must start with the PNG
 * signature and decode to an image that is not white at the sampled pixel.
 */
package com.prilevex.international.shineday.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import cardserver.CardServer;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;

import java.io.ByteArrayOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Saving the card as an image (RoutingClickListener kind 17): a PNG goes to MediaStore, and "saved" shows only when it was written. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class CardSaveTest {
    @Rule
    public final CardServerRule cards = new CardServerRule();

    /** Stands in for the media provider: insert answers a row, or null when told to fail (the written bytes go to a registered stream). */
    public static class Media extends ContentProvider {
        /**
         * Static so the test can flip it between taps. Each insert reads it at call time.
         */
        static boolean fail;

        @Override public boolean onCreate() { return true; }
        /**
         * On success, appends "1" to the given URI. The test registers its stream for the
         * external_primary images URI plus "1", so only an insert into that collection reaches the
         * stream.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return fail ? null : Uri.withAppendedPath(uri, "1"); }
        @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 1; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        // Registered under "media", so the app's MediaStore calls reach Media instead of a real
        // provider.
        Robolectric.setupContentProvider(Media.class, "media");
    }

    @Test
    public void theCardIsSavedAsAPngAndOnlyThenSaysSo() throws Exception {
        MainActivity activity = CardPageTest.openTodaysCard();
        ImageView image = activity.findViewById(R.id.card_image_0c0);
        // Waits for the card image so the saved picture has content.
        assertTrue(CardPageTest.waitFor(() -> image.getDrawable() != null));

        Media.fail = true;
        activity.findViewById(R.id.card_layout_18c).performClick();
        // A null insert must not produce the saved toast.
        assertEquals(0, ShadowToast.shownToastCount());

        Media.fail = false;
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Robolectric's content resolver hands out this stream when that URI is opened for
        // writing.
        shadowOf(activity.getContentResolver()).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.getContentUri("external_primary"), "1"), png);
        activity.findViewById(R.id.card_layout_18c).performClick();
        assertEquals(activity.getString(R.string.card_saved), ShadowToast.getTextOfLatestToast());
        // 0x89 followed by 'P' is how a PNG file starts.
        assertEquals((byte) 0x89, png.toByteArray()[0]);
        assertEquals((byte) 'P', png.toByteArray()[1]);
        Bitmap saved = BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
        // Samples the middle of the second pixel row. It must not be white, which shows the card
        // was drawn into the image rather than left blank.
        assertNotEquals(Color.WHITE, saved.getPixel(saved.getWidth() / 2, 1));
    }
}
