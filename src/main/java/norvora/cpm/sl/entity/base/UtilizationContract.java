package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.UtilizationContractDtls;
import norvora.cpm.sl.entity.struct.UtilizationContractKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * Base Entity Object - Automatically Generated - Do not modify
 * 
 */
public abstract class UtilizationContract implements
  norvora.cpm.sl.entity.intf.UtilizationContract {

  /**
   * Shared by every instance and built at class load, so the audit flag reflects the configuration
   * property as it stood then.
   */
  private static final DataAccess insert$da = DataAccessFactory
  .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
    UtilizationContractDtls.class,
    DataAccess.kNoArg2Class,
    "insert",
    "UtilizationContract",
    "insert",
    Configuration
    .getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.UtilizationContract.insert"
    ,
    false), null, true, false));

  /**
   * Inserts an object into the database.
   * <p>
   * The specified <code>details</code> are used.
   */
  public void insert(UtilizationContractDtls details) throws AppException,
    InformationalException {

    insert$da.execute(null, details);

  }

  /**
   * One statement definition serves all four read overloads; they differ only in the indicator and
   * lock flag they pass.
   */
  private static final DataAccess read$da = DataAccessFactory
  .newInstance(new DatabaseMetaData(
    UtilizationContractDtls.class,
    UtilizationContractKey.class,
    DataAccess.kNoArg2Class,
    "read",
    "UtilizationContract",
    "read",
    Configuration
    .getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.UtilizationContract.read"
    ,
    false), null, false));

  /**
   * Reads a row from the database, based on the specified
   * <code>key</code>, and returns the data as a details object.
   * 
   */
  public UtilizationContractDtls read(UtilizationContractKey key,
    boolean forUpdate) throws AppException, InformationalException {

    // With no indicator passed, a missing row is not reported through a null return as it is in
    // the indicator overloads.
    UtilizationContractDtls result = (UtilizationContractDtls) read$da
    .execute(null, key, forUpdate);

    return result;
  }

  /**
   * Reads a row from the database, based on the specified
   * <code>key</code>, and returns the data as a details object.
   * <p>
   * null is returned if the row is not found.
   */
  public UtilizationContractDtls read(NotFoundIndicator nfIndicator,
    UtilizationContractKey key, boolean forUpdate) throws AppException,
    InformationalException {

    UtilizationContractDtls result = (UtilizationContractDtls) read$da
    .execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Reads a row from the database, based on the specified
   * <code>key</code>, and returns the data as a details object.
   */
  public UtilizationContractDtls read(UtilizationContractKey key)
    throws AppException, InformationalException {

    // Passes false for the lock flag, so this overload always reads without requesting an update
    // lock.
    UtilizationContractDtls result = (UtilizationContractDtls) read$da
    .execute(null, key, false);

    return result;

  }

  /**
   * Reads a row from the database, based on the specified
   * <code>key</code>, and returns the data as a details object.
   * <p>
   * null is returned if the row is not found.
   */
  public UtilizationContractDtls read(NotFoundIndicator nfIndicator,
    UtilizationContractKey key) throws AppException, InformationalException {

    UtilizationContractDtls result = (UtilizationContractDtls) read$da
    .execute(nfIndicator, key, false);

    return result;

  }

  /**
   * The details class is given as both the result and second argument type, so the same row shape
   * is used for the update values and the returned data.
   */
  private static final DataAccess modify$da = DataAccessFactory
  .newInstance(new DatabaseMetaData(UtilizationContractDtls.class,
    UtilizationContractKey.class,
    UtilizationContractDtls.class,
    "modify",
    "UtilizationContract",
    "modify",
    Configuration
    .getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.UtilizationContract.modify"
    ,
    false), null, true, false));

  /**
   * Modifies a database row based on the specified <code>key</code> and
   * <code>details</code>.
   */
  public void modify(UtilizationContractKey key,
    UtilizationContractDtls details) throws AppException,
    InformationalException {

    modify$da.execute(null, key, details);

  }

}
