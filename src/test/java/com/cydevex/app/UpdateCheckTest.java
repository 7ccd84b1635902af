/*
 * Checks MainAct's update check as driven by the version and download settings on server. A
 * latestVersion of "2.4" makes MainAct show a DialogFragment tagged "update"; "2.3" gives a false
 * result and no dialog. The second test takes the update-now button through three cases: an empty
 * URL, a null one, and an in-app download. The in-app download shows progress, posts a
 * notification while MainAct is stopped, and on restart offers install through a dialog tagged
 * "no". Dialogs are found by fragment tag, and updateDialogOf waits for a view before anything is
 * clicked.
 */
package com.cydevex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.cydevex.app.act.MainAct;
import com.ralbenex.accountservices.AccountConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Issue 10: MainAct's update check against the server's app info, the update dialog, download and install. */
@Config(qualifiers = "zh-rCN")
public class UpdateCheckTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static DialogFragment dialog(MainAct main, String tag) {
        // Returns null when no fragment has the tag; the cast assumes any fragment found is a
        // DialogFragment.
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static View updateDialogOf(MainAct main) {
        // Waits for both the fragment and its view, since the fragment can be attached before its
        // view exists and requireView would throw.
        waitFor(() -> dialog(main, "update") != null && dialog(main, "update").getView() != null);
        return dialog(main, "update").requireView();
    }

    @Test
    public void aNewerVersionShowsTheUpdateNotesAndTheSameVersionShowsNothing() {
        server.latestVersion = "2.4";
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        View update = updateDialogOf(main);
        // The server's update notes show one per line, and the dismiss button carries the "next"
        // text. The dialog can be cancelled.
        assertEquals("Bug fixes\nFaster start\n", text(update, R.id.bgas_tv_app_content));
        assertEquals(app.getString(R.string.bgas_update_app_next), text(update, R.id.bgas_tv_not_update));
        assertTrue(dialog(main, "update").isCancelable());
        update.findViewById(R.id.bgas_tv_not_update).performClick();
        waitFor(() -> dialog(main, "update") == null);

        server.latestVersion = "2.3";
        MainAct again = Robolectric.buildActivity(MainAct.class).setup().get();
        List<Object> results = new ArrayList<>();
        // checkUpdate takes a Kotlin function, so the callback returns Unit.INSTANCE. results
        // collects what it reports, here a single false.
        AccountConfig.obtain().checkUpdate(again, true, r -> { results.add(r); return kotlin.Unit.INSTANCE; });
        waitFor(() -> !results.isEmpty());
        assertEquals(List.of(false), results);
        assertNull(dialog(again, "update"));
    }

    @Test
    public void updateOpensOtherUrlsInTheBrowserAndDownloadsOssOnesInAppThenInstallsThroughTheFileProvider() throws Exception {
        server.latestVersion = "2.4";
        // With an empty update URL, update-now starts nothing and the button stays visible.
        server.updateUrl = "";
        View none = updateDialogOf(Robolectric.buildActivity(MainAct.class).setup().get());
        // Clears intents queued during setup so getNextStartedActivity sees only what the click
        // starts.
        shadowOf(app).clearNextStartedActivities();
        none.findViewById(R.id.bgas_tv_update_now).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(View.VISIBLE, none.findViewById(R.id.bgas_tv_update_now).getVisibility());

        server.updateUrl = null;
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        View update = updateDialogOf(main);
        shadowOf(app).clearNextStartedActivities();
        update.findViewById(R.id.bgas_tv_update_now).performClick();
        // With updateUrl null, the click opens an ACTION_VIEW intent for server.url() plus
        // /download/app.apk and leaves the button visible.
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(server.url() + "/download/app.apk", browser.getDataString());
        assertEquals(View.VISIBLE, update.findViewById(R.id.bgas_tv_update_now).getVisibility());

        server.updateInApp = true;
        ActivityController<MainAct> controller = Robolectric.buildActivity(MainAct.class).setup();
        update = updateDialogOf(controller.get());
        // In-app download swaps the button for the progress bar. Pausing and stopping MainAct
        // makes the finished download arrive as exactly one notification with the success text,
        // and the label reads 100%.
        update.findViewById(R.id.bgas_tv_update_now).performClick();
        assertEquals(View.VISIBLE, update.findViewById(R.id.bgas_lpi_progress).getVisibility());
        assertEquals(View.GONE, update.findViewById(R.id.bgas_tv_update_now).getVisibility());
        controller.pause().stop();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        waitFor(() -> notifications.getActiveNotifications().length == 1 && "下载成功, 点击开始安装".equals(
                String.valueOf(shadowOf(notifications.getActiveNotifications()[0].getNotification()).getContentText())));
        assertEquals("100%", text(update, R.id.bgas_tv_progress));
        // The download is written as temp.apk in the app's cache directory, and its bytes are
        // checked as text.
        File apk = new File(app.getCacheDir(), "temp.apk");
        assertEquals("stand-in apk", new String(Files.readAllBytes(apk.toPath())));

        shadowOf(app).clearNextStartedActivities();
        // Restarting MainAct clears the notification and shows the "no" dialog. Confirming it
        // starts an install intent with the APK MIME type, a content URI under the utilcode file
        // provider's cache path, and read permission granted.
        controller.restart().resume();
        waitFor(() -> dialog(controller.get(), "no") != null && dialog(controller.get(), "no").getView() != null);
        assertEquals(0, notifications.getActiveNotifications().length);
        dialog(controller.get(), "no").requireView().findViewById(R.id.bgas_tv_confirm).performClick();
        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("content://com.cydevex.app.utilcode.fileprovider/cache/temp.apk", installer.getDataString());
        assertTrue((installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
