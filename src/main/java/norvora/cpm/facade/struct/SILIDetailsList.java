package norvora.cpm.facade.struct;

/**
 * Service Invoice Line Item details
 */
public final class SILIDetailsList extends
  norvora.util.type.struct.Struct<SILIDetailsList> {

  /**
   * The description here is for the whole invoice, not for a single line item. The rows are
   * SILIDetail entries, not SILIDetails, and the list starts empty.
   */
  public SILIDetailsList() {
    super();
    this.desc = new ServiceInvoiceContextDescription();
    this.details = new norvora.util.type.ValueList(SILIDetail.class);
  }

  /**
   * The service invoice context description
   */
  public ServiceInvoiceContextDescription desc;

  /**
   * Details of the SILIs
   */
  public final norvora.util.type.ValueList<SILIDetail> details;

  private static final long serialVersionUID = -1545406598L;
}
