/*
 * Runs a task scheduled through GcmNetworkManager. IntentBuilder executes the task tag from
 * TaskParams, and its TaskResult is translated into the network manager's result constant, which
 * decides whether the task is done, retried or failed.
 */
package co.ronash.pushe.task.scheduler.gcm;

import co.ronash.pushe.core.PusheCore;
import co.ronash.pushe.util.log.Logger;
import co.ronash.pushe.task.IntentBuilder;
import co.ronash.pushe.task.TaskResult;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

/**
 * GcmNetworkManager task runner, runs scheduled task using {@link GcmTaskService}.
 * Executes task based on Tag and return a proper GCM RESULT_ constant.
 */
public class GcmTaskRunner extends GcmTaskService {

    @Override
    public int onRunTask(TaskParams taskParams) {
        Logger.init(this);
        PusheCore.initialize(this);
        TaskResult result =
                IntentBuilder.getInstance(this)
                        .executeTask(taskParams.getTag());

        switch (result) {
            case SUCCESS:
                return GcmNetworkManager.RESULT_SUCCESS;
            case RESCHEDULE:
                return GcmNetworkManager.RESULT_RESCHEDULE;
            case FAIL:
                return GcmNetworkManager.RESULT_FAILURE;
            // Any other result returns -1, which matches none of the three GcmNetworkManager
            // result constants.
            default:
                return -1;
        }
    }
}
