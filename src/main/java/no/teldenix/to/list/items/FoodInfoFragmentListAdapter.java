package no.teldenix.to.list.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import no.teldenix.to.sql.SqlManager;
import no.teldenix.to.utils.FoodSecondaryStringValues;

import objects.CustSecondLevelFragmentExpListview;
import objects.CustThirdLevelFragmentExpListview;

/**
 * The food tree of MainFoodInfoListAdapter for a new matrett. Its food rows are the Cust*Fragment*
 * views, so choosing a food adds it to ListOfAddedMatvareForNewMatrett. Egen matrett rows stay as
 * in the main tree.
 */
public class FoodInfoFragmentListAdapter extends MainFoodInfoListAdapter {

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
            return super.getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        }
        if (title.equalsIgnoreCase(FoodSecondaryStringValues.spedbarnsmat) || title.equalsIgnoreCase(FoodSecondaryStringValues.egen_matvare)) {
            CustThirdLevelFragmentExpListview thirdLevelexplv = new CustThirdLevelFragmentExpListview(context, title);
            thirdLevelexplv.setAdapter(new LastLevelAdapter(context, child));
            thirdLevelexplv.setGroupIndicator(null);
            return thirdLevelexplv;
        }
        CustSecondLevelFragmentExpListview secondLevelexplv = new CustSecondLevelFragmentExpListview(context);
        secondLevelexplv.setAdapter(new SecondLevelAdapter(context, child));
        return secondLevelexplv;
    }
}
