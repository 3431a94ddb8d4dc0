/*
 * Creates a local outgoing text message in a thread and emits it once. On subscribe it builds and
 * stores a read Message with a random entity id and status 1, adds it to the thread, posts a
 * thread event, emits it inside a MessageWrapper, then sets status 2, persists the update, posts
 * again and completes.
 */
package app.greet;

import app.events.ThreadEventFactory;
import data.MessageWrapper;
import app.chat.util.ChatHelper;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import org.joda.time.DateTime;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;

import java.util.UUID;

public final class TextMessageSubscriber implements OnSubscribe {
  public final String text;
  public final co.weldania.core.dao.Thread thread;

  public TextMessageSubscriber(final co.weldania.core.dao.Thread thread, final String text) {
    this.text = text;
    this.thread = thread;
  }

  @Override
  public final void subscribe(Emitter emitter) {
    Message message = new Message();
    DaoCore.createEntity(message);

    message.setSender(ChatHelper.currentUser());
    message.setEntityID(UUID.randomUUID().toString());
    message.setDate(new TimeStamp(System.currentTimeMillis()));
    message.setIsRead(true);
    message.setStatus(1);
    message.setDelivered(1);
    message.setTextString(text);
    message.setType(0);

    co.weldania.core.dao.Thread thread = this.thread;

    thread.addMessage(message);

    MessageWrapper msgWrapper = new MessageWrapper();
    msgWrapper.message = message;

    ChatHelper.getEventsService().source().onNext(ThreadEventFactory.threadEvent(thread));

    // The cast means subscribe must be handed an EmitterImpl; any other emitter type fails here.
    EmitterImpl emitterImpl = (EmitterImpl) emitter;
    emitterImpl.onNext(msgWrapper);

    message.setStatus(2);
    DaoCore.updateEntity(message);

    ChatHelper.getEventsService().source().onNext(ThreadEventFactory.threadEvent(message.getThread()));

    emitterImpl.onComplete();
  }
}
