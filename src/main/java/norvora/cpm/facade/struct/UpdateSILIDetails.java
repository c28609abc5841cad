package norvora.cpm.facade.struct;

/**
 * Details for updating a service invoice line item.
 */
public final class UpdateSILIDetails extends
  norvora.util.type.struct.Struct <UpdateSILIDetails>{

  /**
   * ServiceInvoiceLineItem task ID
   */
  public long siliTaskID = 0L;

  /**
   * Concatenated string
   */
  public String clientDetails = "";

  /**
   * Details of a  service invoice line item
   */
  public norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls details = new norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls();

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = -1157086828L;
}
