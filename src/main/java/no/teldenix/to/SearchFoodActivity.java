/*
 * Searches stored foods by name. Pressing the keyboard's search action fills the list with
 * SqlManager's wildcard matches, and tapping a result opens AddNewFoodEatenActivity with that
 * row's text as "name". searchResult is the adapter's backing list, so it is changed in place and
 * the adapter is notified, rather than the list being replaced.
 */
package no.teldenix.to;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import java.util.ArrayList;

import no.teldenix.to.sql.SqlManager;

public class SearchFoodActivity extends SherlockActivity implements AdapterView.OnItemClickListener
{	
	private ArrayAdapter<String> listViewAdapter;
	private ArrayList<String> searchResult;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_food);
		
		setupSearchView();
		
		searchResult = new ArrayList<String>();
		// The adapter wraps searchResult itself, so doSearchAndUpdateList must clear and refill
		// this same list instance for the ListView to show the new results.
		listViewAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, searchResult);
		ListView listView = (ListView) findViewById(R.id.search_food_result_listview);
		listView.setOnItemClickListener(this);		
		
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);
		
		listView.setAdapter(listViewAdapter);
	}
	
	private void setupSearchView()
	{
		EditText search = (EditText) findViewById(R.id.search_box);
		
		search.setOnEditorActionListener(new TextView.OnEditorActionListener()
		{
		    @Override
		    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
		    {
		        // Only the search action is handled; returning false for any other action leaves
		        // it to the editor's default behaviour. The cursor stays hidden while results are
		        // shown, and the focus listener below makes it visible again.
		        if (actionId == EditorInfo.IME_ACTION_SEARCH)
		        {
		            ((EditText) v).setCursorVisible(false);
		            doSearchAndUpdateList(v.getText().toString());
		            listViewAdapter.notifyDataSetChanged();
		            
		            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		            // Hides the soft keyboard using the focused view's window token; if no view
		            // has focus, getCurrentFocus() returns null and this call throws.
		            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		            return true;
		        }
		        return false;
		    }
		});
		
		search.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{
			@Override
			public void onFocusChange(View v, boolean hasFocus)
			{
				if(hasFocus)
				{
					((EditText) v).setCursorVisible(true);
				}
			}
		});
	}
	
	private void doSearchAndUpdateList(String searchField)
	{
		// Clearing first makes each search replace the earlier results instead of appending to
		// them, and a search with no matches leaves the list empty.
		searchResult.clear();
		searchResult.addAll(SqlManager.getInstance(this).getAllFoodByWildcardSearch(searchField));
		listViewAdapter.notifyDataSetChanged();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
	
		Intent myIntent = new Intent(this, AddNewFoodEatenActivity.class);
		// Each simple_list_item_1 row is a TextView, so its text is the food name that is passed
		// on.
		myIntent.putExtra("name", ((TextView)view).getText());
		startActivity(myIntent);
	}
}
