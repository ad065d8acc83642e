package no.teldenix.to;

import android.os.Bundle;

import no.teldenix.to.fragments.adapter.AddNewEatenMatrettFragmentAdapter;
import no.teldenix.to.models.MatrettForAddingNewEaten;
import no.teldenix.to.sql.SqlManager;

/**
 * Logs an eaten amount of the stored matrett named by the "name" extra, on the pages Matvarer and
 * Oppsummering. The matrett is held in MatrettForAddingNewEaten before the pages read it.
 */
public class AddNewMatrettEatenActivity extends PagerTabsActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		String name = getIntent().getCharSequenceExtra("name").toString();
		MatrettForAddingNewEaten.getInstance().setMatrett(SqlManager.getInstance(this).getMatrett(name));
		setUpPager(new AddNewEatenMatrettFragmentAdapter(getSupportFragmentManager()));
	}
}
