package norvora.cpm.facade.intf;

import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.cpm.facade.struct.RelatedServiceInvoiceLineItemInformationDetailsList;
import norvora.cpm.facade.struct.ServiceAuthorizationDetailsList;
import norvora.cpm.facade.struct.ServiceAuthorizationLineItemStatusHistoryList;
import norvora.cpm.facade.struct.ServiceAuthorizationMultipleClientDetails;
import norvora.cpm.facade.struct.ViewBudgetInformation;
import norvora.cpm.facade.struct.ViewSALIDetails;
import norvora.cpm.facade.struct.ViewSALIDetailsList;
import norvora.cpm.facade.struct.ViewServiceAuthorizationDetails;
import norvora.cpm.facade.struct.ViewServiceAuthorizationLineItemDetails;
import norvora.cpm.facade.struct.ViewServiceAuthorizationLineItemDetailsList;
import norvora.cpm.sl.entity.struct.ConcernRoleAndCaseIDKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Facade which can be used to view the details of Service Authorizations,
 * Authorization Line Items and related Service Invoice Line Items.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ServiceAuthorization {

  /**
   * Retrieves the Service Authorization details for a given key of Service
   * Authorization.
   *
   * @param serviceAuthorizationKey
   * The Service Authorization key.
   *
   * @return The Service Authorization details.
   *
   * @throws AppException
   * The Application exception.
   * @throws InformationalException
   * The Informational exception.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewServiceAuthorizationDetails viewServiceAuthorizationDetails(
    final ServiceAuthorizationKey serviceAuthorizationKey)
    throws AppException, InformationalException;

  /**
   * Retrieves the Service Authorization Line Item details for a given key of
   * Service Authorization and numeric status.
   *
   * @param serviceAuthorizationKey
   * The Service Authorization key.
   *
   * @return The Service Authorizaiton Line Item details.
   * @throws AppException
   * The Application exception.
   * @throws InformationalException
   * The Informational exception.
   * @deprecated
   * This function is deprecated.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewServiceAuthorizationLineItemDetailsList listServiceAuthorizationLineItem(
    ServiceAuthorizationKey serviceAuthorizationKey) throws AppException,
      InformationalException;

  /**
   * Retrieves the Service Authorization Line Item details.
   *
   * @param serviceAuthorizationLineItemKey
   * The Service Authorization Line Item key.
   *
   * @return The Service Authorization Line Item details for the key specified.
   *
   * @throws AppException
   * The Application exception.
   * @throws InformationalException
   * The Informational exception.
   * @deprecated
   * This function is deprecated.
   *
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewServiceAuthorizationLineItemDetails viewServiceAuthorizationLineItemDetails(
    ServiceAuthorizationLineItemKey serviceAuthorizationLineItemKey)
    throws AppException, InformationalException;

  /**
   * Retrieves the details of Service Authorizations for a given key of concern
   * Role ID and Case ID.
   *
   * @param concernRoleAndCaseID
   * Key of the Concern Role and Case ID for which Service Authorization to be
   * retrieved.
   *
   * @return The list of Service Authorization details.
   *
   * @throws AppException
   * The Application exception.
   * @throws InformationalException
   * The Informational exception.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceAuthorizationDetailsList listServiceAuthorizationForConcernRoleIDAndCaseID(
    ConcernRoleAndCaseIDKey concernRoleAndCaseID) throws AppException,
      InformationalException;

  /**
   * Retrieves the Status History list of Service Authorization Line Items.
   * Based on the key of Service Authorization Line Item details.
   *
   * @param serviceAuthorizationLineItemKey
   * The Service Authorization Line Item key.
   *
   * @return The Status History list of the Service Authorization Line Item.
   *
   * @throws AppException
   * The Application exception.
   * @throws InformationalException
   * The Informational exception
   * .
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceAuthorizationLineItemStatusHistoryList serviceAuthorizationLineItemStatusHistoryList(
    ServiceAuthorizationLineItemKey serviceAuthorizationLineItemKey)
    throws AppException, InformationalException;

  /**
   * Retrieves the Service Authorization Details for the Given Case Participant
   * Role.
   *
   * @param caseParticipantRoleKey
   * The Case Participant Role key.
   *
   * @return The List of Service Authorizations.
   *
   * @throws AppException
   * The Application exception.
   * @throws InformationalException
   * The Informational exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceAuthorizationDetailsList listServiceAuthorizationForCaseParticipantRoleID(
    CaseParticipantRoleKey caseParticipantRoleKey) throws AppException,
      InformationalException;

  /**
   * Retrieves the details of Related Service Invoice Line Item Information for
   * a given key of Authorization Line Item.
   *
   * @param serviceAuthorizationLineItemKey
   * The Service Authorization Line Item key.
   *
   * @return The list of Service Invoice Line Item details.
   *
   * @throws AppException
   * The Application exception.
   * @throws InformationalException
   * The Informational exception.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public RelatedServiceInvoiceLineItemInformationDetailsList viewRelatedServiceInvoiceLineItemInformation(
    ServiceAuthorizationLineItemKey serviceAuthorizationLineItemKey)
    throws AppException, InformationalException;

  /**
   * Retrieves the Budget Information of Service Authorization.
   *
   * @param serviceAuthorizationKey
   * The Service Authorization key.
   *
   * @return The Budget information of the Service Authorization.
   *
   * @throws AppException
   * The Application exception.
   * @throws InformationalException
   * The Informational exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewBudgetInformation viewServiceAuthorizationBudgetInformation(
    ServiceAuthorizationKey serviceAuthorizationKey) throws AppException,
      InformationalException;

  /**
   * Retrieves the details of Service Authorizations. .
   *
   * @return The list of Service Authorization details.
   *
   * @throws AppException
   * The Application exception.
   * @throws InformationalException
   * The Informational exception.
   */

  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceAuthorizationDetailsList listServiceAuthorization()
    throws AppException, InformationalException;


  /**
   * Retrieves all the details of the Service Authorization for multiple clients
   *
   * @param serviceAuthorizationKey
   * The Service Authorization key.
   *
   * @return The Service Authorization details.
   *
   * @throws AppException
   * The Application exception.
   * @throws InformationalException
   * The Informational exception.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceAuthorizationMultipleClientDetails viewServiceAuthorizationMultipleClientDetails(
    ServiceAuthorizationKey serviceAuthorizationKey)
    throws AppException, InformationalException;
  
  /**
   * Retrieves the Service Authorization Line Item details.
   * 
   * @param serviceLALineItemKey
   * The Service Authorization Line Item key.
   * 
   * @return The Service Authorization Line Item details for the key specified.
   * 
   * @exception AppException
   * The Application exception.
   * @exception InformationalException
   * The Informational exception.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewSALIDetails viewSALIDetails(
    ServiceAuthorizationLineItemKey serviceLALineItemKey)
    throws AppException, InformationalException;
  
  /**
   * Retrieves the Service Authorization Line Item details for a given key of
   * Service Authorization and numeric status.
   * 
 * @param serviceAuthorizationKey
   * The Service Authorization key.
   *
   * @return The Service Authorizaiton Line Item details.
   * @exception AppException
   * The Application exception.
   * @exception InformationalException
   * The Informational exception.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewSALIDetailsList listSALI(
    ServiceAuthorizationKey serviceAuthorizationKey) throws AppException,
      InformationalException;
}
