/*
 * Creates Event objects stamped with the current time and builds the text paths stored in them.
 * Each public create method fixes eventType and fills only the fields that kind uses, leaving the
 * rest null or 0. generateViewPath names the page from the activity behind a context plus an
 * optional fragment, and generateClickedPath appends the chain of views from the top of the view
 * tree down to a clicked view.
 */
package com.mb.tracker.bean;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import com.mb.tracker.db.Event;

/**
 * Builds Event objects and the paths that name where an event happened.
 */
public class EventHelper {

    /** Event kinds, stored in Event.eventType. */
    public static final String EVENT_APP_LIFECYCLE = "app_lifecycle";
    /**
     * Stored together with Event.type; the meaning of a type number depends on this kind.
     */
    public static final String EVENT_ACTIVITY_LIFECYCLE = "activity_lifecycle";
    public static final String EVENT_FRAGMENT_LIFECYCLE = "fragment_lifecycle";
    public static final String EVENT_TRIGGER = "trigger";
    public static final String EVENT_OTHER = "other";

    /** Lifecycle steps, stored in Event.type. */
    public static final int LIFECYCLE_CREATE = 1;
    /**
     * These share numbers with APP_FOREGROUND and APP_BACKGROUND, so type 1 means create only for
     * activity or fragment lifecycle events.
     */
    public static final int LIFECYCLE_START = 2;
    public static final int LIFECYCLE_RESUME = 3;
    public static final int LIFECYCLE_PAUSE = 4;
    public static final int LIFECYCLE_STOP = 5;
    public static final int LIFECYCLE_DESTROY = 6;

    /** App lifecycle steps, stored in Event.type. */
    public static final int APP_FOREGROUND = 1;
    /**
     * Used only with EVENT_APP_LIFECYCLE, where type 2 means background rather than start.
     */
    public static final int APP_BACKGROUND = 2;

    private EventHelper() {
    }

    /**
     * Time is taken here, so it is when the Event object was built, not when it is stored or sent.
     */
    private static Event create(String eventType, int type, String path, String describe,
                                String className, long pageDuration, String data) {
        Event event = new Event();
        event.setEventType(eventType);
        event.setType(type);
        event.setPath(path);
        event.setDescribe(describe);
        event.setClassName(className);
        event.setPageDuration(pageDuration);
        event.setData(data);
        event.setTime(System.currentTimeMillis());
        return event;
    }

    public static Event createAppLifecycle(int type, String path, String describe) {
        return create(EVENT_APP_LIFECYCLE, type, path, describe, null, 0, null);
    }

    public static Event createActivityLifecycle(int type, String path, String className, long pageDuration) {
        return create(EVENT_ACTIVITY_LIFECYCLE, type, path, null, className, pageDuration, null);
    }

    public static Event createFragmentLifecycle(int type, String path, String className, long pageDuration) {
        return create(EVENT_FRAGMENT_LIFECYCLE, type, path, null, className, pageDuration, null);
    }

    public static Event createTriggerEvent(String path, String describe, String data) {
        // Trigger and other events have no lifecycle step, so type is 0 and pageDuration 0.
        return create(EVENT_TRIGGER, 0, path, describe, null, 0, data);
    }

    public static Event createOtherEvent(String path, String describe, String data) {
        return create(EVENT_OTHER, 0, path, describe, null, 0, data);
    }

    /**
     * "ActivityName" or "ActivityName/FragmentName"; a context that is no activity gives its own
     * class name.
     */
    public static String generateViewPath(Context context, Fragment fragment) {
        // With a themed wrapper around MainActivity and a HomeFragment this gives
        // "MainActivity/HomeFragment"; with neither a context nor a fragment it gives an empty
        // path.
        StringBuilder path = new StringBuilder();
        Activity activity = findActivity(context);
        if (activity != null) {
            path.append(activity.getClass().getSimpleName());
        } else if (context != null) {
            path.append(context.getClass().getSimpleName());
        }
        if (fragment != null) {
            // The slash is added only when something precedes it, so a fragment alone gives just
            // its class name.
            if (path.length() > 0) {
                path.append('/');
            }
            path.append(fragment.getClass().getSimpleName());
        }
        return path.toString();
    }

    /**
     * The page path followed by the chain of views from the root down to the view, each as
     * ClassName[index in parent], with #idName where the view has an id.
     */
    public static String generateClickedPath(View view, Fragment fragment) {
        if (view == null) {
            // Without a view there is no tree to walk, so only the fragment part can be named.
            return generateViewPath(null, fragment);
        }
        StringBuilder chain = new StringBuilder();
        View current = view;
        // Walks upward and inserts each segment with a leading slash at the front, so the top view
        // comes first; a Button third in a LinearLayout with id btn_ok ends in
        // "/LinearLayout[0]/Button[2]#btn_ok".
        while (current != null) {
            StringBuilder segment = new StringBuilder(current.getClass().getSimpleName());
            ViewParent parent = current.getParent();
            // The top of the tree has a parent that is no ViewGroup, so it gets no index.
            if (parent instanceof ViewGroup) {
                segment.append('[').append(((ViewGroup) parent).indexOfChild(current)).append(']');
            }
            String idName = idName(current);
            if (idName != null) {
                segment.append('#').append(idName);
            }
            chain.insert(0, segment).insert(0, '/');
            // The walk stops once the parent is not a View.
            current = parent instanceof View ? (View) parent : null;
        }
        // The page part is taken from the clicked view's own context, which may be a wrapper
        // around the activity.
        return generateViewPath(view.getContext(), fragment) + chain;
    }

    private static String idName(View view) {
        // Views without an id get no #part in the path.
        int id = view.getId();
        if (id == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            // Ids made with View.generateViewId() have no name.
            return String.valueOf(id);
        }
    }

    private static Activity findActivity(Context context) {
        // Unwraps nested ContextWrappers until an Activity is found; a base context that is not a
        // wrapper ends the search with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
