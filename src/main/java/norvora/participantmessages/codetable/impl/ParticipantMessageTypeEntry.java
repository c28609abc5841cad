package norvora.participantmessages.codetable.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code ParticipantMessageType}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class ParticipantMessageTypeEntry extends CodeTableEntry {

  /**
   * Keep this value unchanged while serialized entries may still be read back.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "ParticipantMessageType";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<ParticipantMessageTypeEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, ParticipantMessageTypeEntry::new);

  /** Not specified: the empty code. */
  public static final ParticipantMessageTypeEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Service Delivery. */
  public static final ParticipantMessageTypeEntry SERVICEDELIVERY = ENTRIES.add("PMTY1");

  /** Referral. */
  public static final ParticipantMessageTypeEntry REFERRAL = ENTRIES.add("PMTY2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private ParticipantMessageTypeEntry(final String code) {
    // The table name goes with every entry, so an entry stays tied to this code table and its
    // descriptions.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static ParticipantMessageTypeEntry get(final String code) {
    // Lookup goes through ENTRIES, to which the named constants above were added. Codes the class
    // does not name still give an entry, as the class comment states.
    return ENTRIES.get(code);
  }
}
