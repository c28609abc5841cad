package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.DateRangeAndStatusDetails;
import norvora.cpm.sl.entity.struct.RetrieveProviderKey;
import norvora.cpm.sl.entity.struct.SearchInvoiceByProviderAndPayeeDetails;
import norvora.cpm.sl.entity.struct.ServiceInvoiceDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceDtlsList;
import norvora.cpm.sl.entity.struct.ServiceInvoiceKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Invoice Entity Interface
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ServiceInvoice {

  /**
   * Inserts new ServiceInvoice record.
   */
  public void insert(final ServiceInvoiceDtls serviceInvoiceDtls)
    throws AppException, InformationalException;

  /**
   * Reads a ServiceInvoice record using the specified key.
   */
  public ServiceInvoiceDtls read(final ServiceInvoiceKey serviceInvoiceKey)
    throws AppException, InformationalException;

  /**
   * Reads a ServiceInvoice record by key, locking the row when lockIfPossible is true so a later
   * modify or remove in the same transaction acts on the state that was read.
   */
  public ServiceInvoiceDtls read(final ServiceInvoiceKey serviceInvoiceKey,
    final boolean lockIfPossible) throws AppException, InformationalException;

  /**
   * Reads a ServiceInvoice record by key and records a missing record in notFoundIndicator instead
   * of raising a not-found failure to the caller.
   */
  public ServiceInvoiceDtls read(final NotFoundIndicator notFoundIndicator,
    final ServiceInvoiceKey serviceInvoiceKey) throws AppException,
    InformationalException;

  /**
   * Combines the notFoundIndicator read with an optional row lock; the returned details hold a
   * record only when the indicator reports it was found.
   */
  public ServiceInvoiceDtls read(final NotFoundIndicator notFoundIndicator,
    final ServiceInvoiceKey serviceInvoiceKey, final boolean lockIfPossible)
    throws AppException, InformationalException;

  /**
   * Modifies a ServiceInvoice record.
   */
  public void modify(final ServiceInvoiceKey key,
    final ServiceInvoiceDtls serviceInvoiceDtls) throws AppException,
    InformationalException;

  /**
   * Removes the ServiceInvoice record identified by key. Line items that refer to the invoice are
   * held by the ServiceInvoiceLineItem entity, and this signature does not show them being removed
   * with it.
   */
  public void remove(final ServiceInvoiceKey key) throws AppException,
    InformationalException;

  /**
   * Search the invoices by payee and provider
   */
  public ServiceInvoiceDtlsList searchServiceInvoiceDetails(
    final SearchInvoiceByProviderAndPayeeDetails key) throws AppException,
    InformationalException;

  /**
   * Search the invoices by payee and provider using a
   * <code>ReadmultiOperation</code>
   */
  public void searchServiceInvoiceDetails(
    final SearchInvoiceByProviderAndPayeeDetails key,
    final ReadmultiOperation<ServiceInvoiceDtls> operation)
    throws AppException, InformationalException;

  /**
   * Finds all invoices with a particular provider.
   */
  public ServiceInvoiceDtlsList searchByProvider(
    final RetrieveProviderKey providerKey) throws AppException,
    InformationalException;

  /**
   * Finds all invoices with a particular provider using a <code>ReadmultiOperation</code>.
   */
  public void searchByProvider(final RetrieveProviderKey key,
    final ReadmultiOperation<ServiceInvoiceDtls> operation)
    throws AppException, InformationalException;

  /**
   * Reads all invoices
   */
  public ServiceInvoiceDtlsList readAll() throws AppException,
    InformationalException;

  /**
   * Reads all invoices using a <code>ReadmultiOperation</code>.
   */
  public void readAll(final ReadmultiOperation<ServiceInvoiceDtls> operation)
    throws AppException, InformationalException;

  /**
   * Search the invoices by date range and invoice status.
   */
  public ServiceInvoiceDtlsList searchByDateRangeAndStatus(
    final DateRangeAndStatusDetails key) throws AppException,
    InformationalException;

  /**
   * Search the invoices by date range and invoice status using a <code>ReadmultiOperation</code>.
   */
  public void searchByDateRangeAndStatus(final DateRangeAndStatusDetails key,
    final ReadmultiOperation<ServiceInvoiceDtls> operation)
    throws AppException, InformationalException;

}
