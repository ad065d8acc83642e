/*
 * Backs a third-level expandable list used while composing a meal. Clicking a row creates a food
 * entry named after the row's text and adds it to the shared ListOfAddedMatvareForNewMatrett
 * singleton. A dialog then confirms the addition; no activity is started and the database is not
 * queried.
 */
package objects;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import no.teldenix.to.R;
import no.teldenix.to.models.FoodInfoForMatrett;
import no.teldenix.to.utils.FoodSecondaryStringValues;
import no.teldenix.to.utils.ListOfAddedMatvareForNewMatrett;

public class CustThirdLevelFragmentExpListview extends ExpandableListView implements ExpandableListView.OnGroupClickListener
{
	int intGroupPosition, intChildPosition, intGroupid;
	private String tableParentName;

	public CustThirdLevelFragmentExpListview(Context context, String name)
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
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(600, MeasureSpec.AT_MOST));
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
	{
		FoodInfoForMatrett food = new FoodInfoForMatrett();
		// The group view must be a TextView. Its CharSequence text is converted to a String for
		// the model's name.
		food.name = ((TextView) v).getText().toString();
		// The singleton holds its entries across clicks, so each click adds one more entry.
		ListOfAddedMatvareForNewMatrett.getInstance().addNewFood(food);
		// Alert dialog
		new AlertDialog.Builder(getContext()).setMessage(food.name + getContext().getString(R.string.mat_lagt_til)).show();
		// Returning false lets the list still run its own group expand or collapse handling.
		return false;
	}
}
