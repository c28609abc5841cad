package norvora.financial.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code ExceptionRelatedType}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class ExceptionRelatedTypeEntry extends CodeTableEntry {

  /**
   * Kept fixed so that entries serialized before a change to this class still deserialize.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "ExceptionRelatedType";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<ExceptionRelatedTypeEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, ExceptionRelatedTypeEntry::new);

  /** Not specified: the empty code. */
  public static final ExceptionRelatedTypeEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Provider Roster Line Item. */
  public static final ExceptionRelatedTypeEntry PROVIDERROSTERLINEITEM = ENTRIES.add("ERT1");

  /** Service Invoice. */
  public static final ExceptionRelatedTypeEntry SERVICEINVOICE = ENTRIES.add("ERT2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private ExceptionRelatedTypeEntry(final String code) {
    // The constructor is private, so entries come only from ENTRIES, one per code.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static ExceptionRelatedTypeEntry get(final String code) {
    // ENTRIES must stay declared above the constants. Static fields initialize in source order, so
    // moving it below them would make each add run on null.
    return ENTRIES.get(code);
  }
}
