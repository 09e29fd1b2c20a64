/*
 * Round-trips a failed Record through a Parcel and checks that it comes back equal, with its
 * checked state intact.
 */
package com.prilevex.international.shineday;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import com.prilevex.international.shineday.model.entity.Record;
import java.time.LocalDateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A plain Application replaces the app's own, so none of the app's application code runs for this
 * test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecordStateTest {

    /** The sun sums count state 0 as done and 2 as failed; a record travels between pages as a Parcelable. */
    @Test
    public void failedRecordKeepsItsStateThroughAParcel() {
        Record record = new Record("r1", "h1", LocalDateTime.of(2026, 1, 2, 8, 30), Record.FAILED, "late", 3);
        Parcel parcel = Parcel.obtain();
        record.writeToParcel(parcel, 0);
        // Rewinds to the start; writeToParcel leaves the position at the end, where reading would
        // find nothing.
        parcel.setDataPosition(0);
        Record back = Record.CREATOR.createFromParcel(parcel);
        assertEquals(record, back);
        assertEquals(2, back.getCheckedState());
        assertEquals(0, Record.DONE);
    }
}
