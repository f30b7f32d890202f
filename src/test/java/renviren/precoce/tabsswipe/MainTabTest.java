/*
 * Checks MainTab and holds helpers the other tests share. start builds it with the same extras the
 * launcher sends, open takes it through setup, and resourceOf tells which drawable resource a
 * drawable came from. The tests check that the pager, title, header and tab icons follow the
 * selected tab, and that the tab bar takes the category colour. They also check that the first tab
 * switch logs one shown interstitial and the next logs that none was loaded.
 */
package renviren.precoce.tabsswipe;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import renviren.precoce.Content;
import renviren.precoce.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainTabTest {

    public static MainTab open(int category, int tab) {
        return start(category, tab).setup().get();
    }

    /** Builds MainTab as MainActivity starts it, with the tab_select sound known to the host. */
    public static ActivityController<MainTab> start(int category, int tab) {
        // Registers the tab_select raw resource with the media player's shadow, so the player can
        // take it as a data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://renviren.precoce/" + R.raw.tab_select),
                new ShadowMediaPlayer.MediaInfo());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTab.class)
                .putExtra("categoryHolder", category).putExtra("htmlToTabPosition", tab);
        return Robolectric.buildActivity(MainTab.class, intent);
    }

    public static int resourceOf(Drawable drawable) {
        // Tests compare drawables by the resource id Robolectric recorded, not by their pixels.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static void assertShowsTab(MainTab activity, int tab) {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(tab, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(Content.titres[1][tab], ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(Content.titre_Tinder_image[1][tab], resourceOf(activity.findViewById(R.id.header_chapter).getBackground()));
        for (int l = 0; l < tabs.getTabCount(); l++) {
            // Only the tab shown uses its selected icon; every other tab must keep its plain one.
            int[] icons = l == tab ? Content.tab_icon_selected[1] : Content.tab_icon[1];
            assertEquals(icons[l], resourceOf(tabs.getTabAt(l).getIcon()));
        }
    }

    @Test
    public void opensAtTheStartTabAndSwitchesTabs() {
        MainTab activity = open(1, 1);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(Content.tab_icon_selected[1].length, tabs.getTabCount());
        assertEquals(tabs.getTabCount(), ((ViewPager) activity.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals(activity.getResources().getColor(Content.couleur_tab[1]), ((ColorDrawable) tabs.getBackground()).getColor());
        assertShowsTab(activity, 1);

        tabs.getTabAt(0).select();
        assertShowsTab(activity, 0);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

        tabs.getTabAt(1).select();
        assertShowsTab(activity, 1);
        // A shown interstitial is no longer loaded, so the second switch logs this message
        // instead.
        assertEquals("The interstitial wasn't loaded yet.", ShadowLog.getLogsForTag("TAG").get(0).msg);
    }

    @Test
    public void reselectingTheStartTabKeepsItsIconAfterAnotherCategory() {
        // After tab 2 is picked in category 0, a new MainTab for category 1 must still show the
        // selected icon when its already-selected start tab is selected again.
        TabLayout tabs = open(0, 0).findViewById(R.id.tab_layout);
        tabs.getTabAt(2).select();
        MainTab activity = open(1, 1);
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        assertShowsTab(activity, 1);
    }

    @Test
    public void tabFragement1ShowsItsLayout() {
        // A bare FragmentActivity hosts the fragment on its own. commitNow runs the transaction at
        // once, so the fragment's view exists for the check.
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        TabFragement1 fragment = new TabFragement1();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNotNull(fragment.getView().findViewById(R.id.tab_fragement));
    }
}
