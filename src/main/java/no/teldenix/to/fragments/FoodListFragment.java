/*
 * Shows the main food categories as the groups of an expandable list. fillMainCatergory reads the
 * category names through SqlManager and wraps each in a FoodInfoContainer with an empty child
 * list. It passes those groups, together with the SqlManager instance, to
 * FoodInfoFragmentListAdapter.
 */
package no.teldenix.to.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.actionbarsherlock.app.SherlockFragment;

import java.util.ArrayList;
import java.util.List;

import no.teldenix.to.R;
import no.teldenix.to.list.items.FoodInfoContainer;
import no.teldenix.to.list.items.FoodInfoFragmentListAdapter;
import no.teldenix.to.sql.SqlManager;

public class FoodListFragment extends SherlockFragment {

    ExpandableListView mExpandableList;

    private SqlManager myDbHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_food_list, container, false);
        mExpandableList = (ExpandableListView) rootView.findViewById(R.id.expandable_food);
        // The list view must be looked up before fillMainCatergory, which sets its adapter.
        fillMainCatergory();

        return rootView;
    }


    public void fillMainCatergory() {


        List<String> names = SqlManager.getInstance(getActivity()).getAllFood("main_category");

        ArrayList<FoodInfoContainer> arrayParents = new ArrayList<FoodInfoContainer>();

        for (String name : names) {
            FoodInfoContainer parent = new FoodInfoContainer();
            parent.setTitle(name);
            // Children start empty; only the group titles come from this query.
            parent.setArrayChildren(new ArrayList<>());
            arrayParents.add(parent);
        }

        mExpandableList.setAdapter(new FoodInfoFragmentListAdapter(getActivity(), arrayParents, SqlManager.getInstance(getActivity())));
    }
}
