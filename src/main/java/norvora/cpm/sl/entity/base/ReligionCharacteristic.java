package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.PlacementCharacteristicKey;
import norvora.cpm.sl.entity.struct.ReligionCharacteristicDtls;
import norvora.cpm.sl.entity.struct.ReligionCharacteristicDtlsList;
import norvora.cpm.sl.entity.struct.ReligionCharacteristicKey;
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
 * Definition of a Religion entity bean.
 * 
 */
public abstract class ReligionCharacteristic implements
  norvora.cpm.sl.entity.intf.ReligionCharacteristic {

  /**
   * Built once when the class loads, so the audit property is read only at startup and a later
   * change to it takes no effect until restart. The audit flag defaults to false when the property
   * is absent.
   */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ReligionCharacteristicDtls.class,
      ReligionCharacteristicKey.class, DataAccess.kNoArg2Class, "read",
      "ReligionCharacteristic", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ReligionCharacteristic.read",
          false), null, false));

  /**
   * Reads a single Religion.
   * 
   * @return The result variable will never be null. If the record is not found
   * an exception is thrown.
   */
  public ReligionCharacteristicDtls read(ReligionCharacteristicKey key,
    boolean forUpdate) throws AppException, InformationalException {
    // Passing null as the indicator means a missing record is reported by the data access layer
    // rather than through an indicator, so callers get a non-null result or an exception.
    ReligionCharacteristicDtls result = (ReligionCharacteristicDtls) read$da
      .execute(null, key, forUpdate);
    return result;
  }

  /**
   * Reads a single Religion. This version of the <code>read</code> method
   * does not throw an exception for a record not found ...
   * 
   * @param nfIndicator
   * Indicator to set to false if the Religion is not found (and
   * hence
   * its fields in the <code>result</code> variable will not be set) ...
   * @return The <code>result</code> variable is always set unless the
   * <code>nfIndicator</code> parameter is set to <code>false</code>.
   */
  public ReligionCharacteristicDtls read(NotFoundIndicator nfIndicator,
    ReligionCharacteristicKey key, boolean forUpdate) throws AppException,
      InformationalException {
    // The caller's indicator is handed through, so a missing record is signalled by the indicator
    // instead of an exception; check it before using the returned fields.
    ReligionCharacteristicDtls result = (ReligionCharacteristicDtls) read$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Reads a single Religion.
   * 
   * @return The result variable will never be null. If the record is not found
   * an exception is thrown.
   */
  public ReligionCharacteristicDtls read(ReligionCharacteristicKey key)
    throws AppException, InformationalException {
    // Same as the two-argument read with forUpdate fixed to false, so no row lock is requested.
    ReligionCharacteristicDtls result = (ReligionCharacteristicDtls) read$da
      .execute(null, key, false);
    return result;
  }

  /**
   * Reads a single Religion. This version of the <code>read</code> method
   * does not throw an exception for a record not found ...
   * 
   * @param nfIndicator
   * Indicator to set to false if the Religion is not found (and
   * hence
   * its fields in the <code>result</code> variable will not be set) ...
   * @return The <code>result</code> variable is always set unless the
   * <code>nfIndicator</code> parameter is set to <code>false</code>.
   */
  public ReligionCharacteristicDtls read(NotFoundIndicator nfIndicator,
    ReligionCharacteristicKey key) throws AppException, InformationalException {
    // Same as the indicator read with forUpdate fixed to false; callers must still test the
    // indicator before trusting the fields.
    ReligionCharacteristicDtls result = (ReligionCharacteristicDtls) read$da
      .execute(nfIndicator, key, false);
    return result;
  }

  /**
   * Unlike the remove and read descriptors, this one passes true before the final flag, the same
   * value the insert descriptor passes; keep the two in step if the shape of the write changes.
   */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ReligionCharacteristicDtls.class,
      ReligionCharacteristicKey.class, ReligionCharacteristicDtls.class,
      "modify", "ReligionCharacteristic", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ReligionCharacteristic.modify",
          false), null, true, false));

  /**
   * Update a single Religion.
   */
  public void modify(ReligionCharacteristicKey key,
    ReligionCharacteristicDtls details) throws AppException,
      InformationalException {
    // The key picks the row and details carry the new values; both must describe the same Religion
    // record.
    modify$da.execute(null, key, details);
  }

  /**
   * Named key field religionCharacteristicID with an empty second string; ResponseScore passes a
   * non-empty value in the same position, so the two entities are not set up alike here.
   */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      ReligionCharacteristicDtls.class, DataAccess.kNoArg2Class, "insert",
      "ReligionCharacteristic", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ReligionCharacteristic.insert",
          false), null, true, "religionCharacteristicID", "", false));

  /**
   * Inserts a single Religion.
   */
  public void insert(ReligionCharacteristicDtls details) throws AppException,
    InformationalException {
    // No indicator is passed, so any failure of the insert surfaces as an exception.
    insert$da.execute(null, details);
  }

  /**
   * Shares the read descriptor's shape: no order clause and a trailing false.
   */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      ReligionCharacteristicKey.class, DataAccess.kNoArg2Class, "remove",
      "ReligionCharacteristic", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ReligionCharacteristic.remove",
          false), null, false));

  /**
   * Removes a single Religion. If the record is not found, an exception is
   * thrown.
   */
  public void remove(ReligionCharacteristicKey key) throws AppException,
    InformationalException {
    // A key with no matching row raises an exception rather than completing silently.
    remove$da.execute(null, key);
  }

  /**
   * Searches by PlacementCharacteristicKey rather than this entity's own key, and has no order
   * clause, so rows come back in whatever order the database returns.
   */
  private static final DataAccess searchReligionByCharacteristic$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ReligionCharacteristicDtls.class,
      PlacementCharacteristicKey.class, DataAccess.kNoArg2Class, "readmulti",
      "ReligionCharacteristic", "searchReligionByCharacteristic",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ReligionCharacteristic.searchReligionByCharacteristic",
          false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Searches Religions by characteristic returns results, if no Religions are
   * found no exception is thrown but no data is returned.
   */
  public void searchReligionByCharacteristic(
    PlacementCharacteristicKey characteristicKey,
    ReadmultiOperation<ReligionCharacteristicDtls> rmop) throws AppException,
      InformationalException {
    // The caller's operation receives each row; an empty match calls it with nothing and raises no
    // exception.
    searchReligionByCharacteristic$da.execute(null, characteristicKey, rmop,
      false);
  }

  /**
   * Searches Religions by characteristic returns results. If no Religions are
   * found no exception is thrown but no data is returned.
   */
  public ReligionCharacteristicDtlsList searchReligionByCharacteristic(
    PlacementCharacteristicKey characteristicKey) throws AppException,
      InformationalException {
    // Starts empty, so a search with no matches returns an empty list rather than null.
    ReligionCharacteristicDtlsList result = new ReligionCharacteristicDtlsList();
    // Rows are gathered into result.dtls up to the configured read-multi maximum; the false passed
    // to the collector and the trailing false follow the callback overload.
    searchReligionByCharacteristic$da
      .execute(
        null,
        characteristicKey,
        (ReadmultiOperation<ReligionCharacteristicDtls>) new StandardReadmultiOperation(
          Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

}
