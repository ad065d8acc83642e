/*
 * Shows the nutrition detail for one single food, fetched through
 * FoodCategoryHelper.getFoodList(cat).get(pos) using the extras the category page sends. The kcal,
 * prot, fett and karb values are shown as stored, and again scaled to the eaten amount mengde as
 * value * mengde / 100.
 */
package no.teldenix.to;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import java.util.ArrayList;

import no.teldenix.to.models.Food;
import no.teldenix.to.utils.FoodCategoryHelper;

public class ShowFoodEeatenDetailsAcitivty extends SherlockActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_food_eaten);

		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		getDataFromStoredFood(extras.getInt("pos"), extras.getString("cat"));
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);
	}
	

	private void getDataFromStoredFood(int pos, String cat)
	{

		FoodCategoryHelper helper = new FoodCategoryHelper();

		ArrayList<Food> foods = helper.getFoodList(cat);
		Food foodInfo = foods.get(pos);
		TextView name = (TextView)findViewById(R.id.Show_food_eaten_name);
		name.setText(foodInfo.name);
		
		TextView kcal = (TextView) findViewById(R.id.Show_food_eaten_kcal);
		TextView prot = (TextView) findViewById(R.id.Show_food_eaten_prot);
		TextView fett = (TextView) findViewById(R.id.Show_food_eaten_fett);
		TextView karb = (TextView) findViewById(R.id.Show_food_eaten_karb);

		kcal.setText(Integer.toString(foodInfo.kcal));
		prot.setText(Float.toString(foodInfo.prot));
		fett.setText(Float.toString(foodInfo.fett));
		karb.setText(Float.toString(foodInfo.karb));
		
		TextView kcalTot = (TextView)findViewById(R.id.Show_food_eaten_kcal_tot);
		TextView protTot = (TextView)findViewById(R.id.Show_food_eaten_prot_tot);
		TextView fettTot = (TextView)findViewById(R.id.Show_food_eaten_fett_tot);
		TextView karbTot = (TextView)findViewById(R.id.Show_food_eaten_karb_tot);
		
		// Integer arithmetic that multiplies first and divides last, dropping the remainder. For
		// example, kcal 250 and mengde 150 give 37500 / 100 = 375, while kcal 33 and mengde 50
		// give 1650 / 100 = 16.
		String tot = Integer.toString(foodInfo.kcal * foodInfo.mengde / 100);
		kcalTot.setText(tot);
		
		// Formatted to two decimals with the default locale, so the separator can be a comma; a
		// prot of 3.5 with mengde 200 shows 7.00 (or 7,00).
		tot = String.format("%.2f", foodInfo.prot * foodInfo.mengde / 100);
		protTot.setText(tot);
		
		tot = String.format("%.2f", foodInfo.fett * foodInfo.mengde / 100);
		fettTot.setText(tot);
		
		tot = String.format("%.2f", foodInfo.karb * foodInfo.mengde / 100);
		karbTot.setText(tot);
		
		TextView mengde = (TextView)findViewById(R.id.Show_food_eaten_mengde_eaten);
		mengde.setText(Integer.toString(foodInfo.mengde));
		
	}
}
