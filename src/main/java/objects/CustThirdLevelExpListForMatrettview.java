/*
 * Backs a third-level expandable list of meals in which clicking a row opens
 * AddNewMatrettEatenActivity. The row's displayed text is passed as the "name" extra.
 */
package objects;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import no.teldenix.to.AddNewMatrettEatenActivity;
import no.teldenix.to.utils.FoodSecondaryStringValues;

public class CustThirdLevelExpListForMatrettview extends ExpandableListView implements ExpandableListView.OnGroupClickListener
{
	int intGroupPosition, intChildPosition, intGroupid;
	private String tableParentName;

	public CustThirdLevelExpListForMatrettview(Context context, String name)
	{
		super(context);
		// Listeners
		this.setOnGroupClickListener(this);
		this.tableParentName = FoodSecondaryStringValues.getTableName(name);
	}

	// Override onMeasure to limit the height of the expandablelistview layout
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// Caps the height at 600 pixels (AT_MOST), whatever the parent offers.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(600, MeasureSpec.AT_MOST));
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
	{
		// Start insert meal eaten form
		Intent myIntent = new Intent(getContext(), AddNewMatrettEatenActivity.class);
		// Assumes every group view is a TextView. Any other view type makes this cast throw.
		myIntent.putExtra("name", ((TextView) v).getText());
		getContext().startActivity(myIntent);
		// Returning false keeps the default expand or collapse behaviour.
		return false;
	}
}
