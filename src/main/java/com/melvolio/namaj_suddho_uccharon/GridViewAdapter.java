/*
 * Adapts the shared list of CategoryItem objects to grid cells. Each cell is a single TextView
 * whose text is the trimmed category title and whose tag carries the category id. A recycled cell
 * keeps its ViewHolder in the view tag, so findViewById runs only when the cell is first inflated.
 */
package com.melvolio.namaj_suddho_uccharon;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.items.CategoryItem;
import com.melvolio.utils.Utils;

import java.util.ArrayList;

public class GridViewAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private ArrayList<CategoryItem> categoryItems;
    ViewHolder holder;
    /**
     * Must be an Activity, because getView casts it for Utils.setMyBanglaText.
     */
    Context context;

    public GridViewAdapter(Context context, ArrayList<CategoryItem> categoryItems) {
        this.mInflater = LayoutInflater.from(context);
        this.categoryItems = categoryItems;
        this.context = context;
    }

    @Override
    public int getCount() {
        // return total item counts here
        return categoryItems.size();
    }

    @Override
    public Object getItem(int i) {
        return categoryItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.gridview_container, viewGroup, false);
            holder = new ViewHolder();

            holder.tvCategoryTitle = convertView.findViewById(R.id.tvGridBase);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        Utils.setMyBanglaText((Activity) context, holder.tvCategoryTitle, categoryItems.get(position).getTitle().trim());
        // GridViewFragment reads this id back on click to open the category.
        holder.tvCategoryTitle.setTag(categoryItems.get(position).getId());

        return convertView;
    }


    class ViewHolder {
        TextView tvCategoryTitle;
    }
}
