package co.ronash.pushe.task.tasks;

import android.content.Context;

import co.ronash.pushe.Constants;
import co.ronash.pushe.notification.k;
import co.ronash.pushe.notification.n;
import co.ronash.pushe.j.c.g_2;

import java.io.IOException;

public class UpstreamSendTask implements co.ronash.pushe.k.c_2 {
    @Override
    public co.ronash.pushe.k.d_2 a(Context context, k upstreamData) {
        if (upstreamData == null) {
            g_2.c(
                    "No data given to UpstreamSendTask, possibly because of a clean data");
            return co.ronash.pushe.k.d_2.FAIL;
        }

        String messageId = upstreamData.a(Constants.a(""), (String) null);
        k message;
        try {
            message = co.ronash.pushe.f.c_2.a().b(
                    context, messageId);
        } catch (co.ronash.pushe.f.c_2.b_2 e) {
            g_2.d("Invalid message id given for Upstream Send Task",
                    new co.ronash.pushe.j.c.d_2("Message ID", messageId));
            return co.ronash.pushe.k.d_2.FAIL;
        }

        if (!co.ronash.pushe.f.b_2.UPSTREAM.name().equals(
                message.b(Constants.a("")))) {
            g_2.a("Downstream message given for Upstream Send Task");
            return co.ronash.pushe.k.d_2.FAIL;
        }

        try {
            new co.ronash.pushe.g.f_2(context).b(message);
        } catch (IOException | n e) {
            g_2.c("Sending Upstream Message failed in UpstreamSendTask class- "
                    + e.getLocalizedMessage());
            return co.ronash.pushe.k.d_2.RESCHEDULE;
        }

        co.ronash.pushe.f.c_2.a().a(context, messageId);

        return co.ronash.pushe.k.d_2.SUCCESS;
    }
}
