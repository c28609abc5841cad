/*
 * Maps each ServiceGroup entity operation (insert, keyed read, modify, full read and six searches
 * by name, reference, status, parent or root position) to a private static DataAccess whose
 * DatabaseMetaData fixes the result and argument struct classes, operation kind, order column,
 * where clause and an audit flag from Configuration, read once at class load. Every public method
 * forwards to one of them. Each multi-row operation has two forms: one fills a caller-supplied
 * ReadmultiOperation, the other gathers rows into a new ServiceGroupDtlsList through a
 * StandardReadmultiOperation given the configured read-multi maximum. Static fields initialize in
 * textual order, so the root-group SQL text is picked before the DataAccess that uses it is built.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ParentServiceGroupKey;
import norvora.cpm.sl.entity.struct.SearchServiceGroupKey;
import norvora.cpm.sl.entity.struct.ServiceGroupDtls;
import norvora.cpm.sl.entity.struct.ServiceGroupDtlsList;
import norvora.cpm.sl.entity.struct.ServiceGroupKey;
import norvora.cpm.sl.entity.struct.ServiceGroupName;
import norvora.cpm.sl.entity.struct.ServiceGroupReference;
import norvora.cpm.sl.entity.struct.ServiceGroupReferenceAndStatusKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * Base implementation of the ServiceGroup entity.
 */
public abstract class ServiceGroup implements
  norvora.cpm.sl.entity.intf.ServiceGroup {

  /**
   * DataAccess for method insert
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
  new DatabaseMetaData(DataAccess.kNoResultClass, ServiceGroupDtls.class,
    DataAccess.kNoArg2Class, "insert", "ServiceGroup", "insert",
    norvora.util.resources.Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceGroup.insert",
      false), null, true, "serviceGroupID", "SRVCGRP", false));


  /**
   * Implementation of ServiceGroup.insert
   */
  @Override
  public void insert(
   final ServiceGroupDtls details) throws AppException,
    InformationalException {

    // The details struct is the only argument and null fills the not-found indicator slot;
    // insert$da's metadata names the serviceGroupID field, which the metadata for
    // insertServiceGroup does not.
    insert$da.execute(null, details);
  }

  /**
   * DataAccess for method read
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
  new DatabaseMetaData(ServiceGroupDtls.class, ServiceGroupKey.class,
    DataAccess.kNoArg2Class, "read", "ServiceGroup", "read",
    norvora.util.resources.Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceGroup.read",
      false), null, false));


  /**
   * Implementation of ServiceGroup.read
   */
  @Override
  public ServiceGroupDtls read(
   final ServiceGroupKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Passes the caller's forUpdate flag and null for the not-found indicator; the cast relies on
    // read$da's result class being ServiceGroupDtls.
    final ServiceGroupDtls result = (ServiceGroupDtls) read$da.execute(null,
      key, forUpdate);

    return result;
  }

  /**
   * Implementation of ServiceGroup.read
   */
  @Override
  public ServiceGroupDtls read(final NotFoundIndicator nfIndicator,
   final ServiceGroupKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Differs from the overload above only in passing the caller's NotFoundIndicator object to
    // read$da.
    final ServiceGroupDtls result = (ServiceGroupDtls) read$da.execute(
     nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Implementation of ServiceGroup.read
   */
  @Override
  public ServiceGroupDtls read(
   final ServiceGroupKey key) throws AppException,
    InformationalException {

    // forUpdate is fixed at false, so read(key) makes the same call as read(key, false).
    final ServiceGroupDtls result = (ServiceGroupDtls) read$da.execute(null,
      key, false);

    return result;
  }

  /**
   * Implementation of ServiceGroup.read
   */
  @Override
  public ServiceGroupDtls read(final NotFoundIndicator nfIndicator,
   final ServiceGroupKey key) throws AppException,
    InformationalException {

    // Caller's indicator passed through, forUpdate fixed at false.
    final ServiceGroupDtls result = (ServiceGroupDtls) read$da.execute(
     nfIndicator, key, false);

    return result;
  }

  /**
   * DataAccess for method modify
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
  new DatabaseMetaData(ServiceGroupDtls.class, ServiceGroupKey.class,
    ServiceGroupDtls.class, "modify", "ServiceGroup", "modify",
    norvora.util.resources.Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceGroup.modify",
      false), null, true, false));


  /**
   * Implementation of ServiceGroup.modify
   */
  @Override
  public void modify(
   final ServiceGroupKey key,
    final ServiceGroupDtls details) throws AppException,
    InformationalException {

    // Argument order follows modify$da's metadata: ServiceGroupKey selects the row,
    // ServiceGroupDtls carries the new values.
    modify$da.execute(null, key, details);
  }

  /**
   * DataAccess for method searchByName
   */
  private static final DataAccess searchByName$da = DataAccessFactory.newInstance(
  new DatabaseMetaData(ServiceGroupDtls.class, ServiceGroupName.class,
    DataAccess.kNoArg2Class, "readmulti", "ServiceGroup", "searchByName",
    norvora.util.resources.Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceGroup.searchByName",
      false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));


  /**
   * Implementation of ServiceGroup.searchByName
   */
  @Override
  public void searchByName(
   final ServiceGroupName key,
    final ReadmultiOperation<ServiceGroupDtls> rmop) throws AppException,
    InformationalException {

    // searchByName$da has kNoOrderClause and kNoWhereClause, so the ServiceGroupName key is the
    // only thing shaping the query and no ordering is set here.
    searchByName$da.execute(null, key, rmop, false);
  }

  /**
   * Implementation of ServiceGroup.searchByName
   */
  @Override
  public ServiceGroupDtlsList searchByName(
   final ServiceGroupName key) throws AppException,
    InformationalException {

    // The list exists before the call so that its dtls collection can serve as the
    // StandardReadmultiOperation's target.
    final ServiceGroupDtlsList result = new ServiceGroupDtlsList();
    searchByName$da.execute(null, key,
      new StandardReadmultiOperation<ServiceGroupDtls>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
        false), false);

    // Returned as filled by the readmulti operation; the order is whatever the query yields, since
    // no order column is set.
    return result;
  }

  /**
   * DataAccess for method readAll
   */
  private static final DataAccess readAll$da = DataAccessFactory.newInstance(
  new DatabaseMetaData(ServiceGroupDtls.class, DataAccess.kNoArg1Class,
    DataAccess.kNoArg2Class, "nkreadmulti", "ServiceGroup", "readAll",
    norvora.util.resources.Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceGroup.readAll",
      false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));


  /**
   * Implementation of ServiceGroup.readAll
   */
  @Override
  public void readAll(final ReadmultiOperation<ServiceGroupDtls> rmop)
    throws AppException, InformationalException {

    // With kNoArg1Class in the metadata, null fills the key slot; readAll$da likewise sets no
    // order column.
    readAll$da.execute(null, null, rmop, false);
  }

  /**
   * Implementation of ServiceGroup.readAll
   */
  @Override
  public ServiceGroupDtlsList readAll()
    throws AppException, InformationalException {

    final ServiceGroupDtlsList result = new ServiceGroupDtlsList();
    // The read-multi maximum comes from Configuration on each call.
    readAll$da.execute(null, null,
      new StandardReadmultiOperation<ServiceGroupDtls>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
        false), false);

    return result;
  }

  /**
   * DataAccess for method searchByReferenceAndStatus
   */
  private static final DataAccess searchByReferenceAndStatus$da = DataAccessFactory.newInstance(
  new DatabaseMetaData(ServiceGroupDtls.class,
    ServiceGroupReferenceAndStatusKey.class, DataAccess.kNoArg2Class,
    "readmulti", "ServiceGroup", "searchByReferenceAndStatus",
    norvora.util.resources.Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceGroup.searchByReferenceAndStatus",
      false), "name", DataAccess.kNoWhereClause));


  /**
   * Implementation of ServiceGroup.searchByReferenceAndStatus
   */
  @Override
  public void searchByReferenceAndStatus(
   final ServiceGroupReferenceAndStatusKey key,
    final ReadmultiOperation<ServiceGroupDtls> rmop) throws AppException,
    InformationalException {

    // Unlike the name and reference searches, searchByReferenceAndStatus$da orders rows by the
    // name column.
    searchByReferenceAndStatus$da.execute(null, key, rmop, false);
  }

  /**
   * Implementation of ServiceGroup.searchByReferenceAndStatus
   */
  @Override
  public ServiceGroupDtlsList searchByReferenceAndStatus(
   final ServiceGroupReferenceAndStatusKey key) throws AppException,
    InformationalException {

    final ServiceGroupDtlsList result = new ServiceGroupDtlsList();
    // Same query and name ordering as the streaming overload, collected into result.dtls.
    searchByReferenceAndStatus$da.execute(null, key,
      new StandardReadmultiOperation<ServiceGroupDtls>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
        false), false);

    return result;
  }

  /**
   * DataAccess for method searchByParentServiceGroup
   */
  private static final DataAccess searchByParentServiceGroup$da = DataAccessFactory.newInstance(
  new DatabaseMetaData(ServiceGroupDtls.class, ParentServiceGroupKey.class,
    DataAccess.kNoArg2Class, "readmulti", "ServiceGroup",
    "searchByParentServiceGroup",
    norvora.util.resources.Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceGroup.searchByParentServiceGroup",
      false), "name", DataAccess.kNoWhereClause));


  /**
   * Implementation of ServiceGroup.searchByParentServiceGroup
   */
  @Override
  public void searchByParentServiceGroup(
   final ParentServiceGroupKey key,
    final ReadmultiOperation<ServiceGroupDtls> rmop) throws AppException,
    InformationalException {

    // searchByParentServiceGroup$da takes a ParentServiceGroupKey and orders the rows by name.
    searchByParentServiceGroup$da.execute(null, key, rmop, false);
  }

  /**
   * Implementation of ServiceGroup.searchByParentServiceGroup
   */
  @Override
  public ServiceGroupDtlsList searchByParentServiceGroup(
   final ParentServiceGroupKey key) throws AppException,
    InformationalException {

    final ServiceGroupDtlsList result = new ServiceGroupDtlsList();
    // List form of the parent search, with the same name ordering.
    searchByParentServiceGroup$da.execute(null, key,
      new StandardReadmultiOperation<ServiceGroupDtls>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
        false), false);

    return result;
  }

  /**
   * DataAccess for method searchByNameAndReference
   */
  private static final DataAccess searchByNameAndReference$da = DataAccessFactory.newInstance(
  new DatabaseMetaData(ServiceGroupDtls.class, SearchServiceGroupKey.class,
    DataAccess.kNoArg2Class, "readmulti", "ServiceGroup", "searchByNameAndReference",
    norvora.util.resources.Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceGroup.searchByNameAndReference",
      false), "name",
    "    (            :searchByName = '0'             OR ServiceGroup.nameUpper like  :name          )           AND           (            :searchByReference = '0'             OR ServiceGroup.reference like :reference      )  "));


  /**
   * Holds the same text as the where clause given to searchByNameAndReference$da. Each half is
   * switched off when its flag is '0'. Example: searchByName '1', name 'CARE%', searchByReference
   * '0' keeps rows whose nameUpper begins with CARE, whatever their reference; with both flags '0'
   * every row is returned. Name is matched against nameUpper, but reference is matched against the
   * reference column as stored, so only the name pattern needs upper-casing.
   */
  private static final String searchByNameAndReference$SQLString =
          "    (            :searchByName = '0'             OR ServiceGroup.nameUpper like  :name          )           AND           (            :searchByReference = '0'             OR ServiceGroup.reference like :reference      )  ";
    

  /**
   * Implementation of ServiceGroup.searchByNameAndReference
   */
  @Override
  public void searchByNameAndReference(
   final SearchServiceGroupKey key,
    final ReadmultiOperation<ServiceGroupDtls> rmop) throws AppException,
    InformationalException {

    // The SearchServiceGroupKey has to carry all four bind values named in the where clause:
    // searchByName, name, searchByReference and reference.
    searchByNameAndReference$da.execute(null, key, rmop, false);
  }

  /**
   * Implementation of ServiceGroup.searchByNameAndReference
   */
  @Override
  public ServiceGroupDtlsList searchByNameAndReference(
   final SearchServiceGroupKey key) throws AppException,
    InformationalException {

    final ServiceGroupDtlsList result = new ServiceGroupDtlsList();
    // Same filter and name ordering as the streaming overload, collected into result.dtls.
    searchByNameAndReference$da.execute(null, key,
      new StandardReadmultiOperation<ServiceGroupDtls>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
        false), false);

    return result;
  }

  /**
   * DataAccess for method searchByReference
   */
  private static final DataAccess searchByReference$da = DataAccessFactory.newInstance(
  new DatabaseMetaData(ServiceGroupDtls.class, ServiceGroupReference.class,
    DataAccess.kNoArg2Class, "readmulti", "ServiceGroup", "searchByReference",
    norvora.util.resources.Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceGroup.searchByReference",
      false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));


  /**
   * Implementation of ServiceGroup.searchByReference
   */
  @Override
  public void searchByReference(
   final ServiceGroupReference key,
    final ReadmultiOperation<ServiceGroupDtls> rmop) throws AppException,
    InformationalException {

    // searchByReference$da sets no order column, unlike searchByNameAndReference, which orders by
    // name.
    searchByReference$da.execute(null, key, rmop, false);
  }

  /**
   * Implementation of ServiceGroup.searchByReference
   */
  @Override
  public ServiceGroupDtlsList searchByReference(
   final ServiceGroupReference key) throws AppException,
    InformationalException {

    final ServiceGroupDtlsList result = new ServiceGroupDtlsList();
    // List form of the reference search, with no ordering set.
    searchByReference$da.execute(null, key,
      new StandardReadmultiOperation<ServiceGroupDtls>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
        false), false);

    return result;
  }

  // One SQL variant per database, selected by DataAccessFactory.getIndexOfSQLString().
  private static final String[] searchRootServiceGroups$SQLStringArray =
    new String[] {
      "ServiceGroup.parentServiceGroupID IS NULL",
        "ServiceGroup.parentServiceGroupID IS NULL ",
        "ServiceGroup.parentServiceGroupID IS NULL "
    
    };
    
  /**
   * The index from DataAccessFactory.getIndexOfSQLString() must lie in 0 to 2, because the array
   * has three entries; any other value throws ArrayIndexOutOfBoundsException while the class is
   * initializing. This field must stay above searchRootServiceGroups$da, since static fields
   * initialize in textual order and that DataAccess would otherwise be built with a null where
   * clause.
   */
  private static final String searchRootServiceGroups$SQLString =
      searchRootServiceGroups$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * DataAccess for method searchRootServiceGroups
   */
  private static final DataAccess searchRootServiceGroups$da = DataAccessFactory.newInstance(
  new DatabaseMetaData(ServiceGroupDtls.class, ParentServiceGroupKey.class,
    DataAccess.kNoArg2Class, "nsreadmulti", "ServiceGroup", "searchRootServiceGroups",
    norvora.util.resources.Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceGroup.searchRootServiceGroups",
      false), "name", searchRootServiceGroups$SQLString));

  /**
   * Implementation of ServiceGroup.searchRootServiceGroups
   */
  @Override
  public void searchRootServiceGroups(
   final ParentServiceGroupKey parentServiceGroupKey,
    final ReadmultiOperation<ServiceGroupDtls> rmop) throws AppException,
    InformationalException {

    // The where clause keeps only rows whose parentServiceGroupID IS NULL, and the metadata orders
    // them by name; the operation kind here is "nsreadmulti" rather than "readmulti".
    searchRootServiceGroups$da.execute(null, parentServiceGroupKey, rmop,
      false);
  }

  /**
   * Implementation of ServiceGroup.searchRootServiceGroups
   */
  @Override
  public ServiceGroupDtlsList searchRootServiceGroups(
   final ParentServiceGroupKey parentServiceGroupKey) throws AppException,
    InformationalException {

    final ServiceGroupDtlsList result = new ServiceGroupDtlsList();
    // List form of the root-group search, with the same IS NULL filter and name ordering.
    searchRootServiceGroups$da.execute(null, parentServiceGroupKey,
      new StandardReadmultiOperation<ServiceGroupDtls>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
        false), false);

    return result;
  }

  /**
   * DataAccess for method insertServiceGroup
   */
  private static final DataAccess insertServiceGroup$da = DataAccessFactory.newInstance(
  new DatabaseMetaData(DataAccess.kNoResultClass, ServiceGroupDtls.class,
    DataAccess.kNoArg2Class, "nsinsert", "ServiceGroup", "insertServiceGroup",
    norvora.util.resources.Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceGroup.insertServiceGroup",
      false), null, true, false));


  /**
   * Implementation of ServiceGroup.insertServiceGroup
   */
  @Override
  public void insertServiceGroup(
   final ServiceGroupDtls dtls) throws AppException,
    InformationalException {

    // Same call shape as insert, but the metadata behind it has operation kind "nsinsert" and
    // names no ID field.
    insertServiceGroup$da.execute(null, dtls);
  }
}
