/*
 * Checks that Helper.getListViewSize sets a list's layout height to the sum of its row heights
 * plus the dividers between rows.
 */
package com.app.futbolapp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {

    @Test
    public void listHeightIsTheRowsPlusTheDividersBetweenThem() {
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
        list.setDividerHeight(2);
        // Each row is a plain View with a minimum height of 50. The resource id 0 is never
        // inflated because getView is overridden.
        list.setAdapter(new ArrayAdapter<String>(list.getContext(), 0, Arrays.asList("a", "b", "c")) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = new View(getContext());
                row.setMinimumHeight(50);
                return row;
            }
        });

        Helper.getListViewSize(list);

        // Three rows of 50 and two dividers of 2 give 150 + 4 = 154, which must replace the
        // initial height of 10.
        assertEquals(3 * 50 + 2 * 2, list.getLayoutParams().height);
    }
}
