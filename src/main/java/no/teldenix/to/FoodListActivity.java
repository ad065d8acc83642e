/*
 * Shows the food database by main category. onCreate first prepares the database through the
 * shared SqlManager, checking, creating and then opening it. It then builds an expandable list
 * with one parent per main_category entry, each with an empty child list, and hands the adapter
 * the same SqlManager. The options menu combines four menu resources, whose items open the delete,
 * new dish, new own food and search activities.
 */
package no.teldenix.to;

import android.content.Intent;
import android.database.SQLException;
import android.os.Bundle;
import android.widget.ExpandableListView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import no.teldenix.to.list.items.FoodInfoContainer;
import no.teldenix.to.list.items.MainFoodInfoListAdapter;
import no.teldenix.to.sql.SqlManager;

public class FoodListActivity extends SherlockActivity{

	ExpandableListView mExpandableList;
	private SqlManager myDbHelper;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before fillMainCatergory, which reads myDbHelper.
		prepareDB();
		ActionBar actionBar = getSupportActionBar();
		setContentView(R.layout.activity_food_list);	
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);
	
		
		mExpandableList = (ExpandableListView) findViewById(R.id.expandable_food);
		
		fillMainCatergory();
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.menu_delete_egen_matvare_eller_mat, menu);
        // The four resources are inflated into the same menu, in this order.
        inflater.inflate(R.menu.create_new_mattrett, menu);
        inflater.inflate(R.menu.add_new_egen_matrett, menu);
        inflater.inflate(R.menu.search_food_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Each handled case returns true; any other id goes to the superclass.
            case R.id.menu_delete_egen_matvare_or_mat:{
            	Intent myIntent = new Intent(this, DeleteEgenMatActivity.class);
            	startActivity(myIntent);}	
            return true;
            case R.id.menu_create_new_mattrett:{
            	Intent myIntent = new Intent(this, CreateNewMatrettActivity.class);
            	startActivity(myIntent);}	
            return true;
            case R.id.menu_new_egen_matvare:{
            	Intent myIntent = new Intent(this, CreateNewEgenMatvareActivity.class);
            	startActivity(myIntent);}
            return true;	
            case R.id.action_food_list_to_search:{
            	Intent myIntent = new Intent(this, SearchFoodActivity.class);
            	startActivity(myIntent);}
            return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


	public void fillMainCatergory() {
		// Each name becomes one parent row.
		List<String> names = myDbHelper.getAllFood("main_category");
		ArrayList<FoodInfoContainer> arrayParents = new ArrayList<FoodInfoContainer>();
		
		for(String name : names){		
			FoodInfoContainer newInfoContainer = new FoodInfoContainer();
			newInfoContainer.setTitle(name);
			// Children start empty; the adapter receives myDbHelper along with the parents.
			newInfoContainer.setArrayChildren(new ArrayList<String>());
			arrayParents.add(newInfoContainer);
		}
		mExpandableList.setAdapter(new MainFoodInfoListAdapter(this, arrayParents, myDbHelper));
	}
	 public void prepareDB(){
		 myDbHelper = SqlManager.getInstance(this);

	        myDbHelper.checkDataBase();
	        try {

	        	myDbHelper.createDataBase();

	        } catch (IOException ioe) {

	        	// An IOException becomes an unchecked Error, which nothing here catches, so
	        	// onCreate stops.
	        	throw new Error("Unable to create database");

	        }

	        try {

	        	myDbHelper.openDataBase();
	        	
	        }catch(SQLException sqle){

	        // android.database.SQLException is unchecked, so it can be rethrown without a throws
	        // clause.
	        throw sqle;

	        }   
	 }
}
