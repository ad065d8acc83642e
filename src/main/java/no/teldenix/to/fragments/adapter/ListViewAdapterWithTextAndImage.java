/*
 * Feeds a ListView from an external list of strings instead of ArrayAdapter's own storage, by
 * overriding getCount and getView. setInflater and setChildrenText must both be called before the
 * list is drawn, because getView and getCount use those fields.
 */
package no.teldenix.to.fragments.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import no.teldenix.to.R;

public class ListViewAdapterWithTextAndImage extends ArrayAdapter<String>{
	private LayoutInflater inflater;
	private Context context;
	/**
	 * The list is kept by reference, so changes the caller makes to it show up after the next
	 * notifyDataSetChanged.
	 */
	private ArrayList<String> childrenText;
	public ListViewAdapterWithTextAndImage(Context context, int textViewResourceId) {
		super(context, textViewResourceId);
		this.context = context;
	}
	public void setInflater(LayoutInflater inflater){
		this.inflater = inflater;
	}
	public void setChildrenText(ArrayList<String> childText){
		this.childrenText = childText;
	}
	//Used to remove child from list when deleted
	public void removeChildFromList(String name){
		// Removes only the first entry equal to name. Without notifyDataSetChanged the view would
		// still show the old rows.
		childrenText.remove(name);
		this.notifyDataSetChanged();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)	{
		// A new row is inflated on every call and convertView is not reused.
		View view = inflater.inflate(R.layout.list_child_item_with_delete_button, parent, false);
		
		TextView txt = (TextView) view.findViewById(R.id.list_child_item_with_delete_button_text);
		txt.setText(childrenText.get(position));
		return view;
	}
	@Override
	public int getCount() {
		return childrenText.size();
	}
	
	
	protected class ViewHolder {
		protected TextView text;
		protected ImageView img;
	}
	
}
