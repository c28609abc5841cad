package norvora.cpm.facade.struct;

/**
 * List of Service Invoice Line Item Correction History Details
 */
public final class SILICorrectionHistoryList extends
  norvora.util.type.struct.Struct<SILICorrectionHistoryList> {

  /**
   * The list holds service-layer history records directly rather than facade wrappers, and it
   * starts empty.
   */
  public SILICorrectionHistoryList() {
    super();
    this.historyList = new norvora.util.type.ValueList(
      norvora.cpm.sl.struct.SILICorrectionHistoryDtls.class);
  }

  /**
   * List of Service Invoice Line Item Correction History Details
   */
  public final norvora.util.type.ValueList<norvora.cpm.sl.struct.SILICorrectionHistoryDtls> historyList;

  private static final long serialVersionUID = 1362357254L;
}
