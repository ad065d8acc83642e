/*
 * Logs an eaten amount of the dish held by the MatrettForAddingNewEaten singleton. setUpMatValues
 * turns the dish's totals into per-100 values. The amount text is either typed in or set to the
 * product of two seek bars, and both onEditorAction and onProgressChanged turn that amount into
 * displayed totals. The fragment observes the singleton from onCreateView until onDestroyView, and
 * reloads its values when the dish changes. onClick copies the dish into a new Matrett, files it
 * under the chosen category, saves the FoodObjectForSQL data through FoodEatenManager and returns
 * to MainActivity.
 */
package no.teldenix.to.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;

import no.teldenix.to.MainActivity;
import no.teldenix.to.R;
import no.teldenix.to.interfaces.EditmatvareListInterface;
import no.teldenix.to.models.Food;
import no.teldenix.to.models.FoodObjectForSQL;
import no.teldenix.to.models.Matrett;
import no.teldenix.to.models.MatrettForAddingNewEaten;
import no.teldenix.to.sql.FoodEatenManager;
import no.teldenix.to.utils.FoodCategoryHelper;
import no.teldenix.to.utils.Global;

public class AddNewMatrettEatenFragment extends SherlockFragment implements SeekBar.OnSeekBarChangeListener, TextView.OnEditorActionListener, View.OnClickListener, EditmatvareListInterface {

    /**
     * Kept so that callbacks arriving after onCreateView can still look up views.
     */
    View rootView;
    SeekBar multiplySlider;
    SeekBar valueSlider;
    /**
     * Holds the amount as text; every total calculation and onClick parse it from here.
     */
    TextView totSliderValue;

    /**
     * The per-100 values set by setUpMatValues; they must be filled in before any total is
     * calculated.
     */
    private float matProt;
    private float matKarb;
    private float matFett;
    private int matKcal;
    private String matName;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_add_new_eaten_matrett, container, false);

        Button btn = (Button) rootView.findViewById(R.id.add_new_eaten_matrett_button_ok);
        btn.setOnClickListener(this);

        totSliderValue = (TextView) rootView.findViewById(R.id.add_new_eaten_matrett_total_added_value);
        Spinner spinner = (Spinner) rootView.findViewById(R.id.add_new_eaten_matrett_category_spinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.mat_category_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Preselects the spinner entry whose text equals Global.cat.
        int catPos = adapter.getPosition(Global.cat);
        spinner.setSelection(catPos);

        totSliderValue.setOnEditorActionListener(this);

        valueSlider = (SeekBar) rootView.findViewById(R.id.add_new_eaten_matrett_value_slider);
        // Progress moves in steps of one.
        valueSlider.incrementProgressBy(1);
        valueSlider.setOnSeekBarChangeListener(this);

        multiplySlider = (SeekBar) rootView.findViewById(R.id.add_new_eaten_matrett_multiplier_slider);
        multiplySlider.incrementProgressBy(1);
        multiplySlider.setOnSeekBarChangeListener(this);

        // The order matters here: per-100 values first, then an amount of 100, then a calculation.
        // At 100 the totals equal the per-100 values. The Done action is simulated with null
        // arguments, which onEditorAction does not read.
        setUpMatValues();
        totSliderValue.setText("100");
        onEditorAction(null, EditorInfo.IME_ACTION_DONE, null);
        // Registered only after the views and values exist, since onItemAddedToList uses rootView.
        MatrettForAddingNewEaten.getInstance().addObserver(this);
        return rootView;
    }


    public void setUpMatValues() {
        Matrett matrett = MatrettForAddingNewEaten.getInstance().getMatrett();
        matName = matrett.getName();
        float temp = matrett.getKcal();

        // temp is a float, so the division is not an integer one; the int cast then truncates. For
        // example, kcal 400 over mengde 200 gives 200.
        matKcal = (int) (temp / matrett.getMengde() * 100);
        matFett = (matrett.getFett() / matrett.getMengde()) * 100;
        matKarb = (matrett.getKarb() / matrett.getMengde()) * 100;
        matProt = (matrett.getProt() / matrett.getMengde()) * 100;

        TextView textName = (TextView) rootView.findViewById(R.id.add_new_eaten_matrett_name);
        textName.setText(matrett.getName());

        TextView kcal = (TextView) rootView.findViewById(R.id.add_new_eaten_matrett_kcal);
        TextView prot = (TextView) rootView.findViewById(R.id.add_new_eaten_matrett_prot);
        TextView fett = (TextView) rootView.findViewById(R.id.add_new_eaten_matrett_fett);
        TextView karb = (TextView) rootView.findViewById(R.id.add_new_eaten_matrett_karb);

        kcal.setText(Integer.toString(matKcal));
        // "%.2f" uses the default locale, so the decimal separator may be a comma.
        prot.setText(String.format("%.2f", matProt));
        fett.setText(String.format("%.2f", matFett));
        karb.setText(String.format("%.2f", matKarb));
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action with a non-empty amount recalculates. Returning false leaves the
        // action unconsumed, so the framework's default Done handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE && totSliderValue.getText().length() > 0) {

            TextView kcal = (TextView) rootView.findViewById(R.id.add_new_eaten_matrett_kcal_tot);
            TextView prot = (TextView) rootView.findViewById(R.id.add_new_eaten_matrett_prot_tot);
            TextView fett = (TextView) rootView.findViewById(R.id.add_new_eaten_matrett_fett_tot);
            TextView karb = (TextView) rootView.findViewById(R.id.add_new_eaten_matrett_karb_tot);

            // Totals are the per-100 value times the amount, divided by 100. For example, matKcal
            // 50 with an amount of 300 gives 150. The kcal value uses integer division and
            // truncates. An empty amount leaves the totals as they are.
            String tot = Integer.toString((matKcal * Integer.parseInt(totSliderValue.getText().toString())) / 100);
            kcal.setText(tot);
            tot = String.format("%.2f", (matProt * Integer.parseInt(totSliderValue.getText().toString())) / 100f);
            prot.setText(tot);
            tot = String.format("%.2f", (matFett * Integer.parseInt(totSliderValue.getText().toString())) / 100f);
            fett.setText(tot);
            tot = String.format("%.2f", (matKarb * Integer.parseInt(totSliderValue.getText().toString())) / 100f);
            karb.setText(tot);
            return false;
        }
        return false;
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The amount is valueSlider progress times multiplySlider progress, for example 25 × 4 =
        // 100. A progress of 0 counts as 1 and the bar is moved to 1. That move fires this
        // listener again with progress 1, which writes the same amount. Moving a slider overwrites
        // any typed amount.
        if (seekBar == valueSlider) {
            if (progress == 0) {
                totSliderValue.setText(String.valueOf(multiplySlider.getProgress() * 1));
                valueSlider.setProgress(1);
            } else {
                totSliderValue.setText(String.valueOf(multiplySlider.getProgress() * progress));
            }
        }

        if (seekBar == multiplySlider) {
            if (progress == 0) {
                totSliderValue.setText(String.valueOf(valueSlider.getProgress() * 1));
                multiplySlider.setProgress(1);
            } else {
                totSliderValue.setText(String.valueOf(valueSlider.getProgress() * progress));
            }
        }

        // This part runs for any seekBar, including null. It recalculates the totals from the
        // current amount text, unless that is empty.
        if (totSliderValue.getText().length() == 0) {
            return;
        }
        TextView kcal = (TextView) rootView.findViewById(R.id.add_new_eaten_matrett_kcal_tot);
        TextView prot = (TextView) rootView.findViewById(R.id.add_new_eaten_matrett_prot_tot);
        TextView fett = (TextView) rootView.findViewById(R.id.add_new_eaten_matrett_fett_tot);
        TextView karb = (TextView) rootView.findViewById(R.id.add_new_eaten_matrett_karb_tot);

        String tot = Integer.toString((matKcal * Integer.parseInt(totSliderValue.getText().toString())) / 100);

        kcal.setText(tot);
        tot = String.format("%.2f", (matProt * Integer.parseInt(totSliderValue.getText().toString())) / 100f);
        prot.setText(tot);
        tot = String.format("%.2f", (matFett * Integer.parseInt(totSliderValue.getText().toString())) / 100f);
        fett.setText(tot);
        tot = String.format("%.2f", (matKarb * Integer.parseInt(totSliderValue.getText().toString())) / 100f);
        karb.setText(tot);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


    @Override
    public void onClick(View v) {
        // Without an amount nothing is logged.
        if (totSliderValue.getText().length() == 0) {
            return;
        }
        // A new Matrett carries the logged amount and a copy of the dish.
        Matrett matrett = new Matrett(matName);

        matrett.eatenMengde = Integer.parseInt(totSliderValue.getText().toString());
        // These are the dish's unscaled totals and base amount, not the per-100 values shown on
        // screen.
        matrett.totFett = MatrettForAddingNewEaten.getInstance().getMatrett().getFett();
        matrett.totKarb = MatrettForAddingNewEaten.getInstance().getMatrett().getKarb();
        matrett.totKcal = MatrettForAddingNewEaten.getInstance().getMatrett().getKcal();
        matrett.totProt = MatrettForAddingNewEaten.getInstance().getMatrett().getProt();
        matrett.foodMengde = MatrettForAddingNewEaten.getInstance().getMatrett().getMengde();
        // Ingredients are added one at a time through addIngredience.
        for (Food food : MatrettForAddingNewEaten.getInstance().getMatrett().getFoodList()) {
            matrett.addIngredience(food);
        }

        FoodCategoryHelper helper = new FoodCategoryHelper();
        Spinner cat = (Spinner) rootView.findViewById(R.id.add_new_eaten_matrett_category_spinner);
        // The category is the text of the item selected in the spinner.
        helper.insertNewMatrett(matrett, cat.getSelectedItem().toString());

        // Saves the FoodObjectForSQL singleton's bytes, date and total kcal, reading them after
        // the category insert has run.
        FoodEatenManager.getInstance(getActivity()).updateFoodObject(FoodObjectForSQL.getInstance().getObjectByte(), FoodObjectForSQL.getInstance().getDate(), FoodObjectForSQL.getInstance().getTotalKcal());
        Intent myIntent = new Intent(getActivity(), MainActivity.class);
        // CLEAR_TOP closes any activities above an existing MainActivity in the task, so the user
        // goes back to it instead of stacking another copy.
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(myIntent);
    }


    @Override
    public void onItemAddedToList() {
        setUpMatValues();
        // A null seekBar skips both slider branches, so only the totals are recalculated from the
        // current amount text; the 100 is not used.
        onProgressChanged(null, 100, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops the singleton from calling onItemAddedToList once the views are
        // gone.
        MatrettForAddingNewEaten.getInstance().removeObserver(this);
    }

}
