package norvora.cpm.sl.entity.impl;

import norvora.core.sl.entity.struct.RosterKey;
import norvora.core.sl.entity.struct.RosterLineItemKey;
import norvora.cpm.sl.entity.fact.ProviderRosterLineItemFactory;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls;
import norvora.cpm.sl.entity.struct.RosterAndStatusKey;
import norvora.cpm.sl.entity.struct.SearchByClientServiceAndAuthorizatonDetails;
import norvora.cpm.sl.entity.struct.SearchByServiceAuthorizationRefAndValidity;
import norvora.cpm.sl.entity.struct.SearchByServicePeriodAndStatusDetails;
import norvora.cpm.sl.entity.struct.SearchPRLIByCaseConcernRoleServiceKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.Date;

/**
 * The ProviderRosterLineItem table as the DAOs use it: rows inserted, read, modified and removed
 * by their providerRosterLineItemID, and the named reads of the DAOs, each answered by the
 * operation of the same name of the generated ProviderRosterLineItem entity, with the values
 * given as its key.
 */
public class ProviderRosterLineItemAdapter extends EntityAdapter<ProviderRosterLineItemDtls> {

  /**
   * The adapter of the ProviderRosterLineItem table.
   */
  public ProviderRosterLineItemAdapter() {

    // providerRosterLineItemID is the ID column that every inherited insert, read, modify and
    // remove uses.
    super("ProviderRosterLineItem", ProviderRosterLineItemDtls.class, "providerRosterLineItemID");
  }

  /**
   * The rows of the entity's searchByClientServiceAndAuthorizaton search.
   *
   * @param clientID the clientID value of the search key
   * @param serviceAuthorizationID the serviceAuthorizationID value of the search key
   * @param serviceID the serviceID value of the search key
   * @return the rows found, in the order of the search
   */
  public ProviderRosterLineItemDtls[] searchByClientServiceAndAuthorizaton(final long clientID,
    final long serviceAuthorizationID, final long serviceID) {

    // All three IDs are set from the arguments, so none keeps the key's default.
    final SearchByClientServiceAndAuthorizatonDetails key =
      new SearchByClientServiceAndAuthorizatonDetails();
    key.clientID = clientID;
    key.serviceAuthorizationID = serviceAuthorizationID;
    key.serviceID = serviceID;
    try {
      // The checked InformationalException is rethrown wrapped in the unchecked
      // AppRuntimeException. This is why none of these searches declares a checked exception.
      return entity().searchByClientServiceAndAuthorizaton(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByConcernRoleCaseService search.
   *
   * @param clientID the clientID value of the search key
   * @param caseID the caseID value of the search key
   * @param serviceID the serviceID value of the search key
   * @param searchByClientID the searchByClientID value of the search key
   * @param searchByCaseID the searchByCaseID value of the search key
   * @param searchByServiceID the searchByServiceID value of the search key
   * @return the rows found, in the order of the search
   */
  public ProviderRosterLineItemDtls[] searchByConcernRoleCaseService(final long clientID,
    final long caseID, final long serviceID, final boolean searchByClientID,
    final boolean searchByCaseID, final boolean searchByServiceID) {

    // The three IDs and the three searchBy flags are all filled from the arguments, so each flag a
    // caller passes reaches the search unchanged.
    final SearchPRLIByCaseConcernRoleServiceKey key = new SearchPRLIByCaseConcernRoleServiceKey();
    key.clientID = clientID;
    key.caseID = caseID;
    key.serviceID = serviceID;
    key.searchByClientID = searchByClientID;
    key.searchByCaseID = searchByCaseID;
    key.searchByServiceID = searchByServiceID;
    try {
      return entity().searchByConcernRoleCaseService(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByRosterID search.
   *
   * @param rosterID the rosterID value of the search key
   * @return the rows found, in the order of the search
   */
  public ProviderRosterLineItemDtls[] searchByRosterID(final long rosterID) {

    // RosterKey and RosterLineItemKey are imported from norvora.core.sl.entity.struct, not from
    // the cpm package of the other keys.
    final RosterKey key = new RosterKey();
    key.rosterID = rosterID;
    try {
      return entity().searchByRosterID(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByRosterIDAndStatus search.
   *
   * @param rosterID the rosterID value of the search key
   * @param status the status value of the search key
   * @return the rows found, in the order of the search
   */
  public ProviderRosterLineItemDtls[] searchByRosterIDAndStatus(final long rosterID,
    final String status) {

    // The roster and the status are both set, so the search is given the pair together.
    final RosterAndStatusKey key = new RosterAndStatusKey();
    key.rosterID = rosterID;
    key.status = status;
    try {
      return entity().searchByRosterIDAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByRosterLineItemID search.
   *
   * @param rosterLineItemID the rosterLineItemID value of the search key
   * @return the rows found, in the order of the search
   */
  public ProviderRosterLineItemDtls[] searchByRosterLineItemID(final long rosterLineItemID) {

    // The roster line item ID is the only value of this key.
    final RosterLineItemKey key = new RosterLineItemKey();
    key.rosterLineItemID = rosterLineItemID;
    try {
      return entity().searchByRosterLineItemID(key).dtls.items();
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
  public ProviderRosterLineItemDtls[] searchByServiceAuthorization(
    final long serviceAuthorizationID) {

    // The service authorization ID is the only value of this key; it is a number, unlike
    // saReferenceNo in the next search.
    final ServiceAuthorizationKey key = new ServiceAuthorizationKey();
    key.serviceAuthorizationID = serviceAuthorizationID;
    try {
      return entity().searchByServiceAuthorization(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServiceAuthorizationAndValidity search.
   *
   * @param saReferenceNo the saReferenceNo value of the search key
   * @param validityStatus the validityStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public ProviderRosterLineItemDtls[] searchByServiceAuthorizationAndValidity(
    final String saReferenceNo, final String validityStatus) {

    // This search takes the authorization's reference number as a String, not its ID, together
    // with a validity status.
    final SearchByServiceAuthorizationRefAndValidity key =
      new SearchByServiceAuthorizationRefAndValidity();
    key.saReferenceNo = saReferenceNo;
    key.validityStatus = validityStatus;
    try {
      return entity().searchByServiceAuthorizationAndValidity(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServicePeriodAndCase search.
   *
   * @param clientID the clientID value of the search key
   * @param caseID the caseID value of the search key
   * @param serviceFrom the serviceFrom value of the search key
   * @param serviceTo the serviceTo value of the search key
   * @param exceptionProcInd the exceptionProcInd value of the search key
   * @param canceledStatus the canceledStatus value of the search key
   * @param deniedStatus the deniedStatus value of the search key
   * @param searchByServiceFrom the searchByServiceFrom value of the search key
   * @param searchByServiceTo the searchByServiceTo value of the search key
   * @param searchByExceptionProcessIndicator the searchByExceptionProcessIndicator value of the
   *   search key
   * @return the rows found, in the order of the search
   */
  public ProviderRosterLineItemDtls[] searchByServicePeriodAndCase(final long clientID,
    final long caseID, final Date serviceFrom, final Date serviceTo,
    final boolean exceptionProcInd, final String canceledStatus, final String deniedStatus,
    final boolean searchByServiceFrom, final boolean searchByServiceTo,
    final boolean searchByExceptionProcessIndicator) {

    // This key type and the fields filled here are the same as in searchByServicePeriodAndClient.
    // Only the search called differs, so a change to one fill belongs in the other too.
    final SearchByServicePeriodAndStatusDetails key = new SearchByServicePeriodAndStatusDetails();
    // All ten fields, the three searchBy flags among them, are copied from the arguments in the
    // order of the parameters.
    key.clientID = clientID;
    key.caseID = caseID;
    key.serviceFrom = serviceFrom;
    key.serviceTo = serviceTo;
    key.exceptionProcInd = exceptionProcInd;
    key.canceledStatus = canceledStatus;
    key.deniedStatus = deniedStatus;
    key.searchByServiceFrom = searchByServiceFrom;
    key.searchByServiceTo = searchByServiceTo;
    key.searchByExceptionProcessIndicator = searchByExceptionProcessIndicator;
    try {
      // The checked InformationalException is rethrown unchecked, as in the other searches.
      return entity().searchByServicePeriodAndCase(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServicePeriodAndClient search.
   *
   * @param clientID the clientID value of the search key
   * @param caseID the caseID value of the search key
   * @param serviceFrom the serviceFrom value of the search key
   * @param serviceTo the serviceTo value of the search key
   * @param exceptionProcInd the exceptionProcInd value of the search key
   * @param canceledStatus the canceledStatus value of the search key
   * @param deniedStatus the deniedStatus value of the search key
   * @param searchByServiceFrom the searchByServiceFrom value of the search key
   * @param searchByServiceTo the searchByServiceTo value of the search key
   * @param searchByExceptionProcessIndicator the searchByExceptionProcessIndicator value of the
   *   search key
   * @return the rows found, in the order of the search
   */
  public ProviderRosterLineItemDtls[] searchByServicePeriodAndClient(final long clientID,
    final long caseID, final Date serviceFrom, final Date serviceTo,
    final boolean exceptionProcInd, final String canceledStatus, final String deniedStatus,
    final boolean searchByServiceFrom, final boolean searchByServiceTo,
    final boolean searchByExceptionProcessIndicator) {

    // This fills the same key with the same fields as searchByServicePeriodAndCase. Keep both
    // fills in step.
    final SearchByServicePeriodAndStatusDetails key = new SearchByServicePeriodAndStatusDetails();
    key.clientID = clientID;
    key.caseID = caseID;
    key.serviceFrom = serviceFrom;
    key.serviceTo = serviceTo;
    key.exceptionProcInd = exceptionProcInd;
    key.canceledStatus = canceledStatus;
    key.deniedStatus = deniedStatus;
    key.searchByServiceFrom = searchByServiceFrom;
    key.searchByServiceTo = searchByServiceTo;
    key.searchByExceptionProcessIndicator = searchByExceptionProcessIndicator;
    try {
      // Only the search name differs from searchByServicePeriodAndCase; the failure is wrapped the
      // same way.
      return entity().searchByServicePeriodAndClient(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ProviderRosterLineItem entity() {

    // A new entity instance is made on each call; because this is protected, a subclass can
    // override it to supply another.
    return ProviderRosterLineItemFactory.newInstance();
  }
}
