/*
 * Bundles an SILICorrectionDtls record with a client details string and a ServiceNameDetails
 * holding the service name; the nested structs are built eagerly.
 */
package norvora.cpm.facade.struct;

public final class ServiceInvoiceLineItemCorrectionDetails extends
  norvora.util.type.struct.Struct<ServiceInvoiceLineItemCorrectionDetails> {

  public String clientDetails = "";


  public norvora.cpm.sl.struct.SILICorrectionDtls details = new norvora.cpm.sl.struct.SILICorrectionDtls();


  public norvora.cpm.facade.struct.ServiceNameDetails nameDetails = new norvora.cpm.facade.struct.ServiceNameDetails();


  private static final long serialVersionUID = 1317999413L;

}
