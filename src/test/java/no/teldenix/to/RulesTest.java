/*
 * Checks data rules below the screens: food lookup in SqlManager, table names from
 * FoodSecondaryStringValues, meal totals kept through FoodCategoryHelper and the Frokost and
 * FoodObjectForSQL singletons, the cap on stored days in FoodEatenManager, and ingredient updates
 * in MatrettForAddingNewEaten. An activity is started only to get a Context for the database
 * managers.
 */
package no.teldenix.to;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import no.teldenix.to.models.Food;
import no.teldenix.to.models.FoodObjectForSQL;
import no.teldenix.to.models.Frokost;
import no.teldenix.to.models.Matrett;
import no.teldenix.to.models.MatrettForAddingNewEaten;
import no.teldenix.to.sql.FoodEatenManager;
import no.teldenix.to.sql.SqlManager;
import no.teldenix.to.utils.FoodCategoryHelper;
import no.teldenix.to.utils.FoodSecondaryStringValues;

/** The rules the jobs rest on, each group through the class that holds it. */
public class RulesTest extends AppTest {

    @Test
    public void foodLookupReadsDecimalCommasThenOwnFoodsElseGivesAnEmptyFood() {
        SqlManager sql = SqlManager.getInstance(start(FoodListActivity.class));
        // The name padded with spaces still finds Helmelk, with fractional protein and
        // carbohydrate read as 3.4 and 4.5.
        Food melk = sql.getFood(" Helmelk ");
        assertEquals(63, melk.kcal);
        assertEquals(3.4f, melk.prot, 0);
        assertEquals(4.5f, melk.karb, 0);
        sql.addFood(new Food("Min grøt", 0, 90, 2, 15, 3));
        assertEquals(15f, sql.getFood("Min grøt").karb, 0);
        // An unknown name gives a Food with a null name and 0 kcal, not null itself.
        Food unknown = sql.getFood("Finnes ikke");
        assertNull(unknown.name);
        assertEquals(0, unknown.kcal);
    }

    @Test
    public void tableNamesIgnoreCaseAndTheTreeTrimsThem() {
        SqlManager sql = SqlManager.getInstance(start(FoodListActivity.class));
        assertEquals("melk_og_melkebasert_drikke", FoodSecondaryStringValues.getTableName("Melk og melkebasert drikke"));
        // A name with no matching table gives null.
        assertNull(FoodSecondaryStringValues.getTableName("Fet fisk, rå"));
        assertEquals("brodvarer_industribakt", FoodSecondaryStringValues.getTableName("Brødvarer, industribakt"));
        assertEquals("egen_matrett", FoodSecondaryStringValues.getTableName("Egen matrett"));
        assertTrue(sql.getAllFoodFromLast(FoodSecondaryStringValues.getTableName("Brødvarer, industribakt")).size() > 0);
        // The padded group name still lists its 10 foods.
        assertEquals(10, sql.getAllFoodFromSecond(" Kornvarer og bakevarer ").size());
    }

    @Test
    public void mealTotalsScaleEachFoodByItsAmountAndTruncateKcalPerFood() {
        FoodCategoryHelper helper = new FoodCategoryHelper();
        // 30 g of Eple at 55 kcal per 100 g is 16.5, truncated to 16, so two give 32; their
        // carbohydrate 12 * 30 / 100 = 3.6 each adds up to 7.2. The Havregryn under lowercase
        // "frokost" adds nothing to the Frokost totals.
        helper.insertNewFood(new Food("Eple", 30, 55, 0.2f, 12, 0.3f), "Frokost");
        helper.insertNewFood(new Food("Eple", 30, 55, 0.2f, 12, 0.3f), "Frokost");
        helper.insertNewFood(havregryn(100), "frokost");
        assertEquals(32, Frokost.getInstance().getKcalTot());
        assertEquals(7.2f, Frokost.getInstance().getKarbTot(), 0.001);
        assertEquals(2, helper.getFoodList("Frokost").size());
        assertNull(helper.getFoodList("frokost"));
        // 236 kcal at 200 adds 472, as the eaten-food form shows it.
        helper.insertNewFood(new Food("Laks, stekt", 200, 236, 15.5f, 0, 24), "Frokost");
        // 32 from the two apples plus 472; the Havregryn under "frokost" adds nothing here either.
        assertEquals(504, FoodObjectForSQL.getInstance().getTotalKcal());
    }

    @Test
    public void storedDaysAreCappedByDroppingTheFirstWhenANewDayIsStored() {
        for (int day = 1; day <= 46; day++) {
            // day % 28 + 1 and day / 28 + 1 give 02/01 for day 1, 01/02 for day 28 and 19/02 for
            // day 46: 46 distinct days starting at 02/01.
            storeDay(String.format("%02d/%02d/2020", day % 28 + 1, day / 28 + 1));
        }
        FoodEatenManager days = FoodEatenManager.getInstance(RuntimeEnvironment.getApplication());
        // Adding today drops 02/01, so the count stays 46 and 03/01 comes first.
        days.getTodaysFoodObject();
        ArrayList<String> dates = days.getAllDates().dateList;
        assertEquals(46, dates.size());
        assertEquals("03/01/2020", dates.get(0));
        assertEquals(DiaryTest.today(), dates.get(45));
        // A second call on the same day adds no further date.
        days.getTodaysFoodObject();
        assertEquals(46, days.getAllDates().dateList.size());
    }

    @Test
    public void dishIngredientUpdateMatchesTheNameIgnoringCaseAndTellsObserversOnlyOnAMatch() {
        final int[] told = {0};
        MatrettForAddingNewEaten holder = MatrettForAddingNewEaten.getInstance();
        Matrett grot = grot();
        holder.setMatrett(grot);
        // The observer counts notifications in a one-element array, since the lambda cannot change
        // a local int.
        holder.addObserver(() -> told[0]++);
        // "havregryn" matches "Havregryn" ignoring case: its kcal become 375 and the dish amount
        // 100 + 200 = 300 g.
        holder.updateFood("havregryn", 100, 375, 13, 60, 7);
        assertEquals(375, grot.getFoodList().get(0).kcal);
        assertEquals(300, grot.getMengde());
        // "Brød" is not in the dish, so no observer is notified and the count stays 1.
        holder.updateFood("Brød", 100, 250, 9, 45, 2);
        assertEquals(1, told[0]);
    }
}
