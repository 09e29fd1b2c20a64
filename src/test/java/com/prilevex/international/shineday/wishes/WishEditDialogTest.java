/*
 * Robolectric tests of the wish editor, reached through the points page that the base class seeds.
 * openEditor taps the page's add icon, asserts that navigation reached wishEditDialog, and picks
 * the dialog fragment out of the nav host's child fragments. The refusal tests fill the inputs,
 * press save, and expect a hint in the dialog's own window with the destination unchanged. The
 * save tests check the result either in the list adapter's item count or directly in the app
 * database.
 */
package com.prilevex.international.shineday.wishes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.ui.dialog.WishEditDialog;
import com.prilevex.international.shineday.ui.page.ShineWishPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wish editor, opened from the points page's add button: an empty name only shows its snackbar; a named wish is saved. */
@RunWith(RobolectricTestRunner.class)
public class WishEditDialogTest extends WishPages {

    /**
     * The dialog is found by type among the nav host's child fragments, not through current().
     * get() throws if no WishEditDialog is there.
     */
    WishEditDialog openEditor(ShineWishPage page) throws Exception {
        page.getBinding().secondaryImage.performClick();
        idle(5);
        assertEquals(R.id.wishEditDialog, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        return (WishEditDialog) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WishEditDialog).findFirst().get();
    }

    @Test
    public void anEmptyNameOnlyShowsItsSnackbar() throws Exception {
        // Only the cost is filled, so the name stays empty.
        WishEditDialog dialog = openEditor(openPointsPage());
        dialog.getBinding().sunInput.setText("3");
        dialog.getBinding().saveButton.performClick();
        // The hint is looked up under the dialog's own window decor view. A dialog fragment's
        // views live in a separate window from the activity's view tree.
        View dialogRoot = ((DialogFragment) dialog).getDialog().getWindow().getDecorView();
        assertTrue(waitFor(() -> hasText(dialogRoot, activity.getString(R.string.empty_wish_hint))));
        // Still being on wishEditDialog shows that the save was refused and the editor stayed
        // open.
        assertEquals(R.id.wishEditDialog, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    @Test
    public void aNamedWishIsSavedAndListed() throws Exception {
        ShineWishPage page = openPointsPage();
        WishEditDialog dialog = openEditor(page);
        dialog.getBinding().nameInput.setText("kite");
        dialog.getBinding().sunInput.setText("3");
        dialog.getBinding().saveButton.performClick();
        RecyclerView list = page.getBinding().wishList;
        // The seeded book and bike plus kite make 3 rows. Polling covers both the save and the
        // list refresh.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
        // After a valid save, the editor has closed back to the points page.
        assertEquals(R.id.wishPage, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    @Test
    public void aCostOfZeroOnlyShowsItsSnackbar() throws Exception {
        WishEditDialog dialog = openEditor(openPointsPage());
        dialog.getBinding().nameInput.setText("kite");
        // Giving a valid name with a cost of 0 isolates the cost rule, so the expected hint is
        // count_must_be_gt0_hint rather than the empty-name one.
        dialog.getBinding().sunInput.setText("0");
        dialog.getBinding().saveButton.performClick();
        View dialogRoot = ((DialogFragment) dialog).getDialog().getWindow().getDecorView();
        assertTrue(waitFor(() -> hasText(dialogRoot, activity.getString(R.string.count_must_be_gt0_hint))));
        assertEquals(R.id.wishEditDialog, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    /** Tapping a wish opens the editor on it; the new cost replaces the old one, no wish is added. */
    @Test
    public void aTappedWishIsEdited() throws Exception {
        ShineWishPage page = openPointsPage();
        RecyclerView list = page.getBinding().wishList;
        // The two rows are the seeded book and bike.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        // Measuring and laying out the list by hand makes RecyclerView bind its rows. Without a
        // layout, findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The name is read from the row at position 0, so the test does not depend on which wish
        // the adapter lists first.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        String name = ((android.widget.TextView) row.findViewById(R.id.name_view)).getText().toString();
        row.findViewById(R.id.item_layout).performClick();
        idle(5);
        WishEditDialog dialog = (WishEditDialog) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WishEditDialog).findFirst().get();
        // The editor opens filled with the tapped wish's name.
        assertEquals(name, dialog.getBinding().nameInput.getText().toString());
        dialog.getBinding().sunInput.setText("7");
        dialog.getBinding().saveButton.performClick();
        // Reads the app's database through the open helper of the database from the component's
        // appDatabaseProvider.
        androidx.sqlite.db.SupportSQLiteDatabase db = ((com.prilevex.international.shineday.dao.AppDatabase) component.appDatabaseProvider.get()).getOpenHelper().getReadableDatabase();
        assertTrue(waitFor(() -> count(db, "SELECT COUNT(*) FROM t_wish WHERE name = '" + name + "' AND sun = 7") == 1));
        // This total is counted only after the edited row has been seen, so the 2 (book and bike)
        // is checked once the save has landed.
        assertEquals(2, count(db, "SELECT COUNT(*) FROM t_wish"));
    }

    /**
     * Runs a one-value query and returns the first column of the first row, closing the cursor
     * through try-with-resources. It expects a COUNT query, which always yields exactly one row.
     */
    private static int count(androidx.sqlite.db.SupportSQLiteDatabase db, String sql) {
        try (android.database.Cursor c = db.query(sql)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
