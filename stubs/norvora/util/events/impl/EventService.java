// Stand-in for the platform, written for this project: raises events to the handlers registered
// for them and keeps what was raised.
package norvora.util.events.impl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import norvora.util.events.struct.Event;
import norvora.util.events.struct.EventKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.workflow.impl.WorkflowService;

/**
 * The event service. Raising an event calls, in order of registration, every handler registered
 * for the event's type, for its class, or for all events ({@code *}); a handler that is also an
 * {@link EventFilter} gets only the events it accepts. Each raised event is kept (a copy) and
 * is then offered to the workflow stand-in, which starts the processes that the event starts.
 *
 * Handlers are registered with {@link #registerHandler}, or listed in the resource
 * {@code events.tsv}: one line a registration, {@code EVENT<TAB>HANDLER CLASS}, where EVENT is
 * {@code *}, an event class, {@code CLASS.TYPE}, or the name of a constant of the project's
 * event classes such as {@code norvora.events.ROSTER.PRLI_APPROVED}. A handler class listed
 * there is made (no-argument constructor) when it is first needed, and made once.
 */
public final class EventService {

  /** The resource listing the handlers. */
  public static final String kHandlersResource = "events.tsv";

  /** Registration key of the handlers of all events. */
  private static final String kAll = "*";

  /** Handlers by registration key: "*", "CLASS" or "CLASS.TYPE". */
  private static final Map<String, List<Object>> handlers = new LinkedHashMap<>();

  /** Handler instances made from class names, one per class. */
  private static final Map<String, EventHandler> instances = new LinkedHashMap<>();

  /** The events raised, in order. */
  private static final List<Event> raised = new ArrayList<>();

  /** Whether the resource has been read. */
  private static boolean loaded;

  private EventService() {
  }

  /**
   * Raises an event: calls the handlers registered for it, keeps it, and passes it to the
   * workflow stand-in.
   *
   * @param event the event; its key names the event class and type
   * @throws AppException when a handler fails
   * @throws InformationalException when a handler reports errors
   */
  public static void raiseEvent(final Event event)
    throws AppException, InformationalException {

    final List<EventHandler> targets = handlersFor(event.eventKey);
    synchronized (EventService.class) {
      raised.add(event.deepClone());
    }
    for (final EventHandler handler : targets) {
      if (handler instanceof EventFilter && !((EventFilter) handler).accept(event)) {
        continue;
      }
      handler.eventRaised(event);
    }
    WorkflowService.eventRaised(event);
  }

  /**
   * Registers a handler for one event type.
   *
   * @param eventKey the event
   * @param handler the handler
   */
  public static synchronized void registerHandler(final EventKey eventKey,
    final EventHandler handler) {

    add(eventKey.eventClass + "." + eventKey.eventType, handler);
  }

  /**
   * Registers a handler for all the events of a class, or for all events when the class is
   * {@code *}.
   *
   * @param eventClass the event class, or {@code *}
   * @param handler the handler
   */
  public static synchronized void registerHandler(final String eventClass,
    final EventHandler handler) {

    add(eventClass, handler);
  }

  /**
   * The events raised so far, oldest first.
   *
   * @return copies of the events
   */
  public static synchronized List<Event> getRaisedEvents() {

    return Collections.unmodifiableList(new ArrayList<>(raised));
  }

  /**
   * Forgets the events raised so far.
   */
  public static synchronized void clearRaisedEvents() {

    raised.clear();
  }

  private static synchronized List<EventHandler> handlersFor(final EventKey key) {

    load();
    final List<EventHandler> result = new ArrayList<>();
    for (final String registration : new String[] {
      key.eventClass + "." + key.eventType, key.eventClass, kAll}) {
      final List<Object> list = handlers.get(registration);
      if (list == null) {
        continue;
      }
      for (final Object entry : list) {
        final EventHandler handler = entry instanceof EventHandler
          ? (EventHandler) entry : instance((String) entry);
        if (!result.contains(handler)) {
          result.add(handler);
        }
      }
    }
    return result;
  }

  private static void add(final String registration, final Object handler) {

    handlers.computeIfAbsent(registration, k -> new ArrayList<>()).add(handler);
  }

  private static EventHandler instance(final String className) {

    EventHandler handler = instances.get(className);
    if (handler == null) {
      try {
        handler = (EventHandler) Class.forName(className).getDeclaredConstructor().newInstance();
      } catch (final ReflectiveOperationException | ClassCastException e) {
        throw new IllegalStateException("Cannot make the event handler " + className, e);
      }
      instances.put(className, handler);
    }
    return handler;
  }

  private static void load() {

    if (loaded) {
      return;
    }
    loaded = true;
    final InputStream in =
      EventService.class.getClassLoader().getResourceAsStream(kHandlersResource);
    if (in == null) {
      return;
    }
    try (BufferedReader reader =
      new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
      String line;
      while ((line = reader.readLine()) != null) {
        if (line.isBlank() || line.startsWith("#")) {
          continue;
        }
        final String[] columns = line.split("\t");
        if (columns.length < 2) {
          continue;
        }
        add(registration(columns[0].trim()), columns[1].trim());
      }
    } catch (final IOException e) {
      throw new IllegalStateException("Cannot read " + kHandlersResource, e);
    }
  }

  /**
   * The registration key of an event named in the resource: a constant of an event class is
   * read for its class and type; other names are used as they stand.
   */
  static String registration(final String name) {

    final EventKey key = constant(name);
    return key == null ? name : key.eventClass + "." + key.eventType;
  }

  /**
   * The event key held by a constant such as {@code norvora.events.ROSTER.PRLI_APPROVED}, or
   * null when the name is not one.
   *
   * @param name class name, a dot, field name
   * @return the key, or null
   */
  public static EventKey constant(final String name) {

    final int dot = name.lastIndexOf('.');
    if (dot <= 0) {
      return null;
    }
    try {
      final Field field = Class.forName(name.substring(0, dot)).getField(name.substring(dot + 1));
      if (Modifier.isStatic(field.getModifiers()) && field.get(null) instanceof EventKey) {
        return (EventKey) field.get(null);
      }
    } catch (final ReflectiveOperationException | LinkageError e) {
      return null;
    }
    return null;
  }
}
