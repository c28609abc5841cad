package norvora.cpm.facade.struct;

/**
 * SILI client details
 */
public final class SILIClientDetailsList extends
  norvora.util.type.struct.Struct<SILIClientDetailsList> {

  /**
   * The multiple-client flag starts false, and the list starts empty; this flag is not kept in
   * step with the list size.
   */
  public SILIClientDetailsList() {
    super();
    this.multipleClientInd = false;
    this.clientDetails = new norvora.util.type.ValueList(SILIClientDetails.class);
  }

  /**
   * There are multiple clients associated with this Service Invoice Line Item
   */
  public boolean multipleClientInd;

  /**
   * SILI Client List
   */
  public final norvora.util.type.ValueList<SILIClientDetails> clientDetails;

  private static final long serialVersionUID = -568873910L;
}
