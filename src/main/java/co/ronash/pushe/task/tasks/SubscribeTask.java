package co.ronash.pushe.task.tasks;

import android.content.Context;

import co.ronash.pushe.Constants;
import co.ronash.pushe.c.a.w;
import co.ronash.pushe.notification.k;
import co.ronash.pushe.j.c.g_2;

import java.util.List;

public class SubscribeTask implements co.ronash.pushe.k.c_2
{
    @Override
    public co.ronash.pushe.k.d_2 a(Context context, k task)
    {
        if (task == null) {
            g_2.d("Null task passed to SubscribeTask, task execution aborted.");
            return co.ronash.pushe.k.d_2.FAIL;
        }

        String action;
        try {
            action = task.b(Constants.a(""));
        } catch (NumberFormatException e) {
            g_2.c("No action defined for SubscribeTask");
            action = Constants.a("");
        }

        w progressStore = new w(context);
        String topicsListString = task.a(Constants.a(""), (String) null);
        if (topicsListString == null) {
            g_2.d("No topic list given for SubscribeTask, aborting task");
            return co.ronash.pushe.k.d_2.FAIL;
        }
        List<co.ronash.pushe.h.a_2> topics = progressStore.a(topicsListString);
        List<co.ronash.pushe.h.a_2> remainingTopics = progressStore.a(action, topics);
        if (remainingTopics.size() == 0)
            return co.ronash.pushe.k.d_2.SUCCESS;

        task.b(Constants.a(""),
                progressStore.a(remainingTopics));
        return co.ronash.pushe.k.d_2.RESCHEDULE;
    }

}
