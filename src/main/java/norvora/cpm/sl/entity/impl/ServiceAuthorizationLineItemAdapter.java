package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ServiceAuthorizationLineItemFactory;
import norvora.cpm.sl.entity.struct.ProviderServiceStatusDateRangeKey;
import norvora.cpm.sl.entity.struct.SearchByParticipantServiceDateRangeKey;
import norvora.cpm.sl.entity.struct.SearchBySAAndDateRangeKey;
import norvora.cpm.sl.entity.struct.SearchBySAAndStatusKey;
import norvora.cpm.sl.entity.struct.SearchByServiceStatusAndDateRangeKey;
import norvora.cpm.sl.entity.struct.ServiceAndAuthorizedPeriodDetails;
import norvora.cpm.sl.entity.struct.ServiceAndClientDetails;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls;
import norvora.cpm.sl.entity.struct.ServiceClientAndCaseDetails;
import norvora.cpm.sl.entity.struct.ServiceKey;
import norvora.cpm.sl.entity.struct.ServiceProvisionCaseAndClientDetails;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.Date;

/**
 * The ServiceAuthorizationLineItem table as the DAOs use it: rows inserted, read, modified and
 * removed by their serviceAuthorizationLIID, and the named reads of the DAOs, each answered by
 * the operation of the same name of the generated ServiceAuthorizationLineItem entity, with the
 * values given as its key.
 */
public class ServiceAuthorizationLineItemAdapter extends
  EntityAdapter<ServiceAuthorizationLineItemDtls> {

  /**
   * The adapter of the ServiceAuthorizationLineItem table.
   */
  public ServiceAuthorizationLineItemAdapter() {

    // serviceAuthorizationLIID is the column by which the base class inserts, reads, modifies and
    // removes single rows.
    super("ServiceAuthorizationLineItem",
      ServiceAuthorizationLineItemDtls.class, "serviceAuthorizationLIID");
  }

  /**
   * The rows of the entity's searchByParticipantRoleServiceStatusAndDateRange search.
   *
   * @param caseParticipantRoleID the caseParticipantRoleID value of the search key
   * @param status the status value of the search key
   * @param fromDate the fromDate value of the search key
   * @param toDate the toDate value of the search key
   * @param serviceID the serviceID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceAuthorizationLineItemDtls[] searchByParticipantRoleServiceStatusAndDateRange(
    final long caseParticipantRoleID, final String status, final Date fromDate, final Date toDate,
    final long serviceID) {

    // caseParticipantRoleID and serviceID are both long, and fromDate and toDate are both Date.
    // serviceID comes last among the parameters, so a call with swapped arguments compiles and
    // searches the wrong rows.
    final SearchByParticipantServiceDateRangeKey key = new SearchByParticipantServiceDateRangeKey();
    key.caseParticipantRoleID = caseParticipantRoleID;
    key.status = status;
    // The dates go into the key as given. Neither a null date nor a fromDate later than toDate is
    // checked here.
    key.fromDate = fromDate;
    key.toDate = toDate;
    key.serviceID = serviceID;
    try {
      return entity().searchByParticipantRoleServiceStatusAndDateRange(key).dtls.items();
    } catch (final InformationalException e) {
      // None of these methods declares a throws clause, so each wraps the entity's failure in the
      // unchecked AppRuntimeException.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByProviderServiceStatusAndDateRange search.
   *
   * @param providerID the providerID value of the search key
   * @param serviceID the serviceID value of the search key
   * @param fromDate the fromDate value of the search key
   * @param toDate the toDate value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceAuthorizationLineItemDtls[] searchByProviderServiceStatusAndDateRange(
    final long providerID, final long serviceID, final Date fromDate, final Date toDate,
    final String recordStatus) {

    // providerID and serviceID are both long, and recordStatus comes last here but earlier in
    // other keys of this class. Argument order must follow each method's own parameter list.
    final ProviderServiceStatusDateRangeKey key = new ProviderServiceStatusDateRangeKey();
    key.providerID = providerID;
    key.serviceID = serviceID;
    // The dates are passed on unchecked. A null or reversed range is left to the entity's search.
    key.fromDate = fromDate;
    key.toDate = toDate;
    key.recordStatus = recordStatus;
    try {
      return entity().searchByProviderServiceStatusAndDateRange(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchBySAAndDateRange search.
   *
   * @param toDate the toDate value of the search key
   * @param serviceAuthorizationID the serviceAuthorizationID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceAuthorizationLineItemDtls[] searchBySAAndDateRange(final Date toDate,
    final long serviceAuthorizationID) {

    // This key has no fromDate, only toDate, and toDate comes first among the parameters, ahead of
    // serviceAuthorizationID.
    final SearchBySAAndDateRangeKey key = new SearchBySAAndDateRangeKey();
    key.toDate = toDate;
    key.serviceAuthorizationID = serviceAuthorizationID;
    try {
      return entity().searchBySAAndDateRange(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByService search.
   *
   * @param serviceID the serviceID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceAuthorizationLineItemDtls[] searchByService(final long serviceID) {

    final ServiceKey key = new ServiceKey();
    // Only serviceID is set, so line items of every service authorization and status for that
    // service come back together.
    key.serviceID = serviceID;
    try {
      return entity().searchByService(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServiceAndAuthorizedPeriod search.
   *
   * @param serviceID the serviceID value of the search key
   * @param authorizedFrom the authorizedFrom value of the search key
   * @param authorizedTo the authorizedTo value of the search key
   * @param serviceAuthorizationID the serviceAuthorizationID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceAuthorizationLineItemDtls[] searchByServiceAndAuthorizedPeriod(
    final long serviceID, final Date authorizedFrom, final Date authorizedTo,
    final long serviceAuthorizationID, final String recordStatus) {

    // authorizedFrom and authorizedTo are both Date, so swapping them compiles. Nothing here
    // checks that from is not after to.
    final ServiceAndAuthorizedPeriodDetails key = new ServiceAndAuthorizedPeriodDetails();
    key.serviceID = serviceID;
    key.authorizedFrom = authorizedFrom;
    key.authorizedTo = authorizedTo;
    key.serviceAuthorizationID = serviceAuthorizationID;
    key.recordStatus = recordStatus;
    try {
      return entity().searchByServiceAndAuthorizedPeriod(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServiceAndCaseParticipantRole search.
   *
   * @param serviceID the serviceID value of the search key
   * @param clientID the clientID value of the search key
   * @param caseID the caseID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceAuthorizationLineItemDtls[] searchByServiceAndCaseParticipantRole(
    final long serviceID, final long clientID, final long caseID, final String recordStatus) {

    // Despite the method name, the key holds clientID and caseID, not a caseParticipantRoleID.
    // serviceID, clientID and caseID are all long, so their order in a call must match the
    // parameters exactly.
    final ServiceClientAndCaseDetails key = new ServiceClientAndCaseDetails();
    key.serviceID = serviceID;
    key.clientID = clientID;
    key.caseID = caseID;
    key.recordStatus = recordStatus;
    try {
      return entity().searchByServiceAndCaseParticipantRole(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServiceAndClient search.
   *
   * @param serviceID the serviceID value of the search key
   * @param clientID the clientID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceAuthorizationLineItemDtls[] searchByServiceAndClient(final long serviceID,
    final long clientID, final String recordStatus) {

    // serviceID and clientID are both long, so a call with the two swapped compiles and searches
    // the wrong rows.
    final ServiceAndClientDetails key = new ServiceAndClientDetails();
    key.serviceID = serviceID;
    key.clientID = clientID;
    key.recordStatus = recordStatus;
    try {
      return entity().searchByServiceAndClient(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServiceAndStatusAndDateRange search.
   *
   * @param serviceID the serviceID value of the search key
   * @param saliRecordStatus the saliRecordStatus value of the search key
   * @param providerRecordStatus the providerRecordStatus value of the search key
   * @param fromDate the fromDate value of the search key
   * @param toDate the toDate value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceAuthorizationLineItemDtls[] searchByServiceAndStatusAndDateRange(
    final long serviceID, final String saliRecordStatus, final String providerRecordStatus,
    final Date fromDate, final Date toDate) {

    // saliRecordStatus and providerRecordStatus are both String, and fromDate and toDate are both
    // Date. Each pair can be swapped in a call without a compile error.
    final SearchByServiceStatusAndDateRangeKey key = new SearchByServiceStatusAndDateRangeKey();
    key.serviceID = serviceID;
    // The first status parameter fills saliRecordStatus and the second fills providerRecordStatus,
    // in that order.
    key.saliRecordStatus = saliRecordStatus;
    key.providerRecordStatus = providerRecordStatus;
    key.fromDate = fromDate;
    key.toDate = toDate;
    try {
      return entity().searchByServiceAndStatusAndDateRange(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServiceAuthorization search.
   *
   * @param serviceAuthorizationID the serviceAuthorizationID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceAuthorizationLineItemDtls[] searchByServiceAuthorization(
    final long serviceAuthorizationID) {

    final ServiceAuthorizationKey key = new ServiceAuthorizationKey();
    // The key carries only serviceAuthorizationID, so line items of every status come back.
    // searchByServiceAuthorizationAndStatus narrows by recordStatus.
    key.serviceAuthorizationID = serviceAuthorizationID;
    try {
      return entity().searchByServiceAuthorization(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServiceAuthorizationAndStatus search.
   *
   * @param serviceAuthorizationID the serviceAuthorizationID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceAuthorizationLineItemDtls[] searchByServiceAuthorizationAndStatus(
    final long serviceAuthorizationID, final String recordStatus) {

    final SearchBySAAndStatusKey key = new SearchBySAAndStatusKey();
    key.serviceAuthorizationID = serviceAuthorizationID;
    // recordStatus goes into the key as given. A null or empty status is passed on unchecked.
    key.recordStatus = recordStatus;
    try {
      return entity().searchByServiceAuthorizationAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServiceProvisionAndCaseParticipantDetails search.
   *
   * @param serviceID the serviceID value of the search key
   * @param serviceDateFrom the serviceDateFrom value of the search key
   * @param serviceDateTo the serviceDateTo value of the search key
   * @param clientID the clientID value of the search key
   * @param caseID the caseID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceAuthorizationLineItemDtls[] searchByServiceProvisionAndCaseParticipantDetails(
    final long serviceID, final Date serviceDateFrom, final Date serviceDateTo,
    final long clientID, final long caseID, final String recordStatus) {

    // This key takes six values, three of them long (serviceID, clientID, caseID) and two of them
    // Date. Arguments must follow the parameter order, since swapped values of one type still
    // compile.
    final ServiceProvisionCaseAndClientDetails key = new ServiceProvisionCaseAndClientDetails();
    key.serviceID = serviceID;
    key.serviceDateFrom = serviceDateFrom;
    // serviceDateFrom and serviceDateTo are passed on as given, with no check of order or null.
    key.serviceDateTo = serviceDateTo;
    key.clientID = clientID;
    key.caseID = caseID;
    key.recordStatus = recordStatus;
    try {
      return entity().searchByServiceProvisionAndCaseParticipantDetails(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ServiceAuthorizationLineItem entity() {

    // No entity is kept in a field. Each operation asks the factory, and a subclass may override
    // this.
    return ServiceAuthorizationLineItemFactory.newInstance();
  }
}
