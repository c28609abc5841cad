package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code PROVIDERENQUIRYRESPONSE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class PROVIDERENQUIRYRESPONSEEntry extends CodeTableEntry {

  /**
   * No instance fields are declared, so the serialized form is that of CodeTableEntry.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "PROVIDERENQUIRYRESPONSE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<PROVIDERENQUIRYRESPONSEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, PROVIDERENQUIRYRESPONSEEntry::new);

  /** Not specified: the empty code. */
  public static final PROVIDERENQUIRYRESPONSEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Pending. */
  public static final PROVIDERENQUIRYRESPONSEEntry PENDING = ENTRIES.add("PER1");

  /**
   * An entry.
   *
   * @param code the code
   */
  private PROVIDERENQUIRYRESPONSEEntry(final String code) {
    // Private, so entries come only from ENTRIES.add. ENTRIES has to stay above NOT_SPECIFIED and
    // PENDING.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static PROVIDERENQUIRYRESPONSEEntry get(final String code) {
    // PENDING ("PER1") is the only named response, and it is registered before any call. Other
    // codes are passed as strings.
    return ENTRIES.get(code);
  }
}
