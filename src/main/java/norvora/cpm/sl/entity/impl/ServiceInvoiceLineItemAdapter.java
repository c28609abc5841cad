package norvora.cpm.sl.entity.impl;

import norvora.cpm.facade.struct.ProviderKey;
import norvora.cpm.sl.entity.fact.ServiceInvoiceLineItemFactory;
import norvora.cpm.sl.entity.struct.ProviderAndServiceKey;
import norvora.cpm.sl.entity.struct.RetrieveProviderSILIKey;
import norvora.cpm.sl.entity.struct.SALIIDAndSILIStatusKey;
import norvora.cpm.sl.entity.struct.SearchByServiceAuthorizationAndValidity;
import norvora.cpm.sl.entity.struct.SearchSILIByCaseIDConcernRoleIDServiceIDKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls;
import norvora.cpm.sl.entity.struct.ServiceKey;
import norvora.cpm.sl.entity.struct.ServiceProvisionAndClientDetails;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.Date;

/**
 * The ServiceInvoiceLineItem table as the DAOs use it: rows inserted, read, modified and removed
 * by their serviceInvoiceLineItemID, and the named reads of the DAOs, each answered by the
 * operation of the same name of the generated ServiceInvoiceLineItem entity, with the values
 * given as its key.
 */
public class ServiceInvoiceLineItemAdapter extends EntityAdapter<ServiceInvoiceLineItemDtls> {

  /**
   * The adapter of the ServiceInvoiceLineItem table.
   */
  public ServiceInvoiceLineItemAdapter() {

    // The third argument is the key column, serviceInvoiceLineItemID. Rows are inserted, read,
    // modified and removed by it.
    super("ServiceInvoiceLineItem", ServiceInvoiceLineItemDtls.class, "serviceInvoiceLineItemID");
  }

  /**
   * The rows of the entity's searchByConcernRoleIDCaseIDServiceID search.
   *
   * @param clientID the clientID value of the search key
   * @param caseID the caseID value of the search key
   * @param serviceID the serviceID value of the search key
   * @param searchByClientID the searchByClientID value of the search key
   * @param searchByCaseID the searchByCaseID value of the search key
   * @param searchByServiceID the searchByServiceID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceInvoiceLineItemDtls[] searchByConcernRoleIDCaseIDServiceID(final long clientID,
    final long caseID, final long serviceID, final boolean searchByClientID,
    final boolean searchByCaseID, final boolean searchByServiceID) {

    final SearchSILIByCaseIDConcernRoleIDServiceIDKey key =
      new SearchSILIByCaseIDConcernRoleIDServiceIDKey();
    // The three long ids come first (clientID, caseID, serviceID), then their three flags in the
    // same order. Ids and flags are both copied unchanged, whatever the flags say.
    key.clientID = clientID;
    key.caseID = caseID;
    key.serviceID = serviceID;
    key.searchByClientID = searchByClientID;
    key.searchByCaseID = searchByCaseID;
    key.searchByServiceID = searchByServiceID;
    try {
      return entity().searchByConcernRoleIDCaseIDServiceID(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByProvider search.
   *
   * @param providerID the providerID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceInvoiceLineItemDtls[] searchByProvider(final long providerID) {

    // This ProviderKey comes from the facade struct package, unlike the other key types of this
    // class, which come from the entity struct package.
    final ProviderKey key = new ProviderKey();
    key.providerID = providerID;
    try {
      return entity().searchByProvider(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByProviderAndServiceInvoice search.
   *
   * @param payeeID the payeeID value of the search key
   * @param providerID the providerID value of the search key
   * @param serviceInvoiceID the serviceInvoiceID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceInvoiceLineItemDtls[] searchByProviderAndServiceInvoice(final long payeeID,
    final long providerID, final long serviceInvoiceID) {

    final RetrieveProviderSILIKey key = new RetrieveProviderSILIKey();
    // All three ids are long, in the order payeeID, providerID, serviceInvoiceID. Swapped
    // arguments still compile, so callers must keep this order.
    key.payeeID = payeeID;
    key.providerID = providerID;
    key.serviceInvoiceID = serviceInvoiceID;
    try {
      return entity().searchByProviderAndServiceInvoice(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByProviderOffering search.
   *
   * @param providerID the providerID value of the search key
   * @param serviceID the serviceID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceInvoiceLineItemDtls[] searchByProviderOffering(final long providerID,
    final long serviceID) {

    final ProviderAndServiceKey key = new ProviderAndServiceKey();
    // This search shares its name with the one in ServiceCenterProviderOfferingAdapter. Here,
    // though, it is keyed by providerID and serviceID together, not by a providerOfferingID.
    key.providerID = providerID;
    key.serviceID = serviceID;
    try {
      return entity().searchByProviderOffering(key).dtls.items();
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
  public ServiceInvoiceLineItemDtls[] searchByServiceAuthorizationAndValidity(
    final String saReferenceNo, final String validityStatus) {

    final SearchByServiceAuthorizationAndValidity key =
      new SearchByServiceAuthorizationAndValidity();
    // Both strings go into the key as given; the adapter does not check them.
    key.saReferenceNo = saReferenceNo;
    key.validityStatus = validityStatus;
    try {
      return entity().searchByServiceAuthorizationAndValidity(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServiceAuthorizationLineItem search.
   *
   * @param serviceAuthorizationLIID the serviceAuthorizationLIID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceInvoiceLineItemDtls[] searchByServiceAuthorizationLineItem(
    final long serviceAuthorizationLIID) {

    final ServiceAuthorizationLineItemKey key = new ServiceAuthorizationLineItemKey();
    // The line item id is named serviceAuthorizationLIID in the key, and it is passed unchanged.
    key.serviceAuthorizationLIID = serviceAuthorizationLIID;
    try {
      return entity().searchByServiceAuthorizationLineItem(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServiceAuthorizationLineItemAndSILIStatuses search.
   *
   * @param serviceAuthorizationLIID the serviceAuthorizationLIID value of the search key
   * @param status2 the status2 value of the search key
   * @param status1 the status1 value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceInvoiceLineItemDtls[] searchByServiceAuthorizationLineItemAndSILIStatuses(
    final long serviceAuthorizationLIID, final String status2, final String status1) {

    final SALIIDAndSILIStatusKey key = new SALIIDAndSILIStatusKey();
    key.serviceAuthorizationLIID = serviceAuthorizationLIID;
    // The parameter list puts status2 before status1. Both are String, so passing them in numeric
    // order still compiles but fills the wrong fields.
    key.status2 = status2;
    key.status1 = status1;
    try {
      return entity().searchByServiceAuthorizationLineItemAndSILIStatuses(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServiceInvoice search.
   *
   * @param serviceInvoiceID the serviceInvoiceID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceInvoiceLineItemDtls[] searchByServiceInvoice(final long serviceInvoiceID) {

    final ServiceInvoiceKey key = new ServiceInvoiceKey();
    key.serviceInvoiceID = serviceInvoiceID;
    try {
      return entity().searchByServiceInvoice(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServiceOffering search.
   *
   * @param serviceID the serviceID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceInvoiceLineItemDtls[] searchByServiceOffering(final long serviceID) {

    final ServiceKey key = new ServiceKey();
    key.serviceID = serviceID;
    try {
      return entity().searchByServiceOffering(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServiceProvisionAndClientDetails search.
   *
   * @param serviceID the serviceID value of the search key
   * @param serviceDateFrom the serviceDateFrom value of the search key
   * @param caseID the caseID value of the search key
   * @param clientID the clientID value of the search key
   * @param providerID the providerID value of the search key
   * @param placementServiceInd the placementServiceInd value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceInvoiceLineItemDtls[] searchByServiceProvisionAndClientDetails(
    final long serviceID, final Date serviceDateFrom, final long caseID, final long clientID,
    final long providerID, final boolean placementServiceInd) {

    final ServiceProvisionAndClientDetails key = new ServiceProvisionAndClientDetails();
    key.serviceID = serviceID;
    // The Date is placed in the key as given, not copied, next to four long ids whose order
    // callers must keep.
    key.serviceDateFrom = serviceDateFrom;
    key.caseID = caseID;
    key.clientID = clientID;
    key.providerID = providerID;
    // The placement flag is copied as given; the adapter does not derive it from the service.
    key.placementServiceInd = placementServiceInd;
    try {
      return entity().searchByServiceProvisionAndClientDetails(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ServiceInvoiceLineItem entity() {

    // The factory is asked on every call; no entity is held in a field.
    return ServiceInvoiceLineItemFactory.newInstance();
  }
}
