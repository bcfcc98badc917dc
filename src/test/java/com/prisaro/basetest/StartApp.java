/*
 * Starts the local comment server, has Robolectric build and show AppActivity, then prints every
 * visible text and writes the drawn window to a PNG. The server is stopped in finally whatever
 * fails. Native graphics mode makes the Canvas draw real pixels, which the screenshot needs.
 */
package com.prisaro.basetest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisaro.basetest.presentation.AppActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import commentserver.CommentServer;

/**
 * The app's start (README): runs the comment server stand-in, lets Robolectric create BaseTestApp
 * from the manifest and launch AppActivity, prints the texts on screen and saves a screenshot to
 * target/screenshot.png. Run alone with -Dtest=StartApp; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer server = CommentServer.start(CommentServer.DEFAULT_PORT);
        try {
            ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
            ShadowLooper.idleMainLooper();
            View root = controller.get().getWindow().getDecorView();
            printTexts(root);
            // createBitmap throws on a zero width or height, so the decor view must already be
            // laid out by setup and the idle above.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The relative path resolves against the working directory; if target does not exist,
            // FileOutputStream throws FileNotFoundException.
            File file = new File("target/screenshot.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        } finally {
            server.stop(0);
        }
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped together with its whole subtree, even children
        // marked visible.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
