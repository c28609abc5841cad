// Stand-in for the platform, written for this project: the embedded store (H2 in memory) that
// the data access stand-in runs on, with the unit of work (commit, rollback) of the start.
package norvora.util.dataaccess;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.UniqueID;

/**
 * The embedded database: an H2 database in memory, opened on first use.
 * <p>
 * It holds a table per entity, made when the entity is first used from the public fields of
 * its {@code Dtls} struct (a column per field of the same name), or when SQL first names it
 * (from the struct {@code <Table>Dtls} found on the class path). Unique IDs come from one
 * sequence. All work runs on one connection in one open transaction; {@link #commit()} and
 * {@link #rollback()} end the unit of work, and the next statement starts the next one. Tables
 * are made on a second connection, so that making one does not commit the open work.
 * <p>
 * For the start: {@link #open()} (optional, the first use opens it), {@link #commit()} after a
 * command that succeeded, {@link #rollback()} after one that failed, {@link #close()} at the end.
 * Opening also connects {@code TransactionInfo.getInfo().commit()} (used by batch processes) to
 * {@link #commit()}, and {@code UniqueID.nextUniqueID()} to the store's sequence.
 */
public final class Store {

  /** The address of the database; in memory, kept while the program runs. */
  public static final String kURL = "jdbc:h2:mem:norvora;DB_CLOSE_DELAY=-1;"
    + "NON_KEYWORDS=VALUE,KEY,YEAR,MONTH,DAY,HOUR,MINUTE,SECOND,USER,ROW,TOP,"
    + "INTERVAL,REGEXP,QUALIFY,WINDOW,GROUPS,RANGE,ROWNUM,END,SYSTEM_USER";

  /** The sequence that gives the unique IDs. */
  static final String kSequence = "NORVORA_UNIQUE_ID";

  /** The first unique ID handed out. */
  public static final long kFirstUniqueID = 1000001L;

  /** The connection the work runs on, in a transaction. */
  private static Connection connection;

  private static long unitOfWork;

  /** The connection that makes tables (auto-commit). */
  private static Connection ddlConnection;

  /** Column names per table (upper case table name), in order, for the tables made. */
  private static final Map<String, Map<String, Class<?>>> tables =
    new HashMap<String, Map<String, Class<?>>>();

  /** The primary key columns (upper case) of the tables made. */
  private static final Map<String, Set<String>> primaryKeys = new HashMap<String, Set<String>>();

  /** The struct each table is made from (upper case table name), as the entities register. */
  private static final Map<String, Class<?>> dtlsClasses = new HashMap<String, Class<?>>();

  /** The key struct of each table (upper case table name), as the entities register. */
  private static final Map<String, Class<?>> keyClasses = new HashMap<String, Class<?>>();

  /** The platform's table of code table items, made from the code table data. */
  static final String kCodeTableItem = "CODETABLEITEM";

  /** The ID field of each table (upper case table name), as the inserts name it. */
  private static final Map<String, String> idFields = new HashMap<String, String>();

  /** Simple class names of the structs on the class path, upper case, to their class names. */
  private static Map<String, List<String>> structIndex;

  private Store() {
  }

  /**
   * Opens the store when it is not open: the database, its connection and the ID sequence.
   */
  public static synchronized void open() {

    if (connection != null) {
      return;
    }
    try {
      Class.forName("org.h2.Driver");
      ddlConnection = DriverManager.getConnection(kURL, "sa", "");
      ddlConnection.setAutoCommit(true);
      try (Statement statement = ddlConnection.createStatement()) {
        statement.execute("CREATE SEQUENCE IF NOT EXISTS " + kSequence + " START WITH "
          + kFirstUniqueID);
      }
      connection = DriverManager.getConnection(kURL, "sa", "");
      connection.setAutoCommit(false);
      UniqueID.setGenerator(Store::nextUniqueID);
      TransactionInfo.setControl(new TransactionInfo.Control() {

        @Override
        public void begin() {
          // the work is always in a transaction: nothing to begin
        }

        @Override
        public void commit() {
          Store.commit();
        }
      });
    } catch (final ClassNotFoundException | SQLException e) {
      throw new IllegalStateException("Cannot open the embedded store " + kURL, e);
    }
  }

  /**
   * The connection the work runs on (opening the store when needed). Its transaction is the
   * unit of work; do not close it or change its auto-commit.
   *
   * @return the connection
   */
  public static synchronized Connection getConnection() {

    open();
    return connection;
  }

  /**
   * The count of the units of work ended so far: each commit and rollback (to a savepoint too)
   * adds one.
   *
   * @return the count
   */
  public static synchronized long getUnitOfWork() {

    return unitOfWork;
  }

  /**
   * Makes the work done since the last commit or rollback permanent.
   */
  public static synchronized void commit() {

    unitOfWork++;
    if (connection == null) {
      return;
    }
    try {
      connection.commit();
    } catch (final SQLException e) {
      throw new IllegalStateException("Commit failed", e);
    }
  }

  /**
   * Undoes the work done since the last commit or rollback (unique IDs taken stay taken).
   */
  public static synchronized void rollback() {

    unitOfWork++;
    if (connection == null) {
      return;
    }
    try {
      connection.rollback();
    } catch (final SQLException e) {
      throw new IllegalStateException("Rollback failed", e);
    }
  }

  /**
   * Undoes the work done since a savepoint.
   *
   * @param savepoint the savepoint, of {@link #getConnection()}
   * @throws SQLException when the work cannot be undone
   */
  public static synchronized void rollback(final Savepoint savepoint) throws SQLException {

    unitOfWork++;
    getConnection().rollback(savepoint);
  }

  /**
   * Closes the store; the work not committed is lost and the database with it. A later use
   * opens a new, empty one.
   */
  public static synchronized void close() {

    if (connection == null) {
      return;
    }
    try {
      connection.rollback();
      try (Statement statement = ddlConnection.createStatement()) {
        statement.execute("SHUTDOWN");
      }
    } catch (final SQLException e) {
      // closing anyway
    } finally {
      try {
        connection.close();
        ddlConnection.close();
      } catch (final SQLException e) {
        // nothing more to do
      }
      connection = null;
      ddlConnection = null;
      tables.clear();
      primaryKeys.clear();
    }
  }

  /**
   * The next unique ID from the store's sequence.
   *
   * @return a new ID, never given before while the store is open
   */
  public static synchronized long nextUniqueID() {

    open();
    try (Statement statement = ddlConnection.createStatement();
      ResultSet rs = statement.executeQuery("SELECT NEXT VALUE FOR " + kSequence)) {
      rs.next();
      return rs.getLong(1);
    } catch (final SQLException e) {
      throw new IllegalStateException("Cannot read the unique ID sequence", e);
    }
  }

  /**
   * Records the struct that a table is made from (the entity's {@code Dtls}), and its key
   * struct when known; the generated entities do this as their data access is made.
   *
   * @param table the table name
   * @param dtlsClass the struct with a field per column, or null
   * @param keyClass the struct with the key fields, or null
   */
  public static synchronized void register(final String table, final Class<?> dtlsClass,
    final Class<?> keyClass) {

    final String name = table.toUpperCase(Locale.ROOT);
    if (dtlsClass != null && !dtlsClasses.containsKey(name)) {
      dtlsClasses.put(name, dtlsClass);
    }
    if (keyClass != null && !keyClasses.containsKey(name)) {
      keyClasses.put(name, keyClass);
    }
  }

  /**
   * Records the ID field of a table (the field that gets a unique ID on insert).
   *
   * @param table the table name
   * @param idField the field name
   */
  static synchronized void registerIDField(final String table, final String idField) {

    if (idField != null && !idField.isEmpty()) {
      idFields.put(table.toUpperCase(Locale.ROOT), idField);
    }
  }

  /**
   * The columns of a table, making the table when it does not exist yet.
   *
   * @param table the table name
   * @return column name (upper case) to the Java type of its field, in order
   */
  static synchronized Map<String, Class<?>> columns(final String table) {

    final String name = table.toUpperCase(Locale.ROOT);
    Map<String, Class<?>> columns = tables.get(name);
    if (columns == null) {
      open();
      columns = kCodeTableItem.equals(name) ? makeCodeTableItems() : makeTable(name);
      tables.put(name, columns);
    }
    return columns;
  }

  /**
   * Whether a column is part of a table's primary key.
   *
   * @param table the table name
   * @param column the column (field) name, any case
   * @return true for a key column of a table made
   */
  static synchronized boolean isKeyColumn(final String table, final String column) {

    final Set<String> key = primaryKeys.get(table.toUpperCase(Locale.ROOT));
    return key != null && key.contains(column.toUpperCase(Locale.ROOT));
  }

  /**
   * Whether a table can be made: its struct is registered or found on the class path.
   *
   * @param table the table name
   * @return true when {@link #columns} would succeed
   */
  static synchronized boolean canMake(final String table) {

    final String name = table.toUpperCase(Locale.ROOT);
    return tables.containsKey(name) || kCodeTableItem.equals(name) || dtlsClass(name) != null;
  }

  /**
   * Makes the platform's table of code table items (the table name, code, description, parent
   * code, locale and enabled flag of each), filled from the code table data, for SQL that
   * selects from it.
   *
   * @return its columns
   */
  private static Map<String, Class<?>> makeCodeTableItems() {

    final Map<String, Class<?>> columns = new LinkedHashMap<String, Class<?>>();
    for (final String column : new String[] {"TABLENAME", "CODE", "DESCRIPTION", "PARENTCODE",
      "LOCALEIDENTIFIER"}) {
      columns.put(column, String.class);
    }
    columns.put("ISENABLED", boolean.class);
    primaryKeys.put(kCodeTableItem, new LinkedHashSet<String>(Arrays.asList("TABLENAME",
      "CODE", "LOCALEIDENTIFIER")));
    try (Statement statement = ddlConnection.createStatement()) {
      statement.execute("CREATE TABLE IF NOT EXISTS " + kCodeTableItem + " (TABLENAME VARCHAR, "
        + "CODE VARCHAR, DESCRIPTION VARCHAR, PARENTCODE VARCHAR, LOCALEIDENTIFIER VARCHAR, "
        + "ISENABLED BOOLEAN, PRIMARY KEY (TABLENAME, CODE, LOCALEIDENTIFIER))");
      statement.execute("DELETE FROM " + kCodeTableItem);
    } catch (final SQLException e) {
      throw new IllegalStateException("Cannot make table " + kCodeTableItem, e);
    }
    try (PreparedStatement insert = ddlConnection.prepareStatement("INSERT INTO "
      + kCodeTableItem + " VALUES (?, ?, ?, ?, 'en', TRUE)")) {
      for (final String[] item : CodeTable.getAllItems()) {
        for (int i = 0; i < item.length; i++) {
          insert.setString(i + 1, item[i]);
        }
        insert.addBatch();
      }
      insert.executeBatch();
    } catch (final SQLException e) {
      throw new IllegalStateException("Cannot fill table " + kCodeTableItem, e);
    }
    return columns;
  }

  private static Map<String, Class<?>> makeTable(final String name) {

    final Class<?> dtls = dtlsClass(name);
    if (dtls == null) {
      throw new IllegalStateException("The store has no struct for table " + name
        + ": no " + name + "Dtls struct was registered or found on the class path");
    }
    final Map<String, Class<?>> columns = new LinkedHashMap<String, Class<?>>();
    collectColumns(dtls, columns);
    final StringBuilder ddl = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name)
      .append(" (");
    String separator = "";
    for (final Map.Entry<String, Class<?>> column : columns.entrySet()) {
      ddl.append(separator).append('"').append(column.getKey()).append("\" ")
        .append(Values.sqlType(column.getValue()));
      separator = ", ";
    }
    final List<String> key = keyColumns(name, columns);
    primaryKeys.put(name, new LinkedHashSet<String>(key));
    if (!key.isEmpty()) {
      ddl.append(", PRIMARY KEY (");
      separator = "";
      for (final String column : key) {
        ddl.append(separator).append('"').append(column).append('"');
        separator = ", ";
      }
      ddl.append(')');
    }
    ddl.append(')');
    try (Statement statement = ddlConnection.createStatement()) {
      statement.execute(ddl.toString());
    } catch (final SQLException e) {
      throw new IllegalStateException("Cannot make table " + name + ": " + ddl, e);
    }
    // the table may exist already (made before a close of the map): read its columns
    final Map<String, Class<?>> made = readColumns(name, columns);
    loadInitialRows(name, dtls, made);
    return made;
  }

  /**
   * Loads the initial rows of a table that the application ships (its installation data), when
   * the table is empty: the resource {@code data/<Entity>.tsv}, named after the entity's struct,
   * holds a line of field names, then a line per row with the values, tab-separated ('#' lines
   * are comments; in a text value {@code \n} is a line break and {@code \t} a tab, and a value
   * {@code @path} is the text of the resource at that path). The rows are written on the
   * table-making connection, so they are kept when the unit of work is rolled back, as installed
   * data is.
   */
  private static void loadInitialRows(final String name, final Class<?> dtls,
    final Map<String, Class<?>> columns) {

    final String entity = dtls.getSimpleName().replaceFirst("Dtls$", "");
    final java.io.InputStream in = loader().getResourceAsStream("data/" + entity + ".tsv");
    if (in == null) {
      return;
    }
    try (java.io.BufferedReader reader = new java.io.BufferedReader(
      new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8));
      Statement count = ddlConnection.createStatement();
      ResultSet rows = count.executeQuery("SELECT COUNT(*) FROM " + name)) {
      rows.next();
      if (rows.getLong(1) > 0) {
        return;
      }
      String[] fields = null;
      String insertSql = null;
      String line;
      while ((line = reader.readLine()) != null) {
        if (line.isBlank() || line.startsWith("#")) {
          continue;
        }
        final String[] values = line.split("\t", -1);
        if (fields == null) {
          fields = values;
          for (int i = 0; i < fields.length; i++) {
            fields[i] = fields[i].trim().toUpperCase(Locale.ROOT);
          }
          final StringBuilder insert = new StringBuilder("INSERT INTO ").append(name).append(" (");
          final StringBuilder marks = new StringBuilder();
          for (int i = 0; i < fields.length; i++) {
            insert.append(i == 0 ? "" : ", ").append('"').append(fields[i]).append('"');
            marks.append(i == 0 ? "?" : ", ?");
          }
          insertSql = insert.append(") VALUES (").append(marks).append(')').toString();
          continue;
        }
        try (PreparedStatement statement = ddlConnection.prepareStatement(insertSql)) {
          for (int i = 0; i < fields.length; i++) {
            Values.bind(statement, i + 1, initialValue(columns.get(fields[i]),
              i < values.length ? values[i].trim() : ""));
          }
          statement.executeUpdate();
        }
      }
    } catch (final IOException | SQLException | RuntimeException e) {
      throw new IllegalStateException("Cannot load the initial rows of " + name, e);
    }
  }

  /** A value of an initial row, from its text, for a column of the given field type. */
  private static Object initialValue(final Class<?> type, final String text) {

    if (type == long.class || type == Long.class) {
      return text.isEmpty() ? 0L : Long.valueOf(text);
    } else if (type == int.class || type == Integer.class) {
      return text.isEmpty() ? 0 : Integer.valueOf(text);
    } else if (type == boolean.class || type == Boolean.class) {
      return Boolean.valueOf(text);
    } else if (type == norvora.util.type.Date.class) {
      return text.isEmpty() ? norvora.util.type.Date.kZeroDate
        : norvora.util.type.Date.getDate(text);
    }
    return text.startsWith("@") ? resourceText(text.substring(1))
      : text.replace("\\n", "\n").replace("\\t", "\t");
  }

  /** The text of a resource that an initial row's value names ({@code @path}), such as a letter. */
  private static String resourceText(final String path) {

    try (java.io.InputStream in = loader().getResourceAsStream(path)) {
      if (in == null) {
        throw new IllegalStateException("No resource " + path + " for an initial row");
      }
      return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    } catch (final IOException e) {
      throw new IllegalStateException("Cannot read the resource " + path, e);
    }
  }

  private static Map<String, Class<?>> readColumns(final String name,
    final Map<String, Class<?>> planned) {

    final Map<String, Class<?>> columns = new LinkedHashMap<String, Class<?>>();
    try (PreparedStatement statement = ddlConnection.prepareStatement(
      "SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_NAME = ? "
        + "ORDER BY ORDINAL_POSITION")) {
      statement.setString(1, name);
      try (ResultSet rs = statement.executeQuery()) {
        while (rs.next()) {
          final String column = rs.getString(1);
          columns.put(column, planned.get(column));
        }
      }
    } catch (final SQLException e) {
      throw new IllegalStateException("Cannot read the columns of " + name, e);
    }
    return columns;
  }

  /**
   * The primary key columns: the registered key struct's fields when they are all columns,
   * else the registered ID field.
   */
  private static List<String> keyColumns(final String name, final Map<String, Class<?>> columns) {

    final List<String> key = new ArrayList<String>();
    final Class<?> keyClass = keyClasses.get(name);
    if (keyClass != null) {
      for (final Field field : Fields.scalarFields(keyClass)) {
        final String column = field.getName().toUpperCase(Locale.ROOT);
        if (!columns.containsKey(column)) {
          key.clear();
          break;
        }
        key.add(column);
      }
    }
    if (key.isEmpty() && idFields.containsKey(name)) {
      final String column = idFields.get(name).toUpperCase(Locale.ROOT);
      if (columns.containsKey(column)) {
        key.add(column);
      }
    }
    return key;
  }

  /** Adds a column per scalar field of a struct (nested structs give their fields too). */
  private static void collectColumns(final Class<?> struct, final Map<String, Class<?>> columns) {

    for (final Field field : Fields.scalarFields(struct)) {
      final String column = field.getName().toUpperCase(Locale.ROOT);
      if (!columns.containsKey(column)) {
        columns.put(column, field.getType());
      }
    }
  }

  /** The struct a table is made from: registered, or XDtls found on the class path. */
  private static Class<?> dtlsClass(final String name) {

    Class<?> dtls = dtlsClasses.get(name);
    if (dtls == null) {
      dtls = findStruct(name + "DTLS");
      if (dtls != null) {
        dtlsClasses.put(name, dtls);
      }
    }
    return dtls;
  }

  /**
   * Finds a struct class by its simple name (any case) among the classes of the class path
   * roots that hold the package {@code norvora}, preferring the entity struct packages.
   */
  private static Class<?> findStruct(final String upperSimpleName) {

    if (structIndex == null) {
      structIndex = new HashMap<String, List<String>>();
      final Set<String> roots = new LinkedHashSet<String>();
      try {
        final Enumeration<URL> found = loader().getResources("norvora");
        while (found.hasMoreElements()) {
          roots.add(rootOf(found.nextElement()));
        }
      } catch (final IOException e) {
        // fall back on the class path below
      }
      roots.addAll(Arrays.asList(System.getProperty("java.class.path", "")
        .split(File.pathSeparator)));
      for (final String root : roots) {
        if (root != null) {
          indexClassPathEntry(root);
        }
      }
    }
    final List<String> candidates = structIndex.get(upperSimpleName);
    if (candidates == null) {
      return null;
    }
    String best = null;
    for (final String candidate : candidates) {
      if (best == null || rank(candidate) < rank(best)) {
        best = candidate;
      }
    }
    try {
      return Class.forName(best, true, loader());
    } catch (final ClassNotFoundException e) {
      return null;
    }
  }

  /** The class loader of the project's classes. */
  private static ClassLoader loader() {

    final ClassLoader context = Thread.currentThread().getContextClassLoader();
    return context != null ? context : Store.class.getClassLoader();
  }

  /** The directory or jar that a resource URL of the package norvora lies in. */
  private static String rootOf(final URL url) {

    try {
      if ("file".equals(url.getProtocol())) {
        return Paths.get(url.toURI()).getParent().toString();
      } else if ("jar".equals(url.getProtocol())) {
        final String file = url.getPath();
        final int bang = file.indexOf("!/");
        return Paths.get(new URL(bang < 0 ? file : file.substring(0, bang)).toURI()).toString();
      }
    } catch (final IOException | URISyntaxException | RuntimeException e) {
      // not a root that can be read
    }
    return null;
  }

  private static int rank(final String className) {

    if (className.contains(".entity.struct.")) {
      return className.startsWith("norvora.cpm.") ? 0 : 1;
    }
    return className.contains(".struct.") ? 2 : 3;
  }

  private static void indexClassPathEntry(final String entry) {

    if (entry.isEmpty()) {
      return;
    }
    final Path path = Paths.get(entry);
    if (Files.isDirectory(path)) {
      try (Stream<Path> files = Files.walk(path)) {
        files.filter(file -> file.toString().endsWith("Dtls.class")).forEach(file -> {
          final String relative = path.relativize(file).toString();
          indexClassName(relative.substring(0, relative.length() - ".class".length())
            .replace(File.separatorChar, '.'));
        });
      } catch (final IOException e) {
        // skip an unreadable entry
      }
    } else if (entry.endsWith(".jar") && Files.isRegularFile(path)) {
      try (ZipFile jar = new ZipFile(entry)) {
        final Enumeration<? extends ZipEntry> entries = jar.entries();
        while (entries.hasMoreElements()) {
          final String file = entries.nextElement().getName();
          if (file.startsWith("norvora/") && file.endsWith("Dtls.class")) {
            indexClassName(file.substring(0, file.length() - ".class".length()).replace('/',
              '.'));
          }
        }
      } catch (final IOException e) {
        // skip an unreadable entry
      }
    }
  }

  private static void indexClassName(final String className) {

    final String simple = className.substring(className.lastIndexOf('.') + 1);
    if (simple.contains("$")) {
      return;
    }
    structIndex.computeIfAbsent(simple.toUpperCase(Locale.ROOT), k -> new ArrayList<String>())
      .add(className);
  }
}
