/*
 * Orders detected activities so the most confident comes first, breaking ties by the numeric
 * activity type; PusheActivityService sorts its probable-activity list with it.
 */
package co.ronash.pushe.service;

import com.google.android.gms.location.DetectedActivity;

import java.util.Comparator;

class ActivityComparator implements Comparator {

    final PusheActivityService service;

    ActivityComparator(PusheActivityService pusheActivityService) {
        this.service = pusheActivityService;
    }

    // Higher confidence first; equal confidence is ordered by activity type
    public int compareActivities(DetectedActivity first, DetectedActivity second) {
        // The arguments are swapped so that a higher confidence sorts earlier; for example, 70
        // against 40 gives a negative result and 70 comes first.
        int i = Integer.compare(second.getConfidence(), first.getConfidence());
        if (i == 0) {
            i = Integer.compare(first.getType(), second.getType());
        }
        return i;
    }

    @Override
    public int compare(Object first, Object second) {
        return compareActivities((DetectedActivity) first, (DetectedActivity) second);
    }
}
