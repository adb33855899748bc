/*
 * Robolectric tests check that the application under test replaces the default uncaught-exception
 * handler with a class of its own and logs once at start. They also check that this handler
 * swallows certain rendering crashes on worker threads and passes every other throwable to the
 * handler that was installed before it. A recording handler plays that earlier role, and its
 * static list is shared by all tests. The last two tests check that image views holding software
 * bitmaps get a software layer only in the activity named for banner ads.
 */
package com.raltetia.car.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WinterCarApplicationTest {
    private static final String TAG = "WinterCarApp";
    /**
     * Collects, in arrival order, every throwable that the application's handler passes on; it is
     * static so the handler built at application start and the test code see one list.
     */
    private static final List<Throwable> passedOn = new ArrayList<>();
    private static final Thread.UncaughtExceptionHandler previous = (thread, throwable) -> passedOn.add(throwable);

    @BeforeClass
    public static void installPreviousHandler() {
        // Installed before any application start in this class, so the application's handler can
        // wrap the recorder as the handler it passes throwables on to.
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }

    @After
    public void restorePreviousHandler() {
        passedOn.clear();
        // Clears the records and puts the recorder back, so the next test's application wraps the
        // recorder rather than the previous test's wrapper.
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }

    @Test
    public void startInstallsCrashHandlerAndLogs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof WinterCarApplication);
        // A prefix match accepts nested or anonymous classes of the application, whose names begin
        // with its class name followed by '$'.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler().getClass().getName()
                .startsWith(WinterCarApplication.class.getName()));
        assertEquals("WinterCarApplication initialized with crash protection",
                ShadowLog.getLogsForTag(TAG).get(0).msg);
    }

    @Test
    public void crashShieldSuppressesKnownCrashOnWorkerThread() throws InterruptedException {
        Thread thread = new Thread(() -> {
            throw withFrames(new IllegalArgumentException("Software rendering doesn't support hardware bitmaps"),
                    "throwIfHwBitmapInSwMode", "android.widget.ImageView");
        });
        thread.start();
        // The uncaught throwable reaches the default handler on the worker thread before it ends,
        // so join also waits for that handler.
        thread.join();
        assertTrue(passedOn.isEmpty());
        assertEquals("Suppressed known SDK crash: IllegalArgumentException", lastLog());
    }

    @Test
    public void crashShieldRules() {
        Throwable[] suppressed = {
            withFrames(new IllegalStateError(), "throwIfCannotDraw", "android.widget.ImageView"),
            withFrames(new IllegalStateError(), "onHwBitmapInSwMode", "android.graphics.drawable.BitmapDrawable"),
            new IllegalStateException("JNI ERROR: accessed stale Local reference"),
        };
        Throwable[] handedOn = {
            withFrames(new Exception(), "throwIfHwBitmapInSwMode", "android.widget.ImageView"),
            withFrames(new IllegalStateError(), "throwIfCannotDraw", "android.view.View"),
            new OutOfMemoryError(),
        };
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread worker = new Thread();
        for (Throwable throwable : suppressed) {
            handler.uncaughtException(worker, throwable);
        }
        assertTrue(passedOn.isEmpty());
        for (Throwable throwable : handedOn) {
            handler.uncaughtException(worker, throwable);
        }
        // Each throwable that is passed on must arrive exactly once, in the order it was sent.
        assertEquals(List.of(handedOn), passedOn);
        passedOn.clear();
        // A throwable that was swallowed on a worker thread must still be passed on when the
        // thread is the main looper's.
        handler.uncaughtException(Looper.getMainLooper().getThread(), suppressed[0]);
        assertEquals(List.of(suppressed[0]), passedOn);
    }

    @Test
    public void adScreenImageViewsGetSoftwareLayer() {
        BannerAdActivity activity = Robolectric.buildActivity(BannerAdActivity.class).setup().get();
        // Runs any tasks still posted to the main looper, so layer changes made after setup are
        // applied before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.LAYER_TYPE_SOFTWARE, activity.bitmap.getLayerType());
        assertEquals(View.LAYER_TYPE_SOFTWARE, activity.nestedBitmap.getLayerType());
        // Views showing a solid color or a hardware-config bitmap must keep no layer.
        assertEquals(View.LAYER_TYPE_NONE, activity.color.getLayerType());
        assertEquals(View.LAYER_TYPE_NONE, activity.hardwareBitmap.getLayerType());
    }

    @Test
    public void otherScreensAreLeftAlone() {
        PlainScreen activity = Robolectric.buildActivity(PlainScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.LAYER_TYPE_NONE, activity.bitmap.getLayerType());
        assertEquals(View.LAYER_TYPE_NONE, activity.nestedBitmap.getLayerType());
    }

    private static String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(TAG);
        // Reads the newest entry for the tag; it throws if nothing has been logged under it.
        return logs.get(logs.size() - 1).msg;
    }

    private static <T extends Throwable> T withFrames(T throwable, String bitmapMethod, String viewClass) {
        // The crafted trace puts the canvas bitmap method on top with the given view class's
        // onDraw just below it, which is the shape the crash rules examine.
        throwable.setStackTrace(new StackTraceElement[] {
            new StackTraceElement("android.graphics.BaseCanvas", bitmapMethod, "BaseCanvas.java", 1),
            new StackTraceElement(viewClass, "onDraw", "View.java", 2),
        });
        return throwable;
    }

    /**
     * An Error subclass, so these cases reach the handler without being a RuntimeException.
     */
    private static class IllegalStateError extends Error {
    }

    public static class PlainScreen extends Activity {
        ImageView bitmap;
        ImageView nestedBitmap;
        ImageView color;
        ImageView hardwareBitmap;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            // The nested layout checks that views below the root's direct children are reached
            // too.
            LinearLayout nested = new LinearLayout(this);
            bitmap = image(new BitmapDrawable(getResources(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
            nestedBitmap = image(new BitmapDrawable(getResources(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
            color = image(new ColorDrawable(0xFF0000FF));
            hardwareBitmap = image(new BitmapDrawable(getResources(),
                    Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.HARDWARE, false)));
            nested.addView(nestedBitmap);
            root.addView(bitmap);
            root.addView(nested);
            root.addView(color);
            root.addView(hardwareBitmap);
            setContentView(root);
        }

        private ImageView image(android.graphics.drawable.Drawable drawable) {
            ImageView view = new ImageView(this);
            view.setImageDrawable(drawable);
            return view;
        }
    }

    /**
     * Has no body of its own, so only its class differs from the plain screen.
     */
    public static class BannerAdActivity extends PlainScreen {
    }
}
