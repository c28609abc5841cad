/*
 * Declares the data operations on ServiceInvoiceRequestLineItem records: insert, modify, four read
 * overloads by ServiceInvoiceRequestLineItemKey, and a search by
 * ServiceInvoiceRequestLineItemReadmultiKey that yields several line items. Its key type is the
 * one ServiceInvReqLineItemClient.searchByServiceInvoiceRequestLineItem takes, so a line item's
 * key can be passed straight to that search. Implementations come from
 * ServiceInvoiceRequestLineItemFactory.newInstance, which registers a new factory instance with
 * ProcessFactory when none is registered.
 */
package norvora.cpm.eua.entity.intf;

import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestLineItemDtls;
import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestLineItemDtlsList;
import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestLineItemKey;
import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestLineItemReadmultiKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

@BizInterface(BizInterfaceType.ENTITY)
public interface ServiceInvoiceRequestLineItem {
  public void insert(
    final ServiceInvoiceRequestLineItemDtls serviceInvoiceRequestLineItemDtls)
      throws AppException, InformationalException;

  public ServiceInvoiceRequestLineItemDtls read(
    final ServiceInvoiceRequestLineItemKey serviceInvoiceRequestLineItemKey)
      throws AppException, InformationalException;

  /**
   * The read overloads share ServiceInvoiceRequestLineItemKey and differ only in an optional
   * leading NotFoundIndicator and an optional trailing isSearchDuplicable flag.
   */
  public ServiceInvoiceRequestLineItemDtls read(
    final ServiceInvoiceRequestLineItemKey serviceInvoiceRequestLineItemKey,
    boolean isSearchDuplicable) throws AppException,
      InformationalException;

  public ServiceInvoiceRequestLineItemDtls read(
    NotFoundIndicator notFoundIndicator,
    final ServiceInvoiceRequestLineItemKey serviceInvoiceRequestLineItemKey)
      throws AppException, InformationalException;

  public ServiceInvoiceRequestLineItemDtls read(
    NotFoundIndicator notFoundIndicator,
    final ServiceInvoiceRequestLineItemKey serviceInvoiceRequestLineItemKey,
    boolean isSearchDuplicable) throws AppException,
      InformationalException;

  public void modify(
    final ServiceInvoiceRequestLineItemKey serviceInvoiceRequestLineItemKey,
    final ServiceInvoiceRequestLineItemDtls serviceInvoiceRequestLineItemDtls)
      throws AppException, InformationalException;

  /**
   * Returns all matches at once as a ServiceInvoiceRequestLineItemDtlsList; the search uses its
   * own readmulti key rather than the single-record key that read takes.
   */
  public ServiceInvoiceRequestLineItemDtlsList
    searchByServiceInvoiceRequestID(
      final ServiceInvoiceRequestLineItemReadmultiKey serviceInvoiceRequestLineItemReadmultiKey)
        throws AppException, InformationalException;

  /**
   * This form returns nothing, so matching line items reach the caller only through
   * resultOperation, which is typed to ServiceInvoiceRequestLineItemDtls.
   */
  public void searchByServiceInvoiceRequestID(
    final ServiceInvoiceRequestLineItemReadmultiKey serviceInvoiceRequestLineItemReadmultiKey,
    final ReadmultiOperation<ServiceInvoiceRequestLineItemDtls> resultOperation)
    throws AppException, InformationalException;
}
