/*
 * Pairs a SILIHistoryDtls history record with a ServiceDetails struct; both are built eagerly, so
 * neither starts null.
 */
package norvora.cpm.facade.struct;

public final class ServiceInvoiceLineItemHistory extends
  norvora.util.type.struct.Struct<ServiceInvoiceLineItemHistory> {

  public norvora.cpm.facade.struct.ServiceDetails details = new norvora.cpm.facade.struct.ServiceDetails();


  public norvora.cpm.sl.entity.struct.SILIHistoryDtls dtls = new norvora.cpm.sl.entity.struct.SILIHistoryDtls();


  private static final long serialVersionUID = 1494062016L;

}
