package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.CPMContractDtls;
import norvora.cpm.sl.entity.struct.CPMContractKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * Purpose of this entity is to stored details for CPM contract.
 */
public abstract class CPMContract implements
  norvora.cpm.sl.entity.intf.CPMContract {

  /**
   * Creates a new instance of CPMContract.
   *
   * @param details
   * The details of the instance to be created
   */
  @Override
  public void insert(final CPMContractDtls details) throws AppException,
    InformationalException {

    // insert$da is a static final field declared after this method. Java initializes it when the
    // class loads, before any instance method can run, so this call never sees null.
    insert$da.execute(null, details);

  }

  /**
   * Names cpmContractID as the key column and passes false before it, the same setting
   * AttendancePaymentEvidence uses.
   */
  private static final DataAccess insert$da = DataAccessFactory.
    newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
        CPMContractDtls.class, DataAccess.kNoArg2Class, "insert",
        "CPMContract", "insert",
        Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.CPMContract.insert", false),
              null, false, "cpmContractID", "", false));

  /**
   * Returns an instance of the CPMContract entity type with a matching primary
   * key.
   *
   * @param key
   * The primary key of the instance to be retrieved
   * @param forUpdate
   * Whether the instance is read for update
   * @return the result object
   */
  @Override
  public CPMContractDtls read(final CPMContractKey key, final boolean forUpdate)
    throws AppException, InformationalException {
    // read$da is declared below but is already set at class load. The null indicator argument
    // means a missing row is not reported through an indicator. forUpdate set to true requests a
    // lock.
    final CPMContractDtls result =
      (CPMContractDtls) read$da.execute(null, key, forUpdate);

    return result;
  }

  private static final DataAccess read$da = DataAccessFactory.
    newInstance(new DatabaseMetaData(CPMContractDtls.class,
        CPMContractKey.class, DataAccess.kNoArg2Class, "read",
        "CPMContract", "read",
        Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.CPMContract.read", false),
              null, false));

  /**
   * Read that never locks; forUpdate is fixed at false.
   */
  @Override
  public CPMContractDtls read(final CPMContractKey key) throws AppException,
    InformationalException {
    final CPMContractDtls result = (CPMContractDtls) read$da.execute(null, key,
      false);

    return result;
  }

  /**
   * Returns an instance of the CPMContract entity type with a matching primary
   * key. If a match is not found, the notFoundIndicator is set.
   *
   * @param nfIndicator
   * The flag used to indicate that the CPMContract does not exist
   * @param key
   * The primary key of the instance to be retrieved
   * @return the result object
   */
  @Override
  public CPMContractDtls read(final NotFoundIndicator nfIndicator,
    final CPMContractKey key) throws AppException, InformationalException {
    // nfIndicator receives the not-found state. Check it before using the returned result.
    final CPMContractDtls result = (CPMContractDtls) read$da.execute(
      nfIndicator, key, false);

    return result;
  }

  /**
   * Combines indicator-based not-found handling with an optional lock, so it is the only overload
   * that allows both.
   */
  @Override
  public CPMContractDtls read(final NotFoundIndicator nfIndicator,
    final CPMContractKey key, final boolean forUpdate) throws AppException,
      InformationalException {
    final CPMContractDtls result = (CPMContractDtls) read$da.execute(
      nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Modifies an instance of the CPMContract entity type with a matching primary
   * key.
   *
   * @param key
   * The primary key of the instance to be retrieved
   * @param details
   * The details for the instance to be modified
   */
  @Override
  public void modify(final CPMContractKey key, CPMContractDtls details)
    throws AppException, InformationalException {

    // The modify metadata declares no result class, matching AttendancePaymentEvidence. details is
    // not declared final here, unlike in the other modify methods.
    modify$da.execute(null, key, details);

  }

  private static final DataAccess modify$da = DataAccessFactory.
    newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
        CPMContractKey.class, CPMContractDtls.class, "modify",
        "CPMContract", "modify",
         Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.CPMContract.modify", false),
              null, false, false));

}
