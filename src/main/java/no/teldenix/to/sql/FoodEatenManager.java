/*
 * Keeps one row per calendar day in a local SQLite table, each row holding the serialized bytes of
 * the shared FoodObjectForSQL, its date as "dd/MM/yyyy" text and a kcal total. One helper instance
 * is built on the application context, so every caller shares the same open helper. Loading a day
 * either restores the shared food object from that day's bytes or, when the day has no row,
 * deletes rows once the table holds more than 45 and inserts the current object with kcal 0. Later
 * edits go through updateFoodObject, which is keyed on the exact date string.
 */
package no.teldenix.to.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import no.teldenix.to.models.CustomObjectContainingStringAndIntList;
import no.teldenix.to.models.FoodObjectForSQL;

public class FoodEatenManager extends SQLiteOpenHelper  {

    private static final String DATABASE_NAME = "foodEaten";
    private static final String TABLE_FOOD_EATEN = "food_eaten";
    private static final String KEY_CONTENT = "content";
    private static final String DATE = "date";
    private static final String KCAL = "kcal";
    private static FoodEatenManager mInstance= null;
    private static final int DATABASE_VERSION = 1;

    /**
     * Built on the application context rather than the caller's, so the single instance does not
     * keep the calling component alive.
     */
    public static FoodEatenManager getInstance(Context ctx) {
        if (mInstance == null) {
            mInstance = new FoodEatenManager(ctx.getApplicationContext());
        }
        return mInstance;
    }

    private FoodEatenManager(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db)  {
        // Column order matters: the loaders read the blob as column 0 of "Select *", which works
        // only because content is declared first.
        String query = "CREATE TABLE " + TABLE_FOOD_EATEN + "(" + KEY_CONTENT + " BLOB,"+ DATE +" TEXT"+ "," + KCAL + " INTEGER" + ")";
        db.execSQL(query);
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards every stored day and recreates the empty table.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FOOD_EATEN);
        onCreate(db);
    }

    /**
     * Returns nothing; the result is left in the FoodObjectForSQL singleton, either restored from
     * today's row or stored as a new row.
     */
    public void getTodaysFoodObject(){

        SQLiteDatabase db = this.getReadableDatabase();
        Calendar cal = Calendar.getInstance();
        // Day-first with zero padding; the lookup compares this text exactly after trimming, so
        // rows stored under any other format are never found.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        String date = df.format(cal.getTime());

        String query = "Select * From "+TABLE_FOOD_EATEN+" where TRIM(date) = ?";
        Cursor cursor = db.rawQuery(query, new String[]{date.trim()});

        if (!cursor.moveToFirst()) {
            query = "Select date From "+TABLE_FOOD_EATEN;
            cursor.close();
            cursor = db.rawQuery(query, null);
            // Too many stored days: drop the first stored one
            if (cursor.getCount()>45){
                cursor.moveToFirst();
                query = "Delete From "+TABLE_FOOD_EATEN+" where TRIM(date) = ?";
                db.execSQL(query, new Object[]{cursor.getString(0)});
            }
            // Inserts the current shared object under its own getDate() value, not the formatted
            // string above; storeFoodObject closes the database afterwards.
            storeFoodObject(FoodObjectForSQL.getInstance().getObjectByte(),FoodObjectForSQL.getInstance().getDate(),0);
        }else{
            // Column 0 is the content blob; only the first matching row is used if a date appears
            // twice.
            FoodObjectForSQL.restoreObjectFromBytes(cursor.getBlob(0));
            FoodObjectForSQL.getInstance().restoreFoodCat();
        }
        cursor.close();
    }
    /**
     * A plain insert with no check for an existing date, so two calls for one date leave two rows.
     */
    public void storeFoodObject(byte[] content,String date,int kcal) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_CONTENT, content);
        values.put(DATE, date);
        values.put(KCAL,kcal);
        db.insert(TABLE_FOOD_EATEN, null, values);
        db.close();
    }

    public void updateFoodObject(byte[] content ,String date,int kcal) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_CONTENT, content);
        values.put(DATE, date);
        values.put(KCAL,kcal);
        // Matches the date without TRIM, unlike the loaders, and overwrites every row with exactly
        // that string; the database is left open.
        db.update(TABLE_FOOD_EATEN, values, DATE+" = ?", new String[] {date});
    }

    /**
     * Index i of dateList and index i of kcalList come from the same row, so the two lists stay
     * parallel; an empty table gives two empty lists.
     */
    public CustomObjectContainingStringAndIntList getAllDates() {

        CustomObjectContainingStringAndIntList holder = new CustomObjectContainingStringAndIntList();

        SQLiteDatabase db = this.getReadableDatabase();

        String query = "Select "+DATE+","+KCAL+" From "+TABLE_FOOD_EATEN;
        Cursor c = db.rawQuery(query, null);
        if (c.moveToFirst()) {
            do {
                holder.dateList.add(c.getString(0));
                holder.kcalList.add(c.getInt(1));
            } while (c.moveToNext());
        }
        c.close();
        return holder;
    }
    /**
     * Works like getTodaysFoodObject for a given date, with one difference when the day is
     * missing.
     */
    public void getADateFoodObject(String date){
        SQLiteDatabase db = this.getReadableDatabase();

        String query = "Select * From "+TABLE_FOOD_EATEN+" where TRIM(date) = ?";
        Cursor cursor = db.rawQuery(query, new String[]{date.trim()});
        if (!cursor.moveToFirst()) {
            query = "Select date From "+TABLE_FOOD_EATEN;
            cursor.close();
            cursor = db.rawQuery(query, null);
            // Too many stored days: drop the first stored one
            if (cursor.getCount()>45){
                cursor.moveToFirst();
                query = "Delete From "+TABLE_FOOD_EATEN+" where TRIM(date) = ?";
                db.execSQL(query, new Object[]{cursor.getString(0)});
            }
           // Resets the shared object before storing, so the new day's row holds a fresh object
           // instead of whatever day was loaded last.
           FoodObjectForSQL.getInstance().deleteInstance();
            storeFoodObject(FoodObjectForSQL.getInstance().getObjectByte(),FoodObjectForSQL.getInstance().getDate(),0);
        }else{
            FoodObjectForSQL.restoreObjectFromBytes(cursor.getBlob(0));
            FoodObjectForSQL.getInstance().restoreFoodCat();
        }
        cursor.close();
    }
}
