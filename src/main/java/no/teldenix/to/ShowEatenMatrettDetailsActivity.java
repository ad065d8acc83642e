/*
 * Shows the nutrition detail for one dish from a category list. The caller sends "pos" and "cat",
 * and the dish is fetched again through FoodCategoryHelper.getMatrettList(cat).get(pos). Values
 * per 100 g come from the dish's totals divided by foodMengde, and the totals for the eaten amount
 * are scaled by eatenMengde. Each food in the dish is then added as an inflated row showing its
 * name and amount.
 */
package no.teldenix.to;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import no.teldenix.to.models.Food;
import no.teldenix.to.models.Matrett;
import no.teldenix.to.utils.FoodCategoryHelper;

public class ShowEatenMatrettDetailsActivity extends SherlockActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_eaten_matrett_food_info);

		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		getDataFromStoredMat(extras.getInt("pos"), extras.getString("cat"));
		
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);
	}
	
	private void getDataFromStoredMat(int pos, String cat)
	{
		FoodCategoryHelper helper = new FoodCategoryHelper();
		// pos must be a valid index in the list returned for cat at this moment; an index past the
		// end throws.
		Matrett matrett = helper.getMatrettList(cat).get(pos);
		
		TextView name = (TextView)findViewById(R.id.activity_show_eaten_matrett_name);
		name.setText(matrett.getName());
		
		TextView kcal = (TextView) findViewById(R.id.activity_show_eaten_matrett_kcal);
		TextView prot = (TextView) findViewById(R.id.activity_show_eaten_matrett_prot);
		TextView fett = (TextView) findViewById(R.id.activity_show_eaten_matrett_fett);
		TextView karb = (TextView) findViewById(R.id.activity_show_eaten_matrett_karb);
		
		// Worked example: totKcal 600 with foodMengde 400 gives 600 / 400 * 100 = 150 per 100 g,
		// which is displayed truncated to "150".
		float temp = matrett.totKcal;
		
		// Kcal per 100 g of the dish
		temp = temp / matrett.foodMengde * 100;
		
		kcal.setText(Integer.toString((int)temp));
		prot.setText(Float.toString(matrett.totProt / matrett.foodMengde * 100));
		fett.setText(Float.toString(matrett.totFett / matrett.foodMengde * 100));
		karb.setText(Float.toString(matrett.totKarb / matrett.foodMengde * 100));
		
		TextView kcalTot = (TextView)findViewById(R.id.activity_show_eaten_matrett_kcal_tot);
		TextView protTot = (TextView)findViewById(R.id.activity_show_eaten_matrett_prot_tot);
		TextView fettTot = (TextView)findViewById(R.id.activity_show_eaten_matrett_fett_tot);
		TextView karbTot = (TextView)findViewById(R.id.activity_show_eaten_matrett_karb_tot);
		
		// Kcal for the amount eaten
		temp = temp / 100 * matrett.eatenMengde;
		String tot = Integer.toString((int)temp);
		kcalTot.setText(tot);
		
		tot = String.format("%.2f", matrett.totProt / matrett.foodMengde * matrett.eatenMengde);
		protTot.setText(tot);
		
		tot = String.format("%.2f", matrett.totFett / matrett.foodMengde * matrett.eatenMengde);
		fettTot.setText(tot);
		
		tot = String.format("%.2f", matrett.totKarb / matrett.foodMengde * matrett.eatenMengde);
		karbTot.setText(tot);
		
		TextView mengde = (TextView)findViewById(R.id.activity_show_eaten_matrett_mengde_eaten);
		mengde.setText(Integer.toString(matrett.eatenMengde));
		
		LinearLayout mainContainer = (LinearLayout)findViewById(R.id.activity_add_new_matrett_eaten_main_container);
		
		// Each food gets its own row, inflated without a parent and then added to mainContainer in
		// getFoodList order.
		for(Food food : matrett.getFoodList())
		{
			View view = getLayoutInflater().inflate(R.layout.shared_custom_show_matrett_info, null);
			TextView textname = (TextView)view.findViewById(R.id.custom_show_matrett_matvare_name);
			TextView textMengde = (TextView)view.findViewById(R.id.custom_show_matrett_matvare_mengde);
			
			textname.setText(food.name);
			textMengde.setText(Integer.toString(food.mengde));
			
			LinearLayout container = (LinearLayout)view.findViewById(R.id.activity_show_eaten_matrett_eaten_main_container);
			container.setBackgroundResource(R.drawable.fragment_food_display_back);
			
			mainContainer.addView(view);
		}		
	}
}
