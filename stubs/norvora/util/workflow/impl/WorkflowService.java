// Stand-in for the platform, written for this project: the workflow and deferred-processing
// engine. It records each process started with its data and calls the project's functions.
package norvora.util.workflow.impl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.events.struct.EventKey;

/**
 * The workflow stand-in. The processes it knows are listed in the resource
 * {@code workflows.tsv}, one a line: {@code PROCESS<TAB>STARTED BY<TAB>FUNCTIONS}, where STARTED BY
 * is an event (a constant such as {@code norvora.events.ROSTER.PRLI_SUBMITTED}, or
 * {@code CLASS.TYPE}) or {@code deferred} for a deferred process, and FUNCTIONS is a
 * comma-separated list of the project's functions, {@code interface.method} (for example
 * {@code norvora.cpm.workflowprocesses.intf.WorkflowAllocationFunction.providerOwnerStrategy}).
 *
 * Starting a process records it with its data and calls its functions in order, each made
 * through the interface's factory ({@code ...fact.<Name>Factory.newInstance()}). A function
 * gets the process data as its argument: a {@code long}; a key struct, whose first field named
 * as a field of what an earlier function of the process returned takes that value, else whose
 * first {@code long} field, or key struct filled the same way, (else {@code String} field) is set
 * to the data; or, for a deferred process's {@code (long ticketID, long instDataID, boolean)}, the
 * process ID, the data and false. What each function returns is kept on the process; a function
 * that the build does not have, or that fails, is noted on the process and does not stop the
 * others.
 */
public final class WorkflowService {

  /** The resource listing the processes. */
  public static final String kProcessesResource = "workflows.tsv";

  /** STARTED BY value of a deferred process. */
  public static final String kDeferred = "deferred";

  /** Process definitions: name, what starts it, its functions. */
  private static final List<String[]> definitions = new ArrayList<>();

  /** The processes started, in order. */
  private static final List<ProcessInstance> started = new ArrayList<>();

  private static boolean loaded;

  private static long nextID = 1L;

  private WorkflowService() {
  }

  /**
   * One process started: its name, its data, the event that started it (null for a deferred
   * process or a direct start), and the outcome of each function.
   */
  public static final class ProcessInstance {

    /** The process instance ID. */
    public final long processInstanceID;

    /** The process name. */
    public final String processName;

    /** The data the process was started with. */
    public final long data;

    /** A copy of the event that started it, or null. */
    public final Event event;

    /** Each function called, with what it returned (or the failure). */
    public final Map<String, Object> results = new LinkedHashMap<>();

    ProcessInstance(final long id, final String name, final long data, final Event event) {

      this.processInstanceID = id;
      this.processName = name;
      this.data = data;
      this.event = event;
    }

    @Override
    public String toString() {

      return processName + "#" + processInstanceID + "(" + data + ") " + results;
    }
  }

  /**
   * Starts the processes that an event starts. Called by the event service for every event.
   *
   * @param event the event raised
   */
  public static void eventRaised(final Event event) {

    final EventKey key = event.eventKey;
    for (final String[] definition : definitions()) {
      if (startedBy(definition[1], key)) {
        run(definition, event.primaryEventData, event.deepClone());
      }
    }
  }

  /**
   * Starts a process by name with its data, as deferred processing does.
   *
   * @param processName the process name
   * @param data the data, usually the ID of a record
   * @return the process started; it has no functions when the process is not listed
   */
  public static ProcessInstance startProcess(final String processName, final long data) {

    for (final String[] definition : definitions()) {
      if (definition[0].equals(processName)) {
        return run(definition, data, null);
      }
    }
    return run(new String[] {processName, kDeferred, ""}, data, null);
  }

  /**
   * The processes started so far, oldest first.
   *
   * @return the processes
   */
  public static synchronized List<ProcessInstance> getStartedProcesses() {

    return Collections.unmodifiableList(new ArrayList<>(started));
  }

  /**
   * Forgets the processes started so far.
   */
  public static synchronized void clearStartedProcesses() {

    started.clear();
  }

  private static ProcessInstance run(final String[] definition, final long data,
    final Event event) {

    final ProcessInstance instance;
    synchronized (WorkflowService.class) {
      instance = new ProcessInstance(nextID++, definition[0], data, event);
      started.add(instance);
    }
    for (final String function : definition[2].split(",")) {
      if (!function.isBlank()) {
        instance.results.put(function.trim(), call(function.trim(), instance));
      }
    }
    return instance;
  }

  private static Object call(final String function, final ProcessInstance instance) {

    final int dot = function.lastIndexOf('.');
    final String interfaceName = function.substring(0, dot);
    final String methodName = function.substring(dot + 1);
    final Object target;
    final Class<?> type;
    try {
      type = Class.forName(interfaceName);
      final int lastPackageDot = interfaceName.lastIndexOf('.');
      final String factoryName = interfaceName.substring(0, lastPackageDot)
        .replaceFirst("\\.intf$", ".fact") + interfaceName.substring(lastPackageDot) + "Factory";
      target = Class.forName(factoryName).getMethod("newInstance").invoke(null);
    } catch (final ClassNotFoundException | NoSuchMethodException e) {
      return "not built: " + function;
    } catch (final ReflectiveOperationException | LinkageError e) {
      return "failed: " + cause(e);
    }
    for (final Method method : type.getMethods()) {
      if (method.getName().equals(methodName)) {
        // a function that fails undoes its own work, as its own transaction would
        final java.sql.Savepoint savepoint = mark();
        try {
          return method.invoke(target, arguments(method, instance));
        } catch (final InvocationTargetException e) {
          undo(savepoint);
          return "failed: " + cause(e);
        } catch (final ReflectiveOperationException | RuntimeException e) {
          undo(savepoint);
          return "failed: " + cause(e);
        }
      }
    }
    return "not built: " + function;
  }

  /** Marks the work done so far in the store. */
  private static java.sql.Savepoint mark() {

    try {
      return norvora.util.dataaccess.Store.getConnection().setSavepoint();
    } catch (final java.sql.SQLException e) {
      throw new IllegalStateException("Cannot mark the work before a process function", e);
    }
  }

  /** Undoes the work done in the store since the mark. */
  private static void undo(final java.sql.Savepoint savepoint) {

    try {
      norvora.util.dataaccess.Store.rollback(savepoint);
    } catch (final java.sql.SQLException e) {
      throw new IllegalStateException("Cannot undo the work of a failed process function", e);
    }
  }

  private static Object[] arguments(final Method method, final ProcessInstance instance)
    throws ReflectiveOperationException {

    final Class<?>[] types = method.getParameterTypes();
    // A deferred process's (long ticketID, long instDataID, boolean) gets the process ID first.
    int longsLeft = 0;
    for (final Class<?> type : types) {
      if (type == long.class || type == Long.class) {
        longsLeft++;
      }
    }
    final Object[] args = new Object[types.length];
    for (int i = 0; i < types.length; i++) {
      if (types[i] == long.class || types[i] == Long.class) {
        args[i] = longsLeft-- > 1 ? instance.processInstanceID : instance.data;
      } else if (types[i] == boolean.class) {
        args[i] = Boolean.FALSE;
      } else if (types[i] == int.class) {
        args[i] = 0;
      } else {
        args[i] = key(types[i], instance);
      }
    }
    return args;
  }

  private static Object key(final Class<?> type, final ProcessInstance instance)
    throws ReflectiveOperationException {

    final Object key = type.getDeclaredConstructor().newInstance();
    Field text = null;
    for (final Field field : type.getFields()) {
      if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
        continue;
      }
      final Object returned = returned(field, instance);
      if (returned != null) {
        field.set(key, returned);
        return key;
      }
      if (field.getType() == long.class) {
        field.setLong(key, instance.data);
        return key;
      }
      if (norvora.util.type.struct.Struct.class.isAssignableFrom(field.getType())) {
        field.set(key, key(field.getType(), instance));
        return key;
      }
      if (text == null && field.getType() == String.class) {
        text = field;
      }
    }
    if (text != null) {
      text.set(key, String.valueOf(instance.data));
    }
    return key;
  }

  /** The value of a field of that name and type that an earlier function returned, or null. */
  private static Object returned(final Field field, final ProcessInstance instance) {

    for (final Object result : instance.results.values()) {
      try {
        final Field same = result == null ? null : result.getClass().getField(field.getName());
        if (same != null && same.getType() == field.getType()) {
          return same.get(result);
        }
      } catch (final NoSuchFieldException | IllegalAccessException e) {
        // that function returned no such field
      }
    }
    return null;
  }

  private static String cause(final Throwable e) {

    Throwable cause = e;
    while (cause.getCause() != null) {
      cause = cause.getCause();
    }
    return cause.getClass().getSimpleName() + ": " + cause.getMessage();
  }

  private static boolean startedBy(final String startedBy, final EventKey key) {

    if (kDeferred.equals(startedBy)) {
      return false;
    }
    final EventKey constant = EventService.constant(startedBy);
    if (constant != null) {
      return constant.eventClass.equals(key.eventClass)
        && constant.eventType.equals(key.eventType);
    }
    return startedBy.equals(key.eventClass + "." + key.eventType);
  }

  private static synchronized List<String[]> definitions() {

    if (!loaded) {
      loaded = true;
      final InputStream in =
        WorkflowService.class.getClassLoader().getResourceAsStream(kProcessesResource);
      if (in != null) {
        try (BufferedReader reader =
          new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
          String line;
          while ((line = reader.readLine()) != null) {
            if (line.isBlank() || line.startsWith("#")) {
              continue;
            }
            final String[] columns = line.split("\t");
            if (columns.length >= 2) {
              definitions.add(new String[] {columns[0].trim(), columns[1].trim(),
                columns.length > 2 ? columns[2].trim() : ""});
            }
          }
        } catch (final IOException e) {
          throw new IllegalStateException("Cannot read " + kProcessesResource, e);
        }
      }
    }
    return definitions;
  }
}
