package norvora.provider.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code RosterDerivedStatus}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class RosterDerivedStatusEntry extends CodeTableEntry {

  /**
   * ENTRIES must stay above the constants: static fields are set in textual order, so moved below
   * them, add would run on null.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "RosterDerivedStatus";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<RosterDerivedStatusEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, RosterDerivedStatusEntry::new);

  /** Not specified: the empty code. */
  public static final RosterDerivedStatusEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Open. */
  public static final RosterDerivedStatusEntry OPEN = ENTRIES.add("RDS1");

  /** Submitted. */
  public static final RosterDerivedStatusEntry SUBMITTED = ENTRIES.add("RDS2");

  /** Canceled. */
  public static final RosterDerivedStatusEntry CANCELED = ENTRIES.add("RDS3");

  /**
   * An entry.
   *
   * @param code the code
   */
  private RosterDerivedStatusEntry(final String code) {
    // Private, so entries come only from the ENTRIES factory, always with this table's name.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static RosterDerivedStatusEntry get(final String code) {
    // Accepts any code of the table data, not only OPEN, SUBMITTED and CANCELED.
    return ENTRIES.get(code);
  }
}
