package norvora.cpm.sl.entity.impl;

import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.cpm.sl.entity.fact.ServiceAuthorizationFactory;
import norvora.cpm.sl.entity.struct.ConcernRoleAndCaseIDKey;
import norvora.cpm.sl.entity.struct.ConcernRoleKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationDtls;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationReferenceNumber;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * The ServiceAuthorization table as the DAOs use it: rows inserted, read, modified and removed by
 * their serviceAuthorizationID, and the named reads of the DAOs, each answered by the operation
 * of the same name of the generated ServiceAuthorization entity, with the values given as its
 * key.
 */
public class ServiceAuthorizationAdapter extends EntityAdapter<ServiceAuthorizationDtls> {

  /**
   * The adapter of the ServiceAuthorization table.
   */
  public ServiceAuthorizationAdapter() {

    // serviceAuthorizationID is the column by which the base class inserts, reads, modifies and
    // removes single rows.
    super("ServiceAuthorization", ServiceAuthorizationDtls.class, "serviceAuthorizationID");
  }

  /**
   * All the rows, in the order of the entity's readAll operation.
   *
   * @return the rows found, in the order of the search
   */
  public ServiceAuthorizationDtls[] readAll() {

    try {
      // No key narrows this read, so every row the entity's readAll returns comes back in one
      // array.
      return entity().readAll().dtls.items();
    } catch (final InformationalException e) {
      // The method declares no throws clause, so the entity's failure reaches callers wrapped in
      // the unchecked AppRuntimeException.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The row of the entity's readByReferenceNo read.
   *
   * @param referenceNo the referenceNo value of the search key
   * @return the row, or null when there is none
   */
  public ServiceAuthorizationDtls readByReferenceNo(final String referenceNo) {

    final ServiceAuthorizationReferenceNumber key = new ServiceAuthorizationReferenceNumber();
    // The reference number is set as given. Nothing here trims it or changes its case.
    key.referenceNo = referenceNo;
    final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();

    try {
      final ServiceAuthorizationDtls dtls = entity().readByReferenceNo(notFoundIndicator, key);

      // A missing row is known only from the indicator, so the returned details are dropped then
      // and null is returned. Callers must test for null.
      return notFoundIndicator.isNotFound() ? null : dtls;
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByCaseParticipantRoleID search.
   *
   * @param caseParticipantRoleID the caseParticipantRoleID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceAuthorizationDtls[] searchByCaseParticipantRoleID(
    final long caseParticipantRoleID) {

    // This key type comes from the core entity package, not the cpm one. Its field must still be
    // caseParticipantRoleID.
    final CaseParticipantRoleKey key = new CaseParticipantRoleKey();
    key.caseParticipantRoleID = caseParticipantRoleID;
    try {
      return entity().searchByCaseParticipantRoleID(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByConcernRoleID search.
   *
   * @param concernRoleID the concernRoleID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceAuthorizationDtls[] searchByConcernRoleID(final long concernRoleID) {

    final ConcernRoleKey key = new ConcernRoleKey();
    key.concernRoleID = concernRoleID;
    try {
      return entity().searchByConcernRoleID(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByConcernRoleIDAndCaseID search.
   *
   * @param concernRoleID the concernRoleID value of the search key
   * @param caseID the caseID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceAuthorizationDtls[] searchByConcernRoleIDAndCaseID(final long concernRoleID,
    final long caseID) {

    // concernRoleID and caseID are both long, so a call with the two swapped compiles and searches
    // the wrong rows.
    final ConcernRoleAndCaseIDKey key = new ConcernRoleAndCaseIDKey();
    key.concernRoleID = concernRoleID;
    key.caseID = caseID;
    try {
      return entity().searchByConcernRoleIDAndCaseID(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ServiceAuthorization entity() {

    // No entity is kept in a field. Each operation asks the factory, and a subclass may override
    // this.
    return ServiceAuthorizationFactory.newInstance();
  }
}
