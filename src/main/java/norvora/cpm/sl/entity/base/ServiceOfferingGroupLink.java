package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ServiceGroupKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkDtlsList;
import norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;

/**
 * <p>
 * An association between a {@linkplain ServiceOffering ServiceOffering} and
 * a {@linkplain ServiceGroup ServiceGroup}
 */
public abstract class ServiceOfferingGroupLink implements
  norvora.cpm.sl.entity.intf.ServiceOfferingGroupLink {

  // __________________________________________________________________________
  /**
   * insert() operation inserts values from this dtls holder into
   * ServiceOfferingGroupLink.
   *
   * @param details
   * Details of the instance of ServiceOfferingGroupLink.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass,
    ServiceOfferingGroupLinkDtls.class,
    DataAccess.kNoArg2Class,
    "insert",
    "ServiceOfferingGroupLink",
    "insert",
    norvora.util.resources.Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceOfferingGroupLink.insert",
      false), null, false, "serviceOfferingGroupLinkID", "SRVCGRP", false));

  /**
   * Each insert sends its details to the single shared insert$da handle, so every instance uses
   * the same statement metadata. That metadata names serviceOfferingGroupLinkID as the key column
   * and passes "SRVCGRP" with it.
   */
  public void insert(
    final ServiceOfferingGroupLinkDtls details)
    throws AppException, InformationalException {

    // The first argument is null, so this call passes no not-found indicator. The record is
    // written as given in details.
    insert$da.execute(null, details);

  }

  // __________________________________________________________________________
  /**
   * read() operation reads values into a dtls holder from
   * ServiceOfferingGroupLink.
   *
   * @param key
   * Primary key.
   * @param forUpdate
   * Indicates if the entity will be updated in a later statement within
   * this transaction.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    ServiceOfferingGroupLinkDtls.class,
    ServiceOfferingGroupLinkKey.class,
    DataAccess.kNoArg2Class,
    "read",
    "ServiceOfferingGroupLink",
    "read",
    norvora.util.resources.Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceOfferingGroupLink.read",
      false), null, false));

  /**
   * This read and the three overloads below all share read$da. They differ only in whether a
   * not-found indicator is passed and whether forUpdate is given or fixed at false.
   */
  public ServiceOfferingGroupLinkDtls read(
    final ServiceOfferingGroupLinkKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // No not-found indicator is passed here, unlike the overloads that take nfIndicator. The
    // result is cast from the untyped execute return to ServiceOfferingGroupLinkDtls.
    final ServiceOfferingGroupLinkDtls result = (ServiceOfferingGroupLinkDtls) read$da
      .execute(null, key, forUpdate);

    return result;
  }

  // __________________________________________________________________________
  /**
   * read() operation reads values into a dtls holder from
   * ServiceOfferingGroupLink.
   *
   * @param nfIndicator
   * Not found indicator.
   * @param key
   * Primary key.
   * @param forUpdate
   * Indicates if the entity will be updated in a later statement within
   * this transaction.
   */
  public ServiceOfferingGroupLinkDtls read(
    final norvora.util.type.NotFoundIndicator nfIndicator,
    final ServiceOfferingGroupLinkKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // The caller's nfIndicator is passed through, so how a missing key is reported depends on that
    // indicator rather than on this method.
    final ServiceOfferingGroupLinkDtls result = (ServiceOfferingGroupLinkDtls) read$da
      .execute(nfIndicator, key, forUpdate);

    return result;
  }

  // __________________________________________________________________________
  /**
   * read() operation reads values into a dtls holder from
   * ServiceOfferingGroupLink.
   *
   * @param key
   * Primary key.
   */
  public ServiceOfferingGroupLinkDtls read(
    final ServiceOfferingGroupLinkKey key) throws AppException,
    InformationalException {

    // forUpdate is fixed at false, so this overload always asks for a plain read.
    final ServiceOfferingGroupLinkDtls result = (ServiceOfferingGroupLinkDtls) read$da
      .execute(null, key, false);

    return result;
  }

  // __________________________________________________________________________
  /**
   * read() operation reads values into a dtls holder from
   * ServiceOfferingGroupLink.
   *
   * @param nfIndicator
   * Not found indicator.
   * @param key
   * Primary key.
   */
  public ServiceOfferingGroupLinkDtls read(
    final norvora.util.type.NotFoundIndicator nfIndicator,
    final ServiceOfferingGroupLinkKey key) throws AppException,
    InformationalException {

    // Same as the read above, but the caller's nfIndicator is passed and forUpdate stays false.
    final ServiceOfferingGroupLinkDtls result = (ServiceOfferingGroupLinkDtls) read$da
      .execute(nfIndicator, key, false);

    return result;
  }

  // __________________________________________________________________________
  /**
   * remove() operation removes the record with the given key from
   * ServiceOfferingGroupLink.
   *
   * @param key
   * Primary key.
   */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass,
    ServiceOfferingGroupLinkKey.class,
    DataAccess.kNoArg2Class,
    "remove",
    "ServiceOfferingGroupLink",
    "remove",
    norvora.util.resources.Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceOfferingGroupLink.remove",
      false), null, false));

  /**
   * The record is removed by its primary key alone, with no not-found indicator passed.
   */
  public void remove(final ServiceOfferingGroupLinkKey key)
    throws AppException, InformationalException {

    remove$da.execute(null, key);

  }

  // __________________________________________________________________________
  /**
   * Reads the ServiceOfferingGroupLink records for the given service group,
   * passing each to the given operation.
   *
   * @param key
   * Refer to struct definition for details.
   * @param rmop
   * Operation to perform at reading of each instance result.
   */
  private static final DataAccess searchByServiceGroup$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    ServiceOfferingGroupLinkDtls.class,
    ServiceGroupKey.class,
    DataAccess.kNoArg2Class,
    "readmulti",
    "ServiceOfferingGroupLink",
    "searchByServiceGroup",
    norvora.util.resources.Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceOfferingGroupLink.searchByServiceGroup",
      false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * The caller supplies rmop, so the caller decides what happens with each record that is read. No
   * list is built here.
   */
  public void searchByServiceGroup(final ServiceGroupKey key,
    final norvora.util.dataaccess.ReadmultiOperation<ServiceOfferingGroupLinkDtls> rmop)
    throws AppException, InformationalException {

    // The final false matches the flag the list-returning overload passes to execute.
    searchByServiceGroup$da.execute(null, key, rmop, false);

  }

  // __________________________________________________________________________
  /**
   * Returns the ServiceOfferingGroupLink records for the given service group.
   *
   * @param key
   * Refer to struct definition for details.
   */
  public ServiceOfferingGroupLinkDtlsList searchByServiceGroup(
    final ServiceGroupKey key) throws AppException,
    InformationalException {

    // A new list is made on each call. Its dtls collection is filled in place by the read
    // operation below.
    final ServiceOfferingGroupLinkDtlsList result = new ServiceOfferingGroupLinkDtlsList();

    // The number of records gathered is bounded by Configuration.getReadMultiMax(). A service
    // group with more links than that limit will not have every link in the result.
    searchByServiceGroup$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    // If no links match, the list is returned with an empty dtls collection rather than null.
    return result;

  }

  // __________________________________________________________________________
  /**
   * Reads the ServiceOfferingGroupLink records for the given service offering,
   * passing each to the given operation.
   *
   * @param key
   * Refer to struct definition for details.
   * @param rmop
   * Operation to perform at reading of each instance result.
   */
  private static final DataAccess searchByServiceOffering$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    ServiceOfferingGroupLinkDtls.class,
    ServiceOfferingKey.class,
    DataAccess.kNoArg2Class,
    "readmulti",
    "ServiceOfferingGroupLink",
    "searchByServiceOffering",
    norvora.util.resources.Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceOfferingGroupLink.searchByServiceOffering",
      false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * As with searchByServiceGroup, the caller's rmop handles each record. This overload only keys
   * the search by service offering instead.
   */
  public void searchByServiceOffering(
    final ServiceOfferingKey key,
    final norvora.util.dataaccess.ReadmultiOperation<ServiceOfferingGroupLinkDtls> rmop)
    throws AppException, InformationalException {

    searchByServiceOffering$da.execute(null, key, rmop, false);

  }

  // __________________________________________________________________________
  /**
   * Returns the ServiceOfferingGroupLink records for the given service
   * offering.
   *
   * @param key
   * Refer to struct definition for details.
   */
  public ServiceOfferingGroupLinkDtlsList searchByServiceOffering(
    final ServiceOfferingKey key) throws AppException,
    InformationalException {

    final ServiceOfferingGroupLinkDtlsList result = new ServiceOfferingGroupLinkDtlsList();

    // Results are capped at Configuration.getReadMultiMax(), just as in searchByServiceGroup. The
    // records go straight into result.dtls.
    searchByServiceOffering$da.execute(null, key, new StandardReadmultiOperation(Configuration.getReadMultiMax(), result.dtls, false),
      false);

    return result;

  }

  // __________________________________________________________________________
  /**
   * modify() operation writes values from this dtls holder into
   * ServiceOfferingGroupLink.
   *
   * @param key
   * Primary key.
   * @param details
   * Details of the instance of ServiceOfferingGroupLink.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass,
    ServiceOfferingGroupLinkKey.class,
    ServiceOfferingGroupLinkDtls.class,
    "modify",
    "ServiceOfferingGroupLink",
    "modify",
    norvora.util.resources.Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceOfferingGroupLink.modify",
      false), null, false, false));

  /**
   * The key picks the row to change and details supply the new values. This modify$da has no
   * result class, so nothing is handed back.
   */
  public void modify(final ServiceOfferingGroupLinkKey key,
    final ServiceOfferingGroupLinkDtls details) throws AppException,
    InformationalException {

    modify$da.execute(null, key, details);

  }

  // __________________________________________________________________________
  /**
   * Inserts a ServiceOfferingGroupLink record through a non-standard insert.
   *
   * @param dtls
   * Details of the instance of ServiceOfferingGroupLink.
   */
  private static final DataAccess insertServiceOfferingGroupLink$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass,
    ServiceOfferingGroupLinkDtls.class,
    DataAccess.kNoArg2Class,
    "nsinsert",
    "ServiceOfferingGroupLink",
    "insertServiceOfferingGroupLink",
    norvora.util.resources.Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceOfferingGroupLink.insertServiceOfferingGroupLink",
      false), null, false, false));

  /**
   * This goes through the "nsinsert" handle instead of insert$da. That handle's metadata names no
   * key column, unlike the one used by insert.
   */
  public void insertServiceOfferingGroupLink(
    final ServiceOfferingGroupLinkDtls dtls) throws AppException,
    InformationalException {

    insertServiceOfferingGroupLink$da.execute(null, dtls);

  }

}
