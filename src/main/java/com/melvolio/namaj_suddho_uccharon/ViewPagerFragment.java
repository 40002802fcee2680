/*
 * Builds a pager over all the duas of one category, read from the database each time the view is
 * created. It then moves the pager to the page whose dua id equals the requested one. Both ids
 * come from the fragment arguments, which must be set before the fragment is shown.
 */
package com.melvolio.namaj_suddho_uccharon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.items.DuaItem;
import com.melvolio.db.DatabaseAccessor;

import java.util.ArrayList;

/**
 * Shows the duas of the category "catDBID", one page each, opened on the dua "duaDBID" ("0" opens
 * the first page).
 */
public class ViewPagerFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pager_layout, container, false);
        String catDBID = getArguments().getString("catDBID");
        String duaDBID = getArguments().getString("duaDBID");

        ArrayList<DuaItem> duaItems = DatabaseAccessor.getDuaByCategoryId(catDBID);
        ViewPager viewPager = view.findViewById(R.id.pager_layout);
        viewPager.setAdapter(new ViewPagerAdapter(getActivity(), duaItems));
        // Scans every item without stopping: with no match the pager stays on page 0, and if ids
        // repeated, the last match would win.
        for (int i = 0; i < duaItems.size(); i++) {
            if (duaItems.get(i).getId().equals(duaDBID)) {
                viewPager.setCurrentItem(i);
            }
        }
        return view;
    }
}
