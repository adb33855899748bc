/*
 * Installs a default uncaught-exception handler and an activity-lifecycle hook when the process
 * starts. The handler swallows a throwable only when it comes from a thread other than the main
 * thread and shouldIgnoreException matches it. Otherwise it passes the throwable to whatever
 * handler was installed before. The hook watches each newly created activity whose class name
 * contains an ad-network marker. For those it schedules a walk of the window's view tree that
 * moves matching ImageViews onto software layers.
 */
package com.raltetia.car.app;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class WinterCarApplication extends Application {
    private static final String TAG = "WinterCarApp";
    /**
     * Holds the handler captured before this one was installed. When it is null, throwables that
     * are not suppressed reach no further handler.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        setupCrashHandler();
        setupActivityCallbacks();
        Log.d(TAG, "WinterCarApplication initialized with crash protection");
    }

    private void setupCrashHandler() {
        // This must be read before the replacement is set; reading it afterwards would capture the
        // lambda itself, and unmatched throwables would never reach the earlier handler.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            // Returning without delegating keeps the process alive. The thread that threw still
            // terminates, so the main thread's crashes are handed on: without it the app would freeze.
            if (shouldIgnoreException(throwable) && thread != Looper.getMainLooper().getThread()) {
                // Only the simple class name is logged, not the message or the stack.
                Log.w(TAG, "Suppressed known SDK crash: " + throwable.getClass().getSimpleName());
                return;
            }
            
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, throwable);
            }
        });
    }

    private void setupActivityCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                String className = activity.getClass().getName();
                
                // The match runs on the fully qualified name, so a package segment counts:
                // "com.example.ads.Foo" matches through "ads.".
                if (isAdActivity(className)) {
                    // Posting defers the walk to a later main-thread message, after the activity's
                    // own onCreate has returned and its layout is in the decor view.
                    activity.getWindow().getDecorView().post(() -> {
                        try {
                            fixHardwareBitmaps(activity.getWindow().getDecorView());
                        } catch (Exception e) {
                            Log.w(TAG, "Failed to fix bitmaps: " + e.getMessage());
                        }
                    });
                }
            }

            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }

    private boolean isAdActivity(String className) {
        // Plain case-sensitive substring tests: "com.facebook.X" matches, but a name containing
        // only "Facebook" does not.
        return className.contains("ads.") || 
               className.contains("AdActivity") || 
               className.contains("AdUnit") ||
               className.contains("ironsource") ||
               className.contains("applovin") ||
               className.contains("vungle") ||
               className.contains("facebook") ||
               className.contains("chartboost") ||
               className.contains("mbridge") ||
               className.contains("bytedance") ||
               className.contains("inmobi") ||
               className.contains("pangle");
    }

    /**
     * Depth-first over the whole subtree, starting at the decor view. The ImageView and ViewGroup
     * checks are independent, so each view is tested by both.
     */
    private void fixHardwareBitmaps(View view) {
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            if (imageView.getDrawable() != null) {
                Drawable drawable = imageView.getDrawable();
                // Compared by class name, so any drawable class whose name contains
                // "BitmapDrawable" matches. A hardware bitmap is left as it is: a software layer
                // cannot draw it.
                if (drawable.getClass().getName().contains("BitmapDrawable")
                        && !(drawable instanceof BitmapDrawable
                            && ((BitmapDrawable) drawable).getBitmap() != null
                            && ((BitmapDrawable) drawable).getBitmap().getConfig() == Bitmap.Config.HARDWARE)) {
                    try {
                        // With a software layer, the view is drawn through a software canvas
                        // instead of directly on the hardware-accelerated one.
                        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    } catch (Exception e) {
                        // Ignore
                    }
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                fixHardwareBitmaps(viewGroup.getChildAt(i));
            }
        }
    }

    private boolean shouldIgnoreException(Throwable throwable) {
        // A null throwable is not suppressed, so it still goes to the earlier handler.
        if (throwable == null) return false;
        
        String message = throwable.getMessage();
        // Only this throwable's own frames are joined; frames of a wrapped cause are not searched.
        String stackTrace = getStackTraceString(throwable);
        
        // Errors and runtime exceptions (the canvas throws these) are checked against the stack. It
        // needs one of the three bitmap frames plus an ImageView or BitmapDrawable frame.
        if (throwable instanceof Error || throwable instanceof RuntimeException) {
            if (stackTrace.contains("throwIfHwBitmapInSwMode") ||
                stackTrace.contains("onHwBitmapInSwMode") ||
                stackTrace.contains("throwIfCannotDraw")) {
                if (stackTrace.contains("ImageView") || stackTrace.contains("BitmapDrawable")) {
                    return true;
                }
            }
        }
        
        // This message test applies to any throwable type, checked exceptions included, and is
        // independent of the stack test above.
        if (message != null && message.contains("stale Local")) {
            return true;
        }
        
        return false;
    }

    /**
     * Each frame's toString carries its class and method name, so the substring tests above can
     * match either.
     */
    private String getStackTraceString(Throwable throwable) {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement element : throwable.getStackTrace()) {
            sb.append(element.toString()).append("\n");
        }
        return sb.toString();
    }
}
