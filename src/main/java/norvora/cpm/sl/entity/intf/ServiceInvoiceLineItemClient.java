package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ClientAndSILIKey;
import norvora.cpm.sl.entity.struct.SILIAndCorrectionKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemClientDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemClientDtlsList;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemClientKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Invoice Line Item Client Entity interface
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ServiceInvoiceLineItemClient {

  /**
   * Inserts new ServiceInvoiceLineItemClient record.
   */
  public void insert(
    final ServiceInvoiceLineItemClientDtls serviceInvoiceLineItemClientDtls)
    throws AppException, InformationalException;

  /**
   * Reads a ServiceInvoiceLineItemClient record using the specified key.
   */
  public ServiceInvoiceLineItemClientDtls read(
    final ServiceInvoiceLineItemClientKey serviceInvoiceLineItemClientKey)
    throws AppException, InformationalException;

  /**
   * Reads a ServiceInvoiceLineItemClient record by key, locking the row when lockIfPossible is
   * true so that a later modify or remove in the same transaction acts on the state that was read.
   */
  public ServiceInvoiceLineItemClientDtls read(
    final ServiceInvoiceLineItemClientKey serviceInvoiceLineItemClientKey,
    final boolean lockIfPossible) throws AppException, InformationalException;

  /**
   * Reads a ServiceInvoiceLineItemClient record by key and reports a missing record through
   * notFoundIndicator instead of raising a not-found failure to the caller.
   */
  public ServiceInvoiceLineItemClientDtls read(
    final NotFoundIndicator notFoundIndicator,
    final ServiceInvoiceLineItemClientKey serviceInvoiceLineItemClientKey)
    throws AppException, InformationalException;

  /**
   * Combines the notFoundIndicator read with an optional row lock. Check the indicator before
   * using the returned details, which hold a record only when one was found.
   */
  public ServiceInvoiceLineItemClientDtls read(
    final NotFoundIndicator notFoundIndicator,
    final ServiceInvoiceLineItemClientKey serviceInvoiceLineItemClientKey,
    final boolean lockIfPossible) throws AppException, InformationalException;

  /**
   * Modifies a ServiceInvoiceLineItemClient record.
   */
  public void modify(final ServiceInvoiceLineItemClientKey key,
    final ServiceInvoiceLineItemClientDtls serviceInvoiceLineItemClientDtls)
    throws AppException, InformationalException;

  /**
   * Removes a ServiceInvoiceLineItemClient record.
   */
  public void remove(final ServiceInvoiceLineItemClientKey key)
    throws AppException, InformationalException;

  /**
   * Finds all Service Invoice Line items Client for the given ServiceInvoiceLineItem
   */
  public ServiceInvoiceLineItemClientDtlsList searchByServiceInvoiceLineItem(
    final ServiceInvoiceLineItemKey key) throws AppException,
    InformationalException;

  /**
   * Finds all Service Invoice Line items Client for the given ServiceInvoiceLineItem
   */
  public void searchByServiceInvoiceLineItem(
    final ServiceInvoiceLineItemKey key,
    final ReadmultiOperation<ServiceInvoiceLineItemClientDtls> operation)
    throws AppException, InformationalException;

  /**
   * Reads the SILIC related to the specified SILI and ConcernRole.
   */
  public ServiceInvoiceLineItemClientDtls readyByClientAndServiceInvoiceLineItem(
    final ClientAndSILIKey clientAndSILIKey) throws AppException,
    InformationalException;

  /**
   * Reads the SILIC related to the specified SILI and ConcernRole.
   */
  public ServiceInvoiceLineItemClientDtls readyByClientAndServiceInvoiceLineItem(
    final ClientAndSILIKey clientAndSILIKey, final boolean lockIfPossible)
    throws AppException, InformationalException;

  /**
   * Reads the SILIC related to the specified SILI and ConcernRole.
   */
  public ServiceInvoiceLineItemClientDtls readyByClientAndServiceInvoiceLineItem(
    final NotFoundIndicator notFoundIndicator,
    final ClientAndSILIKey clientAndSILIKey) throws AppException,
    InformationalException;

  /**
   * Reads the SILIC related to the specified SILI and ConcernRole.
   */
  public ServiceInvoiceLineItemClientDtls readyByClientAndServiceInvoiceLineItem(
    final NotFoundIndicator notFoundIndicator,
    final ClientAndSILIKey clientAndSILIKey, final boolean lockIfPossible)
    throws AppException, InformationalException;

  /**
   * Finds all SILIClient for the SILI corresponding to the specified key and
   * isCurrentInSILIClientCorrection value.
   */
  public ServiceInvoiceLineItemClientDtlsList searchBySILIAndCorrection(
    final SILIAndCorrectionKey siliAndCorrectionKey) throws AppException,
    InformationalException;

  /**
   * Finds all SILIClient for the SILI corresponding to the specified key and
   * isCurrentInSILIClientCorrection value.
   */
  public void searchBySILIAndCorrection(
    final SILIAndCorrectionKey siliAndCorrectionKey,
    final ReadmultiOperation<ServiceInvoiceLineItemClientDtls> operation)
    throws AppException, InformationalException;

}
