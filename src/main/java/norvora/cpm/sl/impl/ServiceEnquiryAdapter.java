package norvora.cpm.sl.impl;

import norvora.cpm.sl.fact.ServiceEnquiryFactory;
import norvora.cpm.sl.struct.SearchByProviderAndStatusKey;
import norvora.cpm.sl.struct.SearchByProviderEnquiryMethodAndStatusKey;
import norvora.cpm.sl.struct.SearchByServiceDeliveryAndStatusKey;
import norvora.cpm.sl.struct.SearchByUserAndStatusKey;
import norvora.cpm.sl.struct.ServiceEnquiryDtls;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The ServiceEnquiry table as the DAOs use it: rows inserted, read, modified and removed by their
 * serviceEnquiryID, and the named reads of the DAOs, each answered by the operation of the same
 * name of the generated ServiceEnquiry entity, with the values given as its key.
 */
public class ServiceEnquiryAdapter extends EntityAdapter<ServiceEnquiryDtls> {

  /**
   * The adapter of the ServiceEnquiry table.
   */
  public ServiceEnquiryAdapter() {

    // The ID field is named as a plain string and must be kept in step with serviceEnquiryID in
    // ServiceEnquiryDtls.
    super("ServiceEnquiry", ServiceEnquiryDtls.class, "serviceEnquiryID");
  }

  /**
   * The rows of the entity's searchByProviderAndStatus search.
   *
   * @param providerConcernRoleID the providerConcernRoleID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceEnquiryDtls[] searchByProviderAndStatus(final long providerConcernRoleID,
    final String recordStatus) {

    // providerConcernRoleID is long and recordStatus is String, so their types keep them apart.
    // The null check on recordStatus is left to the caller.
    final SearchByProviderAndStatusKey key = new SearchByProviderAndStatusKey();
    key.providerConcernRoleID = providerConcernRoleID;
    key.recordStatus = recordStatus;
    try {
      return entity().searchByProviderAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      // Wrapping keeps checked exceptions out of every named read, and the InformationalException
      // is handed on.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByProviderEnquiryMethodAndStatus search.
   *
   * @param enquiryMethod the enquiryMethod value of the search key
   * @param providerConcernRoleID the providerConcernRoleID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceEnquiryDtls[] searchByProviderEnquiryMethodAndStatus(final String enquiryMethod,
    final long providerConcernRoleID, final String recordStatus) {

    final SearchByProviderEnquiryMethodAndStatusKey key =
      new SearchByProviderEnquiryMethodAndStatusKey();
    // enquiryMethod and recordStatus are both String, with the provider ID between them. Swapping
    // them compiles silently and searches for the wrong rows.
    key.enquiryMethod = enquiryMethod;
    key.providerConcernRoleID = providerConcernRoleID;
    key.recordStatus = recordStatus;
    try {
      return entity().searchByProviderEnquiryMethodAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByServiceDeliveryAndStatus search.
   *
   * @param serviceDeliveryID the serviceDeliveryID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceEnquiryDtls[] searchByServiceDeliveryAndStatus(final long serviceDeliveryID,
    final String recordStatus) {

    final SearchByServiceDeliveryAndStatusKey key = new SearchByServiceDeliveryAndStatusKey();
    // A null recordStatus is stored in the key unchanged, since this method does not check it.
    key.serviceDeliveryID = serviceDeliveryID;
    key.recordStatus = recordStatus;
    try {
      return entity().searchByServiceDeliveryAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByUserAndStatus search.
   *
   * @param createdBy the createdBy value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceEnquiryDtls[] searchByUserAndStatus(final String createdBy,
    final String recordStatus) {

    final SearchByUserAndStatusKey key = new SearchByUserAndStatusKey();
    // createdBy and recordStatus are both String, so only their order tells them apart; a swap
    // still compiles.
    key.createdBy = createdBy;
    key.recordStatus = recordStatus;
    try {
      return entity().searchByUserAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.intf.ServiceEnquiry entity() {

    // The entity is fetched afresh for each search. Because this is protected, a subclass can
    // supply another entity.
    return ServiceEnquiryFactory.newInstance();
  }
}
