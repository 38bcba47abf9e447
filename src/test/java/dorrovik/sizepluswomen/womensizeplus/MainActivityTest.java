/*
 * Starts the app the way a launcher would, by resolving the package's launch intent, so the test
 * fails if the launcher entry stops pointing at the home screen. It then clicks every brand button
 * in layout order and checks each label and the screen each click starts.
 */
package dorrovik.sizepluswomen.womensizeplus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensHomeWhoseButtonsStartEachBrand() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> home = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(home, launch).setup().get();

        String[] labels = {"Adidas", "Under Armour", "Fila", "Kappa", "Lotto", "Nike", "Puma", "Reebok", "Russel"};
        Class<?>[] brands = {Adidas.class, Armour.class, Fila.class, Kappa.class, Lotto.class, Nike.class, Puma.class, Reebok.class, Russel.class};
        // All buttons are reached through the parent of the Adidas button. The count check fails
        // if a button is added to that container or removed from it.
        ViewGroup buttons = (ViewGroup) activity.findViewById(R.id.adidas).getParent();
        assertEquals(brands.length, buttons.getChildCount());
        // The labels and brands arrays must follow the layout's child order, because index i is
        // matched to child i.
        for (int i = 0; i < brands.length; i++) {
            Button button = (Button) buttons.getChildAt(i);
            assertEquals(labels[i], button.getText().toString());
            button.performClick();
            // Each click's intent is taken off the recorded list, so every check sees only the
            // intent from its own button.
            assertEquals(brands[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
