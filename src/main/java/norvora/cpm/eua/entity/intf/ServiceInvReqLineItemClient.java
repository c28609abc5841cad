/*
 * Declares the data operations on ServiceInvReqLineItemClient records: insert, modify and remove
 * by ServiceInvReqLineItemClientKey, four read overloads, a search by line item, and four more
 * reads by a client-and-line-item key. The search takes ServiceInvoiceRequestLineItemKey, the same
 * key type that ServiceInvoiceRequestLineItem.read takes, which ties these records to line items.
 * Implementations come from ServiceInvReqLineItemClientFactory.newInstance. Every operation
 * declares AppException and InformationalException.
 */
package norvora.cpm.eua.entity.intf;

import norvora.cpm.eua.entity.struct.ClientAndServiceInvReqLineItemKey;
import norvora.cpm.eua.entity.struct.ServiceInvReqLineItemClientDtls;
import norvora.cpm.eua.entity.struct.ServiceInvReqLineItemClientDtlsList;
import norvora.cpm.eua.entity.struct.ServiceInvReqLineItemClientKey;
import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestLineItemKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

@BizInterface(BizInterfaceType.ENTITY)
public interface ServiceInvReqLineItemClient {
  public void insert(
    final ServiceInvReqLineItemClientDtls serviceInvReqLineItemClientDtls)
      throws AppException, InformationalException;

  /**
   * The four read overloads share ServiceInvReqLineItemClientKey and differ only in an optional
   * leading NotFoundIndicator and an optional trailing isSearchDuplicable flag.
   */
  public ServiceInvReqLineItemClientDtls read(
    final ServiceInvReqLineItemClientKey serviceInvReqLineItemClientKey)
      throws AppException, InformationalException;

  public ServiceInvReqLineItemClientDtls read(
    final ServiceInvReqLineItemClientKey serviceInvReqLineItemClientKey,
    boolean isSearchDuplicable) throws AppException,
      InformationalException;

  public ServiceInvReqLineItemClientDtls read(
    NotFoundIndicator notFoundIndicator,
    final ServiceInvReqLineItemClientKey serviceInvReqLineItemClientKey)
      throws AppException, InformationalException;

  public ServiceInvReqLineItemClientDtls read(
    NotFoundIndicator notFoundIndicator,
    final ServiceInvReqLineItemClientKey serviceInvReqLineItemClientKey,
    boolean isSearchDuplicable) throws AppException,
      InformationalException;

  public void modify(
    final ServiceInvReqLineItemClientKey serviceInvReqLineItemClientKey,
    final ServiceInvReqLineItemClientDtls serviceInvReqLineItemClientDtls)
      throws AppException, InformationalException;

  /**
   * Of the four entity interfaces here, only this one declares a remove operation.
   */
  public void
    remove(final ServiceInvReqLineItemClientKey serviceInvReqLineItemClientKey)
      throws AppException, InformationalException;

  /**
   * List form of the line item search; the overload below returns nothing and hands results to a
   * ReadmultiOperation typed to ServiceInvReqLineItemClientDtls.
   */
  public ServiceInvReqLineItemClientDtlsList
    searchByServiceInvoiceRequestLineItem(
      final ServiceInvoiceRequestLineItemKey invoiceRequestLineItemKey)
        throws AppException, InformationalException;

  public void searchByServiceInvoiceRequestLineItem(
    final ServiceInvoiceRequestLineItemKey invoiceRequestLineItemKey,
    final ReadmultiOperation<ServiceInvReqLineItemClientDtls> resultOperation)
    throws AppException, InformationalException;

  /**
   * Returns one ServiceInvReqLineItemClientDtls rather than a list, looked up by
   * ClientAndServiceInvReqLineItemKey; its four overloads add NotFoundIndicator and
   * isSearchDuplicable in the same positions as read.
   */
  public ServiceInvReqLineItemClientDtls
    readByClientAndServiceInvoiceRequestLineItem(
      final ClientAndServiceInvReqLineItemKey clientAndServiceInvReqLineItemKey)
        throws AppException, InformationalException;

  public ServiceInvReqLineItemClientDtls
    readByClientAndServiceInvoiceRequestLineItem(
      final ClientAndServiceInvReqLineItemKey clientAndServiceInvReqLineItemKey,
      boolean isSearchDuplicable) throws AppException,
        InformationalException;

  public ServiceInvReqLineItemClientDtls
    readByClientAndServiceInvoiceRequestLineItem(
      NotFoundIndicator notFoundIndicator,
      final ClientAndServiceInvReqLineItemKey clientAndServiceInvReqLineItemKey)
        throws AppException, InformationalException;

  public ServiceInvReqLineItemClientDtls
    readByClientAndServiceInvoiceRequestLineItem(
      NotFoundIndicator notFoundIndicator,
      final ClientAndServiceInvReqLineItemKey clientAndServiceInvReqLineItemKey,
      boolean isSearchDuplicable) throws AppException,
        InformationalException;
}
