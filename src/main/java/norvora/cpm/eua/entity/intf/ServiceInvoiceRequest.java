/*
 * Declares the data operations on ServiceInvoiceRequest records: insert, modify, and two groups of
 * four reads, one by ServiceInvoiceRequestKey and one by ReferenceNumber. It has no search or
 * remove, so each lookup returns a single ServiceInvoiceRequestDtls rather than a list.
 * Implementations come from ServiceInvoiceRequestFactory.newInstance, which registers a new
 * factory instance with ProcessFactory when none is registered.
 */
package norvora.cpm.eua.entity.intf;

import norvora.cpm.eua.entity.struct.ReferenceNumber;
import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestDtls;
import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

@BizInterface(BizInterfaceType.ENTITY)
public interface ServiceInvoiceRequest {
  public void insert(
    final ServiceInvoiceRequestDtls serviceInvoiceRequestDtls)
      throws AppException, InformationalException;

  public void modify(
    final ServiceInvoiceRequestKey serviceInvoiceRequestKey,
    final ServiceInvoiceRequestDtls serviceInvoiceRequestDtls)
      throws AppException, InformationalException;

  public ServiceInvoiceRequestDtls read(
    final ServiceInvoiceRequestKey serviceInvoiceRequestKey)
      throws AppException, InformationalException;

  /**
   * The read overloads share ServiceInvoiceRequestKey and differ only in an optional leading
   * NotFoundIndicator and an optional trailing isSearchDuplicable flag.
   */
  public ServiceInvoiceRequestDtls read(
    final ServiceInvoiceRequestKey serviceInvoiceRequestKey,
    boolean isSearchDuplicable) throws AppException,
      InformationalException;

  public ServiceInvoiceRequestDtls read(
    NotFoundIndicator notFoundIndicator,
    final ServiceInvoiceRequestKey serviceInvoiceRequestKey)
      throws AppException, InformationalException;

  public ServiceInvoiceRequestDtls read(
    NotFoundIndicator notFoundIndicator,
    final ServiceInvoiceRequestKey serviceInvoiceRequestKey,
    boolean isSearchDuplicable) throws AppException,
      InformationalException;

  /**
   * Looks up by ReferenceNumber instead of ServiceInvoiceRequestKey; its overloads mirror read's,
   * with NotFoundIndicator first and isSearchDuplicable last.
   */
  public ServiceInvoiceRequestDtls readByReferenceNumber(
    final ReferenceNumber referenceNumber) throws AppException,
      InformationalException;

  public ServiceInvoiceRequestDtls readByReferenceNumber(
    final ReferenceNumber referenceNumber, boolean isSearchDuplicable)
    throws AppException, InformationalException;

  public ServiceInvoiceRequestDtls readByReferenceNumber(
    NotFoundIndicator notFoundIndicator,
    final ReferenceNumber referenceNumber) throws AppException,
      InformationalException;

  public ServiceInvoiceRequestDtls readByReferenceNumber(
    NotFoundIndicator notFoundIndicator,
    final ReferenceNumber referenceNumber, boolean isSearchDuplicable)
    throws AppException, InformationalException;
}
