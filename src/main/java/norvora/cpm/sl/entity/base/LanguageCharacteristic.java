package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.LanguageCharacteristicDtls;
import norvora.cpm.sl.entity.struct.LanguageCharacteristicDtlsList;
import norvora.cpm.sl.entity.struct.LanguageCharacteristicKey;
import norvora.cpm.sl.entity.struct.PlacementCharacteristicKey;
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
 * A characteristic related to the language of a placement.
 */
public abstract class LanguageCharacteristic
  implements
    norvora.cpm.sl.entity.intf.LanguageCharacteristic {

  // ___________________________________________________________________________
  /**
   * Retrieves the values from the underlying database record into the
   * <code>LanguageCharacteristicDtls</code> structure.
   *
   * @param key
   * The primary key of the languageCharacteristic record in the
   * database. This contains just the languageCharacteristicID member.
   * @param forUpdate
   * Should the record be locked for update?
   * @return The retrieved languageCharacteristic record.
   */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      LanguageCharacteristicDtls.class,
      LanguageCharacteristicKey.class,
      DataAccess.kNoArg2Class,
      "read",
      "LanguageCharacteristic",
      "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.LanguageCharacteristic.read",
          false),
      null, false));

  /**
   * Locks the record only when forUpdate is true. No not-found indicator is passed, so a missing
   * key is left to the data access layer.
   */
  @Override
  public LanguageCharacteristicDtls read(final LanguageCharacteristicKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    final LanguageCharacteristicDtls result = (LanguageCharacteristicDtls) read$da.execute(null, key,
      forUpdate);

    return result;
  }

  /**
   * A missing record is reported through nfIndicator, and the caller must check it before using
   * the result.
   */
  @Override
  public LanguageCharacteristicDtls read(
    final NotFoundIndicator nfIndicator, final LanguageCharacteristicKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    final LanguageCharacteristicDtls result = (LanguageCharacteristicDtls) read$da.execute(nfIndicator, key,
      forUpdate);

    return result;
  }

  /**
   * This is shorthand for read(key, false), so the record is never locked.
   */
  @Override
  public LanguageCharacteristicDtls read(final LanguageCharacteristicKey key)
    throws AppException, InformationalException {

    final LanguageCharacteristicDtls result = (LanguageCharacteristicDtls) read$da.execute(null, key, false);

    return result;
  }

  /**
   * This is shorthand for read(nfIndicator, key, false), so the record is not locked and a missing
   * record is reported through the indicator.
   */
  @Override
  public LanguageCharacteristicDtls read(
    final NotFoundIndicator nfIndicator, final LanguageCharacteristicKey key)
    throws AppException, InformationalException {

    final LanguageCharacteristicDtls result = (LanguageCharacteristicDtls) read$da.execute(nfIndicator,
      key, false);

    return result;
  }

  // ___________________________________________________________________________
  /**
   * Updates the existing record with newly supplied values.
   *
   * @param key
   * The primary key of the languageCharacteristic record to modify
   * in the database. This contains just the languageCharacteristicID
   * member.
   * @param details
   * The details of the languageCharacteristic record to modify.
   */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      LanguageCharacteristicDtls.class,
      LanguageCharacteristicKey.class,
      LanguageCharacteristicDtls.class,
      "modify",
      "LanguageCharacteristic",
      "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.LanguageCharacteristic.modify",
          false), null, true, false));

  /**
   * The key picks the row to change and details supplies the new values.
   */
  @Override
  public void modify(final LanguageCharacteristicKey key,
    final LanguageCharacteristicDtls details) throws AppException,
      InformationalException {

    modify$da.execute(null, key, details);
  }

  // ___________________________________________________________________________
  /**
   * Inserts the data contained in <code>details</code> into the
   * database, creating a new instance of <code>LanguageCharacteristic</code>.
   *
   * @param details
   * The languageCharacteristic to create.
   */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass,
      LanguageCharacteristicDtls.class,
      DataAccess.kNoArg2Class,
      "insert",
      "LanguageCharacteristic",
      "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.LanguageCharacteristic.insert",
          false), null, true, "languageCharacteristicID", "", false));

  /**
   * The insert metadata names languageCharacteristicID as the key field, which matches the javadoc
   * describing the key as holding just that member.
   */
  @Override
  public void insert(final LanguageCharacteristicDtls details)
    throws AppException,
      InformationalException {

    insert$da.execute(null, details);
  }

  // ___________________________________________________________________________
  /**
   * Removes the specified record.
   *
   * @param key
   * The primary key of the languageCharacteristic record to remove
   * from the database. This contains just the languageCharacteristicID
   * member.
   */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass,
      LanguageCharacteristicKey.class,
      DataAccess.kNoArg2Class,
      "remove",
      "LanguageCharacteristic",
      "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.LanguageCharacteristic.remove",
          false), null, false));

  /**
   * Deletes the single row picked by languageCharacteristicID.
   */
  @Override
  public void remove(final LanguageCharacteristicKey key) throws AppException,
      InformationalException {

    remove$da.execute(null, key);
  }

  // ______________________________________________________________________________
  // ___ Query Name ___ : searchLanguageByCharacteristic
  // ______________________________________________________________________________
  // ___ Description ___ : Searches for languageCharacteristics given a
  // ___ : concerning characteristic key.
  // ______________________________________________________________________________
  private static final DataAccess searchLanguageByCharacteristic$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      LanguageCharacteristicDtls.class,
      PlacementCharacteristicKey.class,
      DataAccess.kNoArg2Class,
      "readmulti",
      "LanguageCharacteristic",
      "searchLanguageByCharacteristic",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.LanguageCharacteristic.searchLanguageByCharacteristic",
          false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  // ___________________________________________________________________________
  /**
   * Searches for languageCharacteristics given a concerning characteristic key.
   *
   * @param characteristicKey
   * The characteristic.
   * @param rmop
   * For search method on entity.
   */
  @Override
  public void searchLanguageByCharacteristic(
    PlacementCharacteristicKey characteristicKey,
    ReadmultiOperation<LanguageCharacteristicDtls> rmop)
    throws AppException,
      InformationalException {

    // The caller's rmop handles each row, so this path has no limit of its own. The query metadata
    // has no where or order clause, so row order is not fixed.
    searchLanguageByCharacteristic$da.execute(null, characteristicKey, rmop,
      false);
  }

  // ___________________________________________________________________________
  /**
   * Searches for languageCharacteristics given a concerning characteristic key.
   *
   * @param characteristicKey
   * The characteristic.
   * @return list of languageCharacteristics.
   */
  @Override
  public LanguageCharacteristicDtlsList searchLanguageByCharacteristic(
    PlacementCharacteristicKey characteristicKey)
    throws AppException,
      InformationalException {

    // Rows are gathered into result.dtls. If no rows match, an empty list comes back.
    final LanguageCharacteristicDtlsList result = new LanguageCharacteristicDtlsList();

    // No more than Configuration.getReadMultiMax() rows are collected, so a characteristic with
    // more language rows returns only part of them.
    searchLanguageByCharacteristic$da.execute(null, characteristicKey,
      new StandardReadmultiOperation<LanguageCharacteristicDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }
}
