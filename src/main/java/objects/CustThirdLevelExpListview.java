/*
 * Backs a third-level expandable list of foods in which clicking a row opens
 * AddNewFoodEatenActivity. The activity receives the row's text together with the table name
 * resolved from the name given to the constructor.
 */
package objects;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import no.teldenix.to.AddNewFoodEatenActivity;
import no.teldenix.to.utils.FoodSecondaryStringValues;

public class CustThirdLevelExpListview extends ExpandableListView implements ExpandableListView.OnGroupClickListener
{
	int intGroupPosition, intChildPosition, intGroupid;
	private String tableParentName;

	public CustThirdLevelExpListview(Context context, String name)
	{
		super(context);
		// Listeners
		this.setOnGroupClickListener(this);
		// The table name is resolved once here, and every click passes that same value.
		this.tableParentName = FoodSecondaryStringValues.getTableName(name);
	}

	// Override onMeasure to limit the height of the expandablelistview layout
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(600, MeasureSpec.AT_MOST));
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
	{
		// Start insert food eaten form
		Intent myIntent = new Intent(getContext(), AddNewFoodEatenActivity.class);
		// The activity receives this table name under the key "parentName".
		myIntent.putExtra("parentName", tableParentName);
		// The group view is cast to TextView, so a group view of any other type throws here.
		myIntent.putExtra("name", ((TextView)v).getText());
		getContext().startActivity(myIntent);
		return false;
	}
}
