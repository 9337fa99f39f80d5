/*
 * Registers the device with the push server in steps, driven by a state number kept in TokenStore.
 * run reads the state: 0 starts registration through RegistrationStore, 1 sends the device's
 * sender info, token and API level upstream and asks to be run again, and 2 means nothing is left
 * to do. registerWithServer drops the state back to 0 when no token is stored, so the next run
 * starts registration over.
 */
package co.ronash.pushe.task.tasks;

import android.content.Context;
import android.util.Log;

import co.ronash.pushe.Constants;
import co.ronash.pushe.registration.RegistrationStore;
import co.ronash.pushe.device.DeviceInfo;
import co.ronash.pushe.device.SenderInfo;
import co.ronash.pushe.message.UpstreamSender;
import co.ronash.pushe.notification.Pack;
import co.ronash.pushe.task.ServerTask;
import co.ronash.pushe.task.Task;
import co.ronash.pushe.task.TaskResult;
import co.ronash.pushe.util.log.Logger;
import co.ronash.pushe.TokenStore;

@ServerTask
public class ServerRegisterTask implements Task
{
    /**
     * Send failures are caught and logged, not thrown, so run still returns RESCHEDULE after a
     * failed attempt.
     */
    private void registerWithServer(Context context) {
        String firebaseToken = TokenStore.getInstance(context).getToken();
        if (firebaseToken == null) {
            // With the state back at 0, the next run calls RegistrationStore.register instead of
            // trying to send without a token.
            TokenStore.getInstance(context).setState(0);
            return;
        }
        SenderInfo senderInfoData = new SenderInfo.Builder()
                .build(context);
        try {
            Log.i("Pushe", "Trying to register to Pushe");
            Pack notificationData = new Pack();
            notificationData.putString(Constants.get(""), senderInfoData.toJson());
            notificationData.putString(Constants.get(""), firebaseToken);
            notificationData.putString(Constants.get(""), DeviceInfo.getApiLevel());
            new UpstreamSender(context).send(notificationData);
        } catch (Exception e) {
            Logger.warn("Sending Upstream Message failed in ServerRegisterTask class - "
                    + e.getLocalizedMessage());
        }
    }

    @Override
    public TaskResult run(Context context, Pack notificationData) {
        // Any state other than 0, 1 or 2 is treated as invalid below.
        int state = TokenStore.getInstance(context).getState();
        RegistrationStore registrationStore = new RegistrationStore(context);

        switch (state) {
            case 0:
                registrationStore.register();
                return TaskResult.SUCCESS;
            case 1:
                registerWithServer(context);
                // The task keeps being rescheduled while the state stays 1; this class never sets
                // state 2 itself.
                return TaskResult.RESCHEDULE;
            case 2:
                return TaskResult.SUCCESS;
        }

        // Unknown states fail the task rather than retrying, since no case can make progress from
        // them.
        Logger.error("Invalid value for Sender Info Token State: %d", state);
        return TaskResult.FAIL;
    }
}
