/*
 * getChildView picks a row view by the group title, compared without regard to case. The Egen
 * matrett group gets the parent's view for that row, with a group click listener added.
 * Spedbarnsmat and Egen matvare get a one-group list holding the food name. Every other group gets
 * a second-level list for a secondary category. The cast of the Egen matrett view needs the parent
 * to return an ExpandableListView for that group.
 */
package no.teldenix.to.list.items;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;

import no.teldenix.to.ShowMatrettDetailsActivity;
import no.teldenix.to.sql.SqlManager;
import no.teldenix.to.utils.FoodSecondaryStringValues;

import objects.CustSecondLevelFragmentExpListview;
import objects.CustThirdLevelFragmentExpListview;

/**
 * The food tree of MainFoodInfoListAdapter for a new matrett. Its food rows are the Cust*Fragment*
 * views, so choosing a food adds it to ListOfAddedMatvareForNewMatrett. A dish can't be an
 * ingredient, so an Egen matrett row opens ShowMatrettDetailsActivity with its ingredients.
 */
public class FoodInfoFragmentListAdapter extends MainFoodInfoListAdapter {

    /**
     * Kept here as well as passed to super, because getChildView uses it both to build views and
     * to start the details screen.
     */
    private Context context;

    public FoodInfoFragmentListAdapter(Context context, ArrayList<FoodInfoContainer> parent, SqlManager sql) {
        super(context, parent, sql);
        this.context = context;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        String title = (String) getGroup(groupPosition);
        String child = (String) getChild(groupPosition, childPosition);
        if (title.equalsIgnoreCase(FoodSecondaryStringValues.egen_matrett)) {
            // The listener is set again on every call for a recycled or new view, replacing any
            // earlier one.
            ExpandableListView matrettview = (ExpandableListView) super.getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            matrettview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    Intent myIntent = new Intent(context, ShowMatrettDetailsActivity.class);
                    // The dish name is the text of the tapped group row, sent under the name
                    // extra.
                    myIntent.putExtra("name", ((TextView) v).getText().toString());
                    context.startActivity(myIntent);
                    // Returning false leaves the click unconsumed, so the list still expands or
                    // collapses the group as usual.
                    return false;
                }
            });
            return matrettview;
        }
        // These two groups have no secondary category: child is already a food name, so it becomes
        // the single group of a LastLevelAdapter with no children.
        if (title.equalsIgnoreCase(FoodSecondaryStringValues.spedbarnsmat) || title.equalsIgnoreCase(FoodSecondaryStringValues.egen_matvare)) {
            CustThirdLevelFragmentExpListview thirdLevelexplv = new CustThirdLevelFragmentExpListview(context, title);
            thirdLevelexplv.setAdapter(new LastLevelAdapter(context, child));
            thirdLevelexplv.setGroupIndicator(null);
            return thirdLevelexplv;
        }
        // Here child names a secondary category, whose foods the second-level list shows beneath
        // it.
        CustSecondLevelFragmentExpListview secondLevelexplv = new CustSecondLevelFragmentExpListview(context);
        secondLevelexplv.setAdapter(new SecondLevelAdapter(context, child));
        return secondLevelexplv;
    }
}
