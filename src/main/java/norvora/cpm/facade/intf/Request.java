package norvora.cpm.facade.intf;

import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestKey;
import norvora.cpm.facade.struct.ChangeRequestStatusKey;
import norvora.cpm.facade.struct.RejectRequestKey;
import norvora.cpm.facade.struct.RequestDetailsList;
import norvora.cpm.facade.struct.RequestSearchByDateRangeKey;
import norvora.cpm.facade.struct.RequestSearchByOwnerAndStatusKey;
import norvora.cpm.facade.struct.RequestSearchByTypeAndDateCreatedKey;
import norvora.cpm.facade.struct.ServiceInvoiceRequestDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Facade for all online requests related operations.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface Request {

  /**
   * Retrieves the online service invoice adjustment request details based on key.
   *
   * @param key
   * The service invoice request key.
   * @return
   * The service invoice adjustment request details.
   * @throws AppException
   * The application exception details.
   * @throws InformationalException
   * The informational exception details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceInvoiceRequestDetails readServiceInvoiceRequest(
    ServiceInvoiceRequestKey key) throws AppException, InformationalException;

  /**
   * Search the requests based on the given search criteria (status and requested user).
   *
   * @param requestSearch
   * The requests search object.
   * @return
   * The list of request details.
   * @throws AppException
   * The application exception details.
   * @throws InformationalException
   * The informational exception details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public RequestDetailsList searchByOwnerAndStatus(
    RequestSearchByOwnerAndStatusKey requestSearch) throws AppException,
      InformationalException;

  /**
   * Search the requests based on the given date Range.
   *
   * @param dateRange
   * The requests search object containing the search date range.
   * @return
   * The list of request details within the date range.
   * @throws AppException
   * The application exception details.
   * @throws InformationalException
   * The informational exception details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public RequestDetailsList searchByDateRange(
    RequestSearchByDateRangeKey dateRange) throws AppException,
      InformationalException;

  /**
   * Search the requests based on the given type, created date and owner.
   *
   * @param requestSearch
   * The requests search object containing the search type, created date and owner details.
   * @return
   * The list of request details by type, created date and owner.
   * @throws AppException
   * The application exception details.
   * @throws InformationalException
   * The informational exception details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public RequestDetailsList searchByTypeDateCreatedOwner(
    RequestSearchByTypeAndDateCreatedKey requestSearch) throws AppException,
      InformationalException;

  /**
   * Cancel the Request.
   *
   * @param request
   * The request key.
   * @throws AppException
   * The application exception details.
   * @throws InformationalException
   * The informational exception details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void cancelRequest(ChangeRequestStatusKey request)
    throws AppException, InformationalException;

  /**
   * Reject the Request.
   *
   * @param rejectRequestKey
   * The request key.
   * @throws AppException
   * The application exception details.
   * @throws InformationalException
   * The informational exception details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void rejectRequest(RejectRequestKey rejectRequestKey)
    throws AppException, InformationalException;

  /**
   * Accepts the Request.
   *
   * @param request
   * The request key.
   * @throws AppException
   * The application exception details.
   * @throws InformationalException
   * The informational exception details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void acceptRequest(ChangeRequestStatusKey request)
    throws AppException, InformationalException;

}
