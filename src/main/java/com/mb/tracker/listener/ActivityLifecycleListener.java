package com.mb.tracker.listener;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.mb.tracker.Tracker;
import com.mb.tracker.bean.EventHelper;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Records the lifecycle of every activity, and of the fragments of FragmentActivities. A pause
 * event carries how long the page was shown since its last resume.
 */
public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    private final Map<Object, Long> resumedAt = new WeakHashMap<>();

    private final FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks =
            new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
                    addFragment(f, EventHelper.LIFECYCLE_CREATE, 0);
                }

                @Override
                public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                    resumedAt.put(f, SystemClock.elapsedRealtime());
                    addFragment(f, EventHelper.LIFECYCLE_RESUME, 0);
                }

                @Override
                public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
                    addFragment(f, EventHelper.LIFECYCLE_PAUSE, shownFor(f));
                }

                @Override
                public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                    addFragment(f, EventHelper.LIFECYCLE_DESTROY, 0);
                }
            };

    private void addFragment(Fragment fragment, int type, long duration) {
        Context context = fragment.getActivity();
        Tracker.get().addFragmentLifecycle(context, fragment, type, fragment.getClass().getName(), duration);
    }

    private long shownFor(Object page) {
        Long start = resumedAt.remove(page);
        return start == null ? 0 : SystemClock.elapsedRealtime() - start;
    }

    private void addActivity(Activity activity, int type, long duration) {
        Tracker.get().addActivityLifecycle(activity, type, activity.getClass().getName(), duration);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
        }
        addActivity(activity, EventHelper.LIFECYCLE_CREATE, 0);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        addActivity(activity, EventHelper.LIFECYCLE_START, 0);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        resumedAt.put(activity, SystemClock.elapsedRealtime());
        addActivity(activity, EventHelper.LIFECYCLE_RESUME, 0);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        addActivity(activity, EventHelper.LIFECYCLE_PAUSE, shownFor(activity));
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        addActivity(activity, EventHelper.LIFECYCLE_STOP, 0);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .unregisterFragmentLifecycleCallbacks(fragmentCallbacks);
        }
        addActivity(activity, EventHelper.LIFECYCLE_DESTROY, 0);
    }
}
