package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code INCIDENTPARTICIPANTROLETYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class INCIDENTPARTICIPANTROLETYPEEntry extends CodeTableEntry {

  /**
   * Changing this value makes entries serialized earlier fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "INCIDENTPARTICIPANTROLETYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<INCIDENTPARTICIPANTROLETYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, INCIDENTPARTICIPANTROLETYPEEntry::new);

  /** Not specified: the empty code. */
  public static final INCIDENTPARTICIPANTROLETYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** The provider the incident is recorded for. */
  public static final INCIDENTPARTICIPANTROLETYPEEntry PROVIDER = ENTRIES.add("IPRT1");

  /** The person or user who reported the incident. */
  public static final INCIDENTPARTICIPANTROLETYPEEntry REPORTER = ENTRIES.add("IPRT2");

  /** A participant involved in the incident. */
  public static final INCIDENTPARTICIPANTROLETYPEEntry PARTICIPANT = ENTRIES.add("IPRT3");

  /**
   * An entry.
   *
   * @param code the code
   */
  private INCIDENTPARTICIPANTROLETYPEEntry(final String code) {
    // The constructor is private and serves only as the ENTRIES factory, so no entry exists
    // outside the table's set.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static INCIDENTPARTICIPANTROLETYPEEntry get(final String code) {
    // Calling get first initializes the class, so PROVIDER, REPORTER and PARTICIPANT are already
    // added before any lookup.
    return ENTRIES.get(code);
  }
}
