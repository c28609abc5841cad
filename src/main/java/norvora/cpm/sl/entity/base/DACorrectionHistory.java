package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.DACorrectionHistoryDtls;
import norvora.cpm.sl.entity.struct.DACorrectionHistoryDtlsList;
import norvora.cpm.sl.entity.struct.DACorrectionHistoryKey;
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
 * This entity represents the history of correction of the daily attendance.
 */
public abstract class DACorrectionHistory
  implements norvora.cpm.sl.entity.intf.DACorrectionHistory {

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
  private static final DataAccess insert$da = DataAccessFactory.newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, DACorrectionHistoryDtls.class, DataAccess.kNoArg2Class, "insert", "DACorrectionHistory", "insert", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.DACorrectionHistory.insert", false), null, true, "dailyAttendanceHistryCorrectID", "", false));

  /**
   * The insert metadata names dailyAttendanceHistryCorrectID as the key field. That field name
   * must match the struct's spelling exactly.
   */
  public void insert(final DACorrectionHistoryDtls details)
    throws AppException, InformationalException {
    insert$da.execute(null, details);
  }


  /**
   * Reads all instance of DACorrectionHistory for a PRLI Correction.
   *
   * @param prliCorrection prliCorrection Id.
   *
   * @return DACorrectionHistoryDtlList
   *
   */
  private static final DataAccess searchByPRLICorrection$da = DataAccessFactory.newInstance(new DatabaseMetaData(DACorrectionHistoryDtls.class, PRLICorrectionKey.class, DataAccess.kNoArg2Class, "readmulti", "DACorrectionHistory", "searchByPRLICorrection", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.DACorrectionHistory.searchByPRLICorrection", false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Passes the key straight through to the "readmulti" operation. No where clause is given in
   * code, so the filter comes from the operation's own definition. Rows go to the caller's
   * ReadmultiOperation.
   */
  public void searchByPRLICorrection(final PRLICorrectionKey prliCorrection,
    final ReadmultiOperation<DACorrectionHistoryDtls> rmop)
    throws AppException, InformationalException {
    searchByPRLICorrection$da.execute(null, prliCorrection, rmop, false);
  }

  /**
   * Results are limited by Configuration.getReadMultiMax(). The list is empty when nothing
   * matches.
   */
  public DACorrectionHistoryDtlsList searchByPRLICorrection(
    final PRLICorrectionKey prliCorrection)
    throws AppException, InformationalException {
    final DACorrectionHistoryDtlsList result = new DACorrectionHistoryDtlsList();
    searchByPRLICorrection$da.execute(null, prliCorrection, (ReadmultiOperation<DACorrectionHistoryDtls>)new StandardReadmultiOperation(Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }


  /**
   * Reads the given entity instance.
   *
   * @param key Key for DACorrectionHistory
   *
   * @return DACorrectionHistoryDtls object.
   *
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(new DatabaseMetaData(DACorrectionHistoryDtls.class, DACorrectionHistoryKey.class, DataAccess.kNoArg2Class, "read", "DACorrectionHistory", "read", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.DACorrectionHistory.read", false), null, false));

  /**
   * Reads one history row by primary key. A null not-found indicator is passed.
   */
  public DACorrectionHistoryDtls read(final DACorrectionHistoryKey key,
    final boolean forUpdate)
    throws AppException, InformationalException {
    final DACorrectionHistoryDtls result = (DACorrectionHistoryDtls)read$da.execute(null, key, forUpdate);
    return result;
  }

  /**
   * Passes the caller's not-found indicator on for missing-row checks.
   */
  public DACorrectionHistoryDtls read(final NotFoundIndicator nfIndicator,
    final DACorrectionHistoryKey key,
    final boolean forUpdate)
    throws AppException, InformationalException {
    final DACorrectionHistoryDtls result = (DACorrectionHistoryDtls)read$da.execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * forUpdate is always false in this overload.
   */
  public DACorrectionHistoryDtls read(final DACorrectionHistoryKey key)
    throws AppException, InformationalException {
    final DACorrectionHistoryDtls result = (DACorrectionHistoryDtls)read$da.execute(null, key, false);
    return result;
  }

  /**
   * Uses the caller's not-found indicator; forUpdate is always false.
   */
  public DACorrectionHistoryDtls read(final NotFoundIndicator nfIndicator,
    final DACorrectionHistoryKey key)
    throws AppException, InformationalException {
    final DACorrectionHistoryDtls result = (DACorrectionHistoryDtls)read$da.execute(nfIndicator, key, false);
    return result;
  }


  /**
   * Reads all instance of DACorrectionHistory for a Daily Attendance
   * Correction.
   *
   * @param dailyAttendanceCorrection Daily attendance correction key.
   *
   * @return DACorrectionHistoryDtlList
   *
   */
  private static final DataAccess searchByDailyAttendanceCorrection$da = DataAccessFactory.newInstance(new DatabaseMetaData(DACorrectionHistoryDtls.class, DailyAttendanceCorrectionKey.class, DataAccess.kNoArg2Class, "readmulti", "DACorrectionHistory", "searchByDailyAttendanceCorrection", Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.DACorrectionHistory.searchByDailyAttendanceCorrection", false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * No where clause is given in code, so the operation definition supplies the filter by daily
   * attendance correction.
   */
  public void searchByDailyAttendanceCorrection(
    final DailyAttendanceCorrectionKey dailyAttendanceCorrection,
    final ReadmultiOperation<DACorrectionHistoryDtls> rmop)
    throws AppException, InformationalException {
    searchByDailyAttendanceCorrection$da.execute(null, dailyAttendanceCorrection, rmop, false);
  }

  /**
   * Returns a list limited by Configuration.getReadMultiMax(). It is empty when no history rows
   * match.
   */
  public DACorrectionHistoryDtlsList searchByDailyAttendanceCorrection(
    final DailyAttendanceCorrectionKey dailyAttendanceCorrection)
    throws AppException, InformationalException {
    final DACorrectionHistoryDtlsList result = new DACorrectionHistoryDtlsList();
    searchByDailyAttendanceCorrection$da.execute(null, dailyAttendanceCorrection, (ReadmultiOperation<DACorrectionHistoryDtls>)new StandardReadmultiOperation(Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }


}
