// Stand-in for the platform, written for this project: runs the project's SQL on the embedded
// store, with its ":field" parameters and "INTO :field" targets.
package norvora.util.dataaccess;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One SQL statement in the project's form: {@code :name} marks a value taken from the argument
 * struct's field of that name; in a SELECT, {@code INTO :a, :b} (before FROM) names the result
 * struct's fields that the selected columns fill, in order. Without INTO, each column fills the
 * result field of the same name as its label.
 */
final class Sql {

  /** The table named by a "not found" error of the store. */
  private static final Pattern kMissingTable =
    Pattern.compile("Table \"([^\"]+)\" not found");

  /** A column (or a function of one) before LIKE: stored as NULL, empty text matches as empty. */
  private static final Pattern kLikeOperand =
    Pattern.compile("(?i)([\\w.]+(?:\\([\\w.]+\\))?)(\\s+NOT)?(\\s+LIKE\\s+\\?)");

  /** The statement as the store runs it, with ? for the parameters. */
  final String text;

  /** The argument field name of each parameter, in order. */
  final List<String> parameters;

  /** The result field names that INTO lists, or null when there is no INTO. */
  final List<String> into;

  /** Whether the statement gives rows (SELECT or WITH). */
  final boolean query;

  private Sql(final String text, final List<String> parameters, final List<String> into,
    final boolean query) {

    this.text = text;
    this.parameters = Collections.unmodifiableList(parameters);
    this.into = into == null ? null : Collections.unmodifiableList(into);
    this.query = query;
  }

  /**
   * Reads a statement of the project's form.
   *
   * @param sql the statement text
   * @return the statement
   */
  static Sql parse(final String sql) {

    final String trimmed = sql.trim();
    final String start = trimmed.length() >= 6 ? trimmed.substring(0, 6).toUpperCase(Locale.ROOT)
      : trimmed.toUpperCase(Locale.ROOT);
    final boolean query = start.startsWith("SELECT") || start.startsWith("WITH")
      || start.startsWith("(");
    final StringBuilder text = new StringBuilder();
    final List<String> parameters = new ArrayList<String>();
    List<String> into = null;
    int depth = 0;
    int i = 0;
    final int n = trimmed.length();
    while (i < n) {
      final char c = trimmed.charAt(i);
      if (c == '\'') {
        final int end = endOfLiteral(trimmed, i);
        text.append(trimmed, i, end);
        i = end;
      } else if (c == '"') {
        final int close = trimmed.indexOf('"', i + 1);
        final int end = close < 0 ? n : close + 1;
        text.append(trimmed, i, end);
        i = end;
      } else if (c == '(') {
        depth++;
        text.append(c);
        i++;
      } else if (c == ')') {
        depth--;
        text.append(c);
        i++;
      } else if (c == ':' && i + 1 < n && (i == 0 || trimmed.charAt(i - 1) != ':')
        && (Character.isJavaIdentifierStart(trimmed.charAt(i + 1))
          || numberedField(trimmed, i + 1) > 0)) {
        // :field, or :N.field for the field of the Nth argument
        int end = Character.isDigit(trimmed.charAt(i + 1)) ? numberedField(trimmed, i + 1)
          : i + 1;
        while (end < n && Character.isJavaIdentifierPart(trimmed.charAt(end))) {
          end++;
        }
        parameters.add(trimmed.substring(i + 1, end));
        text.append('?');
        i = end;
      } else if ((c == '<' || c == '>' || c == '!') && comparisonEnd(trimmed, i) > 0) {
        // "< =", "> =", "! =", "< >" as some databases allow: written without the space
        final int end = comparisonEnd(trimmed, i);
        text.append(c).append(trimmed.charAt(end - 1));
        i = end;
      } else if (isWord(trimmed, i, "IN") && singleInValueEnd(trimmed, i + 2) > 0) {
        // "IN 5" or "IN 'A'" as some databases allow for one value: written with parentheses
        final int end = singleInValueEnd(trimmed, i + 2);
        text.append("IN (").append(trimmed.substring(i + 2, end).trim()).append(')');
        i = end;
      } else if (query && into == null && depth == 0 && isWord(trimmed, i, "INTO")) {
        // INTO :a, :b ... up to FROM: the result fields
        int end = i + 4;
        into = new ArrayList<String>();
        while (end < n && !isWord(trimmed, end, "FROM")) {
          if (trimmed.charAt(end) == ':') {
            int nameEnd = end + 1;
            while (nameEnd < n && Character.isJavaIdentifierPart(trimmed.charAt(nameEnd))) {
              nameEnd++;
            }
            into.add(trimmed.substring(end + 1, nameEnd));
            end = nameEnd;
          } else {
            end++;
          }
        }
        text.append(' ');
        i = end;
      } else {
        text.append(c);
        i++;
      }
    }
    return new Sql(kLikeOperand.matcher(text).replaceAll("COALESCE($1, '')$2$3"), parameters,
      into, query);
  }

  /**
   * The SQL of a named operation shipped as the resource {@code sql/<entity>.<operation>.sql},
   * or null when there is none.
   *
   * @param entity the entity (table) name
   * @param operation the operation name
   * @return the statement text, or null
   */
  static String resource(final String entity, final String operation) {

    final String name = "sql/" + entity + "." + operation + ".sql";
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    if (loader == null) {
      loader = Sql.class.getClassLoader();
    }
    try (InputStream in = loader.getResourceAsStream(name)) {
      if (in == null) {
        return null;
      }
      final String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
      // a trailing semicolon and -- comment lines are allowed in the file
      final StringBuilder statement = new StringBuilder();
      for (final String line : text.split("\r?\n")) {
        if (!line.trim().startsWith("--")) {
          statement.append(line).append('\n');
        }
      }
      String result = statement.toString().trim();
      if (result.endsWith(";")) {
        result = result.substring(0, result.length() - 1);
      }
      return result;
    } catch (final IOException e) {
      throw new IllegalStateException("Cannot read the resource " + name, e);
    }
  }

  /**
   * Prepares the statement (making the tables it names when they do not exist yet) and sets
   * its parameters from the arguments: each from the first that has the field (a struct) or
   * key (a map of names to values).
   *
   * @param sources the argument structs or maps, nulls allowed
   * @return the prepared statement; the caller closes it
   * @throws SQLException when the store refuses the statement
   */
  PreparedStatement prepare(final Object... sources) throws SQLException {

    final PreparedStatement statement = prepare(text);
    try {
      for (int p = 0; p < parameters.size(); p++) {
        Values.bind(statement, p + 1, argument(parameters.get(p), sources));
      }
    } catch (final SQLException | RuntimeException e) {
      statement.close();
      throw e;
    }
    return statement;
  }

  /**
   * Prepares a statement on the work connection, making the tables it names when they do not
   * exist yet.
   *
   * @param sql the statement with ? parameters
   * @return the prepared statement; the caller closes it
   * @throws SQLException when the store refuses the statement
   */
  static PreparedStatement prepare(final String sql) throws SQLException {

    final Connection connection = Store.getConnection();
    for (int attempt = 0;; attempt++) {
      try {
        return connection.prepareStatement(sql);
      } catch (final SQLException e) {
        final String table = missingTable(e);
        if (table == null || attempt > 100) {
          throw e;
        }
        if (!Store.canMake(table)) {
          throw new SQLException("Table " + table + " not found: the store makes a table from "
            + "the struct " + table + "Dtls (any case) on the class path, and there is none; "
            + e.getMessage(), e.getSQLState(), e.getErrorCode(), e);
        }
        Store.columns(table);
      }
    }
  }

  /**
   * Fills a result struct from the current row: the INTO fields in order, or else the fields
   * named as the column labels.
   *
   * @param rs the result set on a row
   * @param result the struct to fill
   * @throws SQLException when a column cannot be read
   */
  void fill(final ResultSet rs, final Object result) throws SQLException {

    fill(rs, result, into);
  }

  /**
   * Fills a result struct from the current row.
   *
   * @param rs the result set on a row
   * @param result the struct to fill
   * @param intoFields the field names in column order, or null to go by column labels
   * @throws SQLException when a column cannot be read
   */
  static void fill(final ResultSet rs, final Object result, final List<String> intoFields)
    throws SQLException {

    final Class<?> type = result.getClass();
    if (intoFields != null) {
      for (int c = 0; c < intoFields.size(); c++) {
        final List<Field> path = Fields.path(type, intoFields.get(c));
        if (path != null) {
          Fields.set(result, path,
            Values.read(rs, c + 1, path.get(path.size() - 1).getType()));
        }
      }
    } else {
      final ResultSetMetaData meta = rs.getMetaData();
      for (int c = 1; c <= meta.getColumnCount(); c++) {
        final List<Field> path = Fields.path(type, meta.getColumnLabel(c));
        if (path != null) {
          Fields.set(result, path, Values.read(rs, c, path.get(path.size() - 1).getType()));
        }
      }
    }
  }

  /**
   * The value of a parameter: the field of that name in the first source that has it, or for
   * {@code N.field} the field of the Nth source.
   */
  private Object argument(final String name, final Object... sources) {

    final int dot = name.indexOf('.');
    if (dot > 0 && Character.isDigit(name.charAt(0))) {
      final int index = Integer.parseInt(name.substring(0, dot)) - 1;
      if (index >= 0 && index < sources.length) {
        return argument(name.substring(dot + 1), sources[index]);
      }
    }

    for (final Object source : sources) {
      if (source instanceof Map) {
        for (final Map.Entry<?, ?> entry : ((Map<?, ?>) source).entrySet()) {
          if (String.valueOf(entry.getKey()).equalsIgnoreCase(name)) {
            return entry.getValue();
          }
        }
      } else if (source != null && Fields.has(source.getClass(), name)) {
        return Fields.value(source, name);
      }
    }
    final StringBuilder names = new StringBuilder();
    for (final Object source : sources) {
      if (source != null) {
        names.append(' ').append(source.getClass().getName());
      }
    }
    throw new IllegalStateException("The SQL parameter :" + name
      + " is not a field of the arguments:" + names + " in: " + text);
  }

  /** The table that a "table not found" error names, or null for another error. */
  static String missingTable(final SQLException e) {

    final int code = e.getErrorCode();
    if (code != 42102 && code != 42103 && code != 42104) {
      return null;
    }
    final Matcher matcher = kMissingTable.matcher(String.valueOf(e.getMessage()));
    return matcher.find() ? matcher.group(1) : null;
  }

  /**
   * Where the digits and dot of a numbered parameter ({@code 1.} in {@code :1.field}) end, or 0
   * when the text there is not one.
   */
  private static int numberedField(final String sql, final int start) {

    int i = start;
    while (i < sql.length() && Character.isDigit(sql.charAt(i))) {
      i++;
    }
    return i > start && i + 1 < sql.length() && sql.charAt(i) == '.'
      && Character.isJavaIdentifierStart(sql.charAt(i + 1)) ? i + 1 : 0;
  }

  /**
   * Where a comparison written with a space inside ({@code < =}, {@code > =}, {@code ! =},
   * {@code < >}) ends, or 0 when the text there is not one.
   */
  private static int comparisonEnd(final String sql, final int start) {

    int i = start + 1;
    if (i >= sql.length() || !Character.isWhitespace(sql.charAt(i))) {
      return 0;
    }
    while (i < sql.length() && Character.isWhitespace(sql.charAt(i))) {
      i++;
    }
    if (i >= sql.length()) {
      return 0;
    }
    final char next = sql.charAt(i);
    return next == '=' || sql.charAt(start) == '<' && next == '>' ? i + 1 : 0;
  }

  private static int endOfLiteral(final String sql, final int start) {

    int i = start + 1;
    while (i < sql.length()) {
      if (sql.charAt(i) == '\'') {
        if (i + 1 < sql.length() && sql.charAt(i + 1) == '\'') {
          i += 2;
          continue;
        }
        return i + 1;
      }
      i++;
    }
    return sql.length();
  }

  /**
   * The end of the one value (a number or a string literal) that follows IN without
   * parentheses, or 0 when IN is followed by anything else.
   */
  private static int singleInValueEnd(final String sql, final int from) {

    int at = from;
    while (at < sql.length() && Character.isWhitespace(sql.charAt(at))) {
      at++;
    }
    if (at == from || at >= sql.length()) {
      return 0;
    }
    if (sql.charAt(at) == '\'') {
      return endOfLiteral(sql, at);
    }
    int end = at;
    if (sql.charAt(end) == '-') {
      end++;
    }
    final int digits = end;
    while (end < sql.length() && Character.isDigit(sql.charAt(end))) {
      end++;
    }
    if (end == digits || end < sql.length() && Character.isJavaIdentifierPart(sql.charAt(end))) {
      return 0;
    }
    return end;
  }

  private static boolean isWord(final String sql, final int at, final String word) {

    if (!sql.regionMatches(true, at, word, 0, word.length())) {
      return false;
    }
    final boolean startOk = at == 0 || !Character.isJavaIdentifierPart(sql.charAt(at - 1));
    final int after = at + word.length();
    final boolean endOk = after >= sql.length()
      || !Character.isJavaIdentifierPart(sql.charAt(after));
    return startOk && endOk;
  }
}
