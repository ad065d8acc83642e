/*
 * getNames and remove are the two hooks a subclass overrides to point the same list and tap
 * handling at another kind of item, as DeleteEgenMatrettFragment does for dishes. onCreateView
 * fills adapter from getNames once. onItemClick takes the name from the tapped row's text view,
 * passes it to remove, then drops it from adapter, so the shown list follows the database without
 * a reload.
 */
package no.teldenix.to.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;

import java.util.ArrayList;

import no.teldenix.to.R;
import no.teldenix.to.fragments.adapter.ListViewAdapterWithTextAndImage;
import no.teldenix.to.sql.SqlManager;
import no.teldenix.to.utils.FoodSecondaryStringValues;

/**
 * Lists the user's own foods. Tapping a row deletes that food from the database and the list.
 */
public class DeleteEgenMatvareFragment extends SherlockFragment implements AdapterView.OnItemClickListener {

    /**
     * Set in onCreateView and used by onItemClick to take the tapped name out of the shown rows.
     */
    private ListViewAdapterWithTextAndImage adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_edit_egen_matvare_list, container, false);
        adapter = new ListViewAdapterWithTextAndImage(getActivity(), R.layout.list_child_item_with_delete_button);
        adapter.setInflater(inflater);
        adapter.setChildrenText(getNames(SqlManager.getInstance(getActivity())));

        ListView listView = (ListView) rootView.findViewById(R.id.activity_edit_egen_matvare_list);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        return rootView;
    }

    /**
     * Own foods are read from the table that FoodSecondaryStringValues maps the egen_matvare group
     * to.
     */
    protected ArrayList<String> getNames(SqlManager sql) {
        return sql.getAllFoodFromLast(FoodSecondaryStringValues.getTableName(FoodSecondaryStringValues.egen_matvare));
    }

    protected void remove(SqlManager sql, String name) {
        sql.removeEgenMatvare(name);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The name to delete is read from the tapped row's own text view rather than looked up in
        // the adapter by position.
        String name = ((TextView) view.findViewById(R.id.list_child_item_with_delete_button_text)).getText().toString();
        // The database entry is removed first, then the row; the list update does not look at the
        // result of remove.
        remove(SqlManager.getInstance(getActivity()), name);
        adapter.removeChildFromList(name);
    }
}
