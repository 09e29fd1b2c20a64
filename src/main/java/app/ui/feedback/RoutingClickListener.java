package app.ui.feedback;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import com.prilevex.international.shineday.model.vo.ShareCardInfo;
import com.prilevex.international.shineday.viewmodel.CardViewModel;

import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.util.Set;

/**
 * One listener class serves many click sites, and `kind` selects how `owner` and `payload` are
 * read. A mismatched pairing is not caught when the listener is built; it fails with a
 * ClassCastException on the first click.
 */
public final class RoutingClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public RoutingClickListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Kinds 0 to 20 have their own branches. Every other value, negative ones included, falls
        // to `default` and is treated as navigation.
        switch (kind) {
            case 0:
                // Owner must be a CustomSnackbar; the declared type is only its supertype.
                app.ui.feedback.CustomSnackbar habitClickListener = (app.ui.feedback.CustomSnackbar) owner;
                // This throws NullPointerException here, before the payload listener runs, if
                // owner is null.
                habitClickListener.getClass();
                ((android.view.View.OnClickListener) payload).onClick(view);
                // The payload's own click handler runs first, while the snackbar is still on
                // screen, and only then is the snackbar dismissed.
                habitClickListener.dispatchDismiss(1);
                break;
            /* Nothing calls this kind (MultiTypeAdapter sets its own click lambdas); it can't compile here:
            case 1:
                app.ui.adapter.MultiTypeAdapter multiTypeAdapter = (app.ui.adapter.MultiTypeAdapter) owner;
                b7.i_2.f(multiTypeAdapter, "this$0");
                com.prilevex.international.shineday.model.entity.Card card = (com.prilevex.international.shineday.model.entity.Card) payload;
                b7.i_2.f(card, "$data");
                multiTypeAdapter.callback.invoke(card);
                break;
            */
            /* Nothing calls this kind (MultiTypeAdapter sets its own click lambdas); it can't compile here:
            case 2:
                app.ui.adapter.MultiTypeAdapter multiTypeAdapter2 = (app.ui.adapter.MultiTypeAdapter) owner;
                b7.i_2.f(multiTypeAdapter2, "this$0");
                com.prilevex.international.shineday.model.vo.HabitsPageHabitInfo habitsPageHabitInfo = (com.prilevex.international.shineday.model.vo.HabitsPageHabitInfo) payload;
                b7.i_2.f(habitsPageHabitInfo, "$data");
                multiTypeAdapter2.callback.invoke(habitsPageHabitInfo.getHabit());
                break;
            */
            /* Nothing calls this kind (MultiTypeAdapter sets its own click lambdas); it can't compile here:
            case 3:
                app.ui.adapter.MultiTypeAdapter multiTypeAdapter3 = (app.ui.adapter.MultiTypeAdapter) owner;
                b7.i_2.f(multiTypeAdapter3, "this$0");
                com.prilevex.international.shineday.model.vo.Sample sample = (com.prilevex.international.shineday.model.vo.Sample) payload;
                b7.i_2.f(sample, "$data");
                multiTypeAdapter3.callback.invoke(sample);
                break;
            */
            /* Nothing calls this kind (HabitListAdapter sets its own click lambda); it can't compile here:
            case 4:
                app.ui.adapter.HabitListAdapter habitListAdapter = (app.ui.adapter.HabitListAdapter) owner;
                b7.i_2.f(habitListAdapter, "this$0");
                com.prilevex.international.shineday.model.vo.HabitsPageHabitInfo habitsPageHabitInfo2 = (com.prilevex.international.shineday.model.vo.HabitsPageHabitInfo) payload;
                b7.i_2.f(habitsPageHabitInfo2, "$data");
                habitListAdapter.onItemClick.invoke(habitsPageHabitInfo2.getHabit());
                break;
            */
            /* Nothing calls this kind (MultiTypeAdapter sets its own click lambdas); it can't compile here:
            case 5:
                app.ui.adapter.MultiTypeAdapter multiTypeAdapter4 = (app.ui.adapter.MultiTypeAdapter) owner;
                b7.i_2.f(multiTypeAdapter4, "this$0");
                String colorHex = (String) payload;
                b7.i_2.f(colorHex, "$colorHex");
                multiTypeAdapter4.callback.invoke(colorHex);
                break;
            */
            /* Nothing calls this kind (MultiTypeAdapter sets its own click lambdas); it can't compile here:
            case 6:
                app.ui.adapter.MultiTypeAdapter multiTypeAdapter5 = (app.ui.adapter.MultiTypeAdapter) owner;
                b7.i_2.f(multiTypeAdapter5, "this$0");
                String iconName = (String) payload;
                b7.i_2.f(iconName, "$iconName");
                multiTypeAdapter5.callback.invoke(iconName);
                break;
            */
            /* Nothing calls this kind (MultiTypeAdapter sets its own click lambdas); it can't compile here:
            case 7:
                app.ui.adapter.MultiTypeAdapter multiTypeAdapter6 = (app.ui.adapter.MultiTypeAdapter) owner;
                b7.i_2.f(multiTypeAdapter6, "this$0");
                com.prilevex.international.shineday.model.entity.Record record = (com.prilevex.international.shineday.model.entity.Record) payload;
                b7.i_2.f(record, "$data");
                multiTypeAdapter6.callback.invoke(record);
                break;
            */
            /* Nothing calls this kind (MultiTypeAdapter sets its own click lambdas); it can't compile here:
            case 8:
                app.ui.adapter.MultiTypeAdapter multiTypeAdapter7 = (app.ui.adapter.MultiTypeAdapter) owner;
                b7.i_2.f(multiTypeAdapter7, "this$0");
                com.prilevex.international.shineday.model.vo.SettingOption settingOption = (com.prilevex.international.shineday.model.vo.SettingOption) payload;
                b7.i_2.f(settingOption, "$data");
                multiTypeAdapter7.callback.invoke(settingOption);
                break;
            */
            case 9:
                app.ui.adapter.MyCardsAdapter myCardsAdapter = (app.ui.adapter.MyCardsAdapter) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(myCardsAdapter, "this$0");
                com.prilevex.international.shineday.model.vo.MyCardsPageItemInfo myCardsPageItemInfo = (com.prilevex.international.shineday.model.vo.MyCardsPageItemInfo) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(myCardsPageItemInfo, "data");
                myCardsAdapter.onCardClick.invoke(myCardsPageItemInfo);
                break;
            /* Nothing calls this kind (MultiTypeAdapter sets its own click lambdas); it can't compile here:
            case 10:
                app.ui.adapter.MultiTypeAdapter multiTypeAdapter8 = (app.ui.adapter.MultiTypeAdapter) owner;
                b7.i_2.f(multiTypeAdapter8, "this$0");
                com.prilevex.international.shineday.model.vo.MyDayRecordInfo myDayRecordInfo = (com.prilevex.international.shineday.model.vo.MyDayRecordInfo) payload;
                b7.i_2.f(myDayRecordInfo, "$data");
                multiTypeAdapter8.callback.invoke(myDayRecordInfo);
                break;
            */
            case 11:
                app.ui.adapter.MultiTypeAdapter2 multiTypeAdapter2_2 = (app.ui.adapter.MultiTypeAdapter2) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(multiTypeAdapter2_2, "this$0");
                String[] stringItems = (String[]) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stringItems, "$data");
                ((kotlin.jvm.functions.Function1) multiTypeAdapter2_2.extra).invoke(stringItems);
                break;
            case 12:
                app.ui.adapter.MultiTypeAdapter2 multiTypeAdapter2_3 = (app.ui.adapter.MultiTypeAdapter2) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(multiTypeAdapter2_3, "this$0");
                com.prilevex.international.shineday.model.vo.PeriodListItemInfo periodListItemInfo = (com.prilevex.international.shineday.model.vo.PeriodListItemInfo) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(periodListItemInfo, "$data");
                ((kotlin.jvm.functions.Function1) multiTypeAdapter2_3.extra).invoke(periodListItemInfo);
                break;
            /* Nothing calls this kind (MultiTypeAdapter sets its own click lambdas); it can't compile here:
            case 13:
                app.ui.adapter.MultiTypeAdapter multiTypeAdapter9 = (app.ui.adapter.MultiTypeAdapter) owner;
                b7.i_2.f(multiTypeAdapter9, "this$0");
                com.google.api.services.drive.model.File file = (com.google.api.services.drive.model.File) payload;
                b7.i_2.f(file, "$data");
                multiTypeAdapter9.callback.invoke(file);
                break;
            */
            case 14:
                app.ui.adapter.ReportItemAdapter reportItemAdapter = (app.ui.adapter.ReportItemAdapter) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reportItemAdapter, "this$0");
                com.prilevex.international.shineday.model.vo.ReportItemInfo reportItemInfo = (com.prilevex.international.shineday.model.vo.ReportItemInfo) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reportItemInfo, "$data");
                reportItemAdapter.onItemClick.invoke(reportItemInfo);
                break;
            case 15:
                app.ui.adapter.HabitWishTaskAdapter habitWishTaskAdapter = (app.ui.adapter.HabitWishTaskAdapter) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(habitWishTaskAdapter, "this$0");
                com.prilevex.international.shineday.model.entity.Task task = (com.prilevex.international.shineday.model.entity.Task) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "$data");
                ((kotlin.jvm.functions.Function1) habitWishTaskAdapter.onItemAction).invoke(task);
                break;
            /* Nothing calls this kind (MultiTypeAdapter sets its own click lambdas); it can't compile here:
            case 16:
                app.ui.adapter.MultiTypeAdapter multiTypeAdapter10 = (app.ui.adapter.MultiTypeAdapter) owner;
                b7.i_2.f(multiTypeAdapter10, "this$0");
                app.ui.theme.BackgroundTheme backgroundTheme = (app.ui.theme.BackgroundTheme) payload;
                b7.i_2.f(backgroundTheme, "$data");
                multiTypeAdapter10.callback.invoke(backgroundTheme);
                break;
            */
            case 17:
                com.prilevex.international.shineday.ui.page.CardPage cardPage = (com.prilevex.international.shineday.ui.page.CardPage) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardPage, "this$0");
                com.prilevex.international.shineday.model.vo.CardInfo cardInfo = (com.prilevex.international.shineday.model.vo.CardInfo) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardInfo, "$cardInfo");
                ShareCardInfo shareCardInfo;
                // A share card is built only when the card image has a drawable. Without one, the
                // click does nothing at all: no file and no message.
                if (cardPage.getBinding().cardImage.getDrawable() != null) {
                    int offset = cardPage.getResources().getDimensionPixelOffset(2131099814);
                    // The share height is the first child's height minus a dimension offset. For
                    // example, a child 1200 px high with a 48 px offset gives 1152 px.
                    int height = cardPage.getBinding().cardContainer.getChildAt(0).getHeight() - offset;
                    String url = cardInfo.getUrl();
                    java.time.LocalDate cardDate = (java.time.LocalDate) cardPage.dateLazy.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cardDate, "cardDate");
                    String content = cardPage.getBinding().contentText.getText().toString();
                    String subContent = cardPage.getBinding().subText.getText().toString();
                    int width = cardPage.getBinding().cardContainer.getWidth();
                    shareCardInfo = new ShareCardInfo(url, cardDate, content, subContent, cardPage.checkInfo, width, height);
                } else {
                    shareCardInfo = null;
                }
                if (shareCardInfo != null) {
                    Context context = cardPage.requireContext();
                    app.ui.view.ShareCardView shareCardView = new app.ui.view.ShareCardView(context, shareCardInfo);
                    shareCardView.showImage(cardPage.getBinding().cardImage.getDrawable());
                    CardViewModel cardViewModel = (CardViewModel) cardPage.viewModel.getValue();
                    Context appContext = cardPage.requireContext();
                    // The millisecond timestamp keeps names distinct between clicks made at
                    // different milliseconds.
                    String displayName = "shineday-" + System.currentTimeMillis() + ".png";
                    ShareCardInfo info = shareCardView.shareCardInfo;
                    // render the card off-screen at its exact size
                    shareCardView.measure(View.MeasureSpec.makeMeasureSpec(info.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(info.getHeight(), View.MeasureSpec.EXACTLY));
                    // A view that is never attached keeps a zero size unless it is measured and
                    // laid out by hand. Skipping these two calls would draw an empty bitmap.
                    shareCardView.layout(0, 0, info.getWidth(), info.getHeight());
                    // RGB_565 has no alpha channel and uses 2 bytes per pixel. A 1080 x 1152 card
                    // takes 1080 * 1152 * 2 = 2,488,320 bytes, and any transparent part of the
                    // card is not kept.
                    Bitmap bitmap = Bitmap.createBitmap(info.getWidth(), info.getHeight(), Bitmap.Config.RGB_565);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(cardInfo.wi\u2026t, Bitmap.Config.RGB_565)");
                    Canvas canvas = new Canvas(bitmap);
                    shareCardView.contentView.draw(canvas);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayName, "displayName");
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 29 the image goes to the primary external volume. Older releases
                    // use the legacy external images collection.
                    Uri collection = sdkInt >= 29 ? MediaStore.Images.Media.getContentUri("external_primary")
                            : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    ContentValues values = new ContentValues();
                    values.put("_display_name", displayName);
                    values.put("mime_type", "image/png");
                    if (sdkInt >= 29) {
                        // The pending flag is only set on API 29 and above. While it is set, the
                        // new entry stays hidden from other apps until the flag is cleared after
                        // writing.
                        values.put("is_pending", Integer.valueOf(1));
                    }
                    ContentResolver contentResolver = appContext.getApplicationContext().getContentResolver();
                    Uri imageUri = contentResolver.insert(collection, values);
                    boolean saved = false;
                    // insert may return null. In that case nothing is written, and no message
                    // below is shown.
                    if (imageUri != null) {
                        try {
                            OutputStream stream = contentResolver.openOutputStream(imageUri, "w");
                            boolean written = false;
                            if (stream != null) {
                                try {
                                    // For PNG, the quality argument has no effect because the
                                    // format is lossless.
                                    written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                } catch (Throwable t) {
                                    kotlin.io.CloseableKt.closeFinally(stream, t);
                                    // Any failure other than FileNotFoundException leaves onClick
                                    // through this rethrow, so the message is not shown.
                                    throw t;
                                }
                            }
                            kotlin.io.CloseableKt.closeFinally(stream, null);
                            if (!written) {
                                contentResolver.delete(imageUri, null, null);
                            } else if (sdkInt >= 29) {
                                // publish the finished image
                                values.clear();
                                values.put("is_pending", Integer.valueOf(0));
                                contentResolver.update(imageUri, values, null, null);
                            }
                            saved = written;
                        } catch (FileNotFoundException e) {
                            // the image is not saved; no message
                        }
                    }
                    // The message is shown only when the image was written.
                    if (saved) {
                        cardPage.showToast(2131886173);
                    }
                }
                break;
            case 18:
                // In kinds 18 and 19 the roles are swapped: the page arrives as payload and the
                // Reminder as owner.
                com.prilevex.international.shineday.ui.page.HabitDetailPage habitDetailPage = (com.prilevex.international.shineday.ui.page.HabitDetailPage) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(habitDetailPage, "this$0");
                // The picker starts at today's date with the reminder's hour and minute. Seconds
                // and nanoseconds are carried over from now().
                java.time.LocalDateTime reminderTime = java.time.LocalDateTime.now().withHour(((com.prilevex.international.shineday.model.entity.Reminder) owner).getHour()).withMinute(((com.prilevex.international.shineday.model.entity.Reminder) owner).getMinute());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(reminderTime, "now().withHour(reminder.…thMinute(reminder.minute)");
                new com.prilevex.international.shineday.ui.dialog.TimePicker(reminderTime, new app.ui.handlers.HabitDetailChangeHandler(habitDetailPage, 0)).show(habitDetailPage.getParentFragmentManager(), "timePicker");
                break;
            case 19:
                com.prilevex.international.shineday.ui.page.HabitEditPage habitEditPage = (com.prilevex.international.shineday.ui.page.HabitEditPage) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(habitEditPage, "this$0");
                java.time.LocalDateTime reminderTime2 = java.time.LocalDateTime.now().withHour(((com.prilevex.international.shineday.model.entity.Reminder) owner).getHour()).withMinute(((com.prilevex.international.shineday.model.entity.Reminder) owner).getMinute());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(reminderTime2, "now().withHour(reminder.…thMinute(reminder.minute)");
                new com.prilevex.international.shineday.ui.dialog.TimePicker(reminderTime2, new app.ui.handlers.HabitEditLambda2(habitEditPage, 1)).show(habitEditPage.getParentFragmentManager(), "timePicker");
                break;
            case 20:
                com.prilevex.international.shineday.ui.page.SettingPage settingPage = (com.prilevex.international.shineday.ui.page.SettingPage) owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingPage, "this$0");
                com.prilevex.international.shineday.model.entity.LocalUser localUser = (com.prilevex.international.shineday.model.entity.LocalUser) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localUser, "$localUser");
                android.content.Context settingContext = settingPage.requireContext();
                com.google.android.material.dialog.MaterialAlertDialogBuilder materialAlertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(settingContext);
                materialAlertDialogBuilder.setMessage(2131886239);
                // The positive button passes this page and this user on to the confirm handler.
                materialAlertDialogBuilder.setPositiveButton(2131886216, new app.ui.handlers.ConfirmDialogListener(settingPage, localUser, 1));
                materialAlertDialogBuilder.setNegativeButton(2131886170, new app.ui.handlers.NoOpClickListener());
                materialAlertDialogBuilder.create().show();
                break;
            /* Library code the shrinker merged in; it can't compile here and nothing calls it:
            default:
                // Here owner must be the navigation controller and payload its configuration. A
                // wrong pairing for an unknown kind fails on these casts.
                p0.G_2 navController = (p0.G_2) owner;
                b7.i_2.f(navController, "$navController");
                F2.h configuration = (F2.h) payload;
                b7.i_2.f(configuration, "$configuration");
                p0.B_2 destination = navController.g();
                Y.d_2 openable = (Y.d_2) configuration.c;
                // If either value is null, the click goes straight to the navController.p() call
                // below.
                if (openable != null && destination != null) {
                    if (q1.a_2.B(destination, (Set) configuration.b)) {
                        androidx.slidingpanelayout.widget.b_2 slidingPane = (androidx.slidingpanelayout.widget.b_2) openable;
                        if (!slidingPane.e) {
                            slidingPane.w = true;
                        }
                        // Both paths inside this block return, so navController.p() is reached
                        // only when the sliding pane is not handled.
                        if (slidingPane.x || slidingPane.f(0.0f)) {
                            slidingPane.w = true;
                            return;
                        }
                        return;
                    }
                }
                navController.p();
                break;
            */
        }
    }
}
