package norvora.externaluseraccess.impl;

import norvora.codetable.impl.CodeTableEntries;
import norvora.util.type.CodeTableEntry;

/**
 * An item of the code table {@code RequestStatus}.
 * The class names the entries that the project uses; {@link #get} gives the entry of any
 * code of the table. Descriptions come from the code table data.
 */
public final class RequestStatusEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  /** The name of the code table. */
  public static final String TABLENAME = "RequestStatus";

  /** The entries of the table, one per code. */
  private static final CodeTableEntries<RequestStatusEntry> ENTRIES =
    new CodeTableEntries<>(TABLENAME, RequestStatusEntry::new);

  /** Not specified: the empty code. */
  public static final RequestStatusEntry NOT_SPECIFIED = ENTRIES.add("");

  /** Open. */
  public static final RequestStatusEntry OPEN = ENTRIES.add("RQS1");

  /** Submitted. */
  public static final RequestStatusEntry SUBMITTED = ENTRIES.add("RQS2");

  /** Cancelled. */
  public static final RequestStatusEntry CANCELLED = ENTRIES.add("RQS3");

  /**
   * An entry.
   *
   * @param code the code
   */
  private RequestStatusEntry(final String code) {
    // Entries are made only through ENTRIES, one per code, and serve as keys of RequestImpl's
    // state map.
    super(TABLENAME, code);
  }

  /**
   * The entry of a code.
   *
   * @param code a code of the table; null and "" give {@link #NOT_SPECIFIED}
   * @return the entry
   * @throws IllegalArgumentException when the table has no such code
   */
  public static RequestStatusEntry get(final String code) {
    // RequestImpl.getLifecycleState passes the stored requestStatus code here. An empty code gives
    // NOT_SPECIFIED, which has no State in RequestImpl.
    return ENTRIES.get(code);
  }
}
