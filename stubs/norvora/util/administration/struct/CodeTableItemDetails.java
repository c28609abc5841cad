// Stand-in for the platform, written for this project: a struct of the platform.
package norvora.util.administration.struct;

/**
 * An item of a code table.
 */
public final class CodeTableItemDetails
  extends norvora.util.type.struct.Struct<CodeTableItemDetails> {

  private static final long serialVersionUID = 1L;

  /** The code table. */
  public String tableName;

  /** The code. */
  public String code;

  /** The description. */
  public String description;

  /** The locale of the description. */
  public String locale;

  /** Whether the item is enabled. */
  public boolean isEnabled;

  /**
   * Makes the struct with empty values.
   */
  public CodeTableItemDetails() {

    tableName = "";
    code = "";
    description = "";
    locale = "";
    isEnabled = true;
  }
}
