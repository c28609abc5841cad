package norvora.cpm.sl.base;

import norvora.cpm.sl.struct.DerivedCompCharacteristicDtls;
import norvora.cpm.sl.struct.DerivedCompCharacteristicKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * Abstract base with insert, read, modify and remove data access for this entity. Each accessor is
 * built once, statically, and its audit flag comes from configuration at class load.
 */
abstract public class DerivedCompCharacteristic implements
  norvora.cpm.sl.intf.DerivedCompCharacteristic{

  /**
   * Inserts an instance of the DerivedCompCharacteristic entity.
   * 
   * @param details contains information to insert the entity.
   */
  @Override
  public void insert(final DerivedCompCharacteristicDtls details)
    throws AppException, InformationalException {
    // The insert metadata names derivedCompCharacteristicID together with a true flag, unlike the
    // link entities, which pass false with their named field.
    insert.execute(null, details);
  }

  // _____________________________________________________________________________
  private static final DataAccess insert = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass,
      DerivedCompCharacteristicDtls.class,
      DataAccess.kNoArg2Class,
      "insert",
      "DerivedCompCharacteristic",
      "insert",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.DerivedCompCharacteristic.insert", false),
      null,
      true,
      "derivedCompCharacteristicID",
      "",
      false));

  /**
   * Reads an instance of the DerivedCompCharacteristic entity.
   * 
   * @param key primary key to read the entity.
   * @param forUpdate should a lock be taken for update.
   * @return contains read information
   */
  @Override
  public DerivedCompCharacteristicDtls read(
    final DerivedCompCharacteristicKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // A null indicator leaves any not-found outcome to the data access layer's default handling.
    // Pass forUpdate as true only when a later modify follows within the same transaction.
    DerivedCompCharacteristicDtls result = (DerivedCompCharacteristicDtls) read
      .execute(null, key, forUpdate);

    return result;
  }

  // _____________________________________________________________________________
  private static final DataAccess read = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      DerivedCompCharacteristicDtls.class,
      DerivedCompCharacteristicKey.class,
      DataAccess.kNoArg2Class,
      "read",
      "DerivedCompCharacteristic",
      "read",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.DerivedCompCharacteristic.read", false),
      null,
      false));

  /**
   * Reads an instance of the DerivedCompCharacteristic entity.
   * 
   * @param key primary key to read the entity.
   * @param nfIndicator not found indicator.
   * @return contains read information
   */
  @Override
  public DerivedCompCharacteristicDtls read(
    final NotFoundIndicator nfIndicator,
    final DerivedCompCharacteristicKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // The caller's indicator is handed straight through so a missing row can be checked by the
    // caller.
    DerivedCompCharacteristicDtls result = (DerivedCompCharacteristicDtls) read
      .execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Reads an instance of the DerivedCompCharacteristic entity.
   * 
   * @param key primary key to read the entity.
   * @return contains read information
   */
  @Override
  public DerivedCompCharacteristicDtls read(
    final DerivedCompCharacteristicKey key) throws AppException,
    InformationalException {

    // Passes false for forUpdate, so this overload never takes an update lock.
    DerivedCompCharacteristicDtls result = (DerivedCompCharacteristicDtls) read
      .execute(null, key, false);

    return result;
  }

  // _____________________________________________________________________________

  /**
   * Reads an instance of the DerivedCompCharacteristic entity.
   * 
   * @param key primary key to read the entity.
   * @param nfIndicator not found indicator.
   * @return contains read information
   */
  @Override
  public DerivedCompCharacteristicDtls read(
    final NotFoundIndicator nfIndicator,
    final DerivedCompCharacteristicKey key) throws AppException,
    InformationalException {

    // Combines the caller's not-found indicator with no update lock.
    DerivedCompCharacteristicDtls result = (DerivedCompCharacteristicDtls) read
      .execute(nfIndicator, key, false);

    return result;
  }

  /**
   * Removes an instance of the DerivedCompCharacteristic entity.
   * 
   * @param key primary key to delete the entity.
   */
  @Override
  public void remove(final DerivedCompCharacteristicKey key)
    throws AppException, InformationalException {
    // The key alone selects the row; no details are passed, so the second argument slot stays
    // empty.
    remove.execute(null, key);
  }

  // _____________________________________________________________________________
  private static final DataAccess remove = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass,
      DerivedCompCharacteristicKey.class,
      DataAccess.kNoArg2Class,
      "remove",
      "DerivedCompCharacteristic",
      "remove",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.DerivedCompCharacteristic.remove", false),
      null,
      false));

  /**
   * Modifies an instance of the DerivedCompCharacteristic entity.
   * 
   * @param key primary key to modify the entity.
   * @param details contain data to be modified.
   */
  @Override
  public void modify(final DerivedCompCharacteristicKey key,
    final DerivedCompCharacteristicDtls details) throws AppException,
    InformationalException {
    // The key selects the row and the details supply the new values. The modify metadata is
    // declared with the Dtls class as its result type and a true flag, unlike the modify in
    // FlatRateContractEvidence.
    modify.execute(null, key, details);
  }

  // _____________________________________________________________________________
  private static final DataAccess modify = DataAccessFactory
    .newInstance(new DatabaseMetaData(DerivedCompCharacteristicDtls.class,
      DerivedCompCharacteristicKey.class,
      DerivedCompCharacteristicDtls.class,
      "modify",
      "DerivedCompCharacteristic",
      "modify",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.DerivedCompCharacteristic.modify", false),
      null,
      true,
      false));

}
