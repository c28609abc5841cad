package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.CertificationChangeHistoryDtls;
import norvora.cpm.sl.entity.struct.CertificationChangeHistoryDtlsList;
import norvora.cpm.sl.entity.struct.CertificationChangeHistoryKey;
import norvora.cpm.sl.entity.struct.CertificationKey;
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
 * The facade to the CertificationChangeHistory table and transaction types.
 *
 */
public abstract class CertificationChangeHistory
  implements norvora.cpm.sl.entity.intf.CertificationChangeHistory {

  private final static DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass, // result class
      CertificationChangeHistoryDtls.class, // input class
      DataAccess.kNoArg2Class, // no interface
      "insert", // method name
      "CertificationChangeHistory", //
      "insert", //
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.CertificationChangeHistory.insert",
          false), // auditTrailRequired
      null, // resultContainer
      true, // determinateError
      "certificationChangeHistoryID",
      "CERTIF",
      false));

  /**
   * Inserts the persistent view of CertificationChangeHistory into the database
   * with the details provided.
   *
   * @generated
   */
  public void insert(CertificationChangeHistoryDtls details)
    throws AppException, InformationalException {
    insert$da.execute(null, details);
  }

  private final static DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      CertificationChangeHistoryDtls.class, // result class
      CertificationChangeHistoryKey.class, // input class
      DataAccess.kNoArg2Class, // no interface
      "read", // method name
      "CertificationChangeHistory", //
      "read", //
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.CertificationChangeHistory.read",
          false), // auditTrailRequired
      null, // resultContainer
      false));

  /**
   * Retrieves a Persistent view of CertificationChangeHistory in the database
   * and returns its value. If the value is not found a <code>null<code> will be returned (based on <code>nfIndicator<code>.
   *
   * @generated
   */
  public CertificationChangeHistoryDtls read(CertificationChangeHistoryKey key,
    boolean forUpdate)
    throws AppException, InformationalException {
    CertificationChangeHistoryDtls result = (CertificationChangeHistoryDtls) read$da
      .execute(null, key, forUpdate);

    return result;
  }

  /**
   * Retrieves a Persistent view of CertificationChangeHistory in the database
   * and returns its value. If the value is not found a <code>null<code> will be returned (based on <code>nfIndicator<code>.
   *
   * @generated
   */
  public CertificationChangeHistoryDtls read(NotFoundIndicator nfIndicator,
    CertificationChangeHistoryKey key, boolean forUpdate)
    throws AppException, InformationalException {
    CertificationChangeHistoryDtls result = (CertificationChangeHistoryDtls) read$da
      .execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Retrieves a Non-locking Read 'Persistent view' of CertificationChangeHistory
   * in the database and returns its value. If the value is not found a
   * <code>null<code> will be returned (based on
   * <code>nfIndicator<code>.
   *
   * @generated
   */
  public CertificationChangeHistoryDtls read(CertificationChangeHistoryKey key)
    throws AppException, InformationalException {
    CertificationChangeHistoryDtls result = (CertificationChangeHistoryDtls) read$da
      .execute(null, key, false);

    return result;
  }

  /**
   * Retrieves a Non-locking Read 'Persistent view' of CertificationChangeHistory
   * in the database and returns its value. If the value is not found a
   * <code>null<code> will be returned (based on
   * <code>nfIndicator<code>.
   *
   * @generated
   */
  public CertificationChangeHistoryDtls read(NotFoundIndicator nfIndicator,
    CertificationChangeHistoryKey key)
    throws AppException, InformationalException {
    CertificationChangeHistoryDtls result = (CertificationChangeHistoryDtls) read$da
      .execute(nfIndicator, key, false);

    return result;
  }

  private final static DataAccess searchByCertificationID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      CertificationChangeHistoryDtls.class, // result class
      CertificationKey.class, // input class
      DataAccess.kNoArg2Class, // no interface
      "readmulti", // method name
      "CertificationChangeHistory", //
      "searchByCertificationID", //
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.CertificationChangeHistory.searchByCertificationID",
          false), // auditTrailRequired
      "dateTime", //
      DataAccess.kNoWhereClause));

  /**
   * Results the object in a collection of CertificationChangeHistoryDtls(s)
   * according to the metadata parameters provided.
   *
   * @generated
   */
  public void searchByCertificationID(CertificationKey key,
    ReadmultiOperation<CertificationChangeHistoryDtls> rmop)
    throws AppException, InformationalException {

    searchByCertificationID$da.execute(null, key, rmop, false);

  }

  /**
   * Results the object in a collection of CertificationChangeHistoryDtls(s)
   * according to the metadata parameters provided.
   *
   * @generated
   */
  public CertificationChangeHistoryDtlsList searchByCertificationID(
    CertificationKey key)
    throws AppException, InformationalException {
    CertificationChangeHistoryDtlsList result = new CertificationChangeHistoryDtlsList();

    searchByCertificationID$da.execute(null, key,
      new StandardReadmultiOperation<CertificationChangeHistoryDtls>(
        Configuration
          .getReadMultiMax(),
        result.dtls,
        false),
      false);
    return result;
  }

  private final static DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass, // result class
      CertificationChangeHistoryKey.class, // input class
      CertificationChangeHistoryDtls.class, // chained Interface
      "modify", // method name
      "CertificationChangeHistory", //
      "modify", //
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.CertificationChangeHistory.modify",
          false), // auditTrailRequired
      null, // resultContainer
      false, false));

  /**
   * Modifies the persistent view of CertificationChangeHistory in the database
   * with the details provided.
   *
   * @generated
   */
  public void modify(CertificationChangeHistoryKey key,
    CertificationChangeHistoryDtls details)
    throws AppException, InformationalException {
    modify$da.execute(null, key, details);
  }

  private final static DataAccess insertCertificationChangeHistory$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass, // result class
      CertificationChangeHistoryDtls.class, // input class
      DataAccess.kNoArg2Class, // no interface
      "nsinsert", // method name
      "CertificationChangeHistory", //
      "insertCertificationChangeHistory", //
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.CertificationChangeHistory.insertCertificationChangeHistory",
          false), // auditTrailRequired
      null, // resultContainer
      true,
      false));

  /**
   * <p>
   * dataQueryName: insertCertificationChangeHistory
   * </p>
   * <p>
   * method: NsInsert
   * </p>
   *
   * @generated
   */
  public void insertCertificationChangeHistory(
    CertificationChangeHistoryDtls dtls)
    throws AppException, InformationalException {
    insertCertificationChangeHistory$da.execute(null, dtls);
  }

}
