package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.FlatRateContractDtls;
import norvora.cpm.sl.entity.struct.FlatRateContractKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;

/**
 * Class to define data access operations for the FlatRateContract entity.
 */
public abstract class FlatRateContract
  implements norvora.cpm.sl.entity.intf.FlatRateContract {

  /**
   * Inserts an entity record
   *
   * @param details
   * Record details
   */
  public void insert(final FlatRateContractDtls details)
    throws AppException, InformationalException {

    // Uses the descriptor below, which, unlike the read descriptor, passes true in the flag
    // position after the null argument.
    insert$da.execute(null, details);

  }

  /**
   * @param key
   * Key to the entity record
   * @param forUpdate
   * Indicates if the reader intends to update the entity The NotFoundIndicator
   * will indicate if the record is not found
   */
  public FlatRateContractDtls read(final FlatRateContractKey key,
    boolean forUpdate) throws AppException, InformationalException {

    // With no not-found indicator passed, a missing record is reported by the data access layer
    // rather than through a flag.
    final FlatRateContractDtls result = (FlatRateContractDtls) read$da.execute(
      null, key, forUpdate);

    return result;

  }

  /**
   * @param nfIndicator
   * Used to indicate if the entity does not exist
   * @param key
   * Key to the entity record
   * @param forUpdate
   * Indicates if the reader intends to update the entity The NotFoundIndicator
   * will indicate if the record is not found
   */
  public FlatRateContractDtls read(
    final norvora.util.type.NotFoundIndicator nfIndicator,
    final FlatRateContractKey key, boolean forUpdate) throws AppException,
    InformationalException {

    // When nfIndicator is given, a missing record sets it instead of being reported as an error,
    // so callers must check it before using the result.
    final FlatRateContractDtls result = (FlatRateContractDtls) read$da.execute(
      nfIndicator, key, forUpdate);

    return result;

  }

  /**
   * @param key
   * Key to the entity record
   */
  public FlatRateContractDtls read(final FlatRateContractKey key)
    throws AppException, InformationalException {

    final FlatRateContractDtls result = (FlatRateContractDtls) read$da.execute(
      null, key, false);

    return result;

  }

  /**
   * @param nfIndicator
   * Used to indicate if the entity does not exist
   * @param key
   * Key to the entity record
   */
  public FlatRateContractDtls read(
    final norvora.util.type.NotFoundIndicator nfIndicator,
    final FlatRateContractKey key) throws AppException,
    InformationalException {

    final FlatRateContractDtls result = (FlatRateContractDtls) read$da.execute(
      nfIndicator, key, false);

    return result;

  }

  /**
   * Modifies an entity record
   *
   * @param key
   * Key to the entity record
   * @param details
   * Details to be modified onto the entity
   */
  public void modify(final FlatRateContractKey key,
    final FlatRateContractDtls details) throws AppException,
    InformationalException {

    modify$da.execute(null, key, details);

  }

  /**
   * Each statement is described once per class. Auditing for each one is controlled by its own
   * configuration property and is off by default.
   */
  final private static DataAccess insert$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass, FlatRateContractDtls.class,
    DataAccess.kNoArg2Class, "insert", "FlatRateContract", "insert",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.FlatRateContract.insert",
      false), null, true, false));

  final private static DataAccess read$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    FlatRateContractDtls.class, FlatRateContractKey.class,
    DataAccess.kNoArg2Class, "read", "FlatRateContract", "read",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.FlatRateContract.read",
      false), null, false));

  /**
   * Modify declares FlatRateContractDtls as its result class, so the details passed in are used
   * both as the update and as the result type.
   */
  final private static DataAccess modify$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    FlatRateContractDtls.class, FlatRateContractKey.class,
    FlatRateContractDtls.class, "modify", "FlatRateContract", "modify",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.FlatRateContract.modify",
      false), null, true, false));

}
