package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.GangAffiliationCharacteristicDtls;
import norvora.cpm.sl.entity.struct.GangAffiliationCharacteristicDtlsList;
import norvora.cpm.sl.entity.struct.GangAffiliationCharacteristicKey;
import norvora.cpm.sl.entity.struct.PlacementCharacteristicKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;

/**
 * This entity is used to represent the characteristics of
 * gang affiliation
 */
public abstract class GangAffiliationCharacteristic
  implements norvora.cpm.sl.entity.intf.GangAffiliationCharacteristic {

  /**
   * @param key
   * Key to the entity record
   * @param forUpdate
   * Indicates if the reader intends to update the entity The NotFoundIndicator
   * will indicate if the record is not found
   */
  public GangAffiliationCharacteristicDtls read(
    final GangAffiliationCharacteristicKey key, boolean forUpdate)
    throws AppException, InformationalException {

    // With no not-found indicator passed, a missing record is reported by the data access layer
    // rather than through a flag.
    final GangAffiliationCharacteristicDtls result = (GangAffiliationCharacteristicDtls) read$da.execute(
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
  public GangAffiliationCharacteristicDtls read(
    final norvora.util.type.NotFoundIndicator nfIndicator,
    final GangAffiliationCharacteristicKey key, boolean forUpdate)
    throws AppException, InformationalException {

    // When nfIndicator is given, a missing record sets it instead of being reported as an error,
    // so callers must check it before using the result.
    final GangAffiliationCharacteristicDtls result = (GangAffiliationCharacteristicDtls) read$da.execute(
      nfIndicator, key, forUpdate);

    return result;

  }

  /**
   * @param key
   * Key to the entity record
   */
  public GangAffiliationCharacteristicDtls read(
    final GangAffiliationCharacteristicKey key) throws AppException,
    InformationalException {

    final GangAffiliationCharacteristicDtls result = (GangAffiliationCharacteristicDtls) read$da.execute(
      null, key, false);

    return result;

  }

  /**
   * @param nfIndicator
   * Used to indicate if the entity does not exist
   * @param key
   * Key to the entity record
   */
  public GangAffiliationCharacteristicDtls read(
    final norvora.util.type.NotFoundIndicator nfIndicator,
    final GangAffiliationCharacteristicKey key) throws AppException,
    InformationalException {

    final GangAffiliationCharacteristicDtls result = (GangAffiliationCharacteristicDtls) read$da.execute(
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
  public void modify(final GangAffiliationCharacteristicKey key,
    final GangAffiliationCharacteristicDtls details) throws AppException,
    InformationalException {

    modify$da.execute(null, key, details);

  }

  /**
   * Inserts an entity record
   *
   * @param details
   * Populated details structure
   */
  public void insert(final GangAffiliationCharacteristicDtls details)
    throws AppException, InformationalException {

    insert$da.execute(null, details);

  }

  /**
   * Removes an entity record
   *
   * @param key
   * Key to the entity record
   */
  public void remove(GangAffiliationCharacteristicKey key) throws AppException,
    InformationalException {

    remove$da.execute(null, key);

  }

  /**
   * Returns gang affiliations for a placement characteristic.
   *
   * @param characteristicKey
   * Identifies the gang characteristic
   * @param rmop
   * Read multi - optional - provided as null for default
   */
  public void searchGangAffiliationByCharacteristic(
    final PlacementCharacteristicKey characteristicKey, final ReadmultiOperation<GangAffiliationCharacteristicDtls> rmop)
    throws AppException, InformationalException {

    searchGangAffiliationByCharacteristic$da.execute(null,
      characteristicKey, rmop, false);

  }

  /**
   * Returns gang affiliations for a placement characteristic.
   *
   * @param characteristicKey
   * Identifies the gang characteristic
   */
  public GangAffiliationCharacteristicDtlsList searchGangAffiliationByCharacteristic(
    final PlacementCharacteristicKey characteristicKey)
    throws AppException, InformationalException {

    final GangAffiliationCharacteristicDtlsList result = new GangAffiliationCharacteristicDtlsList();

    // At most Configuration.getReadMultiMax() matching rows are collected. The list is empty, not
    // null, when none match.
    searchGangAffiliationByCharacteristic$da.execute(null, characteristicKey,
      new norvora.util.dataaccess.StandardReadmultiOperation<GangAffiliationCharacteristicDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;

  }

  /**
   * Each descriptor is shared by every instance. Auditing is off unless the property named for
   * that operation is set to true.
   */
  final private static DataAccess read$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    GangAffiliationCharacteristicDtls.class,
    GangAffiliationCharacteristicKey.class, DataAccess.kNoArg2Class, "read",
    "GangAffiliationCharacteristic", "read", Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.GangAffiliationCharacteristic.read",
      false), null, false));

  final private static DataAccess modify$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    GangAffiliationCharacteristicDtls.class,
    GangAffiliationCharacteristicKey.class,
    GangAffiliationCharacteristicDtls.class, "modify",
    "GangAffiliationCharacteristic", "modify",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.GangAffiliationCharacteristic.modify",
      false), null, true, false));

  /**
   * The insert names gangAffiliationID as its key field. That is the identifier column for this
   * entity, not the name of the entity itself.
   */
  final private static DataAccess insert$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass, GangAffiliationCharacteristicDtls.class,
    DataAccess.kNoArg2Class, "insert", "GangAffiliationCharacteristic",
    "insert", Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.GangAffiliationCharacteristic.insert",
      false), null, true, "gangAffiliationID", "", false));

  final private static DataAccess remove$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass, GangAffiliationCharacteristicKey.class,
    DataAccess.kNoArg2Class, "remove", "GangAffiliationCharacteristic",
    "remove", Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.GangAffiliationCharacteristic.remove",
      false), null, false));

  /**
   * This search is keyed by PlacementCharacteristicKey rather than by this entity's own key, so it
   * returns every gang affiliation row for one placement characteristic.
   */
  final private static DataAccess searchGangAffiliationByCharacteristic$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    GangAffiliationCharacteristicDtls.class,
    PlacementCharacteristicKey.class, DataAccess.kNoArg2Class,
    "readmulti", "GangAffiliationCharacteristic",
    "searchGangAffiliationByCharacteristic", Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.GangAffiliationCharacteristic.searchGangAffiliationByCharacteristic",
      false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

}
