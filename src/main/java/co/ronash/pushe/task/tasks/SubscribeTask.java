/*
 * Processes a list of topics carried in the task Pack by passing them, together with an action
 * string, to TopicSubscriber. The topics that TopicSubscriber returns as left over are written
 * back into the Pack as JSON, and the task is rescheduled, so a later run can work on only the
 * leftovers.
 */
package co.ronash.pushe.task.tasks;

import android.content.Context;

import co.ronash.pushe.Constants;
import co.ronash.pushe.notification.Pack;
import co.ronash.pushe.task.Task;
import co.ronash.pushe.task.TaskResult;
import co.ronash.pushe.topic.Topic;
import co.ronash.pushe.topic.TopicSubscriber;
import co.ronash.pushe.util.log.Logger;

import java.util.List;

public class SubscribeTask implements Task
{
    @Override
    public TaskResult run(Context context, Pack task)
    {
        if (task == null) {
            Logger.error("Null task passed to SubscribeTask, task execution aborted.");
            return TaskResult.FAIL;
        }

        String action;
        try {
            // A NumberFormatException here is treated as having no action, and a default action
            // from Constants is used instead of failing.
            action = task.getStringOrNull(Constants.get(""));
        } catch (NumberFormatException e) {
            Logger.warn("No action defined for SubscribeTask");
            action = Constants.get("");
        }

        TopicSubscriber progressStore = new TopicSubscriber(context);
        String topicsListString = task.getString(Constants.get(""), null);
        // A missing topic list fails the task outright, because a retry would find the same empty
        // Pack.
        if (topicsListString == null) {
            Logger.error("No topic list given for SubscribeTask, aborting task");
            return TaskResult.FAIL;
        }
        List<Topic> topics = progressStore.parse(topicsListString);
        List<Topic> remainingTopics = progressStore.send(action, topics);
        // An empty remainder means every topic was handled, so nothing is stored back.
        if (remainingTopics.size() == 0)
            return TaskResult.SUCCESS;

        // Example: with 5 topics and 2 returned as left over, only those 2 are stored as JSON
        // before rescheduling.
        task.putString(Constants.get(""),
                progressStore.toJson(remainingTopics));
        return TaskResult.RESCHEDULE;
    }

}
