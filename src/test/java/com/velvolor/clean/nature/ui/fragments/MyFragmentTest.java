/*
 * Switches Main to the my tab and clicks each entry. The privacy policy and user agreement entries
 * must start intents that resolve to WebActivity, showing the given title and loading the given
 * page. About must open AboutMy with the formatted version and finish on back. Push settings must
 * open PushSet.
 */
package com.velvolor.clean.nature.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lhl.web.WebActivity;
import com.qingfengtools.gongju.R;
import com.velvolor.clean.nature.ui.activities.AboutMy;
import com.velvolor.clean.nature.ui.activities.Main;
import com.velvolor.clean.nature.ui.activities.PushSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @Test
    public void eachEntryOpensItsScreen() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        main.findViewById(R.id.tab_my).performClick();

        assertWebPage(main, R.id.privacy_policy, "隐私政策", "https://docs.example/隐私政策.html");
        assertWebPage(main, R.id.user_agreement, "用户协议", "https://docs.example/用户协议.html");

        main.findViewById(R.id.about).performClick();
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutMy.class.getName(), about.getComponent().getClassName());
        AboutMy aboutMy = Robolectric.buildActivity(AboutMy.class, about).setup().get();
        // The expected text is the about_my_version string formatted with 1.1.4.
        assertEquals(aboutMy.getString(R.string.about_my_version, "1.1.4"),
                ((TextView) aboutMy.findViewById(R.id.version)).getText().toString());
        aboutMy.findViewById(R.id.back).performClick();
        assertTrue(aboutMy.isFinishing());

        main.findViewById(R.id.push_set).performClick();
        assertEquals(PushSet.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Resolves the intent through the package manager instead of reading a component, so an
     * implicit intent passes as long as it lands on WebActivity. It then builds that activity and
     * compares its title view and the web view's last loaded URL.
     */
    private static void assertWebPage(Main main, int entry, String title, String url) {
        main.findViewById(entry).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(),
                main.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals(title, web.title.getText().toString());
        assertEquals(url, shadowOf(web.webView).getLastLoadedUrl());
    }
}
