/*
 * Checks the chapter list a MainTab page shows for category 1, tab 1. Each row is checked for its
 * number, part title, chapter name, header image and three state icons. This runs once against
 * preferences written beforehand, and once in default state after the activity is recreated. The
 * tall screen qualifier is there so all rows get laid out and each view holder can be fetched.
 */
package renviren.precoce.recyclerview;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import renviren.precoce.Content;
import renviren.precoce.R;
import renviren.precoce.tabsswipe.MainTab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static renviren.precoce.tabsswipe.MainTabTest.open;
import static renviren.precoce.tabsswipe.MainTabTest.resourceOf;
import static renviren.precoce.tabsswipe.MainTabTest.start;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class TinderGuideTest {

    private static void assertRow(RecyclerView list, int position, int completion, int loved, int lock) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals("Chapitre " + (position + 1), ((TextView) row.findViewById(R.id.titre_row)).getText().toString());
        assertEquals(Content.titres[1][1], ((TextView) row.findViewById(R.id.partie_row)).getText().toString());
        assertEquals(Content.chapitres[1][1][position], ((TextView) row.findViewById(R.id.nom_chapitre)).getText().toString());
        assertEquals(Content.titre_Tinder_image[1][1], resourceOf(((ImageView) row.findViewById(R.id.image_row)).getDrawable()));
        assertEquals(completion, resourceOf(((ImageView) row.findViewById(R.id.completion_row)).getDrawable()));
        assertEquals(loved, resourceOf(((ImageView) row.findViewById(R.id.loved_row)).getDrawable()));
        assertEquals(lock, resourceOf(((ImageView) row.findViewById(R.id.lock_row)).getDrawable()));
    }

    private static RecyclerView shownList(MainTab activity) {
        // Runs pending main-looper work, such as the pager's fragment transactions, before the
        // fragments are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = null;
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            // The pager marks only its current page as visible to the user. That page's root view
            // is the RecyclerView itself, since TinderGuide returns it directly.
            if (page.getUserVisibleHint()) list = (RecyclerView) page.getView();
        }
        return list;
    }

    @Test
    public void pageComesBackWhenMainTabIsRecreated() {
        // recreate destroys and rebuilds MainTab, so the page must come back through TinderGuide's
        // no-argument constructor with its saved arguments.
        assertRow(shownList(start(1, 1).setup().recreate().get()), 0, R.drawable.uncomplete_row, R.drawable.unloved_icon, R.drawable.unlocked_content);
    }

    @Test
    public void pageListsTheTabsChaptersWithTheirStateFromMyPref() {
        // Writes state keys into MyPref before the page is built. The assertions below fix their
        // effect: row 1 loved, row 2 complete and locked, and the rest plain.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit()
                .putInt("favorite1tab1cat1", 1).putInt("lock1tab1cat1", 1)
                .putInt("favorite2tab0cat1", 1).putInt("lock2tab1cat0", 1)
                .putInt("completion2", 1).commit();
        RecyclerView list = shownList(open(1, 1));
        assertEquals(Content.chapitres[1][1].length, list.getAdapter().getItemCount());
        assertRow(list, 0, R.drawable.uncomplete_row, R.drawable.unloved_icon, R.drawable.unlocked_content);
        assertRow(list, 1, R.drawable.uncomplete_row, R.drawable.loved_icon, R.drawable.unlocked_content);
        assertRow(list, 2, R.drawable.complete_row, R.drawable.unloved_icon, R.drawable.locked_content);
    }
}
