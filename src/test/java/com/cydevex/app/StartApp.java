/*
 * Starts the app as a launcher would, to show where it comes to rest. It resolves the package's
 * launch intent and builds that activity, and taps the consent dialog's agree button only when the
 * system property start.agree is true. It then follows at most five started activities, idling the
 * main looper two simulated seconds before each. After a further round of sleeps and idles it
 * draws the showing dialog, or else the last activity's window, into screen.png and writes an
 * indented tree of visible views to views.txt. Both files go to the directory named by start.out,
 * target/start by default.
 */
package com.cydevex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;

/**
 * The start command (README): Robolectric starts the manifest's Application and launcher activity, with the
 * stand-in server running. With -Dstart.agree=true it answers the consent dialog and follows the app to the
 * screen where it rests. It writes target/start/screen.png and target/start/views.txt.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity shown = Robolectric.buildActivity(launchClass(launch), launch).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Boolean.getBoolean reads a system property, so only -Dstart.agree=true answers the
        // dialog; without it the dialog is left as it is.
        if (Boolean.getBoolean("start.agree") && dialog != null && dialog.isShowing()) {
            dialog.findViewById(R.id.tv_agree).performClick();
        }
        // Each round idles two seconds of looper time, then builds whatever was started. It stops
        // early when nothing new was started; after five rounds the last activity built counts as
        // the resting screen.
        for (int step = 0; step < 5; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) break;
            shown = Robolectric.buildActivity(launchClass(next), next).setup().get();
        }
        for (int i = 0; i < 40; i++) { // images load on Glide's threads and land on the main looper
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        dialog = ShadowDialog.getLatestDialog();
        // A dialog still showing lies over the activity, so its decor view is drawn and dumped
        // instead. The first line of views.txt then ends with " + dialog".
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : shown.getWindow().getDecorView();
        File out = new File(System.getProperty("start.out", "target/start"));
        out.mkdirs();
        // The bitmap takes the root's laid-out size; Bitmap.createBitmap throws if either size is
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        try (PrintWriter views = new PrintWriter(new File(out, "views.txt"), "UTF-8")) {
            views.println(shown.getClass().getName() + (root != shown.getWindow().getDecorView() ? " + dialog" : ""));
            dump(root, "", views);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launchClass(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component; getComponent returns null otherwise and this
        // line throws.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void dump(View view, String indent, PrintWriter out) {
        // A view that is not VISIBLE is skipped together with its whole subtree. Each printed line
        // gives the class name, " #" plus the resource entry when the view has an id, and quoted
        // text for TextViews. Children are indented two more spaces.
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() > 0 ? safeName(view) : "";
        String text = view instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) view).getText() + "\"" : "";
        out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
    }

    private static String safeName(View view) {
        // An id with no resource entry makes getResourceEntryName throw
        // Resources.NotFoundException, a RuntimeException. The view is then listed without a name
        // rather than aborting the dump.
        try {
            return " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
