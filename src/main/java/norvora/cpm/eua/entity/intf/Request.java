/*
 * Declares the data operations on Request records: insert and modify, four read overloads by
 * RequestKey, and six searches, each offered once returning a RequestDtlsList and once returning
 * nothing while passing results to a ReadmultiOperation<RequestDtls>. Callers get an
 * implementation through RequestFactory.newInstance, which returns the one registered with
 * ProcessFactory or else registers and returns a new RequestFactory instance. Every operation
 * declares AppException and InformationalException, so callers must handle or propagate both.
 * Unlike ServiceInvReqLineItemClient, this interface declares no remove operation.
 */
package norvora.cpm.eua.entity.intf;

import norvora.core.struct.ConcernRoleKey;
import norvora.cpm.eua.entity.struct.RequestDtls;
import norvora.cpm.eua.entity.struct.RequestDtlsList;
import norvora.cpm.eua.entity.struct.RequestKey;
import norvora.cpm.eua.entity.struct.RequestSearchByOwnerAndDateRangeKey;
import norvora.cpm.eua.entity.struct.RequestSearchByOwnerAndStatusKey;
import norvora.cpm.eua.entity.struct.RequestSearchByRequestTypeOwnerAndCreationDateKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Marks this interface with the ENTITY interface type, matching the factory in the fact package
 * that extends the entity base class to supply its implementation.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface Request {
  public void insert(
    final RequestDtls requestDtls) throws AppException,
      InformationalException;

  public void modify(final RequestKey requestKey,
    final RequestDtls requestDtls) throws AppException,
      InformationalException;

  /**
   * All four read overloads take the same RequestKey and return one RequestDtls; they differ only
   * in an optional NotFoundIndicator placed before the key and an optional isSearchDuplicable flag
   * placed after it.
   */
  public RequestDtls read(final RequestKey requestKey) throws AppException,
      InformationalException;

  public RequestDtls read(final RequestKey requestKey,
    boolean isSearchDuplicable) throws AppException, InformationalException;

  public RequestDtls read(NotFoundIndicator notFoundIndicator,
    final RequestKey requestKey) throws AppException,
      InformationalException;

  public RequestDtls read(NotFoundIndicator notFoundIndicator,
    final RequestKey requestKey, boolean isSearchDuplicable)
    throws AppException, InformationalException;

  public RequestDtlsList searchByRequestTypeOwnerAndCreationDate(
    final RequestSearchByRequestTypeOwnerAndCreationDateKey requestSearchByRequestTypeOwnerAndCreationDateKey)
      throws AppException, InformationalException;

  /**
   * This form returns nothing, so the results reach the caller only through resultOperation, which
   * is typed to RequestDtls.
   */
  public void searchByRequestTypeOwnerAndCreationDate(
    final RequestSearchByRequestTypeOwnerAndCreationDateKey requestSearchByRequestTypeOwnerAndCreationDateKey,
    final ReadmultiOperation<RequestDtls> resultOperation)
    throws AppException, InformationalException;

  /**
   * ConcernRoleKey comes from norvora.core.struct, the only key type here that is not from the
   * entity struct package.
   */
  public RequestDtlsList searchByConcernRoleID(
    final ConcernRoleKey concernRoleKey) throws AppException,
      InformationalException;

  public void searchByConcernRoleID(final ConcernRoleKey concernRoleKey,
    final ReadmultiOperation<RequestDtls> resultOperation)
    throws AppException, InformationalException;

  public RequestDtlsList searchByRequestOwnerAndStatus(
    final RequestSearchByOwnerAndStatusKey requestSearchByOwnerAndStatusKey)
      throws AppException, InformationalException;

  public void searchByRequestOwnerAndStatus(
    final RequestSearchByOwnerAndStatusKey requestSearchByOwnerAndStatusKey,
    final ReadmultiOperation<RequestDtls> resultOperation)
    throws AppException, InformationalException;

  /**
   * Takes the same RequestSearchByRequestTypeOwnerAndCreationDateKey as
   * searchByRequestTypeOwnerAndCreationDate and searchByCreationDateAndOwner, so one populated key
   * struct can be passed to any of the three searches.
   */
  public RequestDtlsList searchByRequestTypeAndOwner(
    final RequestSearchByRequestTypeOwnerAndCreationDateKey requestSearchByRequestTypeOwnerAndCreationDateKey)
      throws AppException, InformationalException;

  public void searchByRequestTypeAndOwner(
    final RequestSearchByRequestTypeOwnerAndCreationDateKey requestSearchByRequestTypeOwnerAndCreationDateKey,
    final ReadmultiOperation<RequestDtls> resultOperation)
    throws AppException, InformationalException;

  public RequestDtlsList searchByCreationDateAndOwner(
    final RequestSearchByRequestTypeOwnerAndCreationDateKey requestSearchByRequestTypeOwnerAndCreationDateKey)
      throws AppException, InformationalException;

  public void searchByCreationDateAndOwner(
    final RequestSearchByRequestTypeOwnerAndCreationDateKey requestSearchByRequestTypeOwnerAndCreationDateKey,
    final ReadmultiOperation<RequestDtls> resultOperation)
    throws AppException, InformationalException;

  /**
   * Unlike the three searches above, the date range search has its own key type,
   * RequestSearchByOwnerAndDateRangeKey.
   */
  public RequestDtlsList searchByOwnerAndDateRange(
    final RequestSearchByOwnerAndDateRangeKey requestSearchByOwnerAndDateRangeKey)
      throws AppException, InformationalException;

  public void searchByOwnerAndDateRange(
    final RequestSearchByOwnerAndDateRangeKey requestSearchByOwnerAndDateRangeKey,
    final ReadmultiOperation<RequestDtls> resultOperation)
    throws AppException, InformationalException;
}
