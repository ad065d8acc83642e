package no.teldenix.to;

import android.os.Bundle;

import no.teldenix.to.fragments.adapter.AddNewMatrettFragmentAdapter;

/**
 * Builds a new matrett on the pages Søk, Liste and Oppsummering.
 */
public class CreateNewMatrettActivity extends PagerTabsActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUpPager(new AddNewMatrettFragmentAdapter(getSupportFragmentManager()));
	}
}
