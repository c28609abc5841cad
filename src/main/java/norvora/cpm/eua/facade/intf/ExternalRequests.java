package norvora.cpm.eua.facade.intf;

import norvora.cpm.eua.facade.struct.RequestDetailsSummaryList;
import norvora.cpm.eua.facade.struct.RequestSummaryAndVersionDetailsList;
import norvora.cpm.eua.facade.struct.RequestSummaryVersionDetailsList;
import norvora.cpm.eua.facade.struct.RequestVersionNoIDKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Manages requests that have been created on behalf of an external user.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ExternalRequests {

  /**
   * Returns details of the requests that have been created if the current
   * logged-on external user is associated with the organizational unit.
   * Requests can be created by users that have internal access and who do not
   * have access to the organizational unit but have access to create requests
   * for the user's organizational unit.
   *
   * @return Request details for the requests that related to the external
   *         user's organizational unit
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public RequestDetailsSummaryList listRequests()
    throws AppException, InformationalException;

  /**
   * Submits a requests for processing.
   *
   * @param key
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void submitRequest(RequestVersionNoIDKey key)
    throws AppException, InformationalException;

  /**
   * Cancels the current active request.
   *
   * @param key
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void cancelRequest(RequestVersionNoIDKey key)
    throws AppException, InformationalException;

  /**
   * Lists the details of the requests that have been created if the current
   * logged in external user is associated with the organizational unit.
   *
   * Requests could have either been created by users that have internal access
   * and do not have access to the org unit; but have access to create requests
   * for the user's org unit.
   *
   * @return Request details
   * @deprecated Replaced by {@link ExternalRequests#listAllRequestDetails()}
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  @Deprecated
  public RequestSummaryVersionDetailsList listRequestDetails()
    throws AppException, InformationalException;

  /**
   * Lists the details of the requests that have been created by the currently
   * logged in external user and the details of the requests created on behalf
   * of the currently logged in external user by an internal user that have
   * access to the organizational units associated with the currently logged in
   * external user.
   *
   * @return Request details
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public RequestSummaryAndVersionDetailsList listAllRequestDetails()
    throws AppException, InformationalException;

}
