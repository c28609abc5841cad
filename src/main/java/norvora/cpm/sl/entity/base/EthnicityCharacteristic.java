package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.EthnicityCharacteristicDtls;
import norvora.cpm.sl.entity.struct.EthnicityCharacteristicDtlsList;
import norvora.cpm.sl.entity.struct.EthnicityCharacteristicKey;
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
 * Manages persistence of Ethnicity details.
 */
public abstract class EthnicityCharacteristic implements norvora.cpm.sl.entity.intf.EthnicityCharacteristic {

  /**
   * One data access object serves all four read overloads, so the audit flag read here from
   * configuration applies to every read variant. It is evaluated once at class load, so changing
   * the property needs a restart to take effect.
   */
  private static final DataAccess read$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        EthnicityCharacteristicDtls.class, EthnicityCharacteristicKey.class,
        DataAccess.kNoArg2Class, "read", "EthnicityCharacteristic", "read",
          Configuration.getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.EthnicityCharacteristic.read",
            false), null, false));

  /**
   * Reads details of an Ethnicity characteristic. A {@link
   * norvora.util.exception.RecordNotFoundException} exception will be logged if
   * an ethnicity characteristic with the specified id cannot be found.
   *
   * @param key Primary key to the Ethnicity characteristic.
   * @param forUpdate Specifies if the details are being read to update the
   *   Ethnicity characteristic information or not.
   *
   * @return The details of the Ethnicity characteristic.
   *
   */
  @Override
  public EthnicityCharacteristicDtls read(final EthnicityCharacteristicKey key, final boolean forUpdate) throws AppException,
    InformationalException {
    // A null not-found indicator means a missing row is reported by exception rather than by flag.
    final EthnicityCharacteristicDtls result = (EthnicityCharacteristicDtls) read$da.execute(null, key, forUpdate);
    return result;
  }

  /**
   * Reads details of an Ethnicity characteristic. A {@link
   * norvora.util.exception.RecordNotFoundException} exception will be logged if
   * an ethnicity characteristic with the specified id cannot be found.
   *
   * @param nfIndicator Not found indicator is set instead of throwing a {@link
   *   norvora.util.exception.RecordNotFoundException}.
   * @param key Primary key to the Ethnicity characteristic.
   * @param forUpdate Specifies if the details are being read to update the
   *   Ethnicity characteristic information or not.
   *
   * @return The details of the Ethnicity characteristic.
   *
   */
  @Override
  public EthnicityCharacteristicDtls read(final NotFoundIndicator nfIndicator, final EthnicityCharacteristicKey key,
    final boolean forUpdate) throws AppException, InformationalException {
    // Passing the caller's indicator lets a missing row be signalled through it instead of an
    // exception, so callers must check the indicator before using the result.
    final EthnicityCharacteristicDtls result = (EthnicityCharacteristicDtls) read$da.execute(
      nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Reads details of an Ethnicity characteristic. A {@link
   * norvora.util.exception.RecordNotFoundException} exception will be logged if
   * an ethnicity characteristic with the specified id cannot be found.
   *
   * @param key Primary key to the Ethnicity characteristic.
   *
   * @return The details of the Ethnicity characteristic.
   *
   */
  @Override
  public EthnicityCharacteristicDtls read(final EthnicityCharacteristicKey key) throws AppException,
    InformationalException {
    // Reads without a lock; this overload is equivalent to calling read(key, false).
    final EthnicityCharacteristicDtls result = (EthnicityCharacteristicDtls) read$da.execute(null, key, false);
    return result;
  }

  /**
   * Reads details of an Ethnicity characteristic. A {@link
   * norvora.util.exception.RecordNotFoundException} exception will be logged if
   * an ethnicity characteristic with the specified id cannot be found.
   *
   * @param nfIndicator Not found indicator is set instead of throwing a {@link
   *   norvora.util.exception.RecordNotFoundException}.
   * @param key Primary key to the Ethnicity characteristic.
   *
   * @return The details of the Ethnicity characteristic.
   *
   */
  @Override
  public EthnicityCharacteristicDtls read(final NotFoundIndicator nfIndicator, final EthnicityCharacteristicKey key)
    throws AppException, InformationalException {
    // Same as the three-argument form with forUpdate fixed to false, so the row is not locked for
    // update.
    final EthnicityCharacteristicDtls result = (EthnicityCharacteristicDtls) read$da.execute(
      nfIndicator, key, false);
    return result;
  }

  /**
   * The key class and the details class are both registered here because modify takes the key and
   * the new details as separate arguments.
   */
  private static final DataAccess modify$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        EthnicityCharacteristicDtls.class, EthnicityCharacteristicKey.class,
        EthnicityCharacteristicDtls.class, "modify", "EthnicityCharacteristic",
          "modify",
          Configuration.getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.EthnicityCharacteristic.modify",
            false), null, true, false));

  /**
   * Updates the details of an Ethnicity characteristic.
   *
   * @param key Primary key to Ethnicity characteristic details.
   * @param details New Ethnicity characteristic details.
   */
  @Override
  public void modify(final EthnicityCharacteristicKey key, final EthnicityCharacteristicDtls details) throws AppException,
    InformationalException {
    modify$da.execute(null, key, details);
  }

  /**
   * The key field name given here is the column the data access layer fills in on insert, so
   * callers need not set ethnicityCharacteristicID themselves.
   */
  private static final DataAccess insert$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass, EthnicityCharacteristicDtls.class,
          DataAccess.kNoArg2Class, "insert", "EthnicityCharacteristic",
          "insert",
          Configuration.getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.EthnicityCharacteristic.insert",
            false), null, true, "ethnicityCharacteristicID", "", false));

  /**
   * Inserts an Ethnicity characteristic record using the passed in details.
   * The system will auto-generate a primary key for all inserted Ethnicity
   * characteristic records.
   *
   * @param details New Ethnicity characteristic details.
   */
  @Override
  public void insert(final EthnicityCharacteristicDtls details) throws AppException,
    InformationalException {
    insert$da.execute(null, details);
  }

  /**
   * Remove takes only the key and returns no result, so there is nothing to inspect afterwards to
   * confirm which row went.
   */
  private static final DataAccess remove$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass, EthnicityCharacteristicKey.class,
          DataAccess.kNoArg2Class, "remove", "EthnicityCharacteristic",
          "remove",
          Configuration.getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.EthnicityCharacteristic.remove",
            false), null, false));

  /**
   * Removes an Ethnicity characteristic record. A {@link
   * norvora.util.exception.RecordNotFoundException} exception will be logged if
   * an ethnicity characteristic record with the specified id cannot be found.
   *
   * @param key Primary key to Ethnicity characteristic.
   */
  @Override
  public void remove(final EthnicityCharacteristicKey key) throws AppException,
    InformationalException {
    remove$da.execute(null, key);
  }

  /**
   * This search is keyed by PlacementCharacteristicKey rather than by this entity's own key, and
   * has no extra order or where clause, so rows come back in whatever order the underlying query
   * gives.
   */
  private static final DataAccess searchEthinicityByCharacteristic$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        EthnicityCharacteristicDtls.class, PlacementCharacteristicKey.class,
          DataAccess.kNoArg2Class, "readmulti",
          "EthnicityCharacteristic", "searchEthinicityByCharacteristic",
          Configuration.getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.EthnicityCharacteristic.searchEthinicityByCharacteristic",
            false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * The method returns a list of Ethnicity details for the placement
   * characteristic ID passed in.
   *
   * @param characteristicKey Key of the placement characteristic.
   * @param rmop Allows users to handle the rows returned by the search in
   *   their own way.<br /> <br />For example, if you wanted to copy some of
   *   the rows to a new ReadMultiOperation, then you could extend
   *   EthnicityCharacteristicDtls and add the rows you selected to a
   *   ReadMultiOperation within your method. The actual ReadMultiOperation
   *   returned by this method would then be empty.
   */
  @Override
  public void searchEthinicityByCharacteristic(final PlacementCharacteristicKey characteristicKey,
    final ReadmultiOperation<EthnicityCharacteristicDtls> rmop) throws AppException,
    InformationalException {
    // Rows are handed to the caller's operation one by one; this method collects nothing itself,
    // so any list it fills is the caller's.
    searchEthinicityByCharacteristic$da.execute(null, characteristicKey, rmop, false);
  }

  /**
   * The method returns a list of Ethnicity details for the placement
   * characteristic ID passed in.
   *
   * @param characteristicKey Key of the placement characteristic.
   *
   * @return The corresponding list of values.
   */
  @Override public EthnicityCharacteristicDtlsList searchEthinicityByCharacteristic(final PlacementCharacteristicKey characteristicKey)
    throws
    AppException, InformationalException {
    // A fresh list is built for each call, so an empty result yields an empty list rather than
    // null.
    final EthnicityCharacteristicDtlsList result =
      new EthnicityCharacteristicDtlsList();
    // The row cap comes from the configured read-multi maximum, so a placement with more matching
    // ethnicities than that limit is not fully listed.
    searchEthinicityByCharacteristic$da.execute(null, characteristicKey,
      new StandardReadmultiOperation<EthnicityCharacteristicDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }
}
