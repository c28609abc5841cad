package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ServiceOfferingFactory;
import norvora.cpm.sl.entity.struct.SearchByEndDateAndStatusKey;
import norvora.cpm.sl.entity.struct.SearchByParticipantDateStatusKey;
import norvora.cpm.sl.entity.struct.SearchServiceOfferingKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingName;
import norvora.cpm.sl.entity.struct.ServiceOfferingProvisionMethodAndStatusKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingReference;
import norvora.cpm.sl.entity.struct.ServiceOfferingUnitOfMeasureAndStatusKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.Date;

/**
 * The ServiceOffering table as the DAOs use it: rows inserted, read, modified and removed by
 * their serviceOfferingID, and the named reads of the DAOs, each answered by the operation of the
 * same name of the generated ServiceOffering entity, with the values given as its key.
 */
public class ServiceOfferingAdapter extends EntityAdapter<ServiceOfferingDtls> {

  /**
   * The adapter of the ServiceOffering table.
   */
  public ServiceOfferingAdapter() {

    // The key field is named by a string, so the compiler cannot check it against
    // ServiceOfferingDtls; renaming serviceOfferingID there means changing this string by hand.
    super("ServiceOffering", ServiceOfferingDtls.class, "serviceOfferingID");
  }

  /**
   * All the rows, in the order of the entity's readAll operation.
   *
   * @return the rows found, in the order of the search
   */
  public ServiceOfferingDtls[] readAll() {

    try {
      // Nothing filters or limits this read: every row of the table comes back in one array.
      return entity().readAll().dtls.items();
    } catch (final InformationalException e) {
      // The InformationalException is passed to the AppRuntimeException thrown here. This keeps
      // the method free of a throws clause, as with every read in these adapters.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByEndDateAndStatus search.
   *
   * @param endDate the endDate value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceOfferingDtls[] searchByEndDateAndStatus(final Date endDate,
    final String recordStatus) {

    // Both values go into the key unchanged. A null date or status is not checked here.
    final SearchByEndDateAndStatusKey key = new SearchByEndDateAndStatusKey();
    key.endDate = endDate;
    key.recordStatus = recordStatus;
    try {
      return entity().searchByEndDateAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByName search.
   *
   * @param nameUpper the nameUpper value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceOfferingDtls[] searchByName(final String nameUpper) {

    final ServiceOfferingName key = new ServiceOfferingName();
    // The value is stored as given. No case conversion happens here, so the caller supplies it in
    // the form the search is to compare.
    key.nameUpper = nameUpper;
    try {
      return entity().searchByName(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByNameOrUnitOfMeasure search.
   *
   * @param serviceName the serviceName value of the search key
   * @param unitOfMeasure the unitOfMeasure value of the search key
   * @param searchByName the searchByName value of the search key
   * @param searchByUnitOfMeasure the searchByUnitOfMeasure value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceOfferingDtls[] searchByNameOrUnitOfMeasure(final String serviceName,
    final String unitOfMeasure, final boolean searchByName, final boolean searchByUnitOfMeasure) {

    final SearchServiceOfferingKey key = new SearchServiceOfferingKey();
    key.serviceName = serviceName;
    key.unitOfMeasure = unitOfMeasure;
    // The flags are not checked against each other or against the strings. Any combination, both
    // false included, reaches the entity unchanged.
    key.searchByName = searchByName;
    key.searchByUnitOfMeasure = searchByUnitOfMeasure;
    try {
      return entity().searchByNameOrUnitOfMeasure(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByProvisionMethodAndStatus search.
   *
   * @param provisionMethod the provisionMethod value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceOfferingDtls[] searchByProvisionMethodAndStatus(final String provisionMethod,
    final String recordStatus) {

    final ServiceOfferingProvisionMethodAndStatusKey key =
      new ServiceOfferingProvisionMethodAndStatusKey();
    key.provisionMethod = provisionMethod;
    key.recordStatus = recordStatus;
    try {
      return entity().searchByProvisionMethodAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByReference search.
   *
   * @param referenceUpper the referenceUpper value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceOfferingDtls[] searchByReference(final String referenceUpper) {

    final ServiceOfferingReference key = new ServiceOfferingReference();
    // As in searchByName, the value is stored without any case conversion.
    key.referenceUpper = referenceUpper;
    try {
      return entity().searchByReference(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByUnitOfMeasure search.
   *
   * @param unitOfMeasure the unitOfMeasure value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceOfferingDtls[] searchByUnitOfMeasure(final String unitOfMeasure,
    final String recordStatus) {

    final ServiceOfferingUnitOfMeasureAndStatusKey key =
      new ServiceOfferingUnitOfMeasureAndStatusKey();
    key.unitOfMeasure = unitOfMeasure;
    key.recordStatus = recordStatus;
    try {
      return entity().searchByUnitOfMeasure(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchServiceOfferingsForCaseParticipantRole search.
   *
   * @param caseParticipantRoleID the caseParticipantRoleID value of the search key
   * @param status the status value of the search key
   * @param fromDate the fromDate value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceOfferingDtls[] searchServiceOfferingsForCaseParticipantRole(
    final long caseParticipantRoleID, final String status, final Date fromDate) {

    final SearchByParticipantDateStatusKey key = new SearchByParticipantDateStatusKey();
    key.caseParticipantRoleID = caseParticipantRoleID;
    // This key's field is status, not recordStatus as in the other searches. fromDate is passed
    // without a null check.
    key.status = status;
    key.fromDate = fromDate;
    try {
      return entity().searchServiceOfferingsForCaseParticipantRole(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ServiceOffering entity() {

    // The adapter holds no entity; each read asks the factory again. Being protected, this lets a
    // subclass supply a different entity.
    return ServiceOfferingFactory.newInstance();
  }
}
