/*
 * Drives the Decompressing screen under Robolectric the way a user does. Archives are written
 * under the emulated external storage before launch, and tabs and rows are tapped through their
 * views. Results are read from the pages' adapters, the activity's CleanFileViewModel, toasts,
 * dialogs and started intents. Scanning and extraction finish off the main thread, so every check
 * that waits on them goes through await, which runs the main looper in 20 ms steps for up to five
 * seconds. Tab indexes are WeChat 0, QQ 1, Baidu 2 and all 3.
 */
package com.velvolor.clean.nature.ui.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.qingfengtools.gongju.R;
import com.velvolor.clean.nature.ui.fragments.DecompressionFragment;
import com.velvolor.clean.nature.viewmodel.CleanFileViewModel;
import com.zaldelix.clean.utils.CleanItems;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DecompressingTest {

    @Test
    public void eachTabListsItsAppsArchivesAndAllListsEveryOne() throws Exception {
        zip("Download/WeiXin/w1.zip");
        zip("Android/data/com.tencent.mm/MicroMsg/Download/w2.zip");
        // Zip content under a .txt name: the scan goes by file name, so this file must stay out of
        // every tab.
        zip("Download/WeiXin/notes.txt");
        // The second QQ folder, directly under the storage root rather than under Android/data.
        zip("Tencent/QQfile_recv/q.zip");
        zip("BaiduNetdisk/b.zip");
        Decompressing activity = launch();

        // The all tab holds every archive; names sorts each list, so listing order never matters.
        String[][] expected = {{"w1.zip", "w2.zip"}, {"q.zip"}, {"b.zip"}, {"b.zip", "q.zip", "w1.zip", "w2.zip"}};
        for (int i = 0; i < expected.length; i++) {
            DecompressionFragment page = showTab(activity, i);
            List<String> want = List.of(expected[i]);
            // Pages fill asynchronously, so each tab waits for its exact list before the empty
            // flag is read.
            await(() -> names(page).equals(want));
            assertFalse(page.empty.get());
        }

        // Deleting a tab's last archive leaves only the empty text, and switching tabs after it holds.
        DecompressionFragment baidu = showTab(activity, 2);
        // A tap selects the row, so delete then removes Baidu's only archive.
        row(baidu, 0).performClick();
        activity.findViewById(R.id.delete).performClick();
        await(() -> baidu.empty.get());
        assertEquals(View.GONE, baidu.requireView().findViewById(R.id.list).getVisibility());
        assertEquals(View.VISIBLE, baidu.requireView().findViewById(R.id.empty).getVisibility());
        DecompressionFragment all = showTab(activity, 3);
        // The deletion reaches the all tab too, which drops b.zip.
        await(() -> names(all).equals(List.of("q.zip", "w1.zip", "w2.zip")));
        // Reaching a resumed WeChat page again is the whole check here.
        showTab(activity, 0);
    }

    @Test
    public void tapSelectsDeleteRemovesTheSelectedFileAndSelectAllTakesThePage() throws Exception {
        zip("Download/WeiXin/a.zip");
        zip("Download/WeiXin/b.zip");
        Decompressing activity = launch();
        DecompressionFragment page = showTab(activity, 0);
        await(() -> page.adapter.getCount() == 2);
        // The name and path are taken before deleting, since the adapter changes and its order is
        // not fixed.
        String kept = item(page, 1).getName();
        File tapped = new File(item(page, 0).getPath());

        row(page, 0).performClick();
        // Lets the updates posted by the click run before the checks.
        idle();
        assertTrue(item(page, 0).checked);
        assertFalse(item(page, 1).checked);
        // The row's checkbox mirrors the item's checked flag.
        assertTrue(((CheckBox) row(page, 0).findViewById(R.id.checked)).isChecked());
        assertTrue(activity.findViewById(R.id.delete).isEnabled());
        assertTrue(activity.findViewById(R.id.extract).isEnabled());

        activity.findViewById(R.id.delete).performClick();
        // Checked without await: the file is gone when the click returns, while the lists update
        // later.
        assertFalse(tapped.exists());
        // The activity-scoped model, whose all-files list must also drop the deleted archive.
        CleanFileViewModel model = new ViewModelProvider(activity).get(CleanFileViewModel.class);
        await(() -> names(page).equals(List.of(kept)) && model.getAllFiles().getValue() != null
                && model.getAllFiles().getValue().size() == 1 && model.getAllFiles().getValue().get(0).getName().equals(kept));
        assertEquals("删除完成~", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.select_all).performClick();
        idle();
        assertTrue(item(page, 0).checked);
        // Select all marks every item on the page, sets allSelected and swaps the button text.
        assertTrue(activity.allSelected.get());
        assertEquals(activity.getString(R.string.archives_unselect_all), ((android.widget.TextView) activity.findViewById(R.id.select_all)).getText().toString());

        // A second tap clears the page, and a third takes it again.
        activity.findViewById(R.id.select_all).performClick();
        idle();
        assertFalse(item(page, 0).checked);
        assertFalse(activity.allSelected.get());
        activity.findViewById(R.id.select_all).performClick();
        idle();
        assertTrue(item(page, 0).checked);
    }

    @Test
    public void extractWritesTheEntriesUnderTheAppFolderAndOpensTheResult() throws Exception {
        File archive = new File(Environment.getExternalStorageDirectory(), "Tencent/QQfile_recv/photos.zip");
        archive.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(archive))) {
            // A folder entry, a file inside it and a top-level file; putNextEntry closes the
            // previous entry.
            out.putNextEntry(new ZipEntry("docs/"));
            out.putNextEntry(new ZipEntry("docs/a.txt"));
            out.write("hello".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("top.txt"));
            out.write("top".getBytes(StandardCharsets.UTF_8));
        }
        Decompressing activity = extractTheOnlyQqArchive();
        // The output folder is the app name under external storage, then the archive name without
        // .zip: photos.
        File dir = new File(Environment.getExternalStorageDirectory(), activity.getString(com.qq.e.R.string.app_name) + "/photos");
        File text = new File(dir, "docs/a.txt");
        // Both files and the success toast must appear before the content is checked.
        await(() -> text.exists() && new File(dir, "top.txt").exists() && "解压完成~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("hello", new String(Files.readAllBytes(text.toPath()), StandardCharsets.UTF_8));
        // After a successful extraction the screen opens DecompressionResult and finishes itself.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DecompressionResult.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCorruptArchiveIsReportedAndTheAppGoesOn() throws Exception {
        File bad = new File(Environment.getExternalStorageDirectory(), "Tencent/QQfile_recv/bad.zip");
        bad.getParentFile().mkdirs();
        // Plain text under a .zip name: it is listed by name, but ZipFile rejects it during
        // extraction.
        Files.write(bad.toPath(), "not a zip".getBytes(StandardCharsets.UTF_8));
        Decompressing activity = extractTheOnlyQqArchive();
        // Only the failure toast is checked; the test passing without an exception shows the app
        // carried on.
        await(() -> "解压失败~".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRecreatedScreenShowsTheLoadingDialogOnItsOwnWindow() throws Exception {
        ActivityController<Decompressing> controller = Robolectric.buildActivity(Decompressing.class).setup();
        // Waits for the first scan to end and its loading dialog to close before recreating.
        await(() -> controller.get().tabAdapter.getCount() == 4 && !ShadowDialog.getLatestDialog().isShowing());

        // Destroys the activity and builds a new instance, as a configuration change does.
        controller.recreate();
        Decompressing again = controller.get();
        await(() -> again.tabAdapter.getCount() == 4);
        // The latest dialog's context wraps the new activity, not the destroyed one.
        assertSame(again, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
    }

    @Test
    public void anEmptyPageSaysThereIsNothingToSelect() throws Exception {
        Decompressing activity = launch();
        CleanFileViewModel model = new ViewModelProvider(activity).get(CleanFileViewModel.class);
        // Nothing was written for Baidu, so its page loads an empty list.
        showTab(activity, 2);
        // A non-null value means the scan finished, even though it found no files.
        await(() -> model.getBaiduFiles().getValue() != null);

        activity.findViewById(R.id.select_all).performClick();
        assertEquals("没有可供选择的文件~", ShadowToast.getTextOfLatestToast());
        // Select all on an empty page only shows a toast and leaves allSelected false.
        assertFalse(activity.allSelected.get());
    }

    private static File zip(String path) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            // One empty entry is enough for a readable archive; callers ignore the returned file.
            out.putNextEntry(new ZipEntry("x.txt"));
        }
        return file;
    }

    // Opens the QQ tab, selects its one archive and taps extract, as a user does.
    private static Decompressing extractTheOnlyQqArchive() throws Exception {
        Decompressing activity = launch();
        DecompressionFragment page = showTab(activity, 1);
        await(() -> page.adapter.getCount() == 1);
        row(page, 0).performClick();
        idle();
        activity.findViewById(R.id.extract).performClick();
        return activity;
    }

    private static Decompressing launch() throws Exception {
        Decompressing activity = Robolectric.buildActivity(Decompressing.class).setup().get();
        // Setup counts as done only once all four tabs exist.
        await(() -> activity.tabAdapter.getCount() == 4);
        return activity;
    }

    // Taps tab i the way a user does and hands back the page it shows.
    private static DecompressionFragment showTab(Decompressing activity, int i) throws Exception {
        RecyclerView tabs = activity.findViewById(R.id.tabs);
        // Tab views exist only after layout, so the test waits for the holder first.
        await(() -> tabs.findViewHolderForAdapterPosition(i) != null);
        tabs.findViewHolderForAdapterPosition(i).itemView.performClick();
        DecompressionFragment page = (DecompressionFragment) activity.pagerAdapter.getItem(i);
        // The page must be resumed before its views and adapter are used.
        await(() -> page.isResumed());
        return page;
    }

    private static android.view.View row(DecompressionFragment page, int i) throws Exception {
        RecyclerView list = page.requireView().findViewById(R.id.list);
        await(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static CleanItems.CleanItem item(DecompressionFragment page, int i) {
        return (CleanItems.CleanItem) page.adapter.getItem(i);
    }

    private static List<String> names(DecompressionFragment page) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < page.adapter.getCount(); i++) {
            names.add(item(page, i).getName());
        }
        // Sorted, so w2.zip listed before w1.zip still compares equal to [w1.zip, w2.zip].
        Collections.sort(names);
        return names;
    }

    private static void idle() {
        // Advances the paused main looper by 20 ms and runs whatever falls due.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    // Runs the main looper until done holds, giving the io threads up to 5 s.
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            idle();
            if (done.getAsBoolean()) return;
            // Fails with "timed out" once five seconds pass without done holding.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Sleeps so background threads can make progress between looper steps.
            Thread.sleep(10);
        }
    }
}
