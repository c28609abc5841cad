package norvora.cpm.facade.struct;

/**
 * Wrapper object for list of WaitListStatusHistory details
 */
public final class WaitListEntryStatusHistoryDetailsList extends
  norvora.util.type.struct.Struct<WaitListEntryStatusHistoryDetailsList> {

  /**
   * The list is final: callers add to or clear this instance, never replace it.
   */
  public final norvora.util.type.ValueList<norvora.core.struct.WaitListEntryStatusHistoryDtls> dtls;

  /**
   * Default constructor. Initializes all struct fields to language defaults
. 
   */
  public WaitListEntryStatusHistoryDetailsList() {
    // The element class is passed so the value list can create and type its entries of
    // WaitListEntryStatusHistoryDtls.
    this.dtls = new norvora.util.type.ValueList<norvora.core.struct.WaitListEntryStatusHistoryDtls>(
      norvora.core.struct.WaitListEntryStatusHistoryDtls.class);
  }

  private static final long serialVersionUID = 1767877120L;

}
