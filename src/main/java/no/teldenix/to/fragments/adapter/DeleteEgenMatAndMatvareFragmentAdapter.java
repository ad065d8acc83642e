/*
 * Supplies a two-page pager for deleting the user's own foods and own dishes. Both fragments are
 * created once in the constructor and returned by position from getItem. Each title in nameArray
 * shares its index with the fragment in the same slot.
 */
package no.teldenix.to.fragments.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.actionbarsherlock.app.SherlockFragment;

import java.util.ArrayList;
import java.util.List;

import no.teldenix.to.fragments.DeleteEgenMatrettFragment;
import no.teldenix.to.fragments.DeleteEgenMatvareFragment;

public class DeleteEgenMatAndMatvareFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Index 0 titles the food-deletion page and index 1 the dish-deletion page, in line with the
     * order in setUpFragments.
     */
    private String[] nameArray = new String[]{"Egen Matvare","Egen Matrett"};
    private List<SherlockFragment> fragments = new ArrayList<SherlockFragment>();
 
    public DeleteEgenMatAndMatvareFragmentAdapter(FragmentManager fm) {
            super(fm);
            setUpFragments();
    }
 
    private void setUpFragments(){
    	SherlockFragment matvareFragment = new DeleteEgenMatvareFragment();
    	fragments.add(matvareFragment);
    	SherlockFragment matrettFragment = new DeleteEgenMatrettFragment();
    	fragments.add(matrettFragment);
    }
    
    @Override
    public SherlockFragment getItem(int position) {
            // Returns the stored instance for the position and creates nothing new.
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
