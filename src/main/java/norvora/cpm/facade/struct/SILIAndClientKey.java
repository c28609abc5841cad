package norvora.cpm.facade.struct;

/**
 * The key for the service invoice line item id and associated client
 */
public final class SILIAndClientKey extends
  norvora.util.type.struct.Struct<SILIAndClientKey> {

  /**
   * Both parts of the key start at zero, which means the line item and the client are unset.
   */
  public SILIAndClientKey() {
    super();
    this.serviceInvoiceLineItemID = 0L;
    this.siliClientID = 0L;
  }

  /**
   * Service Invoice Line Item Id reference
   */
  public long serviceInvoiceLineItemID;

  /**
   * Service Invoice Line Item Client Id reference
   */
  public long siliClientID;

  /**
   * This value equals the one in SILICorrectionAndClientKey, which is allowed because each class
   * is serialized separately.
   */
  private static final long serialVersionUID = -1666718318L;
}
