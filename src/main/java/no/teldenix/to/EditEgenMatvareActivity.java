/*
 * Edits a user's own food. onCreate loads the Food named by the "name" extra and shows its values,
 * with the name in a TextView and the numbers in editable fields. OK rebuilds a Food from those
 * views and stores it with updateEgenFood. It then returns to MainActivity and clears the
 * activities above it.
 */
package no.teldenix.to;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import no.teldenix.to.models.Food;
import no.teldenix.to.sql.SqlManager;

public class EditEgenMatvareActivity extends SherlockActivity {
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        
        setContentView(R.layout.activity_edit_egen_matvare);
        
        // The starting Intent must carry a "name" extra; getExtras() returns null when the Intent
        // has none.
        setUpTextViews(bundle.getString("name"));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
    }
	
    public void setUpTextViews(String name){
    	Food food = SqlManager.getInstance(this).getFood(name);
    	
    	TextView textName = (TextView)findViewById(R.id.edit_egen_matvare_navn);
    	EditText textKcal = (EditText)findViewById(R.id.edit_egen_matvare_kcal);
    	EditText textKarb = (EditText)findViewById(R.id.edit_egen_matvare_karb);
    	EditText textProt = (EditText)findViewById(R.id.edit_egen_matvare_prot);
    	EditText textFett = (EditText)findViewById(R.id.edit_egen_matvare_fett);
    	
    	textName.setText(food.name);
    	
    	textKcal.setText(Integer.toString(food.kcal));
    	// Float.toString writes a dot, so 12.5 shows as "12.5". The replace on OK also accepts a
    	// comma the user types in.
    	textKarb.setText(Float.toString(food.karb));
    	textProt.setText(Float.toString(food.prot));
    	textFett.setText(Float.toString(food.fett));
    	
    }
    
    public void ok_button_clicked(View view){
    	Food food = new Food();
    	
    	TextView textName = (TextView)findViewById(R.id.edit_egen_matvare_navn);
    	EditText textKcal = (EditText)findViewById(R.id.edit_egen_matvare_kcal);
    	EditText textKarb = (EditText)findViewById(R.id.edit_egen_matvare_karb);
    	EditText textProt = (EditText)findViewById(R.id.edit_egen_matvare_prot);
    	EditText textFett = (EditText)findViewById(R.id.edit_egen_matvare_fett);
    	
    	// The name comes from the TextView filled in setUpTextViews, so it is the same name that
    	// was loaded.
    	food.name = textName.getText().toString();
    	// Each field must hold a number. An empty or non-numeric field makes parseInt or
    	// parseFloat throw NumberFormatException before anything is saved.
    	food.kcal = Integer.parseInt(textKcal.getText().toString());
    	food.karb = Float.parseFloat(textKarb.getText().toString().replace(",", "."));
    	food.prot = Float.parseFloat(textProt.getText().toString().replace(",", "."));
    	food.fett = Float.parseFloat(textFett.getText().toString().replace(",", "."));
    	
    	SqlManager.getInstance(this).updateEgenFood(food);
    	
    	Intent myIntent = new Intent(this, MainActivity.class);
    	// CLEAR_TOP returns to an existing MainActivity and finishes this activity and the list
    	// activity above it.
    	myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(myIntent);
    }
	
}
