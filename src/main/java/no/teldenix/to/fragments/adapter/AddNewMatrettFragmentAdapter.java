/*
 * Supplies a pager with three pages for building a new dish: food search, food list and the
 * summary of chosen items. The constructor builds the fragments once, and getItem returns those
 * instances by position. getCount follows the fragment list, and titles come from an array in the
 * same order.
 */
package no.teldenix.to.fragments.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.actionbarsherlock.app.SherlockFragment;

import java.util.ArrayList;
import java.util.List;

import no.teldenix.to.fragments.FoodListFragment;
import no.teldenix.to.fragments.SearchFoodFragment;
import no.teldenix.to.fragments.SummaryNewMatrettFragment;

public class AddNewMatrettFragmentAdapter extends FragmentPagerAdapter {
	
    /**
     * Titles are looked up by position, so their order must match the order in setUpFragments.
     */
    private String[] nameArray = new String[]{"Søk","Liste","Oppsummering", ""};
    private List<SherlockFragment> fragments = new ArrayList<SherlockFragment>();
 
    public AddNewMatrettFragmentAdapter(FragmentManager fm) {
            super(fm);
            setUpFragments();
    }
 
    private void setUpFragments(){
    	SherlockFragment searchFragment = new SearchFoodFragment();
    	fragments.add(searchFragment);
    	SherlockFragment listFragment = new FoodListFragment();
    	fragments.add(listFragment);
    	// The summary page observes the shared list of chosen items, so items added on the first
    	// two pages show up there.
    	SherlockFragment summaryFragment = new SummaryNewMatrettFragment();
    	fragments.add(summaryFragment);
    	
    }
    
    @Override
    public SherlockFragment getItem(int position) {
            return fragments.get(position);
    }
 
    @Override 
    public int getCount() {
            // The page count comes from the fragment list, not from the title array.
            return fragments.size();
    }
 
    public CharSequence getPageTitle(int position) {
            return nameArray[position];
    }

}
