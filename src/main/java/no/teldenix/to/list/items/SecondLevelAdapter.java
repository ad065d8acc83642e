package no.teldenix.to.list.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import no.teldenix.to.R;

/**
 * One group, the secondary category in name. Its children are the food names in childNames, which
 * stays null, and so shows no children, until the list view that holds this adapter loads them.
 */
public class SecondLevelAdapter extends BaseExpandableListAdapter {

    public String name;
    public ArrayList<String> childNames;
    private LayoutInflater inflater;

    public SecondLevelAdapter(Context context, String name) {
        this.name = name;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childNames == null ? 0 : childNames.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return name;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childNames.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * The group row is the TextView of list_item_parent, which the third-level lists cast.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView text = (TextView) inflater.inflate(R.layout.list_item_parent, parent, false);
        text.setText(name);
        return text;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView text = (TextView) inflater.inflate(R.layout.list_item_parent, parent, false);
        text.setText(childNames.get(childPosition));
        return text;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
