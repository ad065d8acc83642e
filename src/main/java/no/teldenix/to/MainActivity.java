/*
 * Hosts the main screen: onCreate builds an AppSectionsPagerAdapter and passes it to setUpPager
 * from PagerTabsActivity. onResume loads today's eaten-food record whenever FoodObjectForSQL
 * reports it is not yet initialized. The category page (DummySectionFragment) lists dishes and
 * single foods for one category title. It opens a detail screen by sending the tapped row's index
 * together with that title. The status page (DummySectionFragment2) reads totals from the
 * FoodObjectForSQL singleton, draws them as a pie chart and opens the history screens.
 */
package no.teldenix.to;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.util.ArrayList;

import no.teldenix.to.charts.PieChartView;
import no.teldenix.to.list.items.FoodInfoContainer;
import no.teldenix.to.list.items.FoodListContainer;
import no.teldenix.to.models.Food;
import no.teldenix.to.models.FoodObjectForSQL;
import no.teldenix.to.models.Matrett;
import no.teldenix.to.sql.FoodEatenManager;
import no.teldenix.to.utils.DateComparer;
import no.teldenix.to.utils.FoodCategoryHelper;
import no.teldenix.to.utils.Global;

import org.achartengine.GraphicalView;

public class MainActivity extends PagerTabsActivity
{
	
	AppSectionsPagerAdapter mAppSectionsPagerAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		mAppSectionsPagerAdapter = new AppSectionsPagerAdapter(getSupportFragmentManager());
		setUpPager(mAppSectionsPagerAdapter);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// The database load runs only while the shared FoodObjectForSQL is uninitialized, so once
		// it has been initialized, later resumes skip the query; the returned object is not kept
		// here.
		if(FoodObjectForSQL.isInitialize() == false)
		{
			FoodEatenManager foodSQL = FoodEatenManager.getInstance(this);
			foodSQL.getTodaysFoodObject();
		}			
	}

	/**
	 * One category page. onCreateView expects arguments holding an int under ARG_SECTION_NUMBER
	 * and a String under "header"; if getArguments() returns null, onCreateView throws.
	 */
	public static class DummySectionFragment extends SherlockFragment implements View.OnClickListener
	{

		public static final String ARG_SECTION_NUMBER = "section_number";
		private ExpandableListView mExpandableList;
		ArrayList<FoodInfoContainer> arrayParents;
		private String title;
		private int id;
		
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
		{
			this.setHasOptionsMenu(true);
			
			View rootView = inflater.inflate(R.layout.fragment_categories, container, false);
			Bundle args = getArguments();
			id = args.getInt(ARG_SECTION_NUMBER);
			// The header text is also the category key: it is used for the FoodCategoryHelper
			// lookups, for Global.cat in the menu handler and as the "cat" extra, so it must match
			// the category names the helper looks up.
			title = args.getString("header");
			((TextView) rootView.findViewById(R.id.category_header)).setText(title);			
			LinearLayout lin = (LinearLayout)rootView.findViewById(R.id.food_container);
			LinearLayout matlin = (LinearLayout)rootView.findViewById(R.id.mat_container);
				
			FoodListContainer.getInstance().getData(id);
			
			// One LayoutParams instance is shared by every row view, so all rows get the same
			// margins: 20 dp converted to pixels at the bottom (a density of 2.0 gives 40 px) and
			// a fixed 10 px on the right.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			int dpValue = 20; 
			float d = getResources().getDisplayMetrics().density; 
			int margin = (int)(dpValue * d);
			lp.setMargins(0,0,10,margin);
			
			FoodCategoryHelper helper = new FoodCategoryHelper();
			
			ArrayList<Matrett> matrettList = helper.getMatrettList(title);
			
			// Dishes go into mat_container and single foods into food_container, each in list
			// order and tagged so onClick can tell them apart; each row's child index later serves
			// as the list position in the detail screen.
			for(Matrett matrett : matrettList)
			{
				TextView txt = new TextView(getActivity());
				txt.setText(matrett.getName());
				txt.setLayoutParams(lp);
				txt.setPadding(2, 2, 2, 2);
				txt.setBackgroundResource(R.drawable.fragment_matrett_display_back);
				txt.setTag("matrett");
				txt.setOnClickListener(this);
				
				matlin.addView(txt);				
			}
			
			ArrayList<Food> foodList = helper.getFoodList(title);
			
			for(int i = 0; i < foodList.size(); i++)
			{
				TextView txt = new TextView(getActivity());
				txt.setText(foodList.get(i).name);
				txt.setLayoutParams(lp);
				txt.setPadding(2, 2, 2, 2);
				txt.setBackgroundResource(R.drawable.fragment_food_display_back);
				txt.setTag("food");
				txt.setOnClickListener(this);
				
				lin.addView(txt);
			}
			
			return rootView;			
		}
		
		@Override
		public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
		{
			super.onCreateOptionsMenu(menu, inflater);
			// The add-food action is offered only when the loaded food record is dated today, so
			// other days do not get the action on this page.
			if(DateComparer.isFoodObjectDateToday())
			{
				inflater.inflate(R.menu.fragment_category_add_new_food, menu);
			}
		}
		
		@Override
		public boolean onOptionsItemSelected(MenuItem item)
		{
		    boolean consumed = false; 
		    
		    switch (item.getItemId()) 
		    { 
		        case R.id.fragment_categories_add_new_item: 
		        	Intent myIntent = new Intent(getActivity(), FoodListActivity.class);
		    
		        	// The category is handed over through Global, not as an intent extra
		        	Global.cat = title;
		    
		        	startActivity(myIntent);
		        	consumed = true;
		        break;
		 
		        default:
		            consumed = super.onOptionsItemSelected(item);
		    }
		 
		    return consumed;
		}

		@Override
		public void onClick(View v)
		{
			// Finds the tapped row's index by scanning its parent container. That index is sent as
			// "pos", and the detail activity fetches the same category list again and calls
			// get(pos), so the two line up only while the container holds exactly the list's rows
			// in order. For example, tapping the third food row sends pos 2.
			LinearLayout lin = (LinearLayout)v.getParent();
			
			for(int i = 0; i < lin.getChildCount(); i++)
			{
				if(v.equals(lin.getChildAt(i)))
				{
					if(v.getTag().equals("food"))
					{
						Intent myIntent = new Intent(getActivity(), ShowFoodEeatenDetailsAcitivty.class);
						myIntent.putExtra("pos", i);
						myIntent.putExtra("cat", title);
						startActivity(myIntent);
						return;
					}
					else if (v.getTag().equals("matrett"))
					{
						Intent myIntent = new Intent(getActivity(), ShowEatenMatrettDetailsActivity.class);
						myIntent.putExtra("pos", i);
						myIntent.putExtra("cat", title);
						startActivity(myIntent);
						return;
					}
						
				}
			}				
		}		
	}

	/**
	 * Status page: shows the total kcal from the FoodObjectForSQL singleton and, when that total
	 * is positive, a pie chart built from the getTotalKcal, getTotalProt, getTotalFett and
	 * getTotalKarb values.
	 */
	public static class DummySectionFragment2 extends SherlockFragment
	{
		public static final String ARG_SECTION_NUMBER = "section_number";
		private int id;

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
		{
			this.setHasOptionsMenu(true);

			View rootView = inflater.inflate(R.layout.fragment_status, container, false);
			Bundle args = getArguments();
			id = args.getInt(ARG_SECTION_NUMBER);

			System.out.println("oncreat");

			
			((TextView) rootView.findViewById(R.id.pie_text2)).setText("Antall kalorier: "+FoodObjectForSQL.getInstance().getTotalKcal());

			// With a total of 0 no chart is added, and the page shows only the text line.
			if(FoodObjectForSQL.getInstance().getTotalKcal() > 0)
			{				
				LinearLayout chartContainer = (LinearLayout)rootView.findViewById(R.id.pie_chart_container);
				GraphicalView chartView = PieChartView.getNewInstance(getActivity(),
						FoodObjectForSQL.getInstance().getTotalKcal(),
						FoodObjectForSQL.getInstance().getTotalProt(),
						FoodObjectForSQL.getInstance().getTotalFett(),
						FoodObjectForSQL.getInstance().getTotalKarb());
				
				chartContainer.addView(chartView);
			}	
			return rootView;
		}

		@Override
		public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
		{
			super.onCreateOptionsMenu(menu, inflater);
			// Both history entries are always added, unlike the category page, whose action
			// depends on the record's date.
			inflater.inflate(R.menu.fragment_status_show_history_list, menu);
			inflater.inflate(R.menu.fragment_status_show_history_graph, menu);
		}

		@Override
		public boolean onOptionsItemSelected(MenuItem item)
		{
			boolean consumed = false;

			switch (item.getItemId())
			{
				case R.id.action_history_list:
					Intent myIntent = new Intent(getActivity(), ShowListOfDatesActivity.class);
					startActivity(myIntent);
					consumed = true;
					break;
					
				case R.id.action_history_graph:
					Intent myIntent2 = new Intent(getActivity(), ShowHistoryAsLineChartActivity.class);
					startActivity(myIntent2);
					consumed = true;
					break;

				default:
					consumed = super.onOptionsItemSelected(item);
					break;
			}

			return consumed;
		}
	}
}
