/*
 * Supplies the two pages of a pager, a dish detail page and a page for adding the dish as eaten,
 * with titles from a parallel array. The constructor creates both fragments once, and getItem
 * hands out those same instances each time. Position 0 in the title array must match the first
 * fragment added, and position 1 the second.
 */
package no.teldenix.to.fragments.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.actionbarsherlock.app.SherlockFragment;

import java.util.ArrayList;
import java.util.List;

import no.teldenix.to.fragments.AddNewMatrettEatenFragment;
import no.teldenix.to.fragments.ShowMatrettDetailFragment;

public class AddNewEatenMatrettFragmentAdapter extends FragmentPagerAdapter {
	
    /**
     * Titles are indexed by pager position, in the same order as the fragments are added below.
     */
    private String[] nameArray = new String[]{"Matvarer","Oppsummering"};
    private List<SherlockFragment> fragments = new ArrayList<SherlockFragment>();
 
    public AddNewEatenMatrettFragmentAdapter(FragmentManager fm) {
            super(fm);
            setUpFragments();
    }
 
    private void setUpFragments(){
    	SherlockFragment detailFragment = new ShowMatrettDetailFragment();
    	fragments.add(detailFragment);
    	SherlockFragment addFragment = new AddNewMatrettEatenFragment();
    	fragments.add(addFragment);
    }
    
    @Override
    public SherlockFragment getItem(int position) {
            // Returns the prebuilt instance, so the pager never gets a fresh fragment for a
            // position.
            return fragments.get(position);
    }
 
    @Override 
    public int getCount() {
            return fragments.size();
    }
 
    public CharSequence getPageTitle(int position) {
            return nameArray[position];
    }

}
