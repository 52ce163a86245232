/*
 * Relays two kinds of click broadcast as new broadcasts with other actions. A play/pause click
 * sends two broadcasts: one to the activity play/pause action, carrying an extra that asks for
 * notification state handling, and one to the player play/pause action. A stop click sends only
 * the activity stop action. Null intents, null or unknown actions and a null context cause nothing
 * to be sent.
 */
package com.solrenia.breath;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                case "app.foryou.action_on_play_pause_click":
                    Intent activityIntent = new Intent();
                    activityIntent.setAction("app.foryou.activity.action_on_play_pause_click");
                    activityIntent.putExtra("extra_notif_action", "handle_notification_state");
                    if (context != null) {
                        context.sendBroadcast(activityIntent);
                    }
                    // The incoming intent variable is reused for the second broadcast, since the
                    // original is no longer read.
                    intent = new Intent();
                    intent.setAction("app.foryou.action_player_on_play_pause_click");
                    if (context == null) {
                        return;
                    }
                    context.sendBroadcast(intent);
                    return;
                case "app.foryou.action_on_stop_click":
                    intent = new Intent();
                    intent.setAction("app.foryou.activity.action_on_stop_click");
                    if (context == null) {
                        return;
                    }
                    context.sendBroadcast(intent);
                    return;
                default:
                    return;
            }
        }
    }
}
