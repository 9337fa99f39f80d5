/*
 * Receives Google Play activity recognition results and records what the user appears to be doing.
 * In batch mode, chosen by a boolean extra, every probable activity becomes a record with its
 * confidence, readable name and the result time, and the list is saved to EventStore. Otherwise a
 * single activity is picked, preferring anything other than UNKNOWN. That activity is stored in
 * PreferenceStore as name, underscore, confidence.
 */
package co.ronash.pushe.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;

import co.ronash.pushe.Constants;
import co.ronash.pushe.net.EventStore;
import co.ronash.pushe.notification.ListPack;
import co.ronash.pushe.notification.Pack;
import co.ronash.pushe.util.storage.PreferenceStore;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.Collections;
import java.util.List;

public class PusheActivityService extends IntentService {
    public PusheActivityService() {
        super("PusheActivityService");
    }

    /**
     * All records in one batch share the same timestamp, the time of the recognition result,
     * rather than a time per activity.
     */
    private ListPack buildActivityRecords(List<DetectedActivity> activities, long time) {
        ListPack result = new ListPack();
        Pack record;
        for (DetectedActivity activity : activities) {
            record = new Pack();
            record.putInt(Constants.get(""), activity.getConfidence());
            record.putString(Constants
                    .get(""),
                    getActivityName(activity.getType()));
            record.putLong(Constants.get(""), time);
            result.add(record);
        }
        return result;
    }

    /**
     * TILTING maps to "tilt", and any type not listed falls back to "unknown", the same as UNKNOWN
     * itself.
     */
    private String getActivityName(int activityType) {
        switch (activityType) {
            case DetectedActivity.IN_VEHICLE:
                return "vehicle";
            case DetectedActivity.ON_BICYCLE:
                return "bicycle";
            case DetectedActivity.ON_FOOT:
                return "foot";
            case DetectedActivity.RUNNING:
                return "running";
            case DetectedActivity.WALKING:
                return "walking";
            case DetectedActivity.STILL:
                return "still";
            case DetectedActivity.TILTING:
                return "tilt";
            case DetectedActivity.UNKNOWN:
                return "unknown";
            default:
                return "unknown";
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        // Any exception while reading the result or storing it is swallowed, so a failed intent
        // leaves nothing recorded and no log.
        try {
            if (!ActivityRecognitionResult.hasResult(intent)) {
                return;
            }
            boolean batchMode = intent.getBooleanExtra(Constants.get(""), false);
            ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
            List<DetectedActivity> activities = result.getProbableActivities();

            if (batchMode) {
                ListPack activityRecordBatch = buildActivityRecords(activities, result.getTime());
                EventStore.getInstance(getApplicationContext())
                        .save(Constants.get(""),
                                activityRecordBatch);
            } else {
                DetectedActivity mostProbableActivity;
                // If the top activity is UNKNOWN and there are several, the list is sorted by
                // confidence and index 1, the runner-up, is taken. For example, UNKNOWN 60,
                // WALKING 30 and STILL 10 sort in that order, so WALKING is chosen and
                // "walking_30" is stored. With only one entry, that entry is used even if it is
                // UNKNOWN.
                if (result.getMostProbableActivity().getType() != DetectedActivity.UNKNOWN) {
                    mostProbableActivity = result.getMostProbableActivity();
                } else if (activities.size() > 1) {
                    Collections.sort(activities, new ActivityComparator(this));
                    mostProbableActivity = activities.get(1);
                } else {
                    mostProbableActivity = activities.get(0);
                }
                PreferenceStore preferenceStore = PreferenceStore.getInstance(getApplicationContext());
                preferenceStore.putString(Constants
                                .get(""),
                        getActivityName(mostProbableActivity.getType()) +
                                "_" +
                                mostProbableActivity.getConfidence());
            }
        } catch (Exception ignored) {
        }
    }
}
