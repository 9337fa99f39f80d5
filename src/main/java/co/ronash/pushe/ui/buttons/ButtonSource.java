/*
 * Reads the display fields of a push message Pack by fixed keys. An absent key gives null, 0 or
 * false, through getStringOrNull, getIntOrZero and the defaults passed to getBoolean. getAction
 * turns the message's action Pack into an Action through ActionType. getButtons parses the buttons
 * list into ButtonSpec objects, each holding its own Pack and the action chosen for it. ActionTask
 * matches a tapped button id against ButtonSpec.getId and otherwise falls back to getAction.
 */
package co.ronash.pushe.ui.buttons;

import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionType;
import co.ronash.pushe.message.MessageStore;
import co.ronash.pushe.notification.ListPack;
import co.ronash.pushe.notification.Pack;

import java.util.ArrayList;
import java.util.List;

/** The content of a push message, as a notification or a dialog shows it. */
public class ButtonSource {
    /**
     * Every getter reads this Pack afresh and nothing is cached, so each call to getButtons builds
     * and returns a new list.
     */
    private final Pack message;

    public ButtonSource(Pack message) {
        this.message = message;
    }

    public String getMessageId() {
        return message.getStringOrNull(MessageStore.MESSAGE_ID);
    }

    public Action getAction() {
        return ActionType.toAction(message.getPackOrNull("action"));
    }

    public String getTitle() {
        return message.getStringOrNull("title");
    }

    public String getContent() {
        return message.getStringOrNull("content");
    }

    public String getTicker() {
        return message.getStringOrNull("ticker");
    }

    public String getBigTitle() {
        return message.getStringOrNull("big_title");
    }

    public String getBigContent() {
        return message.getStringOrNull("big_content");
    }

    public String getSummary() {
        return message.getStringOrNull("summary");
    }

    public String getImageUrl() {
        return message.getStringOrNull("image");
    }

    public String getIconUrl() {
        return message.getStringOrNull("icon");
    }

    public String getBigIconUrl() {
        return message.getStringOrNull("big_icon");
    }

    public String getBackgroundImageUrl() {
        return message.getStringOrNull("background_image");
    }

    /** The name of a drawable of the app to show as the small icon. */
    public String getSmallIcon() {
        return message.getStringOrNull("notif_icon");
    }

    public boolean usePusheIcon() {
        // Absent means false, so a message must set this flag explicitly for it to take effect.
        return message.getBoolean("use_pushe_icon", false);
    }

    public int getLedColor() {
        // The LED color and the on and off times all read 0 when their key is absent.
        return message.getIntOrZero("led_color");
    }

    public int getLedOnTime() {
        return message.getIntOrZero("led_on");
    }

    public int getLedOffTime() {
        return message.getIntOrZero("led_off");
    }

    public String getSound() {
        return message.getStringOrNull("sound_url");
    }

    public String getChannelId() {
        return message.getStringOrNull("channel_id");
    }

    public int getPriority() {
        return message.getIntOrZero("priority");
    }

    public boolean isPermanent() {
        return message.getBoolean("permanent", false);
    }

    public List<ButtonSpec> getButtons() {
        ListPack buttons = message.getPackListOrNull("buttons");
        // A message with no buttons list gives null. A list whose entries all get skipped gives an
        // empty list instead. ActionTask checks for null before it iterates.
        return buttons == null ? null : new ButtonParser.ButtonListParser().parse(message, buttons);
    }

    /** One button of a notification or dialog. */
    public static class ButtonSpec {
        private final Action action;
        private final Pack data;

        ButtonSpec(Action action, Pack data) {
            this.action = action;
            this.data = data;
        }

        public Action getAction() {
            return action;
        }

        /** The button's caption in a dialog. */
        public String getLabel() {
            // Falls back to the notification text when no label is set. For example, {"text":"OK"}
            // gives the label "OK".
            return data.getString("label", getText());
        }

        /** The button's caption in a notification. */
        public String getText() {
            return data.getStringOrNull("text");
        }

        public String getIcon() {
            return data.getStringOrNull("icon");
        }

        public int getId() {
            // A button without an id reads as 0, the same value as a button whose id is 0.
            return data.getIntOrZero("id");
        }
    }

    /**
     * Only groups ButtonListParser; it has no state or logic of its own.
     */
    public static class ButtonParser {
        public static class ButtonListParser {
            /**
             * The buttons that the list's Packs describe; a button with no action of its own takes
             * the payload's, and one with neither is left out.
             */
            public List<ButtonSpec> parse(Pack payload, ListPack items) {
                List<ButtonSpec> buttons = new ArrayList<>();
                for (Object item : items) {
                    // Entries that are not Packs are skipped without notice.
                    if (!(item instanceof Pack))
                        continue;
                    Pack data = (Pack) item;
                    Action action = ActionType.toAction(data.getPackOrNull("action"));
                    // A button without its own action inherits the message's action, so tapping it
                    // does the same as tapping the notification body.
                    if (action == null)
                        action = ActionType.toAction(payload.getPackOrNull("action"));
                    // Buttons left out here shift the ones after them, so positions in the result
                    // can differ from positions in items.
                    if (action != null)
                        buttons.add(new ButtonSpec(action, data));
                }
                return buttons;
            }
        }
    }
}
