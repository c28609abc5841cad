package norvora.codetable;

/**
 * Codes of the code table {@code SOSINGLEORMULTIPLECLIENTS}.
 * The class names the codes that the project uses; the table's items and their descriptions
 * are in the code table data ({@code codetables.tsv}).
 */
public final class SOSINGLEORMULTIPLECLIENTS {

  /** The name of the code table. */
  public static final String TABLENAME = "SOSINGLEORMULTIPLECLIENTS";

  /** The default code: Single. */
  public static final String DEFAULTCODE = "SOMC2";

  /** Not instantiated. */
  private SOSINGLEORMULTIPLECLIENTS() {
  }
}
