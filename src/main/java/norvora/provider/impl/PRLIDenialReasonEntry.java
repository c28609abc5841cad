package norvora.provider.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code PRLIDenialReason}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class PRLIDenialReasonEntry extends CodeTableEntry {

  /**
   * Keep this at 1L unless the serial form changes; entries serialised under another value fail to
   * read back.
   */
  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "PRLIDenialReason";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<PRLIDenialReasonEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, PRLIDenialReasonEntry::new);

  /** Not specified: the empty code. */
  public static final PRLIDenialReasonEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Case Not Matched with Service Authorization. */
  public static final PRLIDenialReasonEntry CASENOTMATCHEDWITHSA = ENTRIES.add("PRLIR1");

  /** Client Not Matched with Service Authorization Line Item Client. */
  public static final PRLIDenialReasonEntry CLIENTNOTMATCHEDWITHSALICLIENT = ENTRIES.add("PRLIR2");

  /** No Client Matched. */
  public static final PRLIDenialReasonEntry NOCLIENTMATCHED = ENTRIES.add("PRLIR3");

  /** No Service Authorization Line Item Matched. */
  public static final PRLIDenialReasonEntry NOSALIMATCHED = ENTRIES.add("PRLIR4");

  /** No Service Authorization Matched. */
  public static final PRLIDenialReasonEntry NOSAMATCHED = ENTRIES.add("PRLIR5");

  /** Not Within Service Authorization Line Item Service Dates. */
  public static final PRLIDenialReasonEntry NOTWITHINSALISERVICEDATERANGE = ENTRIES.add("PRLIR6");

  /** No Unique Service Authorization. */
  public static final PRLIDenialReasonEntry NOUNIQUESA = ENTRIES.add("PRLIR7");

  /** No Voucher Matched. */
  public static final PRLIDenialReasonEntry NOVOUCHERMATCHED = ENTRIES.add("PRLIR8");

  /** Attendance Exceeds Authorized Units. */
  public static final PRLIDenialReasonEntry OVERATTENDANCE = ENTRIES.add("PRLIR9");

  /** Provider Not Approved. */
  public static final PRLIDenialReasonEntry PROVIDER_NOT_APPROVED = ENTRIES.add("PRLIR10");

  /** Service Offering Not Active. */
  public static final PRLIDenialReasonEntry SERVICE_OFFERING_NOT_ACTIVE = ENTRIES.add("PRLIR11");

  /** Service Offering Attendance Configuration Indicators Changed. */
  public static final PRLIDenialReasonEntry SO_ATTENDANCE_CONFIGURATION_INDICATORS_CHANGED =
    ENTRIES.add("PRLIR12");

  /**
   * An entry.
   *
   * @param code the code
   */
  private PRLIDenialReasonEntry(final String code) {
    // TABLENAME is a compile-time constant, so it is set while ENTRIES builds the twelve named
    // reasons during class initialisation.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static PRLIDenialReasonEntry get(final String code) {
    // These codes repeat those of PRLICancelationReasonEntry, but this table is separate. "PRLIR9"
    // gives OVERATTENDANCE here and a different type there. As text, "PRLIR10" sorts right after
    // "PRLIR1".
    return ENTRIES.get(code);
  }
}
