/*
 * Keeps one process-wide list of activities, created lazily behind a synchronized accessor;
 * addActivity removes finished or destroyed entries before it adds a new one.
 */
package com.xh.atmosphere.include;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * 记下打开过的主要页面，需要时一起关掉。
 */
public class SysApplication {

    private static SysApplication instance;

    private final List<Activity> activityList = new LinkedList<Activity>();

    private SysApplication() {
    }

    public static synchronized SysApplication getInstance() {
        if (instance == null) {
            instance = new SysApplication();
        }
        return instance;
    }

    /** 记下一个页面；已关掉的页面顺便清出列表。 */
    public void addActivity(Activity activity) {
        // The loop walks from the end so that removing by index never skips the element that
        // slides into the freed slot.
        for (int i = activityList.size() - 1; i >= 0; i--) {
            if (activityList.get(i).isFinishing() || activityList.get(i).isDestroyed()) {
                activityList.remove(i);
            }
        }
        // The contains check keeps the same activity instance from being listed twice.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }
}
