package norvora.cpm.eua.facade.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Interface for external user service invoice request line item
 * maintenance.
 */
@BizInterface(BizInterfaceType.FACADE)
@AccessLevel(AccessLevelType.INTERNAL)
public interface ExternalServiceInvoiceRequestLineItem {
	
  /**
   * Creates a service invoice request line item for the external user.
   * 
   * @param serviceInvoiceRequestLineItemDetails The line item details.
   * 
   * @return The service invoice key and informational.
   */
  @Deprecated
  public norvora.cpm.eua.facade.struct.ServiceInvoiceKeyAndInformationals createServiceInvoiceRequestLineItem(
    norvora.cpm.eua.facade.struct.ServiceInvoiceRequestLineItemDetails serviceInvoiceRequestLineItemDetails)
    throws AppException, InformationalException;

  /**
   * Modifies a service invoice request line item for the external
   * user.
   * 
   * @param serviceInvoiceRequestLineItemDetails The line item details.
   * 
   * @return The service invoice key and informational.
   */
  public norvora.cpm.eua.facade.struct.ServiceInvoiceKeyAndInformationals modifyServiceInvoiceRequestLineItem(
    norvora.cpm.eua.facade.struct.ServiceInvoiceRequestLineItemDetails serviceInvoiceRequestLineItemDetails)
    throws AppException, InformationalException;

  /**
   * Views a service invoice request line item for the external
   * user.
   * 
   * @param serviceInvoiceRequestLineItemKey The line item key.
   * 
   * @return The line item details.
   */
  public norvora.cpm.eua.facade.struct.ViewServiceInvoiceRequestLineItem viewServiceInvoiceRequestLineItem(
    norvora.cpm.eua.entity.struct.ServiceInvoiceRequestLineItemKey serviceInvoiceRequestLineItemKey)
    throws AppException, InformationalException;

  /**
   * Searches a list of service invoice request line items for the
   * external user.
   * 
   * @param serviceInvoiceRequestLineItemReadmultiKey The service
   * invoice request key.
   * 
   * @return The list of service invoice request line items.
   */
  public norvora.cpm.eua.facade.struct.ServiceInvoiceRequestLISummaryDetailsList listSIRequestLineItemsBySIRequestID(
    norvora.cpm.eua.entity.struct.ServiceInvoiceRequestLineItemReadmultiKey serviceInvoiceRequestLineItemReadmultiKey)
    throws AppException, InformationalException;

  /**
   * Cancels a service invoice request line item for the external
   * user.
   * 
   * @param versionIDKey The version id key.
   */
  public void cancelServiceInvoiceRequestLineItem(
    norvora.cpm.eua.facade.struct.SIRequestLIVersionIDKey versionIDKey)
    throws AppException, InformationalException;

  /**
   * Lists clients associated with a service invoice request line
   * item.
   * 
   * @param serviceInvoiceRequestLineItemKey The service invoice
   * request line item key.
   * 
   * @return The service invoice request line item client details
   * list.
   */
  public norvora.cpm.eua.facade.struct.ServiceInvoiceRequestLineItemClientDetailsList listClientsForServiceInvReqLineItem(
    norvora.cpm.eua.entity.struct.ServiceInvoiceRequestLineItemKey serviceInvoiceRequestLineItemKey)
    throws AppException, InformationalException;

  /**
   * Adds a client to a service invoice request line item.
   * 
   * @param serviceInvoiceRequestLineItemClientDetails The service
   * invoice request line item details.
   */
  public void addClientToServiceInvoiceRequestLineItem(
    norvora.cpm.eua.facade.struct.ServiceInvoiceRequestLineItemClientDetails serviceInvoiceRequestLineItemClientDetails)
    throws AppException, InformationalException;

  /**
   * Removes a client from a service invoice request line item.
   * 
   * @param serviceInvoiceRequestLineItemAndClientKey The service
   * invoice request line item and client key.
   */
  public void removeClientFromServiceInvReqLineItem(
    norvora.cpm.eua.facade.struct.ServiceInvoiceRequestLineItemAndClientKey serviceInvoiceRequestLineItemAndClientKey)
    throws AppException, InformationalException;

  /**
   * Modifies a service invoice request line item.
   * 
   * @param serviceInvReqLineItemDetails The line item details.
   * 
   * @return The service invoice key and informational.
   */
  @Deprecated
  public norvora.cpm.eua.facade.struct.ServiceInvoiceKeyAndInformationals modifyServiceInvReqLineItem(
    norvora.cpm.eua.facade.struct.ServiceInvReqLineItemDetails serviceInvReqLineItemDetails)
    throws AppException, InformationalException;

  /**
   * Views the line item.
   * 
   * @param serviceInvoiceRequestLineItemKey The line item key.
   * 
   * @return The line item details.
   */
  public norvora.cpm.eua.facade.struct.ViewServiceInvReqLineItemDetails viewServiceInvReqLineItem(
    norvora.cpm.eua.entity.struct.ServiceInvoiceRequestLineItemKey serviceInvoiceRequestLineItemKey)
    throws AppException, InformationalException;

  /**
   * Duplicates a service invoice request line item.
   * 
   * @param serviceInvReqLineItemDetails The line item details.
   * 
   * @return The service invoice key and informational.
   */
  public norvora.cpm.eua.facade.struct.ServiceInvoiceKeyAndInformationals createDuplicateServiceInvoiceRequestLineItem(
    norvora.cpm.eua.facade.struct.ServiceInvReqLineItemDetails serviceInvReqLineItemDetails)
    throws AppException, InformationalException;
	
  /**
   * Creates a service invoice request line item for the external
   * user.
   * 
   * @param serviceInvoiceRequestLineItemDetails The line item details.
   * 
   * @return The service invoice key and informational.
   */
  public norvora.cpm.eua.facade.struct.ServiceInvoiceKeyAndInformationals addServiceInvoiceRequestLineItem(
    norvora.cpm.eua.facade.struct.SIRequestInvoiceLineItemDetails serviceInvoiceRequestLineItemDetails)
    throws AppException, InformationalException;

  /**
   * Modifies a service invoice request line item for the external
   * user.
   * 
   * @param serviceInvoiceRequestLineItemDetails The line item details.
   * 
   * @return The service invoice key and informational.
   */
  public norvora.cpm.eua.facade.struct.ServiceInvoiceKeyAndInformationals updateServiceInvoiceRequestLineItem(
    norvora.cpm.eua.facade.struct.SIRequestInvoiceLineItemDetails serviceInvoiceRequestLineItemDetails)
    throws AppException, InformationalException;
  
  /**
   * Searches a list of service invoice request line items for the
   * external user.
   * 
   * @param serviceInvoiceRequestLineItemReadmultiKey The service
   * invoice request key.
   * 
   * @return The list of service invoice request line items.
   */
  public norvora.cpm.eua.facade.struct.ServiceInvoiceRequestLISummaryVersionDetailsList listSIRequestLineItemsForServiceInvoiceRequest(
    norvora.cpm.eua.entity.struct.ServiceInvoiceRequestLineItemReadmultiKey serviceInvoiceRequestLineItemReadmultiKey)
    throws AppException, InformationalException;
  
}
