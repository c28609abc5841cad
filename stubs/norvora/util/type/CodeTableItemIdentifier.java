// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.type;

import java.io.Serializable;
import java.util.Objects;

/**
 * Names one item of a code table: the table and the code. As a message argument it renders as
 * the item's description.
 */
public final class CodeTableItemIdentifier implements Serializable {

  private static final long serialVersionUID = 1L;

  private final String tableName;

  private final String code;

  /**
   * Names an item.
   *
   * @param tableName the code table name
   * @param code the item code
   */
  public CodeTableItemIdentifier(final String tableName, final String code) {

    this.tableName = tableName;
    this.code = code;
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
   * The item code.
   *
   * @return the code
   */
  public String getCode() {

    return code;
  }

  @Override
  public boolean equals(final Object other) {

    return other instanceof CodeTableItemIdentifier
      && Objects.equals(tableName, ((CodeTableItemIdentifier) other).tableName)
      && Objects.equals(code, ((CodeTableItemIdentifier) other).code);
  }

  @Override
  public int hashCode() {

    return Objects.hash(tableName, code);
  }

  /**
   * The item's description.
   */
  @Override
  public String toString() {

    return CodeTable.getOneItem(tableName, code);
  }
}
