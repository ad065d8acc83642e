package objects;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import no.teldenix.to.AddNewFoodEatenActivity;
import no.teldenix.to.list.items.SecondLevelAdapter;
import no.teldenix.to.sql.SqlManager;
import no.teldenix.to.utils.FoodSecondaryStringValues;

/**
 * Middle level of the food tree. Opening a group loads its children from the database, and
 * choosing a child opens the form for adding food eaten.
 */
public class CustSecondLevelExpListview extends ExpandableListView implements ExpandableListView.OnGroupClickListener,ExpandableListView.OnChildClickListener
{
	int intGroupPosition, intChildPosition, intGroupid;
	
	public CustSecondLevelExpListview(Context context)
	{
		super(context);
		
		//Set parameters on ExpandableListview
		this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));		
	
		//Listeners
		this.setOnGroupClickListener(this);
		this.setOnChildClickListener(this);		

		// Draws the group indicator between x 15 and 50, a band 35 px wide.
		this.setIndicatorBounds(15, 50);
	}
	
	//Override onMeasure to limit the height of the expandablelistview layout
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// Ignores the parent's height spec. The list can grow with its content but is never taller
		// than 1600 px.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(1600, MeasureSpec.AT_MOST));
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
	{
		//Load the last eaten items the first time the group is opened
		SecondLevelAdapter sec = (SecondLevelAdapter) this.getExpandableListAdapter();
		// Children are loaded only on the first open; later opens reuse the stored list.
		if(sec.childNames == null)
		{
			//Open sql and extract information
			SqlManager sql = SqlManager.getInstance(getContext());
			sec.childNames = sql.getAllFoodFromLast(FoodSecondaryStringValues.getTableName(sec.name));
		}
		// Returning false lets the default expand run after childNames has been filled.
		return false;
	}
	
	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id)
	{
		//Start add food eaten form
		Intent myIntent = new Intent(getContext(), AddNewFoodEatenActivity.class);
		//Pass the table name of the parent
		SecondLevelAdapter sec = (SecondLevelAdapter) this.getExpandableListAdapter();
		myIntent.putExtra("parentName", FoodSecondaryStringValues.getTableName(sec.name));
		// childPosition must index childNames in the same order the adapter shows its children.
		myIntent.putExtra("name", sec.childNames.get(childPosition));
		getContext().startActivity(myIntent);
		return false;
	}
}
