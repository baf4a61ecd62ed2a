// Stand-in for the app's backend (the real server can't be had): chat rooms between a user and a
// professional, their messages and sent photos, in the API stand-in.
package com.dorrelix.apistub;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

/**
 * GET chats/inboxes, GET chats/messages, POST chats/messages/text, POST chats/messages/image and
 * GET chats/images/{message_id} (a sent photo, open like other image URLs). A chat room is an
 * "inboxes" record (user_id, professional_id, is_read = the user has read the professional's
 * messages); its messages are "chat_messages" records, a photo's bytes a "chat_images" record.
 * The professional's side is not served here: a test makes them answer with
 * {@link #professionalReplies}.
 */
public final class ChatHandlers {
    static final int TEXT = 1;
    static final int IMAGE = 2;
    static final int LOCATION = 3;

    private ChatHandlers() {
    }

    static void register(Router router) {
        router.add("GET", "chats/inboxes", ChatHandlers::inboxes)
                .add("GET", "chats/messages", ChatHandlers::messages)
                .add("POST", "chats/messages/text", ChatHandlers::addText)
                .add("POST", "chats/messages/image", ChatHandlers::addImage)
                .add("GET", "chats/images/{message_id}", ChatHandlers::image);
    }

    /**
     * Query: page (from 0), user_id. The user's chat rooms that have messages, the one with the
     * latest message first, 20 a page: id (the chat_room_id), professional, professional_chat
     * (id, name, picture), the last message's message, message_type_id, sender_type and
     * create_date, and is_read. An empty page answers error:true.
     */
    static Router.Reply inboxes(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        List<JsonObject> rows = new ArrayList<>();
        synchronized (store) {
            for (JsonObject room : store.where("inboxes", "user_id", userId)) {
                JsonObject last = lastMessage(store, Json.getInt(room, "id", 0));
                JsonObject professional = store.find("professionals", Json.getInt(room, "professional_id", 0));
                if (last == null || professional == null) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.add("id", room.get("id"));
                row.add("professional", UserHandlers.professionalJson(store, professional, userId));
                row.add("professional_chat", professionalChat(professional));
                row.add("message", last.get("message"));
                row.add("message_type_id", last.get("message_type_id"));
                row.add("sender_type", last.get("sender_type"));
                row.add("create_date", last.get("create_date"));
                row.addProperty("is_read", Json.getInt(room, "is_read", 1));
                row.add("last_message_id", last.get("id"));
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> Json.getString(r, "create_date", ""))
                .thenComparingInt(r -> Json.getInt(r, "last_message_id", 0)).reversed());
        rows.forEach(r -> r.remove("last_message_id"));
        List<JsonObject> page = request.page(rows, BookingHandlers.PAGE_SIZE);
        if (page.isEmpty()) {
            return Router.Reply.json(Json.error(request.emptyPageMessage(rows, "No chats yet.", "No more chats.")));
        }
        JsonObject body = Json.ok("");
        body.add("inboxes", Json.array(page));
        return Router.Reply.json(body);
    }

    /**
     * Query: page (from 0), chat_room_id, user_id, professional_id. The room's messages, newest
     * first, 20 a page. chat_room_id 0 (or a room that is not the user's) finds the user's room
     * with professional_id, made when there is none yet. Every answer carries chat_room_id (0 when
     * no room). Opening the room marks the professional's messages read.
     */
    static Router.Reply messages(Request request) {
        Store store = request.store;
        synchronized (store) {
            JsonObject room = room(request);
            if (room == null) {
                JsonObject body = Json.error(noRoomReason(request));
                body.addProperty("chat_room_id", 0);
                return Router.Reply.json(body);
            }
            int roomId = Json.getInt(room, "id", 0);
            List<JsonObject> messages = store.where("chat_messages", "chat_room_id", roomId);
            messages.sort(Comparator.comparingInt((JsonObject m) -> Json.getInt(m, "id", 0)).reversed());
            for (JsonObject message : messages) {
                if ("professional".equals(Json.getString(message, "sender_type", ""))) {
                    message.addProperty("is_read", 1);
                }
            }
            room.addProperty("is_read", 1);
            List<JsonObject> page = new ArrayList<>();
            for (JsonObject message : request.page(messages, BookingHandlers.PAGE_SIZE)) {
                page.add(message.deepCopy());
            }
            JsonObject body = page.isEmpty() ? Json.error(request.emptyPageMessage(messages, "No messages yet.", "No more messages.")) : Json.ok("");
            body.addProperty("chat_room_id", roomId);
            body.add("messages", Json.array(page));
            return Router.Reply.json(body);
        }
    }

    /**
     * Form: chat_room_id, user_id, professional_id, message, message_type_id (1 text, 3 location:
     * a JSON text with latitude and longitude), sender_type ("user"). Adds the user's message to
     * the room (found as for the message list). Answers error and message {message_id,
     * chat_room_id, sender_id, message, image_sm, image_xl, message_type_id, create_date,
     * sender_type}; on error also error_message.
     */
    static Router.Reply addText(Request request) {
        Store store = request.store;
        String text = request.param("message");
        int type = request.intParam("message_type_id", TEXT);
        if (text == null || text.isBlank()) {
            return refusal("Please enter a message.");
        }
        if (type == LOCATION && !isLocation(text)) {
            return refusal("The location could not be read.");
        }
        if (type != TEXT && type != LOCATION) {
            return refusal("Unknown message type.");
        }
        synchronized (store) {
            JsonObject room = room(request);
            String problem = sendProblem(request, room);
            if (problem != null) {
                return refusal(problem);
            }
            JsonObject message = addMessage(store, room, "user", type, type == TEXT ? text.trim() : text);
            JsonObject body = Json.ok("Sent.");
            body.add("message", pushedJson(message));
            return Router.Reply.json(body);
        }
    }

    /**
     * Multipart: chat_room_id, user_id, professional_id, message_type_id (2), sender_type and the
     * photo as file part "upload_image". Keeps the photo (served at the settings' chat_image_url +
     * the message id) and answers as for a text, with image_sm and image_xl (message "").
     */
    static Router.Reply addImage(Request request) {
        Store store = request.store;
        Request.FilePart file = request.file("upload_image");
        if (file == null || file.data.length == 0) {
            return refusal("Please choose a photo.");
        }
        if (request.intParam("message_type_id", IMAGE) != IMAGE) {
            return refusal("Unknown message type.");
        }
        synchronized (store) {
            JsonObject room = room(request);
            String problem = sendProblem(request, room);
            if (problem != null) {
                return refusal(problem);
            }
            JsonObject message = addMessage(store, room, "user", IMAGE, "");
            int messageId = Json.getInt(message, "id", 0);
            String url = Json.getString(store.settings(), "chat_image_url", "") + messageId;
            message.addProperty("image_sm", url);
            message.addProperty("image_xl", url);
            JsonObject image = new JsonObject();
            image.addProperty("message_id", messageId);
            image.addProperty("content_type", file.type());
            image.addProperty("data", Base64.getEncoder().encodeToString(file.data));
            store.insert("chat_images", image);
            JsonObject body = Json.ok("Sent.");
            body.add("message", pushedJson(message));
            return Router.Reply.json(body);
        }
    }

    /** The bytes of a photo sent in a chat (its image_sm / image_xl URL). */
    static Router.Reply image(Request request) {
        JsonObject image = request.store.first("chat_images",
                i -> Json.getInt(i, "message_id", 0) == request.intParam("message_id", 0));
        if (image == null) {
            return Router.Reply.json(404, Json.error("No such photo."));
        }
        return new Router.Reply(200, Json.getString(image, "content_type", "application/octet-stream"),
                Base64.getDecoder().decode(Json.getString(image, "data", "")));
    }

    /**
     * For tests (no professional's app is served here): the room's professional answers with a
     * text. The message is stored unread (the room too) and the data map of the app's chat push is
     * returned as FCM delivers it, all values strings: flag "1", title, message (the text) and
     * data, the JSON text of {professional_chat: {id, name, picture}, chat_room_id, message:
     * {message_id, chat_room_id, sender_id, message, image_sm, image_xl, message_type_id,
     * create_date, sender_type}}. Null when there is no such room or the text is blank.
     */
    public static JsonObject professionalReplies(Store store, int chatRoomId, String text) {
        synchronized (store) {
            JsonObject room = store.find("inboxes", chatRoomId);
            JsonObject professional = room == null ? null
                    : store.find("professionals", Json.getInt(room, "professional_id", 0));
            if (professional == null || text == null || text.isBlank()) {
                return null;
            }
            JsonObject message = addMessage(store, room, "professional", TEXT, text.trim());
            JsonObject data = new JsonObject();
            data.add("professional_chat", professionalChat(professional));
            data.addProperty("chat_room_id", chatRoomId);
            data.add("message", pushedJson(message));
            JsonObject push = new JsonObject();
            push.addProperty("flag", "1");
            push.addProperty("title", "New message");
            push.addProperty("message", text.trim());
            push.addProperty("data", data.toString());
            return push;
        }
    }

    // --- helpers ----------------------------------------------------------------------------

    /**
     * The signed-in user's room of the request: chat_room_id when it is theirs, else their room
     * with professional_id (made when there is none and the professional exists); null when
     * there is no user of user_id or no such professional.
     */
    private static JsonObject room(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        int userId = request.intParam("user_id", 0);
        if (user == null || Json.getInt(user, "id", 0) != userId) {
            return null;
        }
        JsonObject room = store.find("inboxes", request.intParam("chat_room_id", 0));
        if (room != null && Json.getInt(room, "user_id", 0) == userId) {
            return room;
        }
        int professionalId = request.intParam("professional_id", 0);
        room = roomOf(store, userId, professionalId);
        if (room == null && store.find("professionals", professionalId) != null) {
            room = new JsonObject();
            room.addProperty("user_id", userId);
            room.addProperty("professional_id", professionalId);
            room.addProperty("is_read", 1);
            room.addProperty("created_at", Json.now());
            store.insert("inboxes", room);
        }
        return room;
    }

    /** The user's room with the professional, or null. */
    static JsonObject roomOf(Store store, int userId, int professionalId) {
        return store.first("inboxes", r -> Json.getInt(r, "user_id", 0) == userId
                && Json.getInt(r, "professional_id", 0) == professionalId);
    }

    /** Why the user can't send in the request's room (sender_type other than "user", no room), or null. */
    private static String sendProblem(Request request, JsonObject room) {
        String senderType = request.param("sender_type");
        if (senderType != null && !senderType.equals("user")) {
            return "Only your own messages can be sent from here.";
        }
        return room != null ? null : noRoomReason(request);
    }

    /** Why the request has no room: no signed-in user, another user's user_id, or no such professional. */
    private static String noRoomReason(Request request) {
        JsonObject user = request.user();
        return user == null ? "Please log in again."
                : Json.getInt(user, "id", 0) != request.intParam("user_id", 0) ? "You can only see your own chats."
                : "No such chat.";
    }

    /** Stores a message of the room's user or professional; one from the professional leaves the room unread. */
    private static JsonObject addMessage(Store store, JsonObject room, String senderType, int type, String text) {
        boolean fromUser = senderType.equals("user");
        JsonObject message = new JsonObject();
        message.add("chat_room_id", room.get("id"));
        message.add("sender_id", room.get(fromUser ? "user_id" : "professional_id"));
        message.addProperty("sender_type", senderType);
        message.addProperty("message", text);
        message.add("image_sm", JsonNull.INSTANCE);
        message.add("image_xl", JsonNull.INSTANCE);
        message.addProperty("message_type_id", type);
        message.addProperty("is_read", 0);
        message.addProperty("create_date", Json.now());
        store.insert("chat_messages", message);
        if (!fromUser) {
            room.addProperty("is_read", 0);
        }
        return message;
    }

    private static JsonObject lastMessage(Store store, int roomId) {
        return store.where("chat_messages", "chat_room_id", roomId).stream()
                .max(Comparator.comparingInt(m -> Json.getInt(m, "id", 0))).orElse(null);
    }

    /** The ProfessionalChat shape: id, name, picture (never null: the app reads them with getString). */
    static JsonObject professionalChat(JsonObject professional) {
        JsonObject json = new JsonObject();
        json.add("id", professional.get("id"));
        json.addProperty("name", Json.getString(professional, "name", ""));
        json.addProperty("picture", Json.getString(professional, "picture", ""));
        return json;
    }

    /** A message as the send answers and the chat push carry it (org.json reads every key). */
    static JsonObject pushedJson(JsonObject message) {
        JsonObject json = new JsonObject();
        json.add("message_id", message.get("id"));
        json.add("chat_room_id", message.get("chat_room_id"));
        json.add("sender_id", message.get("sender_id"));
        json.addProperty("message", Json.getString(message, "message", ""));
        json.addProperty("image_sm", Json.getString(message, "image_sm", ""));
        json.addProperty("image_xl", Json.getString(message, "image_xl", ""));
        json.add("message_type_id", message.get("message_type_id"));
        json.add("create_date", message.get("create_date"));
        json.add("sender_type", message.get("sender_type"));
        return json;
    }

    private static boolean isLocation(String text) {
        try {
            JsonObject location = JsonParser.parseString(text).getAsJsonObject();
            return location.get("latitude").getAsJsonPrimitive().isNumber()
                    && location.get("longitude").getAsJsonPrimitive().isNumber();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The send answers' error shape: the app reads error_message. */
    private static Router.Reply refusal(String message) {
        JsonObject body = Json.error(message);
        body.addProperty("error_message", message);
        return Router.Reply.json(body);
    }
}
