package norvora.cpm.eua.facade.intf;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.eua.facade.struct.ServiceInvoiceDetailsList;
import norvora.cpm.facade.struct.ServiceInvoiceDetails;
import norvora.cpm.sl.entity.struct.ServiceInvoiceKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Retrieves invoice information about a specified provider.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ExternalServiceInvoice {

  /**
   * Retrieves a list of all invoices submitted to the organization for
   * processing.
   *
   * @param key
   *          - key to identify the selected provider.
   * @return A list of provider service invoice details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceInvoiceDetailsList listServiceInvoicesForProvider(
    ConcernRoleKey key) throws AppException, InformationalException;

  /**
   * Retrieves the service invoice details for an invoice.
   *
   * @param key
   *          - key provider instance invoice.
   * @return Structure containing the information for a service invoices.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceInvoiceDetails viewServiceInvoice(ServiceInvoiceKey key)
    throws AppException, InformationalException;
}
