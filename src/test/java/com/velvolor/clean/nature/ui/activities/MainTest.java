/*
 * Drives the two-page main screen through tab clicks, a direct pager change and two Back presses.
 * After each step it checks that the activity's currentPage, the pager position and the selected
 * tab all agree. Back from page 1 must return to page 0 and keep the activity open. Only the
 * second Back, from page 0, may finish it.
 */
package com.velvolor.clean.nature.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.qingfengtools.gongju.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void tabsSwipesAndBackMoveBetweenThePages() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        ViewPager pager = main.findViewById(R.id.pager);
        View home = main.findViewById(R.id.tab_home);
        View my = main.findViewById(R.id.tab_my);
        assertEquals(2, pager.getAdapter().getCount());
        assertPage(main, 0);

        my.performClick();
        assertPage(main, 1);
        home.performClick();
        assertPage(main, 0);

        // A swipe is written back, so Back starts from the page shown.
        pager.setCurrentItem(1);
        assertPage(main, 1);
        main.onBackPressed();
        assertPage(main, 0);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * All four checks must hold together: currentPage, the pager item, and exactly one selected
     * tab, which is home for 0 and my for 1.
     */
    private static void assertPage(Main main, int page) {
        assertEquals(page, main.currentPage.get());
        assertEquals(page, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(page == 0, main.findViewById(R.id.tab_home).isSelected());
        assertEquals(page == 1, main.findViewById(R.id.tab_my).isSelected());
    }
}
