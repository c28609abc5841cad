/*
 * Maps the CharacteristicData entity's insert, modify, read, remove and searchByCharacteristic
 * operations onto static DataAccess objects, each created once when the class loads. Every public
 * method is a one-line delegation to the matching execute call; the read methods cast the result
 * to CharacteristicDataDtls. The search takes a CharacteristicKey, the key type of the
 * Characteristic entity, so the rows found are those tied to one characteristic. Audit trailing
 * for each operation comes from a configuration property named after the entity and method,
 * defaulting to false and fixed from class load onward.
 */
package norvora.cpm.sl.base;

import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.resources.Configuration;

/**
 * CharacteristicData class represents a specific characteristic value of the
 * specified characteristic type
 *
 */

public abstract class CharacteristicData implements
    norvora.cpm.sl.intf.CharacteristicData {
  /**
   * Besides the audit flag, this description names the characteristicDataID field, which no other
   * description in this class does.
   */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(DataAccess.kNoResultClass,
        norvora.cpm.sl.struct.CharacteristicDataDtls.class,
        DataAccess.kNoArg2Class, "insert", "CharacteristicData",
        "insert",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.CharacteristicData.insert",
            false), null, true, "characteristicDataID", "", false));

  @Override
  public void insert(norvora.cpm.sl.struct.CharacteristicDataDtls details)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException {
    insert$da.execute(null, details);
  }

  /**
   * The result class and the second argument class are both CharacteristicDataDtls, pairing a
   * CharacteristicDataKey with the new values.
   */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(


        norvora.cpm.sl.struct.CharacteristicDataDtls.class,


        norvora.cpm.sl.struct.CharacteristicDataKey.class,


        norvora.cpm.sl.struct.CharacteristicDataDtls.class, "modify",
        "CharacteristicData", "modify",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.CharacteristicData.modify",
            false), null, true, false));

  @Override
  public void modify(
    norvora.cpm.sl.struct.CharacteristicDataKey key,
    norvora.cpm.sl.struct.CharacteristicDataDtls details)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException {
    // The null first argument is the slot that only the read overloads can fill with a
    // NotFoundIndicator.
    modify$da.execute(null, key, details);
  }

  /**
   * One object serves all four read overloads; they vary only in the indicator and the forUpdate
   * value.
   */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(


        norvora.cpm.sl.struct.CharacteristicDataDtls.class,


        norvora.cpm.sl.struct.CharacteristicDataKey.class,
        DataAccess.kNoArg2Class, "read", "CharacteristicData", "read",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.CharacteristicData.read",
            false), null, false));

  /**
   * Returns the object produced by read$da, cast to CharacteristicDataDtls, with null in place of
   * an indicator.
   */
  @Override
  public norvora.cpm.sl.struct.CharacteristicDataDtls read(
    norvora.cpm.sl.struct.CharacteristicDataKey key, boolean forUpdate)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException {
    final norvora.cpm.sl.struct.CharacteristicDataDtls result = (norvora.cpm.sl.struct.CharacteristicDataDtls) read$da
      .execute(null, key, forUpdate);
    return result;
  }

  /**
   * Passes the caller's nfIndicator through to execute instead of null; otherwise this matches the
   * overload above.
   */
  @Override
  public norvora.cpm.sl.struct.CharacteristicDataDtls read(
    norvora.util.type.NotFoundIndicator nfIndicator,
    norvora.cpm.sl.struct.CharacteristicDataKey key, boolean forUpdate)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException {
    final norvora.cpm.sl.struct.CharacteristicDataDtls result = (norvora.cpm.sl.struct.CharacteristicDataDtls) read$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Equivalent to read(key, false).
   */
  @Override
  public norvora.cpm.sl.struct.CharacteristicDataDtls read(
    norvora.cpm.sl.struct.CharacteristicDataKey key)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException {
    final norvora.cpm.sl.struct.CharacteristicDataDtls result = (norvora.cpm.sl.struct.CharacteristicDataDtls) read$da
      .execute(null, key, false);
    return result;
  }

  /**
   * Equivalent to read(nfIndicator, key, false).
   */
  @Override
  public norvora.cpm.sl.struct.CharacteristicDataDtls read(
    norvora.util.type.NotFoundIndicator nfIndicator,
    norvora.cpm.sl.struct.CharacteristicDataKey key)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException {
    final norvora.cpm.sl.struct.CharacteristicDataDtls result = (norvora.cpm.sl.struct.CharacteristicDataDtls) read$da
      .execute(nfIndicator, key, false);
    return result;
  }

  /**
   * Has no result class and takes only the key, so remove yields nothing back to its caller.
   */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(DataAccess.kNoResultClass,


        norvora.cpm.sl.struct.CharacteristicDataKey.class,
        DataAccess.kNoArg2Class, "remove", "CharacteristicData",
        "remove",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.CharacteristicData.remove",
            false), null, false));

  @Override
  public void remove(norvora.cpm.sl.struct.CharacteristicDataKey key)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException {
    remove$da.execute(null, key);
  }

  /**
   * Uses the readmulti kind, keyed by CharacteristicKey, with no order clause and no extra where
   * clause. Because its key type belongs to the Characteristic entity, a caller can list data rows
   * straight from a Characteristic key.
   */
  private static final DataAccess searchByCharacteristic$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(norvora.cpm.sl.struct.CharacteristicDataDtls.class,


        norvora.cpm.sl.struct.CharacteristicKey.class, DataAccess.kNoArg2Class,
        "readmulti", "CharacteristicData", "searchByCharacteristic",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.CharacteristicData.searchByCharacteristic",
            false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  @Override
  public void searchByCharacteristic(
    norvora.cpm.sl.struct.CharacteristicKey characteristickey,
    ReadmultiOperation<norvora.cpm.sl.struct.CharacteristicDataDtls> rmop)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException {
    // Each matching row goes to the caller's ReadmultiOperation, which lets the caller choose how
    // the rows are collected.
    searchByCharacteristic$da.execute(null, characteristickey, rmop, false);
  }

  @Override
  public norvora.cpm.sl.struct.CharacteristicDataDtlsList searchByCharacteristic(
    norvora.cpm.sl.struct.CharacteristicKey characteristickey)
    throws norvora.util.exception.AppException,
    norvora.util.exception.InformationalException {
    // A fresh, empty list is created, and its dtls field becomes the target of a
    // StandardReadmultiOperation capped by Configuration.getReadMultiMax(). The returned list is
    // therefore never null, even when no row matches.
    final norvora.cpm.sl.struct.CharacteristicDataDtlsList result = new norvora.cpm.sl.struct.CharacteristicDataDtlsList();
    searchByCharacteristic$da.execute(null, characteristickey,
      new StandardReadmultiOperation<norvora.cpm.sl.struct.CharacteristicDataDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }
}
