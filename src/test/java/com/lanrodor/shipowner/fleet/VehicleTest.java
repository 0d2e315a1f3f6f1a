/*
 * Tests the user's vehicle sources in VehicleActivity: listing and searching, paging after a
 * failed request, and adding, editing and deleting a source through AddNewVehicleActivity. The
 * form finishes with result code 7654, and in the add test the list only reloads once that result
 * is handed back with receiveResult. Records are checked in the vehicleSources table by code.
 */
package com.lanrodor.shipowner.fleet;

import android.content.Intent;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.activity.user.AddNewVehicleActivity;
import com.lanrodor.shipowner.activity.user.VehicleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class VehicleTest extends FleetTest {

    private VehicleActivity open() {
        login("13800000001");
        return start(VehicleActivity.class);
    }

    @Test
    public void listsAndSearchesTheUsersSources() {
        VehicleActivity a = open();
        assertEquals(Arrays.asList("太原市", "大同市"), texts(a, R.id.lRrcyclerView, R.id.start_address));
        type(a, R.id.search_count, "唐山");
        click(a, R.id.image_search);
        settle();
        // The search term matches the end address, leaving one source.
        assertEquals(Arrays.asList("唐山市"), texts(a, R.id.lRrcyclerView, R.id.end_address));
    }

    @Test
    public void failedPageIsAskedForAgain() {
        // Nine copies of C1 make 11 sources; after a failed load and a retry the adapter holds all
        // 11.
        copies("vehicleSources", record("vehicleSources", "C1"), 9);
        VehicleActivity a = open();
        LRecyclerView list = a.findViewById(R.id.lRrcyclerView);
        failing("search_busyuan", list::loadMore);
        list.loadMore();
        settle();
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void addedSourceReloadsTheList() {
        VehicleActivity a = open();
        click(a, R.id.tv_add);
        Intent add = shadowOf(a).getNextStartedActivity();
        AddNewVehicleActivity n = Robolectric.buildActivity(AddNewVehicleActivity.class, add).setup().get();
        assertEquals("添加车源", text(n, R.id.txt_title));
        type(n, R.id.tv_ck, "济南市");
        type(n, R.id.tv_yc, "太原市");
        type(n, R.id.edt_count, "回程车");
        click(n, R.id.tv_apply);
        settle();
        assertEquals(7654, shadowOf(n).getResultCode());
        // Handing the form's result back to the list reloads it, with the new source first.
        shadowOf(a).receiveResult(add, 7654, null);
        settle();
        assertEquals(Arrays.asList("济南市", "太原市", "大同市"), texts(a, R.id.lRrcyclerView, R.id.start_address));
    }

    @Test
    public void editedSourceIsSaved() {
        VehicleActivity a = open();
        // Row 1 is C2; its edit form opens with the edit title and its start address filled in.
        rows(a, R.id.lRrcyclerView).get(1).findViewById(R.id.lay_change).performClick();
        AddNewVehicleActivity n = Robolectric.buildActivity(AddNewVehicleActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("编辑车源", text(n, R.id.txt_title));
        assertEquals("大同市", text(n, R.id.tv_ck));
        type(n, R.id.edt_count, "17米5平板");
        click(n, R.id.tv_apply);
        settle();
        assertEquals(7654, shadowOf(n).getResultCode());
        assertEquals("17米5平板", record("vehicleSources", "C2").get("content").getAsString());
    }

    @Test
    public void deletedSourceLeavesTheList() {
        VehicleActivity a = open();
        // Deleting row 0 removes C1 and leaves only the second source.
        rows(a, R.id.lRrcyclerView).get(0).findViewById(R.id.lay_delete).performClick();
        confirm();
        assertNull(record("vehicleSources", "C1"));
        assertEquals(Arrays.asList("大同市"), texts(a, R.id.lRrcyclerView, R.id.start_address));
    }
}
