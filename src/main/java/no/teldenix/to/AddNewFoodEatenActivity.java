/*
 * Records how much of one food was eaten. onCreate loads the food's nutrient values using the
 * "name" extra. The amount is kept as text in totSliderValue and is set either as the product of
 * two sliders or by typing and confirming with Done. Each change rescales the four totals as value
 * × amount / 100, so the stored values act as per-100 figures. getDataFromSql must run before any
 * callback, since every callback reads foodInfo. The OK button stores the amount, files the food
 * under the chosen category and saves the shared FoodObjectForSQL state, then returns to
 * MainActivity.
 */
package no.teldenix.to;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import no.teldenix.to.models.Food;
import no.teldenix.to.models.FoodObjectForSQL;
import no.teldenix.to.sql.FoodEatenManager;
import no.teldenix.to.sql.SqlManager;
import no.teldenix.to.utils.FoodCategoryHelper;
import no.teldenix.to.utils.Global;

public class AddNewFoodEatenActivity extends SherlockActivity implements SeekBar.OnSeekBarChangeListener, TextView.OnEditorActionListener{

	/**
	 * The amount is multiplySlider progress times valueSlider progress; both sliders report to
	 * onProgressChanged.
	 */
	SeekBar multiplySlider;
	SeekBar valueSlider;
	TextView totSliderValue;
	/**
	 * Loaded once in onCreate. Every total calculation reads it, and its mengde is set on OK.
	 */
	Food foodInfo;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_new_eaten_food);
		
		totSliderValue = (TextView)findViewById(R.id.new_food_total_added_value);
		
		Spinner spinner = (Spinner) findViewById(R.id.mat_category_spinner);
	    // Create an ArrayAdapter using the string array and a default spinner layout
	    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
	            R.array.mat_category_array, android.R.layout.simple_spinner_item);
	    // Specify the layout to use when the list of choices appears
	    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    // Apply the adapter to the spinner
	    spinner.setAdapter(adapter);
	    // Preselects the category kept in Global.cat, matched against the entries of
	    // mat_category_array.
	    int catPos = adapter.getPosition(Global.cat);
	    spinner.setSelection(catPos);
	    
	    totSliderValue.setOnEditorActionListener(this);
	    
		valueSlider = (SeekBar)findViewById(R.id.new_food_value_slider);
		valueSlider.incrementProgressBy(1);
		valueSlider.setOnSeekBarChangeListener(this);	
		
		multiplySlider = (SeekBar)findViewById(R.id.new_food_multiplier_slider);
		multiplySlider.incrementProgressBy(1);
		multiplySlider.setOnSeekBarChangeListener(this);
		
		// The starting Intent must carry a "name" extra; getExtras() returns null when the Intent
		// has no extras at all.
		Bundle bundle = getIntent().getExtras();
		
		//Gets data from sql..
		String colName = bundle.getString("name");
		getDataFromSql(colName);
		// Starts at an amount of 100, so the call below shows totals equal to the stored values:
		// kcal 250 gives 250 × 100 / 100 = 250. setText here does not move the sliders.
		totSliderValue.setText("100");
		onEditorAction(null, EditorInfo.IME_ACTION_DONE, null);
		ActionBar actionBar = getSupportActionBar();
		actionBar.hide();
		
		
	}

	/**
	 * Looks the food up through SqlManager by name and fills the per-100 labels. The food also
	 * stays in foodInfo for the totals.
	 */
	private void getDataFromSql(String colName) {
		SqlManager sql = SqlManager.getInstance(this);
		foodInfo = sql.getFood(colName);
		
		TextView name  = (TextView)findViewById(R.id.add_new_eaten_name);
		name.setText(foodInfo.name);
		
		TextView kcal  = (TextView)findViewById(R.id.add_new_eaten_kcal);
		TextView prot  = (TextView)findViewById(R.id.add_new_eaten_prot);
		TextView fett  = (TextView)findViewById(R.id.add_new_eaten_fett);
		TextView karb  = (TextView)findViewById(R.id.add_new_eaten_karb);
		
		kcal.setText(Integer.toString(foodInfo.kcal));
		prot.setText(Float.toString(foodInfo.prot));
		fett.setText(Float.toString(foodInfo.fett));
		karb.setText(Float.toString(foodInfo.karb));
	}

	/*
	 * When slider is changed.. 
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if(seekBar == valueSlider){
			// A progress of 0 is replaced by 1 so the amount never drops to zero. setProgress(1)
			// calls back into this method with progress 1, which writes the same product again.
			// For example, with the multiplier at 3 and the value slider dragged to 0, the text
			// becomes "3", then 3 × 1 = "3" again.
			if(progress == 0){
					totSliderValue.setText(String.valueOf(multiplySlider.getProgress() * 1));
					valueSlider.setProgress(1);
			}else{
				totSliderValue.setText(String.valueOf(multiplySlider.getProgress() * progress));
			}
		}
		if(seekBar == multiplySlider){
			if(progress == 0){
					totSliderValue.setText(String.valueOf(valueSlider.getProgress() * 1));
					multiplySlider.setProgress(1);
			}else{
				totSliderValue.setText(String.valueOf(valueSlider.getProgress() * progress));
			}
		}
		TextView kcal  = (TextView)findViewById(R.id.add_new_eaten_kcal_tot);
		TextView prot  = (TextView)findViewById(R.id.add_new_eaten_prot_tot);
		TextView fett  = (TextView)findViewById(R.id.add_new_eaten_fett_tot);
		TextView karb  = (TextView)findViewById(R.id.add_new_eaten_karb_tot);
		String tot;
		// The text was just written by String.valueOf, so it parses. kcal uses integer division
		// and truncates: kcal 33 at amount 10 gives 330 / 100 = 3.
		tot = Integer.toString((foodInfo.kcal * Integer.parseInt(totSliderValue.getText().toString()))/100);
		kcal.setText(tot);
		
		// Dividing by 100f keeps the fraction: prot 3.4 at amount 150 gives 5.10. String.format
		// uses the default locale, so the separator may be a comma.
		tot = String.format("%.2f", (foodInfo.prot*Integer.parseInt(totSliderValue.getText().toString()))/100f);
		prot.setText(tot);
		
		tot = String.format("%.2f",(foodInfo.fett*Integer.parseInt(totSliderValue.getText().toString()))/100f);
		fett.setText(tot);
		
		tot = String.format("%.2f",(foodInfo.karb*Integer.parseInt(totSliderValue.getText().toString()))/100f);
		karb.setText(tot);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}
	
	//For setting the text in the first view.
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Only the Done action with a non-empty amount recomputes, using the same formulas as
		// onProgressChanged. onCreate also calls this method directly with a null view and a null
		// event.
		if (actionId == EditorInfo.IME_ACTION_DONE && totSliderValue.getText().length() > 0) {
			TextView kcal  = (TextView)findViewById(R.id.add_new_eaten_kcal_tot);
	        	TextView prot  = (TextView)findViewById(R.id.add_new_eaten_prot_tot);
	        	TextView fett  = (TextView)findViewById(R.id.add_new_eaten_fett_tot);
	        	TextView karb  = (TextView)findViewById(R.id.add_new_eaten_karb_tot);
	        	String tot;
	        	// The amount field takes digits only. An empty amount leaves the totals as they are.
	        	tot = Integer.toString((foodInfo.kcal * Integer.parseInt(totSliderValue.getText().toString()))/100);
	        	kcal.setText(tot);
	        	
	        	tot = String.format("%.2f",(foodInfo.prot*Integer.parseInt(totSliderValue.getText().toString()))/100f);
	        	prot.setText(tot);
	        	
	        	tot = String.format("%.2f",(foodInfo.fett*Integer.parseInt(totSliderValue.getText().toString()))/100f);
	        	fett.setText(tot);
	        	
	        	tot = String.format("%.2f",(foodInfo.karb*Integer.parseInt(totSliderValue.getText().toString()))/100f);
	        	karb.setText(tot);
		}
		// Returning false leaves the action unconsumed, so the editor's default handling still
		// runs.
		return false;
	}
	
	public void onOkButtonClicked(View view){
		// Without an amount nothing is logged.
		if(totSliderValue.getText().length() == 0)
			return;
		// The amount is saved on the food before the food is handed on.
		foodInfo.mengde = Integer.parseInt(totSliderValue.getText().toString());
		
		FoodCategoryHelper helper = new FoodCategoryHelper();
		Spinner cat = (Spinner) findViewById(R.id.mat_category_spinner);
		
		// The food is stored under the text of the selected spinner entry.
		helper.insertNewFood(foodInfo, cat.getSelectedItem().toString());
		
		// Persists the shared FoodObjectForSQL singleton: its byte form, its date and its total
		// kcal. It runs after insertNewFood, so it sees any change that call made to the
		// singleton.
		FoodEatenManager
			.getInstance(this)
			.updateFoodObject(FoodObjectForSQL
					.getInstance()
					.getObjectByte(), 
					FoodObjectForSQL
					.getInstance()
					.getDate(),
					FoodObjectForSQL
					.getInstance()
					.getTotalKcal());
		
		Intent myIntent = new Intent(this, MainActivity.class);
		// CLEAR_TOP brings back an existing MainActivity and finishes the activities above it,
		// this one included.
		myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    startActivity(myIntent);
	}
}
