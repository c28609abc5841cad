package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.CompartmentKey;
import norvora.cpm.sl.entity.struct.PlacementCharacteristicDtls;
import norvora.cpm.sl.entity.struct.PlacementCharacteristicDtlsList;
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
 * Represents placement characteristics.
 */
public abstract class PlacementCharacteristic implements
  norvora.cpm.sl.entity.intf.PlacementCharacteristic {

  /**
   * One handle shared by all four read overloads.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(PlacementCharacteristicDtls.class,
      PlacementCharacteristicKey.class,
      DataAccess.kNoArg2Class,
      "read",
      "PlacementCharacteristic",
      "read",
      Configuration.getBooleanProperty(

      "norvora.audit.audittrail.norvora.cpm.sl.entity.PlacementCharacteristic.read",

      false),

      null,
      false));

  /**
   * Gets an instance via its ID.
   *
   * @param key
   * The primary key
   * @param forUpdate
   * true if the return values will be updated
   * @return The entity dtls structure
   * @throws AppException Generic exception thrown by the application
   * @throws InformationalException Generic exception thrown by the application
   */
  @Override
  public PlacementCharacteristicDtls read(
    final PlacementCharacteristicKey key, final boolean forUpdate)
    throws AppException, InformationalException {
    // The cast depends on the handle's declared result class.
    PlacementCharacteristicDtls result = (PlacementCharacteristicDtls) read$da
      .execute(null, key, forUpdate);
    return result;
  }

  /**
   * Gets an instance via its ID.
   *
   * @param nfIndicator
   * Determines whether to throw a retrieval-specific exception when an
   * entity instance cannot be found.
   * @param key
   * The primary key
   * @param forUpdate
   * true if the return values will be updated
   * @return The entity dtls structure
   * @throws AppException Generic exception thrown by the application
   * @throws InformationalException Generic exception thrown by the application
   */
  @Override
  public PlacementCharacteristicDtls read(
    final NotFoundIndicator nfIndicator,
    final PlacementCharacteristicKey key, final boolean forUpdate)
    throws AppException, InformationalException {
    // The caller's indicator governs whether a missing record raises the default exception.
    PlacementCharacteristicDtls result = (PlacementCharacteristicDtls) read$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Gets an instance via its ID.
   *
   * @param key
   * The primary key
   * @return The entity dtls structure
   * @throws AppException Generic exception thrown by the application
   * @throws InformationalException Generic exception thrown by the application
   */
  @Override
  public PlacementCharacteristicDtls read(
    final PlacementCharacteristicKey key) throws AppException,
    InformationalException {
    // Always reads with the update flag off.
    PlacementCharacteristicDtls result = (PlacementCharacteristicDtls) read$da
      .execute(null, key, false);
    return result;
  }

  /**
   * Gets an instance via its ID.
   *
   * @param nfIndicator
   * Determines whether to throw a retrieval-specific exception when an
   * entity instance cannot be found.
   * @param key
   * The primary key
   * @return The entity dtls structure
   * @throws AppException Generic exception thrown by the application
   * @throws InformationalException Generic exception thrown by the application
   */
  @Override
  public PlacementCharacteristicDtls read(
    final NotFoundIndicator nfIndicator,
    final PlacementCharacteristicKey key) throws AppException,
    InformationalException {
    // Reads with the caller's not-found indicator and the update flag off.
    PlacementCharacteristicDtls result = (PlacementCharacteristicDtls) read$da
      .execute(nfIndicator, key, false);
    return result;
  }

  /**
   * This handle is declared with PlacementCharacteristicDtls as its result class.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(PlacementCharacteristicDtls.class,
      PlacementCharacteristicKey.class,
      PlacementCharacteristicDtls.class,
      "modify",
      "PlacementCharacteristic",
      "modify",
      Configuration.getBooleanProperty(

      "norvora.audit.audittrail.norvora.cpm.sl.entity.PlacementCharacteristic.modify",

      false),

      null,
      true,
      false));

  /**
   * Modifies the entity. Entity must exist.
   *
   * @param key
   * The recordID of the entity object
   * @param details
   * object dtls structure
   * @throws AppException Generic exception thrown by the application
   * @throws InformationalException Generic exception thrown by the application
   */
  @Override
  public void modify(final PlacementCharacteristicKey key,
    final PlacementCharacteristicDtls details) throws AppException,
    InformationalException {
    // The doc comment requires the characteristic to exist before it is modified.
    modify$da.execute(null, key, details);
  }

  /**
   * The key field is characteristicID and the tag passed with it is empty.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      PlacementCharacteristicDtls.class,
      DataAccess.kNoArg2Class,
      "insert",
      "PlacementCharacteristic",
      "insert",
      Configuration.getBooleanProperty(

      "norvora.audit.audittrail.norvora.cpm.sl.entity.PlacementCharacteristic.insert",

      false),

      null,
      true,
      "characteristicID",
      "",
      false));

  /**
   * Inserts an entity instance into the datastore.
   *
   * @param details
   * object dtls structure
   * @throws AppException Generic exception thrown by the application
   * @throws InformationalException Generic exception thrown by the application
   */
  @Override
  public void insert(final PlacementCharacteristicDtls details)
    throws AppException, InformationalException {
    // The key is handled by the configured insert handle rather than being set here.
    insert$da.execute(null, details);
  }

  /**
   * A remove handle exists only for this entity among the three; the other two have no delete
   * operation.
   */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      PlacementCharacteristicKey.class,
      DataAccess.kNoArg2Class,
      "remove",
      "PlacementCharacteristic",
      "remove",
      Configuration.getBooleanProperty(

      "norvora.audit.audittrail.norvora.cpm.sl.entity.PlacementCharacteristic.remove",

      false),

      null,
      false));

  /**
   * Removes an entity instance from the data store.
   *
   * @param key
   * The primary key
   * @throws AppException Generic exception thrown by the application
   * @throws InformationalException Generic exception thrown by the application
   */
  @Override
  public void remove(final PlacementCharacteristicKey key)
    throws AppException, InformationalException {
    // Deletes the row identified by the key.
    remove$da.execute(null, key);
  }

  /**
   * Filters on CompartmentKey with no order clause, so characteristics come back in datastore
   * order.
   */
  private static final DataAccess searchBy$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(PlacementCharacteristicDtls.class,
      CompartmentKey.class,
      DataAccess.kNoArg2Class,
      "readmulti",
      "PlacementCharacteristic",
      "searchBy",
      Configuration.getBooleanProperty(

      "norvora.audit.audittrail.norvora.cpm.sl.entity.PlacementCharacteristic.searchBy",

      false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Retrieve the list of characteristics for a specific placement
   * compartment
   *
   * @param compartmentKey
   * The key of the placement compartment
   * @param rmop
   * Collects the results
   * @throws AppException Generic exception thrown by the application
   * @throws InformationalException Generic exception thrown by the application
   */
  @Override
  public void searchBy(final CompartmentKey compartmentKey,
    final ReadmultiOperation<PlacementCharacteristicDtls> rmop)
    throws AppException, InformationalException {
    // Collection and any row limit are left to the caller's operation.
    searchBy$da.execute(null, compartmentKey, rmop, false);
  }

  /**
   * Retrieve the list of characteristics for a specific placement
   * compartment
   *
   * @param compartmentKey
   * The key of the placement compartment
   * @return The entity dtls structure list
   * @throws AppException Generic exception thrown by the application
   * @throws InformationalException Generic exception thrown by the application
   */
  @Override
  public PlacementCharacteristicDtlsList searchBy(
    final CompartmentKey compartmentKey) throws AppException,
    InformationalException {
    // The list stays empty for a compartment with no characteristics.
    PlacementCharacteristicDtlsList result = new PlacementCharacteristicDtlsList();
    // At most Configuration.getReadMultiMax() characteristics are returned for a compartment.
    searchBy$da
      .execute(
        null,
        compartmentKey,
        new StandardReadmultiOperation<PlacementCharacteristicDtls>(

        Configuration.getReadMultiMax(),

        result.dtls, false),
        false);
    return result;
  }
}
