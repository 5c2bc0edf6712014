package com.app.futbolapp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class Helper {

    /**
     * Sets the ListView height to fit every row plus the dividers between them, so all items show
     * without scrolling.
     */
    public static void getListViewSize(ListView myListView) {
        ListAdapter myListAdapter = myListView.getAdapter();
        if (myListAdapter == null) {
            return;
        }
        int totalHeight = 0;
        //set listAdapter in loop to get detail of item in listView
        for (int size = 0; size < myListAdapter.getCount(); size++) {

            View listViewItem = myListAdapter.getView(size, null, myListView);
            // measure(0, 0) passes UNSPECIFIED on both axes, so each row reports its natural
            // height.
            listViewItem.measure(0, 0);
            totalHeight += listViewItem.getMeasuredHeight();
            System.out.println("LIST   "+listViewItem.getMeasuredHeight());
        }
        ViewGroup.LayoutParams params = myListView.getLayoutParams();
       System.out.println("SETEAMOS    "+myListView.getDividerHeight()+myListAdapter.getCount());
        // n rows have n - 1 dividers, and no rows none. Three 50 px rows with 2 px dividers give
        // 150 + 4 = 154.
        params.height = totalHeight + (myListView.getDividerHeight() * Math.max(0, myListAdapter.getCount() - 1));
        myListView.setLayoutParams(params);
    }
}
