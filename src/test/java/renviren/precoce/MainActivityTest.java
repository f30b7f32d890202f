/*
 * Checks the launcher's menu. After setup the typeface is loaded, and the menu holds one button
 * per category plus one other child. Clicking the second category button and then the similar apps
 * view each record a started intent, read back in order through the activity's shadow.
 */
package renviren.precoce;

import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import renviren.precoce.tabsswipe.MainTab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void menuOpensEachCategoryAndTheSimilarApps() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        assertNotNull(MainActivity.font_menu);
        LinearLayout menu = activity.findViewById(R.id.menu);
        // The extra child is the view the layout already holds; the category buttons are inserted
        // ahead of it.
        assertEquals(Content.categories.length + 1, menu.getChildCount());

        Button second = (Button) menu.getChildAt(1);
        assertEquals(Content.categories[1], second.getText().toString());
        second.performClick();
        Intent started = shadow.getNextStartedActivity();
        assertEquals(MainTab.class.getName(), started.getComponent().getClassName());
        // A default of -1 makes a missing extra fail instead of passing as 0.
        assertEquals(1, started.getIntExtra("categoryHolder", -1));
        assertEquals(0, started.getIntExtra("htmlToTabPosition", -1));

        activity.findViewById(R.id.similar_apps).performClick();
        assertEquals(Similar_app.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
