/*
 * Lists each ingredient of the dish in MatrettForAddingNewEaten with an editable amount.
 * getDataFromStoredMatrett inflates one row per food and tags each amount field with its row's
 * name view. onEditorAction uses that tag to get the food's name, loads the food from SqlManager
 * and scales its values to the entered amount. It then passes the scaled values to the singleton's
 * updateFood.
 */
package no.teldenix.to.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;

import no.teldenix.to.R;
import no.teldenix.to.models.Food;
import no.teldenix.to.models.Matrett;
import no.teldenix.to.models.MatrettForAddingNewEaten;
import no.teldenix.to.sql.SqlManager;

public class ShowMatrettDetailFragment extends SherlockFragment implements TextView.OnEditorActionListener {

    private View rootView;
    /**
     * Saved in onCreateView before getDataFromStoredMatrett runs, because that method inflates the
     * rows with it.
     */
    private LayoutInflater inflater;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_show_matrett_food_info, container, false);
        this.inflater = inflater;
        getDataFromStoredMatrett();
        return rootView;
    }

    private void getDataFromStoredMatrett() {
        Matrett matrett = MatrettForAddingNewEaten.getInstance().getMatrett();

        LinearLayout mainContainer = (LinearLayout) rootView.findViewById(R.id.activity_add_new_matrett_eaten_main_container);
        for (Food food : matrett.getFoodList()) {
            // With a null parent, the row root's layout_ attributes are not applied, and addView
            // gives the row default layout params.
            View view = inflater.inflate(R.layout.shared_custom_show_matrett_info_with_adjustable_mengde, null);
            TextView textname = (TextView) view.findViewById(R.id.custom_show_matrett_with_adjustable_mengde_matvare_name);
            EditText textMengde = (EditText) view.findViewById(R.id.custom_show_matrett_with_adjustable_mengde_mengdeText);
            textname.setText(food.name);
            textMengde.setText(Integer.toString(food.mengde));
            // Each amount field keeps a reference to the name view of its own row
            textMengde.setTag(textname);
            textMengde.setOnEditorActionListener(this);

            mainContainer.addView(view);
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Relies on the tag set in getDataFromStoredMatrett; every field given this listener has
        // one.
        TextView nameText = (TextView) v.getTag();
        String name = nameText.getText().toString();
        // This runs on any editor action. An empty field leaves the food's amount as it is.
        if (v.getText().length() == 0) {
            return false;
        }
        int mengde = Integer.parseInt(v.getText().toString());

        Food tempFood = SqlManager.getInstance(getActivity()).getFood(name);

        // Values loaded from the database are treated as per 100 and scaled by mengde. For
        // example, kcal 250 with mengde 40 gives 2.5 × 40 = 100; the int cast truncates any
        // fraction.
        float temp = tempFood.kcal;

        temp = temp / 100.0f;
        tempFood.kcal = (int) (mengde * temp);
        tempFood.fett = tempFood.fett / 100.0f * mengde;
        tempFood.prot = tempFood.prot / 100.0f * mengde;
        tempFood.karb = tempFood.karb / 100.0f * mengde;

        MatrettForAddingNewEaten.getInstance().updateFood(name, mengde, tempFood.kcal, tempFood.prot, tempFood.karb, tempFood.fett);
        // Returning false leaves the action unconsumed, so default handling continues.
        return false;
    }
}
