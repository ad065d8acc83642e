package no.teldenix.to.list.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;

import no.teldenix.to.R;
import no.teldenix.to.sql.SqlManager;
import no.teldenix.to.utils.FoodSecondaryStringValues;

import objects.CustSecondLevelExpListview;
import objects.CustThirdLevelExpListForMatrettview;
import objects.CustThirdLevelExpListview;

/**
 * Drives a nested expandable list of food categories backed by FoodInfoContainer groups. A group's
 * child names are fetched from SqlManager only when it is first expanded with no children. Each
 * child row is itself an expandable list view with its own adapter. The group title picks both the
 * database query and the kind of nested view. The spedbarnsmat and egen_matvare titles use a
 * third-level list, egen_matrett uses a dish-specific list, and every other title uses a
 * second-level list.
 */
public class MainFoodInfoListAdapter extends BaseExpandableListAdapter{
	    private ArrayList<FoodInfoContainer> mParent;
	    private LayoutInflater inflater;
	    private SqlManager myDbHelper;
	    
	    public MainFoodInfoListAdapter(Context context, ArrayList<FoodInfoContainer> parent, SqlManager sql) {
	        mParent = parent;
	        inflater = LayoutInflater.from(context);
	        this.myDbHelper = sql;
	    }
	    @Override
	    public int getGroupCount() {
	        return mParent.size();
	    }
	 
	    @Override
	    public int getChildrenCount(int groupPosition) {
	        // Counts the children already loaded, so an unexpanded group reports none until
	        // onGroupExpanded fills it.
	        return mParent.get(groupPosition).getArrayChildren().size();
	    }
	    
	    @Override
	    public Object getGroup(int groupPosition) {
	        
	        return mParent.get(groupPosition).getTitle();
	    }
	 
	    @Override
	    public Object getChild(int groupPosition, int childPosition) {
	    	
	        return mParent.get(groupPosition).getArrayChildren().get(childPosition);
	    }
	 
	    @Override
	    public long getGroupId(int groupPosition) {
	        return groupPosition;
	    }
	 
	    @Override
	    public long getChildId(int groupPosition, int childPosition) {
	        return childPosition;
	    }
	 
	    @Override
	    public boolean hasStableIds() {
	        // Ids are positions, so they stay stable only while groups and children are not
	        // reordered.
	        return true;
	    }
	 
	    @Override
	    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
	        ViewHolder holder;
	        // Recycled group rows keep their ViewHolder as a tag, so findViewById runs only when a
	        // row is first inflated.
	        if (convertView == null) {//So we can get the default layout item parent in list_item_parent
	            convertView = inflater.inflate(R.layout.list_item_parent, parent, false);
	 
	            holder = new ViewHolder();
	            holder.text = (TextView) convertView.findViewById(R.id.list_item_text_view);
	 
	            convertView.setTag(holder);
	        } else {
	            holder = (ViewHolder) convertView.getTag();
	        }
	 
	        holder.text.setText(getGroup(groupPosition).toString());
	 
	        return convertView;
	    }
	 
	    @Override
	    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

	        // Child views are built new on every call and convertView is ignored, because each
	        // child is a whole nested list with its own adapter.
	        View mView;
			CustSecondLevelExpListview SecondLevelexplv;
	        // Titles are compared ignoring case, and the same title rules are used in
	        // onGroupExpanded to choose the query.
	        if(mParent.get(groupPosition).getTitle().equalsIgnoreCase(FoodSecondaryStringValues.spedbarnsmat) || mParent.get(groupPosition).getTitle().equalsIgnoreCase(FoodSecondaryStringValues.egen_matvare)){
	        	CustThirdLevelExpListview thirdLevelexplv = new CustThirdLevelExpListview(inflater.getContext(),mParent.get(groupPosition).getTitle());//string is name of groupPosition
	        	// The adapter gets the single child name at this position, which names the nested
	        	// list's content.
	        	LastLevelAdapter lastlevelAdapter = new LastLevelAdapter(inflater.getContext(),mParent.get(groupPosition).getArrayChildren().get(childPosition));
	        	
	        	thirdLevelexplv.setAdapter(lastlevelAdapter);
	        	thirdLevelexplv.setGroupIndicator(null);
	        	mView = thirdLevelexplv;
        	}else if(mParent.get(groupPosition).getTitle().equalsIgnoreCase(FoodSecondaryStringValues.egen_matrett)){//So we will get all the matrett at this point
        		CustThirdLevelExpListForMatrettview matrettview = new CustThirdLevelExpListForMatrettview(inflater.getContext(), mParent.get(groupPosition).getTitle());
        		LastLevelAdapter lastlevelAdapter = new LastLevelAdapter(inflater.getContext(),mParent.get(groupPosition).getArrayChildren().get(childPosition));
        		matrettview.setAdapter(lastlevelAdapter);
        		matrettview.setGroupIndicator(null);
        		mView = matrettview;
	        }else{
	        	SecondLevelexplv = new CustSecondLevelExpListview(inflater.getContext());
	        	SecondLevelexplv.setAdapter(new SecondLevelAdapter(inflater.getContext(),mParent.get(groupPosition).getArrayChildren().get(childPosition)));
	        	mView = SecondLevelexplv;
	        }
	        return mView;
	    }
	 
	    @Override
	    public boolean isChildSelectable(int groupPosition, int childPosition) {
	        return true;
	    }
	    @Override
	    
	    public void onGroupExpanded(int groupPosition) {
	    	System.out.println("its been pushed"+ Integer.toString(groupPosition) );
	    	FoodInfoContainer food = mParent.get(groupPosition);
			ArrayList<String> temp = food.getArrayChildren();
	    	// Children load only while the list is empty, so a query that returns nothing is run
	    	// again on the next expansion.
	    	if(temp.isEmpty()){
	    		//Have to check if the name is one of the static ones
	    		if(food.getTitle().equalsIgnoreCase(FoodSecondaryStringValues.spedbarnsmat) || food.getTitle().equalsIgnoreCase(FoodSecondaryStringValues.egen_matvare) || food.getTitle().equalsIgnoreCase(FoodSecondaryStringValues.egen_matrett)){
		        	ArrayList<String> foodNameArray;
		        	if(food.getTitle().equalsIgnoreCase(FoodSecondaryStringValues.egen_matrett)){
		        		// Dish groups list every stored dish name. The two other special titles
		        		// read from the table that getTableName maps their title to.
		        		foodNameArray = myDbHelper.getAllMatrettName();
		        		food.setArrayChildren(foodNameArray);
		        	}else{
		        		foodNameArray = myDbHelper.getAllFoodFromLast(FoodSecondaryStringValues.getTableName(food.getTitle()));
		        		food.setArrayChildren(foodNameArray);
		        	}
	    		}else{
	        	// Any other title is passed straight to the second-level query as the category
	        	// name.
	        	ArrayList<String> foodNameArray = myDbHelper.getAllFoodFromSecond(food.getTitle());
	        	food.setArrayChildren(foodNameArray);
	    	}
	    		// This refresh lets the list pick up the newly loaded children and their count.
	    		notifyDataSetChanged();
	    	}
	    	
	    }
	    
	    
	    
	    protected class ViewHolder {
	        protected TextView text;
	    }
	    protected class AdapterHolder{
	    	protected CustSecondLevelExpListview SecondLevelexplv;
	    }
}
