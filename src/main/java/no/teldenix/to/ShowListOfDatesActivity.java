/*
 * Reads every stored day once from FoodEatenManager into dates. Each row joins dateList and
 * kcalList at the same index, so a row's list position is also its index into dateList.
 * onItemClick relies on that match, and on getADateFoodObject loading the tapped day before
 * MainActivity is started.
 */
package no.teldenix.to;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import java.util.ArrayList;

import no.teldenix.to.models.CustomObjectContainingStringAndIntList;
import no.teldenix.to.sql.FoodEatenManager;

/**
 * Lists the stored days with their kcal. Tapping a day loads it and returns to MainActivity, which
 * then shows that day.
 */
public class ShowListOfDatesActivity extends SherlockActivity implements AdapterView.OnItemClickListener {

	/**
	 * Kept after onCreate so that onItemClick can map a tapped position back to its date string.
	 */
	private CustomObjectContainingStringAndIntList dates;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_egen_matvare_list);

		dates = FoodEatenManager.getInstance(this).getAllDates();
		ArrayList<String> rows = new ArrayList<String>();
		// Walks dateList and reads kcalList at the same index, so kcalList needs at least as many
		// entries as dateList. For example, date 01/02/2020 with 150 gives the row "01/02/2020:
		// 150 kcal".
		for (int i = 0; i < dates.dateList.size(); i++) {
			rows.add(dates.dateList.get(i) + ": " + dates.kcalList.get(i) + " kcal");
		}

		// Reuses the list layout of the own-food deletion screen, filled with plain one-line text
		// rows.
		ListView listView = (ListView)findViewById(R.id.activity_edit_egen_matvare_list);
		listView.setOnItemClickListener(this);
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));

		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The return value is dropped: the call is made to load that day, which MainActivity shows
		// once it comes back to the front, so it must run before startActivity.
		FoodEatenManager.getInstance(this).getADateFoodObject(dates.dateList.get(position));
		Intent myIntent = new Intent(this, MainActivity.class);
		// Returns to the running MainActivity and clears the screens above it.
		myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(myIntent);
	}
}
