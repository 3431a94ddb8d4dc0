/*
 * Turns stored Message rows into the ChatMessage subclasses the chat screen uses, and writes the
 * editable parts back. toChatContent picks a subclass from the numeric message type. When the
 * sender is known, it copies keyed values into that subclass's fields and sets the shared id,
 * timestamp, send state and played flag. getPreviewText builds a one-line summary from a converted
 * message, and toVideoInfo prefers local files over URLs. saveContent copies played, translation,
 * local paths and the need-pay flag back onto the row and updates it in the database; the other
 * helpers each read one stored value, with a default when it is missing.
 */
package app.chat.core;

import static app.gift.TranslateState.TranslateSuccess;
import static app.chat.model.MessageType.*;
import static app.chat.model.SendState.*;

import android.content.res.Resources;
import android.text.TextUtils;

import app.analytics.EventTracker;
import app.analytics.params.EventParams;

import app.gift.AudioMessage;
import app.gift.BaseMessage;
import app.gift.CardMessage;
import app.gift.ContactMessage;
import app.gift.FileMessage;
import app.gift.GroupMessage;
import app.gift.LinkMessage;
import app.gift.LocationMessage;
import app.gift.PayInfoMessage;
import app.gift.ProgressMessage;
import app.gift.RecallMessage;
import app.gift.SystemMessage;
import app.gift.TranslatableMessage;
import app.gift.TranslateState;
import app.gift.VoiceMessage;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.types.AnchorVideoInfo;

import com.google.gson.Gson;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.support.mvvm.utility.TextHelper;
import com.galtavik.happy.utility.AppUtils;

import java.io.File;

import app.chat.model.ChatMessage;
import app.chat.model.MediaMessage;
import app.chat.model.SendState;
import sensitive.SensitiveInfo;

public abstract class MessageConverter {

    /**
     * Returns null for null input. The subclass is chosen from getType() alone, but the field
     * copying below needs a non-null sender, so a message without one comes back as an empty
     * instance of the chosen subclass with none of its fields set.
     */
    public static ChatMessage toChatContent(Message message) {
        if (null == message) {
            return null;
        }
        ChatMessage chatMessage = null;
        //给出各类型ChatMessage
        if (message.getType() == 0) {
            // A type 0 message becomes a payment message when it carries a non-blank "pay-type"
            // value; that value must be a String or null, or the cast throws.
            String payType = (String) message.valueForKey("pay-type");
            if (AppUtils.isNotBlank(payType)) {
                chatMessage = new PayInfoMessage();
            } else {
                chatMessage = new BaseMessage();
            }
        } else if (message.getType() == 6) {
            chatMessage = new LinkMessage();
        } else if (message.getType() == 3) {
            chatMessage = new AudioMessage();
        } else if (message.getType() == 2) {
            chatMessage = new RecallMessage();
        } else if (message.getType() == 16) {
            chatMessage = new SystemMessage();
        } else if (message.getType() == 10 || message.getType() == 11 || message.getType() == 12) {
            chatMessage = new ProgressMessage();
        } else if (message.getType() == 13) {
            chatMessage = new TranslatableMessage();
        } else if (message.getType() == 17) {
            chatMessage = new LocationMessage();
        } else if (message.getType() == 18) {
            chatMessage = new FileMessage();
        } else if (message.getType() == 19) {
            chatMessage = new VoiceMessage();
        } else if (message.getType() == 23) {
            // Type 23 and any unmatched type are built as BaseMessage and filled as text below,
            // but without the original text, sensitive info and translated text that a plain type
            // 0 message copies.
            chatMessage = new BaseMessage();
        } else if (message.getType() == 20) {
            chatMessage = new GroupMessage();
        } else if (message.getType() == 302) {
            chatMessage = new ContactMessage();
        } else if (message.getType() == 24) {
            chatMessage = new CardMessage();
        } else {
            chatMessage = new BaseMessage();
        }

        //给出各类型ChatMessage的具体参数
        if (message.getSender() != null) {
            boolean isMe = message.getSender().isMe();
            if (message.getType() == 0) {
                String payType = (String) message.valueForKey("pay-type");
                if (AppUtils.isNotBlank(payType)) {
                    PayInfoMessage payMessage = ((PayInfoMessage) chatMessage);
                    // Payment messages use the plain SentText and ReceivedText types; their own
                    // data stays in payType and payInfoJson.
                    payMessage.type = isMe ? SentText : ReceivedText;
                    payMessage.content = (String) message.valueForKey("text");
                    payMessage.payType = payType;
                    payMessage.payInfoJson = (String) message.valueForKey("pay-info");
                } else {
                    BaseMessage baseMessage = ((BaseMessage) chatMessage);
                    baseMessage.type = isMe ? SentText : ReceivedText;
                    baseMessage.content = (String) message.valueForKey("text");
                    // A translation stored on the row counts as done: a non-blank value gives
                    // TranslateSuccess, and null or blank gives NoTranslate.
                    baseMessage.extra = message.getTranslateText_sns();
                    if (AppUtils.isNotBlank(baseMessage.extra)) {
                        baseMessage.translateState = TranslateSuccess;
                    } else {
                        baseMessage.translateState = TranslateState.NoTranslate;
                    }
                    baseMessage.originalText = (String) message.valueForKey("text-action");
                    // A missing or malformed "sensitive_info" value leaves attachment null,
                    // because Gson returns null for a null string and parse errors are swallowed
                    // here. getPreviewText uses the attachment only when it is non-null and valid.
                    try {
                        Gson gson = new Gson();
                        baseMessage.attachment = gson.fromJson((String) message.valueForKey("sensitive_info"), SensitiveInfo.class);
                    } catch (Exception e) {
                    }
                    baseMessage.translatedText = (String) message.valueForKey("text-jid");
                }
            } else if (message.getType() == 6) {
                LinkMessage linkMessage = ((LinkMessage) chatMessage);
                // The keys map to the fields exactly as written here, and sendSticker hands
                // linkTitle, linkUrl and linkImage back to the thread service in that order.
                linkMessage.linkTitle = (String) message.valueForKey("sticker-url");
                linkMessage.linkUrl = (String) message.valueForKey("res-id");
                linkMessage.type = isMe ? SentSticker : ReceivedSticker;
                linkMessage.linkImage = (String) message.valueForKey("text");
            } else if (message.getType() == 3) {
                AudioMessage audioMessage = ((AudioMessage) chatMessage);
                audioMessage.type = isMe ? SentVoice : ReceivedVoice;
                // No catch surrounds this parse, so "audio-length" must hold a numeric string;
                // null or any other text throws NumberFormatException out of toChatContent.
                audioMessage.duration = Long.parseLong((String) message.valueForKey("audio-length"));
                audioMessage.played = false;
                audioMessage.resourcesPath = message.getResourcesPath();
                // Concatenating with "" turns a missing value into the text "null" instead of
                // null, so url is never null here; the same holds for every other + "" field
                // below.
                audioMessage.url = message.valueForKey("audio-url") + "";
            } else if (message.getType() == 2) {
                RecallMessage recallMessage = ((RecallMessage) chatMessage);
                recallMessage.type = isMe ? SentPicture : ReceivedPicture;
                recallMessage.thumbnailResourcesPath = message.getThumbnailResourcesPath();
                recallMessage.thumbnailUrl = message.valueForKey("thumbnail-url") + "";
                recallMessage.resourcesPath = message.getResourcesPath();
                recallMessage.url = message.valueForKey("image-url") + "";
                // A picture this device sends is converted before its upload sets "image-url": its
                // row and the viewer show the local file while that file exists.
                if (!TextUtils.isEmpty(recallMessage.resourcesPath) && new File(recallMessage.resourcesPath).exists()) {
                    recallMessage.url = recallMessage.resourcesPath;
                }
                // The row's need-pay flag and "pay-price" value become recalled and recallTime;
                // saveContent writes recalled back with setNeedPay, and sendImage sends both with
                // the image.
                recallMessage.recalled = message.isNeedPay();
                recallMessage.recallTime = getPayPrice(message);
            } else if (message.getType() == 16) {
                SystemMessage systemMessage = ((SystemMessage) chatMessage);
                systemMessage.type = isMe ? SentShortVideo : ReceivedShortVideo;
                systemMessage.thumbnailResourcesPath = message.getThumbnailResourcesPath();
                systemMessage.thumbnailUrl = message.valueForKey("thumbnail-url") + "";
                systemMessage.resourcesPath = message.getResourcesPath();
                systemMessage.url = message.valueForKey("video-url") + "";
                systemMessage.read = message.isNeedPay();
                // As for pictures, the need-pay flag and price are kept here as read and
                // systemType, and saveContent and sendVideo use them the same way.
                systemMessage.systemType = getPayPrice(message);
            } else if (message.getType() == 10 || message.getType() == 11 || message.getType() == 12) {
                ProgressMessage progressMessage = ((ProgressMessage) chatMessage);
                progressMessage.type = isMe ? SentVideoCall : ReceivedVideoCall;
                // Type 10 also takes lastUpdateTime from the message text: "1500" gives 1500,
                // blank text leaves the field at its default, and unparsable text such as "abc"
                // sets 0.
                if (message.getType() == 10) {
                    progressMessage.progress = 0;
                    try {
                        String text = message.getText();
                        if (AppUtils.isNotBlank(text)) {
                            progressMessage.lastUpdateTime = Long.parseLong(text);
                        }
                    } catch (Exception e) {
                        progressMessage.lastUpdateTime = 0l;
                    }
                } else if (message.getType() == 11) {
                    progressMessage.progress = 1;
                } else if (message.getType() == 12) {
                    // Progress 2 is what getPreviewText shows as a missed call.
                    progressMessage.progress = 2;
                }
            } else if (message.getType() == 13) {
                TranslatableMessage giftMessage = ((TranslatableMessage) chatMessage);
                giftMessage.content = (String) message.valueForKey("gift-id");
                // Only sent gifts read "gift-price" and "gift-vip", which must then hold an
                // Integer and a Boolean because the casts unbox them; received gifts get 0 and
                // false.
                giftMessage.languageCode = isMe ? (int) message.valueForKey("gift-price") : 0;
                giftMessage.autoTranslate = isMe ? (boolean) message.valueForKey("gift-vip") : false;
                // Copied only when stored as a Boolean; any other value leaves translated at its
                // default.
                if (message.valueForKey("message-gift-isaskfor") instanceof Boolean) {
                    giftMessage.translated = (Boolean) message.valueForKey("message-gift-isaskfor");
                }
                giftMessage.originalLanguage = (String) message.valueForKey("gift_source");
                giftMessage.targetLanguage = (String) message.valueForKey("sid");
                giftMessage.type = isMe ? SentGift : ReceivedGift;
                try {
                    // translationTime becomes a local row id where possible. A Long is used as is;
                    // any other value is taken as an entity ID and replaced by that row's id, or,
                    // with no such row, parsed as a number, so "42" with no match gives 42. A
                    // missing value or a failed parse gives -1.
                    Object giftId = message.valueForKey("for-msg-id");
                    if (giftId instanceof Long) {
                        giftMessage.translationTime = (long) giftId;
                    } else if (giftId != null) {
                        // A message's id (as the gift names it) gives that message's row here.
                        Message forMessage = DaoCore.fetchEntityWithEntityID(Message.class, giftId.toString());
                        giftMessage.translationTime = forMessage != null ? forMessage.getId() : Long.parseLong(giftId.toString());
                    } else {
                        giftMessage.translationTime = -1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    giftMessage.translationTime = -1;
                }
            } else if (message.getType() == 17) {
                LocationMessage locationMessage = ((LocationMessage) chatMessage);
                // The address is display text from string resources; for a received invite it
                // includes the sender's display name.
                Resources resources = MiApp.instance.getResources();
                String userName = TextHelper.getDisplayUserName(message.getSender());
                locationMessage.address = isMe ? resources.getString(R.string.invite_video_chat_sent_text) :
                        resources.getString(R.string.invite_video_chat_received_text, userName);
                locationMessage.type = isMe ? SentInviteVideoChat : ReceivedInviteVideoChat;
            } else if (message.getType() == 18) {
                FileMessage fileMessage = ((FileMessage) chatMessage);
                // This type is always ManagerMsg, whether or not the sender is this user.
                fileMessage.type = ManagerMsg;
                fileMessage.fileName = (String) message.valueForKey("text");
                fileMessage.filePath = (String) message.valueForKey("message-title");
                fileMessage.fileUrl = (String) message.valueForKey("text-action");
                if (message.valueForKey("message-pop") instanceof Boolean) {
                    fileMessage.uploaded = (Boolean) message.valueForKey("message-pop");
                }
            } else if (message.getType() == 19) {
                VoiceMessage voiceMessage = ((VoiceMessage) chatMessage);
                // getPreviewText shows fileName as the preview for a received message of this
                // type.
                voiceMessage.fileName = message.getTextString();
                voiceMessage.content = (String) message.valueForKey("gift-id");
                voiceMessage.type = isMe ? SendDemandGift : ReceivedDemandGift;
                // played mirrors the "message-reply" flag read through isReplyMessage.
                voiceMessage.played = isReplyMessage(message);
                try {
                    // A missing or non-numeric "gift-price" leaves duration at its default.
                    voiceMessage.duration = Integer.parseInt((String) message.valueForKey("gift-price"));
                } catch (Exception e) {
                }
            } else if (message.getType() == 23) {
                BaseMessage giftMessage = ((BaseMessage) chatMessage);
                giftMessage.type = isMe ? SentText : ReceivedText;
                giftMessage.content = (String) message.valueForKey("text");
                giftMessage.extra = message.getTranslateText_sns();
                if (AppUtils.isNotBlank(giftMessage.extra)) {
                    giftMessage.translateState = TranslateSuccess;
                } else {
                    giftMessage.translateState = TranslateState.NoTranslate;
                }
            } else if (message.getType() == 20) {
                GroupMessage groupMessage = ((GroupMessage) chatMessage);
                message.getTextString();
                // This type is always shown as received, whatever isMe is; isAdmin mirrors
                // "message-reply" as for type 19.
                groupMessage.type = ReceivedPicAskforGift;
                groupMessage.thumbnailResourcesPath = message.getThumbnailResourcesPath();
                groupMessage.thumbnailUrl = message.valueForKey("thumbnail-url") + "";
                groupMessage.resourcesPath = message.getResourcesPath();
                groupMessage.isAdmin = isReplyMessage(message);
                groupMessage.url = message.valueForKey("image-url") + "";
                groupMessage.groupId = message.valueForKey("gift-id") + "";
            } else if (message.getType() == 302) {
                ContactMessage contactMessage = ((ContactMessage) chatMessage);
                contactMessage.type = WebJumpMsg;
                // String.valueOf never yields null here; a missing key gives the four-letter text
                // "null" in that field.
                contactMessage.avatar = String.valueOf(message.valueForKey("webUrl"));
                contactMessage.name = String.valueOf(message.valueForKey("imageUrl"));
                contactMessage.phone = String.valueOf(message.valueForKey("messageTitle"));
                contactMessage.email = String.valueOf(message.valueForKey("messageText"));
            } else if (message.getType() == 24) {
                CardMessage cardMessage = (CardMessage) chatMessage;
                cardMessage.type = RichContentMsg;
                cardMessage.cardUrl = String.valueOf(message.valueForKey("message-action-url"));
                cardMessage.cardDesc = String.valueOf(message.valueForKey("image-url"));
                cardMessage.cardTitle = String.valueOf(message.valueForKey("message-rich-content"));
                cardMessage.cardImage = String.valueOf(message.valueForKey("message-title"));
                cardMessage.cardId = String.valueOf(message.valueForKey("message-action-title"));
                try {
                    // "message-action" must read as an integer such as "2"; anything else,
                    // including the "null" text of a missing key, leaves cardType at its default.
                    cardMessage.cardType = Integer.valueOf(String.valueOf(message.valueForKey("message-action"))).intValue();
                } catch (Exception e) {
                }
                String id = null;
                if (message.getSender() != null) {
                    id = message.getSender().getEntityID();
                }
                // cardExtra holds the sender's entity ID, which also goes into the event below.
                cardMessage.cardExtra = id;
                // This event is sent on every conversion of a card message, so it is sent again
                // each time the same row is converted.
                EventParams params = com.google.protobuf.a_2.r("url", cardMessage.cardUrl, "target_jid", id);
                EventTracker.sendEvent("event_text_img_message_show", params);
            } else {
                BaseMessage baseMessage = ((BaseMessage) chatMessage);
                baseMessage.type = isMe ? SentText : ReceivedText;
                baseMessage.content = (String) message.valueForKey("text");
                baseMessage.extra = message.getTranslateText_sns();
                if (AppUtils.isNotBlank(baseMessage.extra)) {
                    baseMessage.translateState = TranslateSuccess;
                } else {
                    baseMessage.translateState = TranslateState.NoTranslate;
                }
            }


            // These shared fields are set after the type-specific ones; the row itself is kept on
            // the chat message.
            chatMessage.syncFromServer = isSyncFromServer(message);
            chatMessage.entityId = message.getEntityID();
            chatMessage.message = message;
            // The timestamp comes only from the row's date, which must be set, because there is no
            // fallback.
            chatMessage.timestamp = message.getDate().getMillis();

            SendState sendState = Nil;
            if (isMe) {
                // Status 0 and 2 both count as sent, 1 as sending and 3 as failed, and any other
                // value leaves Nil. markSendingFailed sets status 3 on stuck rows, which this maps
                // back to SendFailed. Received messages are always ReceiveSuccess.
                int status = message.getStatusOrNull();
                if (status == 0) {
                    sendState = SendSuccess;
                } else if (status == 1) {
                    sendState = Sending;
                } else if (status == 2) {
                    sendState = SendSuccess;
                } else if (status == 3) {
                    sendState = SendFailed;
                }
            } else {
                sendState = ReceiveSuccess;
            }
            chatMessage.sendState = sendState;
            // saveContent writes this flag back with setIsPlayed_sns.
            chatMessage.played = message.wasPlayed_sns();
        }

        return chatMessage;
    }

    /**
     * Each source prefers the local file when its path is non-empty and the file exists, and
     * otherwise uses the remote URL, so a video still on this device plays from disk.
     */
    public static AnchorVideoInfo toVideoInfo(SystemMessage message) {
        String ppUrl = null;
        String sourceUrl = null;
        if (!TextUtils.isEmpty(message.thumbnailResourcesPath) && new File(message.thumbnailResourcesPath).exists()) {
            ppUrl = message.thumbnailResourcesPath;
        } else {
            ppUrl = message.thumbnailUrl;
        }
        if (!TextUtils.isEmpty(message.resourcesPath) && new File(message.resourcesPath).exists()) {
            sourceUrl = message.resourcesPath;
        } else {
            sourceUrl = message.url;
        }
        return new AnchorVideoInfo(0, ppUrl, sourceUrl, null);
    }

    /**
     * Only received types produce a preview; sent types and every other type fall through to an
     * empty string. The casts rely on toChatContent pairing each type with one class, for example
     * ManagerMsg only with FileMessage.
     */
    public static String getPreviewText(ChatMessage chatMessage) {
        if (chatMessage == null) {
            return "";
        }
        switch (chatMessage.type) {
            case ReceivedText:
                BaseMessage baseMessage = (BaseMessage) chatMessage;
                SensitiveInfo attachment = baseMessage.attachment;
                // A valid sensitive-info attachment replaces the text with its result.
                if (attachment != null && attachment.isValid()) {
                    return baseMessage.attachment.result;
                }
                return baseMessage.content;
            case ReceivedVoice:
                return MiApp.instance.getResources().getString(R.string.voice_message);
            case ReceivedPicture:
            case ReceivedPicAskforGift:
                return MiApp.instance.getResources().getString(R.string.image_message);
            case ReceivedSticker:
                return MiApp.instance.getResources().getString(R.string.sticker_message);
            case ReceivedVideoCall:
                // A call row with progress 2 (type 12) previews as a missed call; progress 0 and 1
                // preview as a plain video message.
                if (chatMessage instanceof ProgressMessage) {
                    int progress = ((ProgressMessage) chatMessage).progress;
                    if (progress == 2) {
                        return MiApp.instance.getResources().getString(R.string.notify_anchor_missed_call);
                    }
                }
                return MiApp.instance.getResources().getString(R.string.video_message);
            case ReceivedInviteVideoChat:
                return MiApp.instance.getResources().getString(R.string.invite_video_chat_message);
            case ReceivedGift:
                return MiApp.instance.getResources().getString(R.string.gift_message);
            case ReceivedShortVideo:
                return MiApp.instance.getResources().getString(R.string.short_video_message);
            case ManagerMsg:
                return ((FileMessage) chatMessage).fileName;
            case ReceivedDemandGift:
                return ((VoiceMessage) chatMessage).fileName;
            case WebJumpMsg:
                return ((ContactMessage) chatMessage).email;
            case RichContentMsg:
                // cardImage holds the "message-title" value, which is what this preview shows.
                return ((CardMessage) chatMessage).cardImage;
        }
        return "";
    }


    /**
     * An Integer is returned as is and any other value is parsed from its text, so "30" gives 30;
     * a missing key (null) or non-numeric text is caught and gives 0.
     */
    public static int getPayPrice(Message message) {
        try {
            Object object = message.valueForKey("pay-price");
            if (object instanceof Integer) {
                return (Integer) object;
            } else {
                return Integer.parseInt(object.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * True for a message this device sent: its status is set while sending (1), once sent (2) or
     * when the send failed (3); received and synced messages have status 0.
     */
    public static boolean isOutgoing(Message message) {
        Integer status = message.getStatus();
        return status != null && status != 0;
    }

    /**
     * Boolean values are returned as is. Other values are true only for the text "true", ignoring
     * case; null (no such key, as on most messages) is false.
     */
    public static boolean isSyncFromServer(Message message) {
        try {
            Object object = message.valueForKey("message-sync-from-Server");
            if (object instanceof Boolean) {
                return (boolean) object;
            } else {
                return Boolean.parseBoolean(String.valueOf(object));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same rules as isSyncFromServer.
     */
    public static boolean isReplyMessage(Message message) {
        try {
            // Reads the same key as JsonHelper2.isReply, but from the row's stored values instead
            // of a JSON object.
            Object object = message.valueForKey("message-reply");
            if (object instanceof Boolean) {
                return (boolean) object;
            } else if (object != null) {
                return Boolean.parseBoolean(object.toString());
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Copies what the chat screen can change back onto the row, then updates that row in the
     * database; nothing is written when the chat message has no row. chatMessage itself must be
     * non-null.
     */
    public static void saveContent(ChatMessage chatMessage) {
        Message message = chatMessage.getMessage();
        if (message != null) {
            message.setIsPlayed_sns(chatMessage.played);
            // Each instanceof check is separate, so a class that matches more than one gets every
            // matching write.
            if (chatMessage instanceof BaseMessage) {
                message.setTranslateText_sns(((BaseMessage) chatMessage).extra);
            }
            if (chatMessage instanceof MediaMessage) {
                MediaMessage mediaMessage = (MediaMessage) chatMessage;
                message.setResourcesPath(mediaMessage.resourcesPath);
                message.setThumbnailResourcesPath(mediaMessage.thumbnailResourcesPath);
            }
            // recalled and read are the need-pay flags toChatContent read for pictures and short
            // videos, so both round-trip through setNeedPay.
            if (chatMessage instanceof RecallMessage) {
                message.setNeedPay(((RecallMessage) chatMessage).recalled);
            }
            if (chatMessage instanceof SystemMessage) {
                message.setNeedPay(((SystemMessage) chatMessage).read);
            }
        }

        if (message != null) {
            DaoCore.daoSession.getMessageDao().update(message);
        }
    }
}
