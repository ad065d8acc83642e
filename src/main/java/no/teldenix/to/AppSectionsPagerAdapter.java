/*
 * Supplies the main pager's pages from a list of fragments built once in the constructor. The loop
 * adds a status fragment first, then one section fragment for each i from 0 to 5, so the list
 * holds seven fragments while getCount reports six. Page p ≥ 1 holds section i = p − 1 with header
 * nameArray[p], which matches getPageTitle. For example, page 1 is section 0, with header and
 * title "Frokost".
 */
package no.teldenix.to;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.actionbarsherlock.app.SherlockFragment;

import java.util.ArrayList;
import java.util.List;

public class AppSectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Index 0 is the status page title; section i reads its header at index i + 1.
     */
    private String []nameArray = new String[]{"Status", "Frokost", "Lunsj", "Middag", "Kvelds", "Annet", ""};
    private List<SherlockFragment> fragments;

    
    public AppSectionsPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fragments = new ArrayList<SherlockFragment>();
        setUpFragments();
    }

    private void setUpFragments() {
    	/**
    	 * Changes this if we add more categories.
    	 */
    	for(int i = 0; i< 6; i++){
    		switch(i){
    		case 0: //Temp fix for the status menu.
                SherlockFragment fragment2 = new MainActivity.DummySectionFragment2();
                Bundle args2 = new Bundle();
                args2.putInt(MainActivity.DummySectionFragment2.ARG_SECTION_NUMBER, i); // Our object is just an integer :-P
                fragment2.setArguments(args2);
                fragments.add(fragment2);
                break;
    		default:
    			break;
    		}
    		
        	SherlockFragment fragment = new MainActivity.DummySectionFragment();
            Bundle args = new Bundle();
            args.putInt(MainActivity.DummySectionFragment.ARG_SECTION_NUMBER, i); // Our object is just an integer :-P
            args.putString("header", nameArray[i+1]);
            fragment.setArguments(args);
            fragments.add(fragment);
    	}
    	
    }
    @Override
    public SherlockFragment getItem(int i) {
        // Indexes into the list built in the constructor, so the same instance comes back on every
        // call.
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return 6;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return nameArray[position];
    }
    
}
