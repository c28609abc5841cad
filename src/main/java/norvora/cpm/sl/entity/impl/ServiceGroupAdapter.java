package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.ServiceGroupFactory;
import norvora.cpm.sl.entity.struct.ParentServiceGroupKey;
import norvora.cpm.sl.entity.struct.ServiceGroupDtls;
import norvora.cpm.sl.entity.struct.ServiceGroupName;
import norvora.cpm.sl.entity.struct.ServiceGroupReference;
import norvora.cpm.sl.entity.struct.ServiceGroupReferenceAndStatusKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The ServiceGroup table as the DAOs use it: rows inserted, read, modified and removed by their
 * serviceGroupID, and the named reads of the DAOs, each answered by the operation of the same
 * name of the generated ServiceGroup entity, with the values given as its key.
 */
public class ServiceGroupAdapter extends EntityAdapter<ServiceGroupDtls> {

  /**
   * The adapter of the ServiceGroup table.
   */
  public ServiceGroupAdapter() {

    // The third argument is the key column, serviceGroupID. Rows are inserted, read, modified and
    // removed by it.
    super("ServiceGroup", ServiceGroupDtls.class, "serviceGroupID");
  }

  /**
   * All the rows, in the order of the entity's readAll operation.
   *
   * @return the rows found, in the order of the search
   */
  public ServiceGroupDtls[] readAll() {

    try {
      return entity().readAll().dtls.items();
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
  public ServiceGroupDtls[] searchByName(final String nameUpper) {

    final ServiceGroupName key = new ServiceGroupName();
    // The name is passed as given, without any change of case. Callers must pass the form the
    // search expects.
    key.nameUpper = nameUpper;
    try {
      return entity().searchByName(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByParentServiceGroup search.
   *
   * @param parentServiceGroupID the parentServiceGroupID value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceGroupDtls[] searchByParentServiceGroup(final long parentServiceGroupID) {

    final ParentServiceGroupKey key = new ParentServiceGroupKey();
    // The parent id goes into the key unchanged; the adapter does not check it.
    key.parentServiceGroupID = parentServiceGroupID;
    try {
      return entity().searchByParentServiceGroup(key).dtls.items();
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
  public ServiceGroupDtls[] searchByReference(final String referenceUpper) {

    final ServiceGroupReference key = new ServiceGroupReference();
    // The reference is passed as given, without any change of case, just like the name in
    // searchByName.
    key.referenceUpper = referenceUpper;
    try {
      return entity().searchByReference(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByReferenceAndStatus search.
   *
   * @param reference the reference value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public ServiceGroupDtls[] searchByReferenceAndStatus(final String reference,
    final String recordStatus) {

    final ServiceGroupReferenceAndStatusKey key = new ServiceGroupReferenceAndStatusKey();
    // Unlike searchByReference, this key takes the plain reference field together with
    // recordStatus. Both strings are passed as given, and since both are String, swapping the two
    // arguments still compiles.
    key.reference = reference;
    key.recordStatus = recordStatus;
    try {
      return entity().searchByReferenceAndStatus(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.ServiceGroup entity() {

    // The factory is asked on every call; no entity is held in a field.
    return ServiceGroupFactory.newInstance();
  }
}
