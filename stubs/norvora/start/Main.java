// Stand-in for the pages, the batch launcher and the application server, written for this
// project: it starts the program and calls its facades and processes from command lines.
package norvora.start;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.inject.Module;

import norvora.util.dataaccess.Store;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Blob;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;
import norvora.util.workflow.impl.WorkflowService;
import norvora.util.xml.impl.XMLPrintStream;

/**
 * Opens the store, creates the injector from the modules in {@code modules.txt}, then runs
 * commands, one a line, from the file named or standard input:
 * {@code Facade.method field=value ...}. Fields fill the argument structs by name (dotted for
 * nested structs); an argument that is not a struct takes {@code argN=value} (N from 1); a
 * value's {@code \n} is a line break. {@code set name=value} changes a setting for the commands
 * after it. After the result it shows the events the command raised, the processes they started
 * with what each function returned (its allocation targets), the documents the command printed
 * and the text files it returned.
 */
public final class Main {

  /** The packages where a facade's or process's factory is looked for. */
  private static final String[] kFactoryPackages = {"norvora.cpm.facade.fact",
    "norvora.cpm.eua.facade.fact", "norvora.cpm.sl.fact", "norvora.cpm.eua.sl.fact",
    "norvora.servicedelivery.facade.fact", "norvora.localization.translation.facade.fact",
    "norvora.cpm.federalallowablecomponent.facade.fact", "norvora.taxonomy.sl.search.fact",
    "norvora.core.facade.fact", "norvora.core.fact", "norvora.core.sl.fact"};

  private Main() {
  }

  /**
   * Starts the program.
   *
   * @param args an optional file of commands
   * @throws IOException when the commands cannot be read
   */
  public static void main(final String[] args) throws IOException {

    Store.open();
    final List<Module> modules = new ArrayList<Module>();
    try (BufferedReader in = new BufferedReader(new InputStreamReader(
      Main.class.getClassLoader().getResourceAsStream(GuiceWrapper.kModulesResource),
      StandardCharsets.UTF_8))) {
      for (String name; (name = in.readLine()) != null;) {
        if (!name.isBlank()) {
          try {
            modules.add((Module) Class.forName(name.trim()).getDeclaredConstructor().newInstance());
          } catch (final ReflectiveOperationException | LinkageError e) {
            System.out.println("module not built yet, going on without it: " + name.trim());
          }
        }
      }
    }
    try {
      GuiceWrapper.createInjector(modules);
    } catch (final RuntimeException e) {
      System.out.println("the injector could not be made: " + e.getMessage());
    }
    try (Reader reader = args.length > 0 ? new FileReader(args[0], StandardCharsets.UTF_8)
      : new InputStreamReader(System.in, StandardCharsets.UTF_8);
      BufferedReader in = new BufferedReader(reader)) {
      for (String line; (line = in.readLine()) != null;) {
        if (!line.isBlank() && !line.trim().startsWith("#")) {
          System.out.println("> " + line.trim());
          System.out.println(line.trim().startsWith("set ") ? set(line.trim().substring(4))
            : run(line.trim()));
        }
      }
    }
  }

  /**
   * Runs one command in its own transaction: commits and gives the result, or rolls back and
   * gives the messages.
   *
   * @param line the command
   * @return what to print
   */
  static String run(final String line) {

    final List<String> words = split(line);
    final String target = words.get(0);
    final int dot = target.lastIndexOf('.');
    final Map<String, String> values = new LinkedHashMap<String, String>();
    for (final String word : words.subList(1, words.size())) {
      final int equals = word.indexOf('=');
      values.put(word.substring(0, equals), word.substring(equals + 1).replace("\\n", "\n"));
    }
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
    final int printedBefore = XMLPrintStream.getPrintedDocuments().size();
    final int eventsBefore = EventService.getRaisedEvents().size();
    final int processesBefore = WorkflowService.getStartedProcesses().size();
    try {
      final Object facade = factory(target.substring(0, dot)).getMethod("newInstance")
        .invoke(null);
      final Method method = method(facade.getClass(), target.substring(dot + 1), values);
      final Class<?>[] types = method.getParameterTypes();
      final Object[] arguments = new Object[types.length];
      for (int i = 0; i < types.length; i++) {
        if (Struct.class.isAssignableFrom(types[i])) {
          arguments[i] = types[i].getDeclaredConstructor().newInstance();
          for (final Map.Entry<String, String> value : values.entrySet()) {
            set(arguments[i], value.getKey(), value.getValue());
          }
        } else {
          arguments[i] = convert(types[i], values.getOrDefault("arg" + (i + 1), ""));
        }
      }
      final Object result = method.invoke(facade, arguments);
      TransactionInfo.getInformationalManager().failOperation();
      Store.commit();
      final StringBuilder text = new StringBuilder(result == null ? "done" : result.toString());
      for (final String warning : TransactionInfo.getInformationalManager()
        .obtainInformationalAsString()) {
        text.append("\nwarning: ").append(warning);
      }
      final List<Event> events = EventService.getRaisedEvents();
      for (final Event event : events.subList(eventsBefore, events.size())) {
        text.append("\nevent: ").append(event.eventKey.eventClass).append('.')
          .append(event.eventKey.eventType).append('(').append(event.primaryEventData).append(')');
      }
      final List<WorkflowService.ProcessInstance> processes =
        WorkflowService.getStartedProcesses();
      for (final Object process : processes.subList(processesBefore, processes.size())) {
        text.append("\nprocess: ").append(process);
      }
      // the documents the command sent to a printer, as the printer would have them
      final List<String> printed = XMLPrintStream.getPrintedDocuments();
      for (final String document : printed.subList(printedBefore, printed.size())) {
        text.append("\nprinted: ").append(document);
      }
      files(result, text);
      return text.toString();
    } catch (final InvocationTargetException e) {
      Store.rollback();
      return messages(e.getCause());
    } catch (final InformationalException | ReflectiveOperationException | RuntimeException e) {
      Store.rollback();
      return messages(e);
    }
  }

  /**
   * Changes a setting for the commands after it.
   *
   * @param setting {@code name=value}
   * @return what to print
   */
  static String set(final String setting) {

    final int equals = setting.indexOf('=');
    System.setProperty(setting.substring(0, equals).trim(), setting.substring(equals + 1).trim());
    return "set " + setting.trim();
  }

  /** The factory class of a facade or process, by simple or full name. */
  private static Class<?> factory(final String name) throws ClassNotFoundException {

    final String factoryName = name.endsWith("Factory") ? name : name + "Factory";
    if (name.indexOf('.') > 0) {
      return Class.forName(factoryName);
    }
    for (final String pkg : kFactoryPackages) {
      try {
        return Class.forName(pkg + "." + factoryName);
      } catch (final ClassNotFoundException e) {
        // look in the next package
      }
    }
    throw new ClassNotFoundException("no factory for " + name);
  }

  /** The public method of that name, the one with the fewest arguments where several are. */
  private static Method method(final Class<?> type, final String name,
    final Map<String, String> values) throws NoSuchMethodException {

    Method found = null;
    for (final Method method : type.getMethods()) {
      if (method.getName().equals(name) && !Modifier.isStatic(method.getModifiers())
        && (found == null || method.getParameterCount() < found.getParameterCount())) {
        found = method;
      }
    }
    if (found == null) {
      throw new NoSuchMethodException(type.getName() + "." + name);
    }
    return found;
  }

  /** Sets a field (dotted for nested structs) where the struct has it. */
  private static void set(final Object struct, final String path, final String text)
    throws ReflectiveOperationException {

    final int dot = path.indexOf('.');
    final String name = dot < 0 ? path : path.substring(0, dot);
    final Field field;
    try {
      field = struct.getClass().getField(name);
    } catch (final NoSuchFieldException e) {
      return;
    }
    if (dot < 0) {
      field.set(struct, convert(field.getType(), text));
    } else {
      set(field.get(struct), path.substring(dot + 1), text);
    }
  }

  /** A value of a field's type from its text. */
  private static Object convert(final Class<?> type, final String text) {

    if (type == long.class || type == Long.class) {
      return text.isEmpty() ? 0L : Long.valueOf(text);
    } else if (type == int.class || type == Integer.class) {
      return text.isEmpty() ? 0 : Integer.valueOf(text);
    } else if (type == short.class || type == Short.class) {
      return text.isEmpty() ? (short) 0 : Short.valueOf(text);
    } else if (type == double.class || type == Double.class) {
      return text.isEmpty() ? 0d : Double.valueOf(text);
    } else if (type == boolean.class || type == Boolean.class) {
      return Boolean.valueOf(text);
    } else if (type == Date.class) {
      return Date.getDate(text);
    } else if (type == DateTime.class) {
      return text.isEmpty() ? DateTime.kZeroDateTime
        : new DateTime(java.sql.Timestamp.valueOf(text.replace('T', ' ')).getTime());
    } else if (type == Money.class) {
      return new Money(text.isEmpty() ? "0" : text);
    } else if (type == Blob.class) {
      return new Blob(text.getBytes(StandardCharsets.UTF_8));
    }
    return text;
  }

  /**
   * Adds the files of a result (its blobs, however deep in its structs) that hold text, such as
   * a rendered document, as the page would offer them for download.
   */
  private static void files(final Object value, final StringBuilder text)
    throws IllegalAccessException {

    if (value instanceof Blob) {
      final byte[] bytes = ((Blob) value).copyBytes();
      try {
        final String content = StandardCharsets.UTF_8.newDecoder()
          .decode(java.nio.ByteBuffer.wrap(bytes)).toString();
        if (!content.isEmpty()) {
          text.append("\nfile:\n").append(content);
        }
      } catch (final java.nio.charset.CharacterCodingException e) {
        // a binary file: its size is already shown
      }
    } else if (value instanceof Struct) {
      for (final Field field : Struct.publicFields(value.getClass())) {
        files(field.get(value), text);
      }
    } else if (value instanceof List) {
      for (final Object entry : (List<?>) value) {
        files(entry, text);
      }
    }
  }

  /** The messages of an error, a line each. */
  private static String messages(final Throwable error) {

    if (error instanceof InformationalException) {
      final StringBuilder text = new StringBuilder();
      for (final InformationalElement element : ((InformationalException) error).getElements()) {
        text.append(text.length() == 0 ? "" : "\n").append("error: ").append(element);
      }
      return text.toString();
    } else if (error instanceof AppException) {
      return "error: " + error.getMessage();
    }
    return "error: " + error;
  }

  /** The words of a command; double quotes keep spaces in a value. */
  private static List<String> split(final String line) {

    final List<String> words = new ArrayList<String>();
    final StringBuilder word = new StringBuilder();
    boolean quoted = false;
    for (final char c : line.toCharArray()) {
      if (c == '"') {
        quoted = !quoted;
      } else if (c == ' ' && !quoted) {
        if (word.length() > 0) {
          words.add(word.toString());
          word.setLength(0);
        }
      } else {
        word.append(c);
      }
    }
    if (word.length() > 0) {
      words.add(word.toString());
    }
    return words;
  }
}
