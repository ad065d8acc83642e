/*
 * Form for creating a user's own food. OK rejects an empty name, or one that
 * checkIfEgenMatvareExist reports as existing, by giving the name field a red border. Otherwise it
 * builds a Food from the fields, stores it with addFood and opens FoodListActivity. The edit menu
 * item leads to EditEgenMatvareListActivity.
 */
package no.teldenix.to;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import no.teldenix.to.models.Food;
import no.teldenix.to.sql.SqlManager;

public class CreateNewEgenMatvareActivity extends SherlockActivity {
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_matvare);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
    }
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.edit_menu, menu);
     	// Adds the entries of edit_menu before the superclass handles the menu.
     	return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The braces keep myIntent local to this case.
            case R.id.menu_edit:{
            	Intent myIntent = new Intent(this, EditEgenMatvareListActivity.class);
            	startActivity(myIntent);
            }
            return true;
            
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Takes a View so it matches the signature of a click handler.
     */
    public void ok_button_clicked(View view){
    	EditText editName = (EditText)findViewById(R.id.add_new_matvare_navn);
    	//TODO lag logikk for å sjekke ønskede felter..
    	if(editName.getText().toString().length()<=0 || 
    			SqlManager.
    					getInstance(this).
    					checkIfEgenMatvareExist(editName.getText().toString())){ //Edittexten er tom eller fins fra før..
    		// The red border is the only feedback; nothing is saved and this activity stays open.
    		editName.setBackgroundResource(R.drawable.red_border);
    	}else{
    		Food food = new Food();
        	EditText editKcal = (EditText)findViewById(R.id.add_new_matvare_kcal);
        	EditText editFett = (EditText)findViewById(R.id.add_new_matvare_fett);
        	EditText editKarb = (EditText)findViewById(R.id.add_new_matvare_karb);
        	EditText editProt = (EditText)findViewById(R.id.add_new_matvare_prot);
        	
        	food.name = editName.getText().toString(); 
        	
        	// An empty field defaults to 0. kcal is parsed as a whole number, so its text must be
        	// digits only.
        	if(editKcal.getText().toString().length()>0)
        		food.kcal = Integer.parseInt(editKcal.getText().toString());
        	else
        		food.kcal = 0;
        	
        	// Commas become dots so that either decimal separator parses: "12,5" becomes 12.5.
        	if(editKarb.getText().toString().length()>0)
        		food.karb = Float.parseFloat(editKarb.getText().toString().replace(",", "."));
        	else
        		food.karb = 0;
        	
        	if(editProt.getText().toString().length()>0)
        		food.prot = Float.parseFloat(editProt.getText().toString().replace(",", "."));
        	else
        		food.prot = 0;
        	
        	if(editFett.getText().toString().length()>0)
        		food.fett = Float.parseFloat(editFett.getText().toString().replace(",", "."));
        	else
        		food.fett = 0;
        	
        	// Only reached once all four numbers have parsed; a failed parse throws before
        	// anything is stored.
        	SqlManager.getInstance(this).addFood(food);
        	
        	Intent myIntent = new Intent(this, FoodListActivity.class);
        	startActivity(myIntent);
    	}
		
    }

}
