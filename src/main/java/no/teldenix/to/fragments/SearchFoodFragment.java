/*
 * Searches foods by name and adds a picked food to the dish being built. The Search action in the
 * search box calls doSearchAndUpdateList, which refills searchResult with SqlManager's wildcard
 * results. The adapter wraps that same list object, so refilling it in place and then notifying
 * the adapter updates the ListView. Tapping a row creates a FoodInfoForMatrett named after the row
 * text, adds it to the ListOfAddedMatvareForNewMatrett singleton and shows a confirmation dialog.
 */
package no.teldenix.to.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;

import java.util.ArrayList;

import no.teldenix.to.R;
import no.teldenix.to.models.FoodInfoForMatrett;
import no.teldenix.to.sql.SqlManager;
import no.teldenix.to.utils.ListOfAddedMatvareForNewMatrett;

public class SearchFoodFragment extends SherlockFragment implements AdapterView.OnItemClickListener {

    /**
     * The adapter is built over this list instance, so results must be changed in place; assigning
     * a new list would leave the adapter showing the old one.
     */
    private ArrayList<String> searchResult;
    private ArrayAdapter<String> listViewAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_search_food, container, false);

        // The listeners set up here are called only on user input, so the list and adapter created
        // below already exist when they are used.
        setupSearchView(rootView);

        searchResult = new ArrayList<String>();
        listViewAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_list_item_1, searchResult);

        ListView listView = (ListView) rootView.findViewById(R.id.search_food_result_listview);
        listView.setOnItemClickListener(this);
        listView.setAdapter(listViewAdapter);

        return rootView;
    }

    private void setupSearchView(View rootView) {
        EditText search = (EditText) rootView.findViewById(R.id.search_box);
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((EditText) v).setCursorVisible(false);
                    doSearchAndUpdateList(v.getText().toString());
                    listViewAdapter.notifyDataSetChanged();
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard using the window token of the view that currently
                    // has focus.
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                    // Returning true marks the Search action as consumed.
                    handled = true;
                }
                return handled;
            }
        });
        search.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ((EditText) v).setCursorVisible(true);
                }
            }
        });
    }

    /**
     * Clears the old results before adding the new ones, so results from different searches never
     * mix.
     */
    private void doSearchAndUpdateList(String searchField) {
        searchResult.clear();
        searchResult.addAll(SqlManager.getInstance(getActivity()).getAllFoodByWildcardSearch(searchField));
        listViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        FoodInfoForMatrett food = new FoodInfoForMatrett();

        // Rows use android.R.layout.simple_list_item_1, whose root is a TextView, so the cast
        // holds.
        TextView text = (TextView) view;
        // Only the name is set; the other fields keep their defaults.
        food.name = text.getText().toString();
        ListOfAddedMatvareForNewMatrett.getInstance().addNewFood(food);
        // The name and the string resource are joined with nothing in between, so any spacing must
        // come from the resource.
        new AlertDialog.Builder(getActivity()).setMessage(food.name + getString(R.string.mat_lagt_til)).show();

    }
}
