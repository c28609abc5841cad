package norvora.cpm.eua.facade.intf;

import norvora.cpm.eua.facade.struct.ConcernAndServiceInvoiceKey;
import norvora.cpm.eua.facade.struct.SILIClientDetailsList;
import norvora.cpm.eua.facade.struct.ServiceInvoiceLineItemDetails;
import norvora.cpm.facade.struct.ServiceInvoiceLineItemsDetailsList;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Retrieves invoice data for a specified provider or client.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ExternalServiceInvoiceLineItem {

  /**
   * Retrieves a list of all service invoice line items for a provider's claim.
   *
   * @param key
   *          - key to identify the selected provider.
   * @return List of service invoice line item details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceInvoiceLineItemsDetailsList listServiceInvoiceLineItems(
    ConcernAndServiceInvoiceKey key) throws AppException,
    InformationalException;

  /**
   * Returns the service invoice line item details for the request read by key.
   *
   * @param key
   *          - key to the required service invoice line item.
   * @return The details of the found service invoice line item.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceInvoiceLineItemDetails viewServiceInvoiceLineItem(
    ServiceInvoiceLineItemKey key) throws AppException,
    InformationalException;

  /**
   * List all clients associated with a line item.
   *
   * @param key
   *          The identifier of the line item whose clients to return
   * @return Collection of client summary details
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public SILIClientDetailsList listClientDetailsForServiceInvoiceLineItem(
    ServiceInvoiceLineItemKey key) throws AppException,
    InformationalException;
}
