package norvora.cpm.facade.struct;

/**
 * Details of a service invoice line item
 */
public final class UpdateServiceInvoiceLineItemDetails extends
  norvora.util.type.struct.Struct <UpdateServiceInvoiceLineItemDetails>{

  /**
   * Service invoice line item task ID
   */
  public long siliTaskID = 0L;

  /**
   * Details of a  service invoice line item
   */
  public norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls details = new norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls();

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = -1032147975L;
}
