package norvora.provider.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code RosterNotificationEvent}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class RosterNotificationEventEntry extends CodeTableEntry {

  /**
   * ENTRIES is declared before the constants because static fields initialize in order; a constant
   * added earlier would find it null.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "RosterNotificationEvent";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<RosterNotificationEventEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, RosterNotificationEventEntry::new);

  /** Not specified: the empty code. */
  public static final RosterNotificationEventEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Roster Line Item Denied. */
  public static final RosterNotificationEventEntry ROSTER_LINE_ITEM_DENIED = ENTRIES.add("RNE1");

  /** Roster Submission Reminder. */
  public static final RosterNotificationEventEntry ROSTER_SUBMISSION_REMINDER = ENTRIES.add("RNE2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private RosterNotificationEventEntry(final String code) {
    // Reached only through the ENTRIES factory, so every entry carries this table's name.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static RosterNotificationEventEntry get(final String code) {
    // Any code of the table data gives an entry, whether or not a constant names it.
    return ENTRIES.get(code);
  }
}
