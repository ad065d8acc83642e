/*
 * Gives access to a food database that ships prebuilt in the app's assets as "mat.jpg" and is
 * copied into the app's database folder on first use. onCreate and onUpgrade do nothing, so tables
 * such as alle_mat, egen_matvare, egen_matrett and secondary_category exist only in that copied
 * file, and createDataBase has to run before any query. Lookups walk categories by name, read
 * nutrient values for one food from the standard list or the user's own list, and run prefix
 * searches. The user's own foods and dishes can be added, updated and removed, with nutrient
 * numbers stored as text.
 */
package no.teldenix.to.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import no.teldenix.to.models.Food;
import no.teldenix.to.models.Matrett;

public class SqlManager extends SQLiteOpenHelper {

    /**
     * The app's database folder, taken from the context; the file is checked, copied and opened at
     * this path.
     */
    private static String DB_PATH;
    private static SqlManager mInstance= null;

    private static final String TABLE_TEST = "meat";
    /**
     * The asset and the database file share this name; the copy reads the asset and writes to
     * DB_PATH plus this name.
     */
    private static final String DATABASE_NAME = "mat.jpg";
    private static final int DATABASE_VERSION = 1;

    public static final String COLUMN_NAME = "Matvare";
    public static final String COLUMN_KCAL = "Kilokalorier";
    public static final String COLUMN_PROT = "Protein";
    public static final String COLUMN_FETT = "Fett";
    public static final String COLUMN_KARB = "Karbohydrat";

    private SQLiteDatabase myDataBase;
    private final Context myContext;

    public static SqlManager getInstance(Context ctx) {
        if (mInstance == null) {
            mInstance = new SqlManager(ctx.getApplicationContext());
        }
        return mInstance;
    }

    private SqlManager(Context context) {
        super(context,DATABASE_NAME,null,DATABASE_VERSION);
        this.myContext = context;
        // Set here rather than at declaration because the folder comes from the context; the value
        // ends with a slash so the file name can be appended.
        DB_PATH = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
    }

    /**
     * Does nothing if the file at DB_PATH opens read-only. Otherwise it copies the asset over it,
     * and a failed copy is rethrown as an Error, which ends the app rather than leaving it with an
     * empty database.
     */
    public void createDataBase() throws IOException{

        boolean dbExist = checkDataBase();

        if(!dbExist){
            // Makes the helper create an empty database file, and with it the databases folder, so
            // the FileOutputStream in copyDataBase can open that path.
            this.getReadableDatabase();
            try {
                copyDataBase();
            } catch (IOException e) {
                    throw new Error("Error copying database");
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Tests for the file by opening it: any SQLiteException, such as a missing file, gives false,
     * and a handle that did open is closed at once.
     */
    public boolean checkDataBase(){
        SQLiteDatabase checkDB = null;
        boolean val = true;
        try{
            String myPath = DB_PATH + DATABASE_NAME;
            checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
        }catch(SQLiteException e){
        }
        if(checkDB != null){
            checkDB.close();
            val = true;
        }else
            val = false;
        return val;


    }
    /**
     * Copies your database from your local assets-folder to the just created empty database in the
     * system folder, from where it can be accessed and handled.
     * This is done by transfering bytestream.
     * */
    private void copyDataBase() throws IOException{
        //Open your local db as the input stream
        InputStream myInput = myContext.getAssets().open(DATABASE_NAME);
        // Path to the just created empty db
        String outFileName = DB_PATH + DATABASE_NAME;
        //Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);
        //transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at end of stream, ending the loop; a 2500-byte asset is written as 1024,
        // 1024 and 452 bytes.
        while ((length = myInput.read(buffer))>0){
            myOutput.write(buffer, 0, length);
        }

        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();

    }

    /**
     * Keeps a read-only handle in myDataBase; the query methods below open their own through
     * getWritableDatabase instead.
     */
    public void openDataBase() throws SQLException {
        //Open the database
        String myPath = DB_PATH + DATABASE_NAME;
        myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
    }

    /**
     * Returns the first column of every row in the named table; the name is joined into the SQL
     * text, so it must match an existing table exactly.
     */
    public ArrayList<String> getAllFood(String tb_name) {

        String query = "Select * From " + tb_name;
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<String> namelist = new ArrayList<String>();

        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                namelist.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return namelist;
    }

    /**
     * Returns column 1 of every secondary_category row whose trimmed mother value equals the given
     * name.
     */
    public ArrayList<String> getAllFoodFromSecond(String mother) {

        String query = "Select * From secondary_category where TRIM(mother) = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<String> namelist = new ArrayList<String>();

        Cursor cursor = db.rawQuery(query, new String[]{mother.trim()});
        if (cursor.moveToFirst()) {
            do {
                namelist.add(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return namelist;
    }

    public ArrayList<String> getAllFoodFromLast(String mother) {

        // The trimmed argument itself is used as the table name, and only the Matvare column is
        // read from it.
        String query = "Select "+COLUMN_NAME+" From "+mother.trim();
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<String> namelist = new ArrayList<String>();

        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                namelist.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return namelist;
    }

    /**
     * Searches alle_mat first and egen_matvare only when that finds nothing. If several rows
     * match, the last one's values remain; if no table matches, the Food comes back as its
     * constructor left it.
     */
    public Food getFood(String s) {

        String query = "Select "+COLUMN_NAME+","+COLUMN_KCAL+","+COLUMN_PROT+","+COLUMN_FETT+","+COLUMN_KARB+" From alle_mat where TRIM(Matvare) = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{s.trim()});
        Food food = new Food();

        if (cursor.moveToFirst()) {
            do {
                food.name = cursor.getString(0);
                food.kcal = Integer.parseInt(cursor.getString(1));
                // Stored numbers may use a decimal comma: "3,5" becomes "3.5" and parses to 3.5f;
                // text that is not a number throws NumberFormatException.
                food.prot = Float.parseFloat(cursor.getString(2).replace(",", "."));
                // Column 4 is Karbohydrat and column 3 is Fett, following the order of the SELECT
                // list, so karb is read before fett.
                food.karb = Float.parseFloat(cursor.getString(4).replace(",", "."));
                food.fett = Float.parseFloat(cursor.getString(3).replace(",", "."));
            } while (cursor.moveToNext());
        }else{
            // Not a standard food: look among the user's own foods
            query = "Select "+COLUMN_NAME+","+COLUMN_KCAL+","+COLUMN_PROT+","+COLUMN_FETT+","+COLUMN_KARB+" From egen_matvare where TRIM(Matvare) = ?";
            cursor.close();
            cursor = db.rawQuery(query, new String[]{s.trim()});
            if (cursor.moveToFirst()) {
                do {
                    food.name = cursor.getString(0);
                    food.kcal = Integer.parseInt(cursor.getString(1));
                    food.prot = Float.parseFloat(cursor.getString(2).replace(",", "."));
                    food.karb = Float.parseFloat(cursor.getString(4).replace(",", "."));
                    food.fett = Float.parseFloat(cursor.getString(3).replace(",", "."));
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        db.close();
        return food;
    }

    /**
     * Prefix match only: "ep" becomes "ep%", and a % or _ typed by the user acts as a wildcard
     * too. SQLite's LIKE ignores ASCII case by default, the result is sorted ignoring case, and
     * only alle_mat is searched.
     */
    public ArrayList<String> getAllFoodByWildcardSearch(String s){
        ArrayList<String> resultList = new ArrayList<>();
        String[] selectionArgs = new String[]{s+"%"};
        String query = "Select "+COLUMN_NAME+" From alle_mat WHERE TRIM("+COLUMN_NAME+") like ? ORDER BY "+COLUMN_NAME+" COLLATE NOCASE ASC";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(query, selectionArgs);
        if (c.moveToFirst()) {
            do {
                resultList.add(c.getString(0));
            } while (c.moveToNext());
        }
        c.close();
        return resultList;
    }
    public void addFood(Food food) {

        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME, food.name);
        // Numbers are stored as text; Float.toString writes a dot, which getFood's comma
        // replacement leaves alone, so both forms read back.
        values.put(COLUMN_KCAL, Integer.toString(food.kcal));
        values.put(COLUMN_PROT, Float.toString(food.prot));
        values.put(COLUMN_FETT, Float.toString(food.fett));
        values.put(COLUMN_KARB, Float.toString(food.karb));

        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("egen_matvare", null, values);
        db.close();
    }

    public void updateEgenFood(Food food) {

        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME, food.name);
        values.put(COLUMN_KCAL, Integer.toString(food.kcal));
        values.put(COLUMN_PROT, Float.toString(food.prot));
        values.put(COLUMN_FETT, Float.toString(food.fett));
        values.put(COLUMN_KARB, Float.toString(food.karb));

        SQLiteDatabase db = this.getWritableDatabase();
        // Matches the name exactly, without the TRIM the lookups use. Since the name is the key,
        // this call cannot rename a food.
        db.update("egen_matvare", values, COLUMN_NAME + "=?" ,  new String[] {food.name});
        db.close();
    }

    /**
     * Returns null when no dish matches. The untrimmed argument becomes the dish's name, and its
     * content is rebuilt from the blob in column 1.
     */
    public Matrett getMatrett(String name) {

        Matrett matrett = null;

        String query = "Select Name, Content From egen_matrett where TRIM(Name) = ?";
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(query, new String[]{name.trim()});
        if (cursor.moveToFirst()) {
            matrett = new Matrett(name);
            matrett.restoreObjectFromBytes(cursor.getBlob(1));
        }
        cursor.close();

        return matrett;

    }

    /**
     * Inserts without checking for an existing dish of the same name; checkIfMatrettExist answers
     * that question.
     */
    public void addMatrett(Matrett matrett) {

        ContentValues values = new ContentValues();
        values.put("Name", matrett.getName());
        values.put("Content", matrett.getObjectByte());

        SQLiteDatabase db = this.getWritableDatabase();
        db.insert("egen_matrett", null, values);
        db.close();
    }

    public ArrayList<String> getAllMatrettName() {

        String query = "Select Name from egen_matrett";
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<String> namelist = new ArrayList<String>();

        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                namelist.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return namelist;
    }

    /**
     * Deletes every row whose trimmed name matches, in egen_matvare only; the standard foods in
     * alle_mat are never touched.
     */
    public void removeEgenMatvare(String s){

        String query = "Delete From egen_matvare where TRIM(Matvare) = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(query, new Object[]{s.trim()});
        db.close();

    }
    public void removeEgenMatrett(String s){

        String query = "Delete From egen_matrett where TRIM(Name) = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(query, new Object[]{s.trim()});
        db.close();
    }

    public boolean checkIfMatrettExist(String s){
        String query = "Select Name, Content From egen_matrett where TRIM(Name) = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{s.trim()});
        // moveToFirst is true when at least one row matches, so one match and several duplicates
        // both give true.
        boolean exists = cursor.moveToFirst();
        cursor.close();
        return exists;

    }
    public boolean checkIfEgenMatvareExist(String s){

        String query = "Select "+COLUMN_NAME+","+COLUMN_KCAL+","+COLUMN_PROT+","+COLUMN_FETT+","+COLUMN_KARB+" From egen_matvare where TRIM(Matvare) = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{s.trim()});
        boolean exists = cursor.moveToFirst();
        cursor.close();
        return exists;
    }
}
