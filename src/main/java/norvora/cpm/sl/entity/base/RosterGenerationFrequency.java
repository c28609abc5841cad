package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.RosterGenerationFrequencyDtls;
import norvora.cpm.sl.entity.struct.RosterGenerationFrequencyDtlsList;
import norvora.cpm.sl.entity.struct.RosterGenerationFrequencyKey;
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
 * Definition of a RosterGenerationFrequency entity bean.
 * 
 */
public abstract class RosterGenerationFrequency implements
  norvora.cpm.sl.entity.intf.RosterGenerationFrequency {

  /**
   * Key field rosterGenerationFrequencyID with an empty second string.
   */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      RosterGenerationFrequencyDtls.class, DataAccess.kNoArg2Class, "insert",
      "RosterGenerationFrequency", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.RosterGenerationFrequency.insert",
          false), null, true, "rosterGenerationFrequencyID", "", false));

  /**
   * Inserts a single RosterGenerationFrequency.
   */
  public void insert(RosterGenerationFrequencyDtls details)
    throws AppException, InformationalException {
    // Failures surface as exceptions.
    insert$da.execute(null, details);
  }

  /**
   * Read once at class load; changing the audit property needs a restart.
   */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(RosterGenerationFrequencyDtls.class,
      RosterGenerationFrequencyKey.class, DataAccess.kNoArg2Class, "read",
      "RosterGenerationFrequency", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.RosterGenerationFrequency.read",
          false), null, false));

  /**
   * Reads a single RosterGenerationFrequency.
   * 
   * @return The result variable will never be null. If the record is not found
   * an exception is thrown.
   */
  public RosterGenerationFrequencyDtls read(RosterGenerationFrequencyKey key,
    boolean forUpdate) throws AppException, InformationalException {
    // Null indicator: a missing record raises an exception.
    RosterGenerationFrequencyDtls result = (RosterGenerationFrequencyDtls) read$da
      .execute(null, key, forUpdate);
    return result;
  }

  /**
   * Reads a single RosterGenerationFrequency. This version of the
   * <code>read</code> method does not throw an exception for a record not
   * found ...
   * 
   * @param nfIndicator
   * Indicator to set to false if the RosterGenerationFrequency is not found
   * (and hence its fields in the <code>result</code> variable will not be
   * set) ...
   * @return The <code>result</code> variable is always set unless the
   * <code>nfIndicator</code> parameter is set to <code>false</code>.
   */
  public RosterGenerationFrequencyDtls read(NotFoundIndicator nfIndicator,
    RosterGenerationFrequencyKey key, boolean forUpdate)
      throws AppException, InformationalException {
    // Missing records flagged by nfIndicator instead of an exception.
    RosterGenerationFrequencyDtls result = (RosterGenerationFrequencyDtls) read$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Reads a single RosterGenerationFrequency.
   * 
   * @return The result variable will never be null. If the record is not found
   * an exception is thrown.
   */
  public RosterGenerationFrequencyDtls read(RosterGenerationFrequencyKey key)
    throws AppException, InformationalException {
    // Same as read(key, false).
    RosterGenerationFrequencyDtls result = (RosterGenerationFrequencyDtls) read$da
      .execute(null, key, false);
    return result;
  }

  /**
   * Reads a single RosterGenerationFrequency. This version of the
   * <code>read</code> method does not throw an exception for a record not
   * found ...
   * 
   * @param nfIndicator
   * Indicator to set to false if the RosterGenerationFrequency is not found
   * (and hence its fields in the <code>result</code> variable will not be
   * set) ...
   * @return The <code>result</code> variable is always set unless the
   * <code>nfIndicator</code> parameter is set to <code>false</code>.
   */
  public RosterGenerationFrequencyDtls read(NotFoundIndicator nfIndicator,
    RosterGenerationFrequencyKey key) throws AppException,
      InformationalException {
    // Same as the indicator read without locking.
    RosterGenerationFrequencyDtls result = (RosterGenerationFrequencyDtls) read$da
      .execute(nfIndicator, key, false);
    return result;
  }

  /**
   * Returns the Dtls class, like the Religion and ResponseScore modify descriptors.
   */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(RosterGenerationFrequencyDtls.class,
      RosterGenerationFrequencyKey.class,
      RosterGenerationFrequencyDtls.class, "modify",
      "RosterGenerationFrequency", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.RosterGenerationFrequency.modify",
          false), null, true, false));

  /**
   * Update a single RosterGenerationFrequency.
   */
  public void modify(RosterGenerationFrequencyKey key,
    RosterGenerationFrequencyDtls details) throws AppException,
      InformationalException {
    // The key selects the row that details overwrite.
    modify$da.execute(null, key, details);
  }

  /**
   * nkreadmulti takes no key (both argument classes are kNoArg), so every row is read, ordered by
   * effectiveDate.
   */
  private static final DataAccess readAll$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(RosterGenerationFrequencyDtls.class,
      DataAccess.kNoArg1Class, DataAccess.kNoArg2Class, "nkreadmulti",
      "RosterGenerationFrequency", "readAll",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.RosterGenerationFrequency.readAll",
          false), "effectiveDate", DataAccess.kNoWhereClause));

  /**
   * Reads all the RosterGenerationFrequencys within the system
   */
  public void readAll(ReadmultiOperation<RosterGenerationFrequencyDtls> rmop)
    throws AppException, InformationalException {
    // Both indicator and key are null because this read has no key.
    readAll$da.execute(null, null, rmop, false);
  }

  /**
   * Reads all the RosterGenerationFrequencys within the system.
   */
  public RosterGenerationFrequencyDtlsList readAll() throws AppException,
    InformationalException {
    // Empty list, never null, when the table has no rows.
    RosterGenerationFrequencyDtlsList result = new RosterGenerationFrequencyDtlsList();
    // Reads the whole table but keeps only up to Configuration.getReadMultiMax() rows, the
    // earliest by effectiveDate.
    readAll$da
      .execute(
        null,
        null,
        (ReadmultiOperation<RosterGenerationFrequencyDtls>) new StandardReadmultiOperation(
          Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /**
   * nsinsert with no key field name, unlike the insert descriptor above.
   */
  private static final DataAccess insertRosterGenerationFrequency$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      RosterGenerationFrequencyDtls.class, DataAccess.kNoArg2Class,
      "nsinsert", "RosterGenerationFrequency",
      "insertRosterGenerationFrequency",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.RosterGenerationFrequency.insertRosterGenerationFrequency",
          false), null, true, false));

  /**
   * Inserts a single RosterGenerationFrequency through the nsinsert operation.
   */
  public void insertRosterGenerationFrequency(
    RosterGenerationFrequencyDtls dtls) throws AppException,
      InformationalException {
    // Goes through the nsinsert descriptor, separate from insert.
    insertRosterGenerationFrequency$da.execute(null, dtls);
  }

}
