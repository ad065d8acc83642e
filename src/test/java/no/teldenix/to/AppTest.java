package no.teldenix.to;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.util.ReflectionHelpers;

import no.teldenix.to.models.Food;
import no.teldenix.to.models.FoodObjectForSQL;
import no.teldenix.to.models.Matrett;
import no.teldenix.to.models.MatrettForAddingNewEaten;
import no.teldenix.to.sql.FoodEatenManager;
import no.teldenix.to.sql.SqlManager;
import no.teldenix.to.utils.FoodCategoryHelper;
import no.teldenix.to.utils.Global;
import no.teldenix.to.utils.ListOfAddedMatvareForNewMatrett;

/**
 * Starts every test from a fresh app: the singletons outlive a test in Robolectric's class loader.
 * Screens are opened the way the user reaches them, from the intent the previous screen started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void freshApp() {
        ReflectionHelpers.setStaticField(SqlManager.class, "mInstance", null);
        ReflectionHelpers.setStaticField(FoodEatenManager.class, "mInstance", null);
        FoodObjectForSQL.getInstance().deleteInstance();
        ListOfAddedMatvareForNewMatrett.destroy();
        MatrettForAddingNewEaten.instance = null;
        Global.cat = null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> activity) {
        return start(activity, new Intent());
    }

    static <T extends Activity> T start(Class<T> activity, Intent intent) {
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        idle();
        return started;
    }

    /** Opens the screen that the activity from started last, as the user sees it next; it must be of the given class. */
    static <T extends Activity> T next(Activity from, Class<T> activity) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return start(activity, intent);
    }

    /** Taps the tab of a page of a pager screen and gives the page's view. */
    static View page(PagerTabsActivity activity, int position) {
        activity.getSupportActionBar().selectTab(activity.getSupportActionBar().getTabAt(position));
        idle();
        return ((FragmentPagerAdapter) activity.mViewPager.getAdapter()).getItem(position).getView();
    }

    /** The options menu the window asks the activity and its shown fragments for. */
    static Menu optionsMenu(Activity activity) {
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        return menu;
    }

    /** Scrolls a list to the row at position and gives its view. */
    static View row(AdapterView<?> list, int position) {
        list.setSelection(position);
        idle();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** Taps the row at position, as a finger on the screen does. */
    static View click(AdapterView<?> list, int position) {
        View view = row(list, position);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
        idle();
        return view;
    }

    static int groupRow(ExpandableListView list, int group) {
        return list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void clickOk(Activity activity) {
        ArrayList<View> found = new ArrayList<View>();
        activity.getWindow().getDecorView().findViewsWithText(found, "OK", View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof Button) {
                view.performClick();
            }
        }
        idle();
    }

    /** Havregryn per 100 g: 375 kcal, 13 protein, 7 fat, 60 carbohydrate. */
    static Food havregryn(int mengde) {
        return new Food("Havregryn", mengde, 375, 7, 60, 13);
    }

    /** A dish as AddNewMatrettEatenFragment logs it: 50 g Havregryn and 200 g milk, 125 g of it eaten. */
    static Matrett grot() {
        Matrett matrett = new Matrett("Grøt");
        matrett.addIngredience(new Food("Havregryn", 50, 187, 3.5f, 30, 6.5f));
        matrett.addIngredience(new Food("Helmelk", 200, 128, 7, 9, 7));
        matrett.eatenMengde = 125;
        matrett.foodMengde = matrett.getMengde();
        matrett.totKcal = matrett.getKcal();
        matrett.totFett = matrett.getFett();
        matrett.totKarb = matrett.getKarb();
        matrett.totProt = matrett.getProt();
        return matrett;
    }

    /** Stores a day with these foods eaten at Lunsj, as the app stores a day, and leaves no log loaded. */
    static void storeDay(String date, Food... lunsj) {
        for (Food food : lunsj) {
            new FoodCategoryHelper().insertNewFood(food, "Lunsj");
        }
        FoodObjectForSQL day = FoodObjectForSQL.getInstance();
        ReflectionHelpers.setField(day, "date", date);
        FoodEatenManager.getInstance(RuntimeEnvironment.getApplication()).storeFoodObject(day.getObjectByte(), date, day.getTotalKcal());
        day.deleteInstance();
    }
}
