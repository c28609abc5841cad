// Stand-in for the platform, written for this project: converts struct field values to and
// from the embedded store's column values.
package norvora.util.dataaccess;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

import norvora.util.type.Blob;
import norvora.util.type.CodeTableEntry;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.Money;

/**
 * The value types that struct fields hold and their columns. The zero date and date-time are
 * stored as NULL (as open-ended ranges are in the project's SQL); booleans are stored and given
 * to SQL as '1' and '0', as the project's SQL compares them ({@code reviewInd = '0'}).
 */
final class Values {

  private Values() {
  }

  /**
   * Whether a field of this type holds one column value.
   *
   * @param type the field type
   * @return true for primitives, their wrappers, String, Date, DateTime, Money, Blob, byte[]
   */
  static boolean isValueType(final Class<?> type) {

    return type.isPrimitive() || type == String.class || type == Long.class
      || type == Integer.class || type == Short.class || type == Byte.class
      || type == Boolean.class || type == Double.class || type == Float.class
      || type == Character.class || type == Date.class || type == DateTime.class
      || type == Money.class || type == byte[].class || type == Blob.class;
  }

  /**
   * The column type for a field type.
   *
   * @param type the field type
   * @return the SQL type
   */
  static String sqlType(final Class<?> type) {

    if (type == long.class || type == Long.class) {
      return "BIGINT";
    } else if (type == int.class || type == Integer.class) {
      return "INTEGER";
    } else if (type == short.class || type == Short.class) {
      return "SMALLINT";
    } else if (type == byte.class || type == Byte.class) {
      return "TINYINT";
    } else if (type == boolean.class || type == Boolean.class) {
      return "CHAR(1)";
    } else if (type == double.class || type == Double.class) {
      return "DOUBLE PRECISION";
    } else if (type == float.class || type == Float.class) {
      return "REAL";
    } else if (type == char.class || type == Character.class) {
      return "CHAR(1)";
    } else if (type == Date.class) {
      return "DATE";
    } else if (type == DateTime.class) {
      return "TIMESTAMP";
    } else if (type == Money.class) {
      return "DECIMAL(19,2)";
    } else if (type == byte[].class || type == Blob.class) {
      return "VARBINARY";
    }
    return "VARCHAR";
  }

  /**
   * Sets a statement parameter from a field value (by the value's own type).
   *
   * @param statement the statement
   * @param index the parameter position from 1
   * @param value the value
   * @throws SQLException when the statement refuses it
   */
  static void bind(final PreparedStatement statement, final int index, final Object value)
    throws SQLException {

    if (value == null) {
      statement.setNull(index, Types.NULL);
    } else if (value instanceof String) {
      // an empty text is stored as NULL, as the zero date is: the project's SQL tests unset codes
      // with IS NULL
      if (((String) value).isEmpty()) {
        statement.setNull(index, Types.VARCHAR);
      } else {
        statement.setString(index, (String) value);
      }
    } else if (value instanceof Long) {
      statement.setLong(index, (Long) value);
    } else if (value instanceof Integer) {
      statement.setInt(index, (Integer) value);
    } else if (value instanceof Short) {
      statement.setShort(index, (Short) value);
    } else if (value instanceof Byte) {
      statement.setByte(index, (Byte) value);
    } else if (value instanceof Boolean) {
      statement.setString(index, (Boolean) value ? "1" : "0");
    } else if (value instanceof Double) {
      statement.setDouble(index, (Double) value);
    } else if (value instanceof Float) {
      statement.setFloat(index, (Float) value);
    } else if (value instanceof Character) {
      statement.setString(index, value.toString());
    } else if (value instanceof Date) {
      final Date date = (Date) value;
      if (date.isZero()) {
        statement.setNull(index, Types.DATE);
      } else {
        statement.setObject(index, date.toLocalDate());
      }
    } else if (value instanceof DateTime) {
      final DateTime dateTime = (DateTime) value;
      if (dateTime.isZero()) {
        statement.setNull(index, Types.TIMESTAMP);
      } else {
        statement.setTimestamp(index, new Timestamp(dateTime.getMillis()));
      }
    } else if (value instanceof Money) {
      statement.setBigDecimal(index, ((Money) value).toBigDecimal());
    } else if (value instanceof byte[]) {
      statement.setBytes(index, (byte[]) value);
    } else if (value instanceof Blob) {
      statement.setBytes(index, ((Blob) value).copyBytes());
    } else if (value instanceof CodeTableEntry) {
      bind(statement, index, ((CodeTableEntry) value).getCode());
    } else if (value instanceof Enum) {
      statement.setString(index, ((Enum<?>) value).name());
    } else {
      statement.setString(index, value.toString());
    }
  }

  /**
   * Reads a column as a value of a field type; NULL gives the type's empty value (0, "", the
   * zero date ...).
   *
   * @param rs the result set on a row
   * @param column the column position from 1
   * @param type the field type
   * @return the value
   * @throws SQLException when the column cannot be read
   */
  static Object read(final ResultSet rs, final int column, final Class<?> type)
    throws SQLException {

    final Object raw = rs.getObject(column);
    if (type == String.class) {
      return raw == null ? "" : raw instanceof byte[] ? new String((byte[]) raw)
        : rs.getString(column);
    } else if (type == long.class || type == Long.class) {
      return raw == null ? (type == Long.class ? null : 0L) : number(raw).longValue();
    } else if (type == int.class || type == Integer.class) {
      return raw == null ? (type == Integer.class ? null : 0) : number(raw).intValue();
    } else if (type == short.class || type == Short.class) {
      return raw == null ? (type == Short.class ? null : (short) 0) : number(raw).shortValue();
    } else if (type == byte.class || type == Byte.class) {
      return raw == null ? (type == Byte.class ? null : (byte) 0) : number(raw).byteValue();
    } else if (type == double.class || type == Double.class) {
      return raw == null ? (type == Double.class ? null : 0d) : number(raw).doubleValue();
    } else if (type == float.class || type == Float.class) {
      return raw == null ? (type == Float.class ? null : 0f) : number(raw).floatValue();
    } else if (type == boolean.class || type == Boolean.class) {
      return raw == null ? (type == Boolean.class ? null : false) : bool(raw);
    } else if (type == char.class || type == Character.class) {
      final String text = raw == null ? "" : raw.toString();
      return text.isEmpty() ? (type == Character.class ? null : ' ') : text.charAt(0);
    } else if (type == Date.class) {
      return raw == null ? Date.kZeroDate : Date.fromLocalDate(localDate(raw));
    } else if (type == DateTime.class) {
      final Timestamp timestamp = raw == null ? null : rs.getTimestamp(column);
      return timestamp == null ? DateTime.kZeroDateTime : new DateTime(timestamp.getTime());
    } else if (type == Money.class) {
      final BigDecimal amount = raw == null ? null : rs.getBigDecimal(column);
      return amount == null ? Money.kZeroMoney : new Money(amount.toPlainString());
    } else if (type == byte[].class) {
      return raw == null ? new byte[0] : rs.getBytes(column);
    } else if (type == Blob.class) {
      return raw == null ? Blob.kEmptyBlob : new Blob(rs.getBytes(column));
    }
    return raw == null ? null : raw.toString();
  }

  /**
   * The key text of a value, for messages.
   *
   * @param value the value
   * @return its text
   */
  static String text(final Object value) {

    return String.valueOf(value);
  }

  private static Number number(final Object raw) {

    if (raw instanceof Number) {
      return (Number) raw;
    } else if (raw instanceof Boolean) {
      return (Boolean) raw ? 1 : 0;
    }
    final String text = raw.toString().trim();
    return text.isEmpty() ? 0 : new BigDecimal(text);
  }

  private static boolean bool(final Object raw) {

    if (raw instanceof Boolean) {
      return (Boolean) raw;
    } else if (raw instanceof Number) {
      return ((Number) raw).intValue() != 0;
    }
    final String text = raw.toString().trim();
    return text.equals("1") || text.equalsIgnoreCase("true") || text.equalsIgnoreCase("y");
  }

  private static LocalDate localDate(final Object raw) {

    if (raw instanceof LocalDate) {
      return (LocalDate) raw;
    } else if (raw instanceof java.sql.Date) {
      return ((java.sql.Date) raw).toLocalDate();
    } else if (raw instanceof Timestamp) {
      return ((Timestamp) raw).toLocalDateTime().toLocalDate();
    } else if (raw instanceof LocalDateTime) {
      return ((LocalDateTime) raw).toLocalDate();
    } else if (raw instanceof java.util.Date) {
      return ((java.util.Date) raw).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }
    return Date.getDate(raw.toString()).toLocalDate();
  }
}
