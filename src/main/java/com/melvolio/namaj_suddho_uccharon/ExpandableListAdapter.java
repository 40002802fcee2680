/*
 * Feeds an ExpandableListView from two collections: a list of categories and a map from each
 * trimmed category title to that category's duas. Every count, item and row view starts from the
 * group's position in the header list. For children it then goes through the map entry under that
 * group's trimmed title, so the list and the map must be keyed alike. Row views are inflated once
 * and then reused, and each child row carries its dua id as a tag for the click handler.
 */
package com.melvolio.namaj_suddho_uccharon;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.items.CategoryItem;
import com.items.DuaItem;
import com.melvolio.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Drawer list: one group per category, in the order of MainActivity.listDataHeader, with its duas
 * as children. Children are looked up by the trimmed category title, as prepareListData keys them.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private ArrayList<CategoryItem> listDataHeader;
    /**
     * Keys must equal a header's getTitle().trim(), since children() looks them up that way; a
     * header titled " Salat " is found under "Salat".
     */
    private HashMap<String, ArrayList<DuaItem>> listDataChild;

    public ExpandableListAdapter(Context context, ArrayList<CategoryItem> listDataHeader,
                                 HashMap<String, ArrayList<DuaItem>> listDataChild) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
    }

    /**
     * The children passed in are already filtered by query, so the query needs no further use.
     */
    public ExpandableListAdapter(Context context, ArrayList<CategoryItem> listDataHeader,
                                 HashMap<String, ArrayList<DuaItem>> listDataChild, String query) {
        this(context, listDataHeader, listDataChild);
    }

    /**
     * Shared by the count, item and view lookups, so all three see the same list for a group, and
     * trimming here matches how the map was keyed.
     */
    private ArrayList<DuaItem> children(int groupPosition) {
        return listDataChild.get(listDataHeader.get(groupPosition).getTitle().trim());
    }

    @Override
    public int getGroupCount() {
        return listDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return listDataHeader.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are only positions, which is why hasStableIds reports false: once the lists change,
        // the same id can name a different row.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row already holds the inflated layout, so only its text and tag are reset.
        // Passing parent with attachToRoot false takes the list's layout params without adding the
        // view twice.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_group, parent, false);
        }
        TextView lblListHeader = convertView.findViewById(R.id.lblListHeader);
        // The cast needs context to be an Activity, as Utils.setMyBanglaText takes one; an
        // application context would throw ClassCastException here.
        Utils.setMyBanglaText((Activity) context, lblListHeader, listDataHeader.get(groupPosition).getTitle().trim());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        }
        // Looked up again on each bind because a recycled view may have shown another dua, which
        // is also why its tag is overwritten below.
        DuaItem duaItem = children(groupPosition).get(childPosition);
        TextView lblListItem = convertView.findViewById(R.id.lblListItem);
        Utils.setMyBanglaText((Activity) context, lblListItem, duaItem.getTitle().trim());
        // MainActivity.onChildClick reads the dua id from this tag.
        lblListItem.setTag(duaItem.getId());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
