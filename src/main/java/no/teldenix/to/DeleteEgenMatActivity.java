package no.teldenix.to;

import android.os.Bundle;

import no.teldenix.to.fragments.adapter.DeleteEgenMatAndMatvareFragmentAdapter;

/**
 * Deletes the user's own foods and dishes, on the pages Egen Matvare and Egen Matrett.
 */
public class DeleteEgenMatActivity extends PagerTabsActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUpPager(new DeleteEgenMatAndMatvareFragmentAdapter(getSupportFragmentManager()));
	}
}
