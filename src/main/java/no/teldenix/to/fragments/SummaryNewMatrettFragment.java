/*
 * Shows the food items collected so far for a new dish, one row each with its name, an amount
 * field and a remove cross, and saves them as a dish. The shared list singleton holds the data;
 * this fragment registers as its observer while its view exists and rebuilds every row through
 * setUpFoods when an item is added. Each row and its cross and amount field share one integer tag,
 * which is how click and editor callbacks find the row. The OK button scales each item's nutrients
 * to its amount, stores the dish through SqlManager, empties the shared list and returns to
 * MainActivity.
 */
package no.teldenix.to.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;

import no.teldenix.to.MainActivity;
import no.teldenix.to.R;
import no.teldenix.to.interfaces.EditmatvareListInterface;
import no.teldenix.to.models.Food;
import no.teldenix.to.models.FoodInfoForMatrett;
import no.teldenix.to.models.Matrett;
import no.teldenix.to.sql.SqlManager;
import no.teldenix.to.utils.ListOfAddedMatvareForNewMatrett;

public class SummaryNewMatrettFragment extends SherlockFragment implements View.OnClickListener,TextView.OnEditorActionListener ,EditmatvareListInterface{
	private EditText name;
	private LinearLayout mainContainer;
	/**
	 * Source of row tags. It is never reset, so tags stay unique even after setUpFoods rebuilds
	 * the rows.
	 */
	private int counter = 0;
	/**
	 * The inflater and container are kept so observer callbacks can rebuild rows after
	 * onCreateView has returned.
	 */
	private LayoutInflater inflater;
	private ViewGroup container;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
	    // Inflate the layout
	    View rootView = inflater.inflate(R.layout.activity_create_new_matrett, container, false);
	    mainContainer = (LinearLayout)rootView.findViewById(R.id.create_new_matrett_main_linearLayout);
	    
	    name = (EditText)rootView.findViewById(R.id.create_new_matrett_matrett_navn);
    	Button button = (Button)rootView.findViewById(R.id.create_new_matrett_button_ok);
    	button.setOnClickListener(this);
    	this.inflater = inflater;
    	this.container = container;
    	// This registration must be matched by the removal in onDestroyView, or callbacks would
    	// reach a fragment whose views are gone.
    	ListOfAddedMatvareForNewMatrett.getInstance().addObserver(this);
	    // This runs last because setUpFoods needs mainContainer, inflater and container, all set
	    // above.
	    setUpFoods();
	    
	    return rootView;
	}
	/**
	 * Appends ten rows, each showing the layout's default text with the current counter appended,
	 * and tags each row and cross like setUpFoods does.
	 */
	public void testfill(LayoutInflater inflater, ViewGroup container){
		for(int i = 0; i < 10; i++){
			View test = inflater.inflate(R.layout.shared_custom_new_matrett_summary_item, container, false);
			ImageView cross = (ImageView)test.findViewById(R.id.create_new_matrett_cross);
			TextView name = (TextView)test.findViewById(R.id.create_new_matrett_matvare_name);
			name.setText(name.getText().toString() + counter);
			test.setTag(counter);
			cross.setTag(counter);
			cross.setOnClickListener(this);
			counter++;
			mainContainer.addView(test);
		}
	}
	public void setUpFoods(){
		// Removing all rows first means a rebuild shows the list exactly as it is now, with no
		// duplicates.
		mainContainer.removeAllViews();
		for(FoodInfoForMatrett food: ListOfAddedMatvareForNewMatrett.getInstance().matvareList){
			View row = inflater.inflate(R.layout.shared_custom_new_matrett_summary_item, container, false);
			ImageView cross = (ImageView)row.findViewById(R.id.create_new_matrett_cross);
			TextView name = (TextView)row.findViewById(R.id.create_new_matrett_matvare_name);
			name.setText(food.name);
			// The row gets the tag too, so findViewWithTag on mainContainer returns the row, which
			// is checked before its children.
			row.setTag(counter);
			cross.setTag(counter);
			cross.setOnClickListener(this);
			
			EditText mengde = (EditText)row.findViewById(R.id.create_new_matrett_mengde);
			mengde.setTag(counter);
			mengde.setOnEditorActionListener(this);
			// The field shows the amount stored in the list item, so edits saved through
			// onEditorAction survive a rebuild.
			mengde.setText(Integer.toString(food.mengde));
			counter++;
			mainContainer.addView(row);
		}
	}
	@Override
	public void onClick(View v) {
		// Any click that is not the OK button comes from a row's cross, whose tag names its row.
		if(v.getId() != R.id.create_new_matrett_button_ok){
			View view = mainContainer.findViewWithTag(v.getTag());
			TextView textName = (TextView)view.findViewById(R.id.create_new_matrett_matvare_name);
			String name = textName.getText().toString();
			// Only the first item whose name matches, ignoring case, is removed. The loop stops
			// right after the removal.
			for(FoodInfoForMatrett food: ListOfAddedMatvareForNewMatrett.getInstance().matvareList){
				if(food.name.equalsIgnoreCase(name)){
					ListOfAddedMatvareForNewMatrett.getInstance().matvareList.remove(food);
					break;
				}
			}
			mainContainer.removeView(view);
		}else{
			//First we want to check that name isn't empty
			if(this.name.getText().length() > 0 && !SqlManager.getInstance(getActivity()).checkIfMatrettExist(this.name.getText().toString())){
				// With no items nothing is saved and no feedback is shown.
				if(ListOfAddedMatvareForNewMatrett.getInstance().matvareList.size() > 0){
					Matrett matrett = new Matrett(this.name.getText().toString());
					for(FoodInfoForMatrett food: ListOfAddedMatvareForNewMatrett.getInstance().matvareList){
						Food fullFood = SqlManager.getInstance(getActivity()).getFood(food.name);
						fullFood.mengde = food.mengde;
						// kcal is stored per 100 units, so it is scaled by amount/100. For example
						// 250 kcal with amount 150 gives 2.5 × 150 = 375. The int cast truncates,
						// so 333 kcal with amount 50 gives 166.
						float temp = fullFood.kcal;
						temp = temp / 100;
						fullFood.kcal = (int)(food.mengde * temp);
						// Fat, protein and carbohydrate are scaled from per-100 values to the
						// amount in the same way.
						fullFood.fett = (fullFood.fett/100)*food.mengde;
						fullFood.prot = (fullFood.prot/100)*food.mengde;
						fullFood.karb = (fullFood.karb/100)*food.mengde;
						matrett.addIngredience(fullFood);
					}
					SqlManager.getInstance(getActivity()).addMatrett(matrett);
					// The shared list is emptied before the singleton is dropped, so anyone still
					// holding the old instance sees an empty list.
					ListOfAddedMatvareForNewMatrett.getInstance().matvareList.clear();
					ListOfAddedMatvareForNewMatrett.destroy();
					Intent myIntent = new Intent(getActivity(), MainActivity.class);
					// CLEAR_TOP brings an existing MainActivity forward and finishes the
					// activities above it, so this screen leaves the back stack.
					myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP); 
			        startActivity(myIntent);
				}
			}else{
				this.name.setBackgroundResource(R.drawable.red_border);
			}
		}
		
	}
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// The amount field shares its row's tag. The matvare is found by the row's name, ignoring
		// case. An empty field keeps the amount it had.
		if(v.getText().length() == 0)
			return false;
		// Finds the row through the shared tag, then reads the name from that row.
		TextView textName = (TextView)mainContainer.findViewWithTag(v.getTag()).findViewById(R.id.create_new_matrett_matvare_name);
		String name = textName.getText().toString();
		for(FoodInfoForMatrett food: ListOfAddedMatvareForNewMatrett.getInstance().matvareList){
			if(food.name.equalsIgnoreCase(name)){
				food.mengde = Integer.parseInt(v.getText().toString());
				break;
			}
		}
		// Returning false leaves the event unconsumed, so the keyboard's default action still
		// runs.
		return false;
	}
	@Override
	public void onItemAddedToList() {
		// Rebuilds every row rather than adding only the new one.
		setUpFoods();
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The observer is removed when the view is destroyed, because setUpFoods touches views
		// that no longer exist after this point.
		ListOfAddedMatvareForNewMatrett.getInstance().removeObserver(this);
	}

}
