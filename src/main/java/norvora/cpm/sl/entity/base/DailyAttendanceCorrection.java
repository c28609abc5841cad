package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.DailyAttendanceCorrectionDtls;
import norvora.cpm.sl.entity.struct.DailyAttendanceCorrectionDtlsList;
import norvora.cpm.sl.entity.struct.DailyAttendanceCorrectionKey;
import norvora.cpm.sl.entity.struct.PRLICorrectionKey;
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
 * Entity for Daily Attendance Corrections
 */
public abstract class DailyAttendanceCorrection
  implements norvora.cpm.sl.entity.intf.DailyAttendanceCorrection {

  // Note !!!
  // The following operation invocations should be changed depending on how the audit trail option for any of them is specified.
  // The audit trail option may be specified in one of these ways
  // 1. One or more attributes are marked as audit trail by server interface developer. In this case, following invocations should be changed to this one: XXX$da.execute(null, dtls, auditTrailOption, attributesSpecification).
  // 2. The operation itself is marked as audit trail by server interface developer. In this case, following invocations should be changed to this one: XXX$da.execute(null, dtls, auditTrailOption).

  /**
   * Creates Entity in database
   *
   * @param details Data used to create the entry
   *
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, DailyAttendanceCorrectionDtls.class, DataAccess.kNoArg2Class, "insert", "DailyAttendanceCorrection", "insert", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.DailyAttendanceCorrection.insert", false), null, true, "dailyAttendanceCorrectionID", "", false));

  /**
   * The insert metadata names dailyAttendanceCorrectionID as the key field for the new row. The
   * audit setting is read once, when the class is loaded.
   */
  public void insert(final DailyAttendanceCorrectionDtls details)
    throws AppException, InformationalException {
    insert$da.execute(null, details);
  }


  /**
   * Modifies the entity
   *
   * @param key Key of the DailyAttendanceCorrection you want to change
   * @param details New attribute values
   *
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(new DatabaseMetaData(DailyAttendanceCorrectionDtls.class, DailyAttendanceCorrectionKey.class, DailyAttendanceCorrectionDtls.class, "modify", "DailyAttendanceCorrection", "modify", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.DailyAttendanceCorrection.modify", false), null, true, false));

  /**
   * Updates the row for key with the values in details, passed as separate arguments.
   */
  public void modify(final DailyAttendanceCorrectionKey key,
    final DailyAttendanceCorrectionDtls details)
    throws AppException, InformationalException {
    modify$da.execute(null, key, details);
  }


  /**
   * Removes the given entity instance.
   *
   * @param key Key for DailyAttendanceCorrection
   *
   */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, DailyAttendanceCorrectionKey.class, DataAccess.kNoArg2Class, "remove", "DailyAttendanceCorrection", "remove", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.DailyAttendanceCorrection.remove", false), null, false));

  /**
   * Deletes the row for key. The null indicator means a missing row is handled by the data access
   * layer.
   */
  public void remove(final DailyAttendanceCorrectionKey key)
    throws AppException, InformationalException {
    remove$da.execute(null, key);
  }


  /**
   * Reads all the DailyAttendanceCorrectionDetails for given
   * PRLICorrectionKey.
   *
   * @param rmkey - PRLICorrection key.
   *
   */
  private static final DataAccess searchByPRLICorrection$da = DataAccessFactory.newInstance(new DatabaseMetaData(DailyAttendanceCorrectionDtls.class, PRLICorrectionKey.class, DataAccess.kNoArg2Class, "readmulti", "DailyAttendanceCorrection", "searchByPRLICorrection", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.DailyAttendanceCorrection.searchByPRLICorrection", false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * No where clause is given in code, so the filter by PRLI correction comes from the operation
   * definition. Rows go to the caller's ReadmultiOperation.
   */
  public void searchByPRLICorrection(final PRLICorrectionKey rmkey,
    final ReadmultiOperation<DailyAttendanceCorrectionDtls> rmop)
    throws AppException, InformationalException {
    searchByPRLICorrection$da.execute(null, rmkey, rmop, false);
  }

  /**
   * Results are limited by Configuration.getReadMultiMax(). The list is empty when nothing
   * matches.
   */
  public DailyAttendanceCorrectionDtlsList searchByPRLICorrection(
    final PRLICorrectionKey rmkey)
    throws AppException, InformationalException {
    final DailyAttendanceCorrectionDtlsList result = new DailyAttendanceCorrectionDtlsList();
    searchByPRLICorrection$da.execute(null, rmkey, (ReadmultiOperation<DailyAttendanceCorrectionDtls>)new StandardReadmultiOperation(Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }


  /**
   * Reads the daily attendance correction entities corresponding to the
   * provided key.
   *
   * @param key The daily attendance correction key
   *
   * @return The daily attendance correction detail entity
   *
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(new DatabaseMetaData(DailyAttendanceCorrectionDtls.class, DailyAttendanceCorrectionKey.class, DataAccess.kNoArg2Class, "read", "DailyAttendanceCorrection", "read", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.DailyAttendanceCorrection.read", false), null, false));

  /**
   * Reads one row by primary key with the given update intent. A null not-found indicator is
   * passed.
   */
  public DailyAttendanceCorrectionDtls read(
    final DailyAttendanceCorrectionKey key,
    final boolean forUpdate)
    throws AppException, InformationalException {
    final DailyAttendanceCorrectionDtls result = (DailyAttendanceCorrectionDtls)read$da.execute(null, key, forUpdate);
    return result;
  }

  /**
   * Passes the caller's not-found indicator on for missing-row checks.
   */
  public DailyAttendanceCorrectionDtls read(
    final NotFoundIndicator nfIndicator,
    final DailyAttendanceCorrectionKey key,
    final boolean forUpdate)
    throws AppException, InformationalException {
    final DailyAttendanceCorrectionDtls result = (DailyAttendanceCorrectionDtls)read$da.execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * forUpdate is always false in this overload.
   */
  public DailyAttendanceCorrectionDtls read(
    final DailyAttendanceCorrectionKey key)
    throws AppException, InformationalException {
    final DailyAttendanceCorrectionDtls result = (DailyAttendanceCorrectionDtls)read$da.execute(null, key, false);
    return result;
  }

  /**
   * Uses the caller's not-found indicator; forUpdate is always false.
   */
  public DailyAttendanceCorrectionDtls read(
    final NotFoundIndicator nfIndicator,
    final DailyAttendanceCorrectionKey key)
    throws AppException, InformationalException {
    final DailyAttendanceCorrectionDtls result = (DailyAttendanceCorrectionDtls)read$da.execute(nfIndicator, key, false);
    return result;
  }


}
