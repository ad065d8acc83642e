/*
 * Lists the names of the user's own foods from the egen_matvare table. Tapping one opens
 * EditEgenMatvareActivity and passes the tapped row's text as the "name" extra.
 */
package no.teldenix.to;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import java.util.ArrayList;

import no.teldenix.to.sql.SqlManager;
import no.teldenix.to.utils.FoodSecondaryStringValues;

public class EditEgenMatvareListActivity extends SherlockActivity implements AdapterView.OnItemClickListener {

	private ArrayAdapter<String> listViewAdapter;
	private ArrayList<String> matvareList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_egen_matvare_list);
		
		// Read once in onCreate; the adapter wraps this same list.
		matvareList = SqlManager.getInstance(this).getAllFoodFromLast(FoodSecondaryStringValues.getTableName(FoodSecondaryStringValues.egen_matvare));
		listViewAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, matvareList);
		
		ListView listView = (ListView)findViewById(R.id.activity_edit_egen_matvare_list);
		listView.setOnItemClickListener(this);
		listView.setAdapter(listViewAdapter);
		
		ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent myIntent = new Intent(this, EditEgenMatvareActivity.class);
    	// The row view is cast to TextView, which fits android.R.layout.simple_list_item_1, whose
    	// root view is a TextView.
    	myIntent.putExtra("name", ((TextView)view).getText());
    	startActivity(myIntent);
	}
}
