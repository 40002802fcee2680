/*
 * Shows the category grid. onCreateView binds MainActivity.listDataHeader to a GridViewAdapter. A
 * tap reads the tapped cell's id tag and asks the MainActivity instance to load the pager fragment
 * for that category, starting at "0". The adapter holds the same list object, so changes to that
 * list show up after notifyDataSetChanged, which runs on configuration changes.
 */
package com.melvolio.namaj_suddho_uccharon;

import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.items.CategoryItem;

import java.util.ArrayList;

public class GridViewFragment extends Fragment implements AdapterView.OnItemClickListener {

    private ArrayList<CategoryItem> categoryItems;
    private GridViewAdapter gridViewAdapter;
    private GridView gridView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.grid_layout, container, false);

        // Takes MainActivity's static list by reference, not as a copy. If it is still null when
        // the grid is shown, the adapter's getCount throws.
        categoryItems = MainActivity.listDataHeader;

        gridView = view.findViewById(R.id.gridView);
        gridViewAdapter = new GridViewAdapter(getActivity(), categoryItems);
        gridView.setAdapter(gridViewAdapter);
        // Click event for single list row
        gridView.setOnItemClickListener(this);


        return view;
    }


    // Returns number of columns for grid view depending on device screen size.
    private int getGridColumnCount() {


        Point point = new Point();
        // Density times 160 gives the pixels in one density-independent inch. On a screen 1080 px
        // wide at density 3.0, that is 1080 / 480 = 2.25, which truncates to 2 columns.
        float density = getResources().getDisplayMetrics().density * 160f;
        getActivity().getWindowManager().getDefaultDisplay().getSize(point);
        return (int) (point.x / density);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The category id comes from the tag set in GridViewAdapter.getView, not from the position
        // or the id argument, which getItemId leaves at 0.
        String catId = view.findViewById(R.id.tvGridBase).getTag().toString();

        MainActivity.getInstance().loadViewPagerFragment(catId, "0");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Redraw the grid items
        gridViewAdapter.notifyDataSetChanged();
    }
}
