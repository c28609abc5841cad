/*
 * Assembles one service invoice line item: the ServiceInvoiceLineItemDtls entity record, its
 * ServiceDetails and context description, plus client name, amount paid, authorization ID, an
 * ID-and-version string and several booleans on deletion, exception processing and approval tasks.
 */
package norvora.cpm.facade.struct;

public final class ServiceInvoiceLineItemDetails extends
  norvora.util.type.struct.Struct<ServiceInvoiceLineItemDetails> {

  public long serviceAuthorizationID = 0L;


  public String clientName = "";


  /**
   * Defaults to Money.kZeroMoney, so an unset amount reads as that zero constant rather than null.
   */
  public norvora.util.type.Money amountPaid = norvora.util.type.Money.kZeroMoney;


  public boolean deleteSILIInd = false;


  public String SILIIDVersionNo = "";


  public boolean flag = false;


  public boolean excprocInd = false;


  public boolean derivedSA = false;


  public String exceptionTaskCreated = "";


  public boolean approvalExceptionTaskInd = false;


  public norvora.cpm.facade.struct.ServiceInvoiceLineItemContextDescription desc = new norvora.cpm.facade.struct.ServiceInvoiceLineItemContextDescription();


  public norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls details = new norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls();


  public norvora.cpm.facade.struct.ServiceDetails dtls = new norvora.cpm.facade.struct.ServiceDetails();


  private static final long serialVersionUID = 1924362298L;

}
