/*
 * Holds service invoice search criteria as strings: originator and payee names and reference
 * numbers, an invoice reference, a status and returnInvoicesReceived, each starting empty.
 */
package norvora.cpm.facade.struct;

public final class ServiceInvoiceSearchKey extends
  norvora.util.type.struct.Struct<ServiceInvoiceSearchKey> {

  public String originatorName = "";


  public String originatorReferenceNo = "";


  public String payeeName = "";


  public String payeeReferenceNo = "";


  public String referenceNo = "";


  public String status = "";


  public String returnInvoicesReceived = "";


  private static final long serialVersionUID = -635762559L;

}
