/*
 * Backs a second-level expandable list used when composing a meal (matrett). On the first group
 * click the adapter's child names are loaded from the database table for that group, and a later
 * child click turns the chosen name into a food entry. That entry is added to a shared singleton
 * list, and a dialog confirms it. Child clicks rely on childNames having been filled by an earlier
 * group click.
 */
package objects;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ExpandableListView;

import no.teldenix.to.R;
import no.teldenix.to.list.items.SecondLevelAdapter;
import no.teldenix.to.models.FoodInfoForMatrett;
import no.teldenix.to.sql.SqlManager;
import no.teldenix.to.utils.FoodSecondaryStringValues;
import no.teldenix.to.utils.ListOfAddedMatvareForNewMatrett;

public class CustSecondLevelFragmentExpListview extends ExpandableListView implements ExpandableListView.OnGroupClickListener,ExpandableListView.OnChildClickListener
{
	int intGroupPosition, intChildPosition, intGroupid;
	
	public CustSecondLevelFragmentExpListview(Context context)
	{
		super(context);		
		//Set parameters on ExpandableListview
		this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		//Listeners
		this.setOnGroupClickListener(this);
		this.setOnChildClickListener(this);

		this.setIndicatorBounds(15, 50);
	}
	
	//Override onMeasure to limit the height of the expandablelistview layout
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// Replaces the parent's height spec with an AT_MOST limit of 1600 pixels, so the list can
		// be at most 1600 pixels tall whatever height the parent offers.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(1600, MeasureSpec.AT_MOST));
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
	{
		//Load the last eaten items the first time the group is opened
		SecondLevelAdapter sec = (SecondLevelAdapter) this.getExpandableListAdapter();
		// A null childNames means this group has not been loaded yet, so later clicks reuse the
		// cached list without querying again.
		if(sec.childNames == null)
		{
			//Open sql and extract information
			SqlManager sql = SqlManager.getInstance(getContext());
			sec.childNames = sql.getAllFoodFromLast(FoodSecondaryStringValues.getTableName(sec.name));
		}
		// Returning false leaves the click unconsumed, so ExpandableListView still expands or
		// collapses the group itself.
		return false;
	}
	
	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id)
	{
		SecondLevelAdapter sec = (SecondLevelAdapter) this.getExpandableListAdapter();
		FoodInfoForMatrett food = new FoodInfoForMatrett();
		// childPosition indexes childNames directly, so the adapter must show its children in the
		// same order as this list.
		food.name = sec.childNames.get(childPosition);
		ListOfAddedMatvareForNewMatrett.getInstance().addNewFood(food);
		//Alert dialog
		new AlertDialog.Builder(getContext()).setMessage(food.name + getContext().getString(R.string.mat_lagt_til)).show();
		return false;
	}
}
