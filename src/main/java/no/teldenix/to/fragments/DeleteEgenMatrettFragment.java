package no.teldenix.to.fragments;

import java.util.ArrayList;

import no.teldenix.to.sql.SqlManager;

/**
 * Lists the user's own dishes. Tapping a row deletes that dish from the database and the list.
 */
public class DeleteEgenMatrettFragment extends DeleteEgenMatvareFragment {

    @Override
    protected ArrayList<String> getNames(SqlManager sql) {
        return sql.getAllMatrettName();
    }

    @Override
    protected void remove(SqlManager sql, String name) {
        sql.removeEgenMatrett(name);
    }
}
