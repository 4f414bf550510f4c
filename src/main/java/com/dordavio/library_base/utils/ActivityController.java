/*
 * Keeps a static list of activities, each added at most once, so finishAllActivity can call finish
 * on all of them together.
 */
package com.dordavio.library_base.utils;

import android.app.Activity;

import java.util.ArrayList;

public class ActivityController {

    public static ArrayList<Activity> activityArrayList = new ArrayList<>();  //把Activity缓存在这个集合里-

    public static void addActivity(Activity activity) {

        if (!activityArrayList.contains(activity)) {  //若存在就不加
            // Inserting at index size appends, so the list keeps the order in which activities
            // were added.
            activityArrayList.add(activityArrayList.size(), activity);
        }
    }

    public static void finishAllActivity() {

        if (activityArrayList.size() > 0) {
            for (Activity activity : activityArrayList
                    ) {
                activity.finish();
            }
        }
    }
}
