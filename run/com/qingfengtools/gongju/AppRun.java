/*
 * Walks the app's screens the way a user would after a launcher tap, printing what each one shows.
 * It starts with the package's launch intent and handles one screen per turn: it resolves the
 * intent to an activity class, builds that activity and prints the visible text in its window. It
 * then polls for a new dialog, tapping its agree view when there is one, and for the next started
 * activity, which becomes the next screen. The walk ends after 10 screens, when no new activity
 * starts during the wait, or when the current activity finishes. print and collect gather text
 * depth-first, so it comes out in layout order.
 */
package com.qingfengtools.gongju;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way a launcher does, under Robolectric as its host: brings up the server replacement,
 * launches the manifest's launcher activity, accepts the privacy dialog when it shows, follows each
 * activity that the app starts and prints each screen reached with its visible texts.
 * Run: mvn -q test -Dtest=AppRun
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    @Test
    public void start() throws Exception {
        // Called before the first activity is built, so the server is up for every screen below.
        server.AppServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Dialog shown = null;
        // The cap of 10 screens ends a chain of activities that keep starting each other; a null
        // intent ends the walk earlier.
        for (int screens = 0; intent != null && screens < 10; screens++) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
            // setup() takes the activity through create, start, resume and visible, so its views
            // are laid out before printing.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            print("screen " + type.getSimpleName() + (intent.getData() == null ? "" : " (" + intent.getData() + ")"), activity.getWindow().getDecorView());
            // Cleared so that the inner loop can detect the next started activity and exit as soon
            // as one appears.
            intent = null;
            // Up to 12 s of the app's time, in steps, while its io threads answer.
            for (int step = 0; step < 120 && intent == null && !activity.isFinishing(); step++) {
                Dialog dialog = ShadowDialog.getLatestDialog();
                // shown holds the last dialog handled, across screens, so the same dialog is never
                // printed or tapped twice; a dialog that is not showing is ignored.
                if (dialog != null && dialog != shown && dialog.isShowing()) {
                    shown = dialog;
                    print("dialog", dialog.getWindow().getDecorView());
                    // Only dialogs that contain an R.id.agree view get a tap; the cast below
                    // expects that view to be a TextView.
                    View agree = dialog.findViewById(R.id.agree);
                    if (agree != null) {
                        System.out.println("  -> tap " + ((TextView) agree).getText());
                        agree.performClick();
                    }
                }
                // The real 50 ms sleep gives background threads wall time, while idleFor moves the
                // main looper's clock 100 ms and runs the tasks now due.
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
                // Reading the started intent takes it off the queue, so each started activity is
                // followed once.
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    /**
     * Prints one line: the title, then the list of non-empty visible texts.
     */
    private static void print(String title, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println(title + ": " + texts);
    }

    /**
     * A view that is INVISIBLE or GONE is skipped together with all its children, so hidden texts
     * never appear.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
