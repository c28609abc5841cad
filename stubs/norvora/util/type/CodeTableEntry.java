// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.type;

import java.io.Serializable;
import java.util.Objects;

/**
 * Base of the project's code table entry classes ({@code XEntry}): one code of one table.
 * Two entries are equal when they are of the same table and have the same code.
 */
public abstract class CodeTableEntry implements Serializable {

  private static final long serialVersionUID = 1L;

  private final String tableName;

  private final String code;

  /**
   * An entry.
   *
   * @param tableName the code table name
   * @param code the code; "" for "not specified"
   */
  protected CodeTableEntry(final String tableName, final String code) {

    this.tableName = tableName;
    this.code = code == null ? "" : code;
  }

  /**
   * The code.
   *
   * @return the code
   */
  public String getCode() {

    return code;
  }

  /**
   * The code table name.
   *
   * @return the table name
   */
  public String getTableName() {

    return tableName;
  }

  /**
   * This entry as an identifier, e.g. for message arguments.
   *
   * @return table name and code
   */
  public CodeTableItemIdentifier getCodeTableItemIdentifier() {

    return new CodeTableItemIdentifier(tableName, code);
  }

  /**
   * The description of the code in the user's locale (English).
   *
   * @return the description, "" when the table has no such code
   */
  public String toUserLocaleString() {

    return CodeTable.getOneItem(tableName, code);
  }

  @Override
  public boolean equals(final Object other) {

    return other instanceof CodeTableEntry
      && Objects.equals(tableName, ((CodeTableEntry) other).tableName)
      && code.equals(((CodeTableEntry) other).code);
  }

  @Override
  public int hashCode() {

    return Objects.hash(tableName, code);
  }

  /**
   * The code.
   */
  @Override
  public String toString() {

    return code;
  }
}
