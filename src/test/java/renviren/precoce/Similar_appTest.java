/*
 * Checks the similar-apps screen: each of its four icon buttons must show a different app, with
 * the matching description, and open that app's market link. Which app a button shows is read back
 * from its background's resource name, so the test holds for whatever choice the screen makes. The
 * test then registers an activity for https links only and turns on activity checking. The market
 * link then no longer resolves, and the store's https page is expected instead.
 */
package renviren.precoce;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static renviren.precoce.tabsswipe.MainTabTest.resourceOf;

@RunWith(RobolectricTestRunner.class)
public class Similar_appTest {
    /**
     * Both arrays are indexed by app, with 0 for icon_app1, so each entry must stay aligned with
     * its drawable's number.
     */
    private static final String[] PACKAGES = {"publicc.seduction.drague.tinder", "onlinee.seduction.drague.tinder",
            "soiree.seduction.drague.tinder", "renviren.precoce", "magienoir.magieblanche", "magienoir.argent",
            "magienoir.magienoir", "magienoir.magierouge", "magienoir.magievaudou", "psycho.seduction.drague.tinder",
            "sexualite.boost", "sexualite.maladie", "sexualite.protection", "testosterone.boost"};
    private static final String[] DESCRIPTIONS = {"La Drague en Public", "Draguer en Ligne", "Soyez l'As des Soirées",
            "Maitrises ton éjaculation", "Grimoire de Magie Blanche", "La magie de Fortune", "Grimoire de Magie Blanche",
            "La magie D'amour", "La magie Vaudou", "Psychologie Féminine", "Booster la Séxualité",
            "Les maladies Sexuelles", "Proteger Santé Sexuelle", "Booster La Testostérone"};

    @Test
    public void showsFourDistinctAppsThatOpenTheirStorePage() {
        Similar_app activity = Robolectric.setupActivity(Similar_app.class);
        int[] buttons = {R.id.icon_app1, R.id.icon_app2, R.id.icon_app3, R.id.icon_app4};
        int[] texts = {R.id.app_icon_description1, R.id.app_icon_description2, R.id.app_icon_description3,
                R.id.app_icon_description4};
        Set<Integer> apps = new HashSet<>();
        for (int i = 0; i < 4; i++) {
            int app = appOf(activity, buttons[i]);
            // add returns false on a repeat, so two buttons showing the same app fail here.
            assertTrue(apps.add(app));
            assertEquals(DESCRIPTIONS[app], ((TextView) activity.findViewById(texts[i])).getText().toString());
            activity.findViewById(buttons[i]).performClick();
            assertEquals("market://details?id=" + PACKAGES[app], shadowOf(activity).getNextStartedActivity().getDataString());
        }

        // When no app takes market links, the https store page opens instead.
        ComponentName browser = new ComponentName("web.browser", "web.browser.Browser");
        IntentFilter https = new IntentFilter(Intent.ACTION_VIEW);
        https.addCategory(Intent.CATEGORY_DEFAULT);
        https.addDataScheme("https");
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        packageManager.addActivityIfNotPresent(browser);
        packageManager.addIntentFilterForActivity(browser, https);
        // With checking on, starting an activity that no activity takes throws. Only the https
        // filter is registered, so the market intent goes unresolved.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.icon_app1).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + PACKAGES[appOf(activity, R.id.icon_app1)],
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** The index of the app whose icon the button shows. */
    private static int appOf(Similar_app activity, int button) {
        String icon = activity.getResources().getResourceEntryName(resourceOf(activity.findViewById(button).getBackground()));
        // For example, icon_app4 leaves "4", and 4 - 1 = 3 is the fourth package's index.
        return Integer.parseInt(icon.substring("icon_app".length())) - 1;
    }
}
