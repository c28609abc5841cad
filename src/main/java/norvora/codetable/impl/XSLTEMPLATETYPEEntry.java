package norvora.codetable.impl;

import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code XSLTEMPLATETYPE}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class XSLTEMPLATETYPEEntry extends CodeTableEntry {

  /**
   * Fixed so that the serialized form does not depend on the hash Java would compute from the
   * class.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "XSLTEMPLATETYPE";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<XSLTEMPLATETYPEEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, XSLTEMPLATETYPEEntry::new);

  /** Not specified: the empty code. */
  public static final XSLTEMPLATETYPEEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Client Referral. */
  public static final XSLTEMPLATETYPEEntry CLIENTREFERRAL = ENTRIES.add("XSTT1");

  /** Provider Referral. */
  public static final XSLTEMPLATETYPEEntry PROVIDERREFERRAL = ENTRIES.add("XSTT2");

  /**
   * An entry.
   *
   * @param code the code
   */
  private XSLTEMPLATETYPEEntry(final String code) {
    // Private, so entries come only from ENTRIES. ENTRIES must stay above the constants, since
    // static fields are set in textual order.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static XSLTEMPLATETYPEEntry get(final String code) {
    // Also resolves codes that no constant names. Null and "" both give NOT_SPECIFIED.
    return ENTRIES.get(code);
  }
}
