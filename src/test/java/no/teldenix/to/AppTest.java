package no.teldenix.to;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import no.teldenix.to.models.FoodObjectForSQL;
import no.teldenix.to.models.MatrettForAddingNewEaten;
import no.teldenix.to.sql.FoodEatenManager;
import no.teldenix.to.sql.SqlManager;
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

    /** Opens the screen that from started last, which must be of the given class. */
    static <T extends Activity> T next(Activity from, Class<T> activity) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return start(activity, intent);
    }
}
