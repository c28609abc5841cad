/*
 * Gives the SDCriterionEvaluation interface its persistence operations, with every method
 * forwarding to one of six DataAccess descriptors built from DatabaseMetaData when the class
 * initializes. Insert, read, modify, a single-row lookup and two readmulti searches each own a
 * descriptor. Overloads of a read or search share that descriptor and differ only in the not-found
 * indicator, the forUpdate flag, or whether rows go to a caller-supplied ReadmultiOperation or
 * into a new list. The descriptors are static, so all instances of concrete subclasses share them.
 * Each descriptor's audit flag is fixed from a configuration property once, at class
 * initialization.
 */
package norvora.cpm.sl.base;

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
 * Base implementation for SDCriterionEvaluation type.
 * 
 */
public abstract class SDCriterionEvaluation implements
  norvora.cpm.sl.intf.SDCriterionEvaluation {

  /**
   * Insert descriptor with no result class, the Dtls struct as its only argument, and
   * sdCriterionEvaluationID named in its metadata. Because the field is static final, the audit
   * property is read once when the class loads, and changing the property afterwards does not
   * alter this descriptor.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      norvora.cpm.sl.struct.SDCriterionEvaluationDtls.class,
      DataAccess.kNoArg2Class, "insert", "SDCriterionEvaluation", "insert",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.SDCriterionEvaluation.insert",
          false), null, false, "sdCriterionEvaluationID", "", false));

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert(norvora.cpm.sl.struct.SDCriterionEvaluationDtls details)
    throws AppException, InformationalException {
    // A null indicator is passed, and the whole details struct is handed over as the row to write.
    insert$da.execute(null, details);
  }

  /**
   * Read descriptor shared by all four read overloads below; it maps an SDCriterionEvaluationKey
   * to an SDCriterionEvaluationDtls.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      norvora.cpm.sl.struct.SDCriterionEvaluationDtls.class,
      norvora.cpm.sl.struct.SDCriterionEvaluationKey.class,
      DataAccess.kNoArg2Class, "read", "SDCriterionEvaluation", "read",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.SDCriterionEvaluation.read",
          false), null, false));

  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.struct.SDCriterionEvaluationDtls read(
    norvora.cpm.sl.struct.SDCriterionEvaluationKey key, boolean forUpdate)
    throws AppException, InformationalException {
    norvora.cpm.sl.struct.SDCriterionEvaluationDtls result;
    // Passes the caller's forUpdate flag with a null indicator. The returned Object is cast, so a
    // result of any other type would raise ClassCastException here.
    result =
      (norvora.cpm.sl.struct.SDCriterionEvaluationDtls) read$da.execute(null,
        key, forUpdate);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.struct.SDCriterionEvaluationDtls read(
    NotFoundIndicator nfIndicator,
    norvora.cpm.sl.struct.SDCriterionEvaluationKey key, boolean forUpdate)
    throws AppException, InformationalException {
    norvora.cpm.sl.struct.SDCriterionEvaluationDtls result;
    // Uses the same descriptor and call as the overload above, except that execute receives the
    // caller's NotFoundIndicator in place of null.
    result =
      (norvora.cpm.sl.struct.SDCriterionEvaluationDtls) read$da.execute(
        nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.struct.SDCriterionEvaluationDtls read(
    norvora.cpm.sl.struct.SDCriterionEvaluationKey key) throws AppException,
    InformationalException {
    norvora.cpm.sl.struct.SDCriterionEvaluationDtls result;
    // Same as read(key, false): a null indicator, with forUpdate fixed to false.
    result =
      (norvora.cpm.sl.struct.SDCriterionEvaluationDtls) read$da.execute(null,
        key, false);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.struct.SDCriterionEvaluationDtls read(
    NotFoundIndicator nfIndicator,
    norvora.cpm.sl.struct.SDCriterionEvaluationKey key) throws AppException,
    InformationalException {
    norvora.cpm.sl.struct.SDCriterionEvaluationDtls result;
    // Equivalent to read(nfIndicator, key, false).
    result =
      (norvora.cpm.sl.struct.SDCriterionEvaluationDtls) read$da.execute(
        nfIndicator, key, false);
    return result;
  }

  /**
   * Modify descriptor that declares the key as its first argument class and the Dtls as its
   * second, with no result class.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      norvora.cpm.sl.struct.SDCriterionEvaluationKey.class,
      norvora.cpm.sl.struct.SDCriterionEvaluationDtls.class, "modify",
      "SDCriterionEvaluation", "modify",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.SDCriterionEvaluation.modify",
          false), null, false, false));

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(norvora.cpm.sl.struct.SDCriterionEvaluationKey key,
    norvora.cpm.sl.struct.SDCriterionEvaluationDtls details)
    throws AppException, InformationalException {
    // The key comes before the details, matching the argument classes declared in modify$da.
    modify$da.execute(null, key, details);
  }

  /**
   * Readmulti descriptor keyed by SearchByServiceDeliveryEvaluationAndStatusKey; it supplies no
   * order or where clause and is used by both overloads below.
   */
  private static final DataAccess searchByServiceDeliveryEvaluationAndStatus$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      norvora.cpm.sl.struct.SDCriterionEvaluationDtls.class,
      norvora.cpm.sl.struct.SearchByServiceDeliveryEvaluationAndStatusKey.class,
      DataAccess.kNoArg2Class, "readmulti", "SDCriterionEvaluation",
      "searchByServiceDeliveryEvaluationAndStatus", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.SDCriterionEvaluation.searchByServiceDeliveryEvaluationAndStatus",
          false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  @Override
  public void searchByServiceDeliveryEvaluationAndStatus(
    norvora.cpm.sl.struct.SearchByServiceDeliveryEvaluationAndStatusKey key,
    ReadmultiOperation<norvora.cpm.sl.struct.SDCriterionEvaluationDtls> rmop)
    throws AppException, InformationalException {
    // Each matching Dtls goes to the caller's ReadmultiOperation, so the caller decides how rows
    // are collected or processed.
    searchByServiceDeliveryEvaluationAndStatus$da.execute(null, key, rmop,
      false);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.struct.SDCriterionEvaluationDtlsList searchByServiceDeliveryEvaluationAndStatus(
    norvora.cpm.sl.struct.SearchByServiceDeliveryEvaluationAndStatusKey key)
    throws AppException, InformationalException {
    // The list is created before the query, so a search that adds no rows still returns an empty,
    // non-null list.
    norvora.cpm.sl.struct.SDCriterionEvaluationDtlsList result =
      new norvora.cpm.sl.struct.SDCriterionEvaluationDtlsList();
    // A StandardReadmultiOperation wraps result.dtls and is given the configured read-multi
    // maximum, so rows land directly in the returned list's dtls collection.
    searchByServiceDeliveryEvaluationAndStatus$da.execute(
      null,
      key,
      new StandardReadmultiOperation<norvora.cpm.sl.struct.SDCriterionEvaluationDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /**
   * Single-row lookup descriptor keyed by ReadByServiceEvalSOEvalCriterionAndStsKey. It is
   * registered with operation kind nsread rather than read, and the four overloads below share it.
   */
  private static final DataAccess readByServiceDeliveryEvaluationSOEvaluationCriterionAndStatus$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      norvora.cpm.sl.struct.SDCriterionEvaluationDtls.class,
      norvora.cpm.sl.struct.ReadByServiceEvalSOEvalCriterionAndStsKey.class,
      DataAccess.kNoArg2Class, "nsread", "SDCriterionEvaluation",
      "readByServiceDeliveryEvaluationSOEvaluationCriterionAndStatus",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.SDCriterionEvaluation.readByServiceDeliveryEvaluationSOEvaluationCriterionAndStatus",
          false), null, false));

  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.struct.SDCriterionEvaluationDtls
    readByServiceDeliveryEvaluationSOEvaluationCriterionAndStatus(
      norvora.cpm.sl.struct.ReadByServiceEvalSOEvalCriterionAndStsKey key,
      boolean forUpdate) throws AppException, InformationalException {
    norvora.cpm.sl.struct.SDCriterionEvaluationDtls result;
    // Follows the same pattern as read(key, forUpdate), but against the lookup descriptor: a null
    // indicator, the caller's forUpdate, and a cast to Dtls.
    result =
      (norvora.cpm.sl.struct.SDCriterionEvaluationDtls) readByServiceDeliveryEvaluationSOEvaluationCriterionAndStatus$da
        .execute(null, key, forUpdate);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.struct.SDCriterionEvaluationDtls
    readByServiceDeliveryEvaluationSOEvaluationCriterionAndStatus(
      NotFoundIndicator nfIndicator,
      norvora.cpm.sl.struct.ReadByServiceEvalSOEvalCriterionAndStsKey key,
      boolean forUpdate) throws AppException, InformationalException {
    norvora.cpm.sl.struct.SDCriterionEvaluationDtls result;
    // The caller's indicator replaces null; otherwise identical to the overload above.
    result =
      (norvora.cpm.sl.struct.SDCriterionEvaluationDtls) readByServiceDeliveryEvaluationSOEvaluationCriterionAndStatus$da
        .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.struct.SDCriterionEvaluationDtls
    readByServiceDeliveryEvaluationSOEvaluationCriterionAndStatus(
      norvora.cpm.sl.struct.ReadByServiceEvalSOEvalCriterionAndStsKey key)
    throws AppException, InformationalException {
    norvora.cpm.sl.struct.SDCriterionEvaluationDtls result;
    // A null indicator, with forUpdate fixed to false.
    result =
      (norvora.cpm.sl.struct.SDCriterionEvaluationDtls) readByServiceDeliveryEvaluationSOEvaluationCriterionAndStatus$da
        .execute(null, key, false);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.struct.SDCriterionEvaluationDtls
    readByServiceDeliveryEvaluationSOEvaluationCriterionAndStatus(
      NotFoundIndicator nfIndicator,
      norvora.cpm.sl.struct.ReadByServiceEvalSOEvalCriterionAndStsKey key)
    throws AppException, InformationalException {
    norvora.cpm.sl.struct.SDCriterionEvaluationDtls result;
    // The caller's indicator, with forUpdate fixed to false.
    result =
      (norvora.cpm.sl.struct.SDCriterionEvaluationDtls) readByServiceDeliveryEvaluationSOEvaluationCriterionAndStatus$da
        .execute(nfIndicator, key, false);
    return result;
  }

  /**
   * Readmulti descriptor whose argument class is searchBySOEvaluationCriterionAndRecordStatus;
   * like the other search, it supplies no order or where clause.
   */
  private static final DataAccess searchByActiveServiceOfferingEvaluationCriterion$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      norvora.cpm.sl.struct.SDCriterionEvaluationDtls.class,
      norvora.cpm.sl.struct.searchBySOEvaluationCriterionAndRecordStatus.class,
      DataAccess.kNoArg2Class, "readmulti", "SDCriterionEvaluation",
      "searchByActiveServiceOfferingEvaluationCriterion", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.SDCriterionEvaluation.searchByActiveServiceOfferingEvaluationCriterion",
          false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  @Override
  public void searchByActiveServiceOfferingEvaluationCriterion(
    final norvora.cpm.sl.struct.searchBySOEvaluationCriterionAndRecordStatus searchBySOEvaluationCriterionAndStatus,
    ReadmultiOperation<norvora.cpm.sl.struct.SDCriterionEvaluationDtls> rmop)
    throws AppException, InformationalException {
    // Passes the criterion struct straight to the descriptor, and each match goes to the caller's
    // rmop.
    searchByActiveServiceOfferingEvaluationCriterion$da.execute(null,
      searchBySOEvaluationCriterionAndStatus, rmop, false);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.struct.SDCriterionEvaluationDtlsList searchByActiveServiceOfferingEvaluationCriterion(
    final norvora.cpm.sl.struct.searchBySOEvaluationCriterionAndRecordStatus searchBySOEvaluationCriterionAndStatus)
    throws AppException, InformationalException {
    norvora.cpm.sl.struct.SDCriterionEvaluationDtlsList result =
      new norvora.cpm.sl.struct.SDCriterionEvaluationDtlsList();
    // Collects rows the same way as searchByServiceDeliveryEvaluationAndStatus(key): they
    // accumulate in result.dtls through a StandardReadmultiOperation built with the configured
    // maximum.
    searchByActiveServiceOfferingEvaluationCriterion$da.execute(
      null,
      searchBySOEvaluationCriterionAndStatus,
      new StandardReadmultiOperation<norvora.cpm.sl.struct.SDCriterionEvaluationDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

}
