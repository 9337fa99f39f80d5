package co.ronash.pushe.task.tasks;

import android.content.Context;
import android.util.Log;

import co.ronash.pushe.Constants;
import co.ronash.pushe.c.a.u;
import co.ronash.pushe.f.b.h;
import co.ronash.pushe.notification.k;
import co.ronash.pushe.j.c.g_2;
import co.ronash.pushe.l;

@co.ronash.pushe.k.a.c_2
public class ServerRegisterTask implements co.ronash.pushe.k.c_2
{
    private void registerWithServer(Context context) {
        String firebaseToken = l.a(context).a();
        if (firebaseToken == null) {
            l.a(context).a(0);
            return;
        }
        co.ronash.pushe.f.b.e_2 senderInfoData = new co.ronash.pushe.f.b.e_2.a_2()
                .a(context);
        try {
            Log.i("Pushe", "Trying to register to Pushe");
            k notificationData = new k();
            notificationData.b(Constants.a(""), senderInfoData.b());
            notificationData.b(Constants.a(""), firebaseToken);
            notificationData.b(Constants.a(""), h.a());
            new co.ronash.pushe.g.f_2(context).b(notificationData);
        } catch (Exception e) {
            g_2.c("Sending Upstream Message failed in ServerRegisterTask class - "
                    + e.getLocalizedMessage());
        }
    }

    @Override
    public co.ronash.pushe.k.d_2 a(Context context, k notificationData) {
        int state = l.a(context).b();
        u registrationStore = new u(context);

        switch (state) {
            case 0:
                registrationStore.a();
                return co.ronash.pushe.k.d_2.SUCCESS;
            case 1:
                registerWithServer(context);
                return co.ronash.pushe.k.d_2.RESCHEDULE;
            case 2:
                return co.ronash.pushe.k.d_2.SUCCESS;
        }

        g_2.d("Invalid value for Sender Info Token State: %d", state);
        return co.ronash.pushe.k.d_2.FAIL;
    }
}
