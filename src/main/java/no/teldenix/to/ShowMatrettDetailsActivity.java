/*
 * Lists the foods in one stored dish. The dish is fetched from SqlManager.getMatrett using the
 * "name" extra, and each food in its list becomes an inflated row showing its name and mengde.
 * Unlike the eaten-dish screen, this activity extends plain Activity and shows no nutrition
 * values.
 */
package no.teldenix.to;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import no.teldenix.to.models.Food;
import no.teldenix.to.models.Matrett;
import no.teldenix.to.sql.SqlManager;

public class ShowMatrettDetailsActivity extends Activity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_matrett_food_info);

		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		getDataFromStoredMatrett(extras.getString("name"));
	}
	
	private void getDataFromStoredMatrett(String name)
	{
		
		// The lookup uses only the name, so the caller must send a "name" extra that matches a
		// stored dish.
		Matrett matrett = SqlManager.getInstance(this).getMatrett(name); 
	
		LinearLayout mainContainer = (LinearLayout)findViewById(R.id.activity_add_new_matrett_eaten_main_container);
		
		
		// Rows are added in getFoodList order; a dish whose food list is empty leaves the
		// container empty.
		for(Food food : matrett.getFoodList())
		{
			View view = getLayoutInflater().inflate(R.layout.shared_custom_show_matrett_info, null);
			TextView textname = (TextView)view.findViewById(R.id.custom_show_matrett_matvare_name);
			TextView textMengde = (TextView)view.findViewById(R.id.custom_show_matrett_matvare_mengde);
			
			textname.setText(food.name);
			textMengde.setText(Integer.toString(food.mengde));

			LinearLayout container = (LinearLayout)view.findViewById(R.id.custom_show_matrett_matvare_container);
			container.setBackgroundResource(R.drawable.fragment_food_display_back);

			mainContainer.addView(view);
		}
		
	}
}
