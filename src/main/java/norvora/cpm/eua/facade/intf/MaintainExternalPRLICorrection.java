package norvora.cpm.eua.facade.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Facade interface for provider roster line item (PRLI) corrections raised by external users, all
 * at internal access level. Corrections are created, updated, submitted, then denied or approved.
 * Deletion and submission take a VersionNo beside the key, so the caller must pass the version it
 * last read; that lets a stale request be detected rather than acting on a record someone else
 * changed. Deny and approve take only the key, with no version. Daily attendance and absence
 * period corrections have their own read, update, create and delete methods alongside the general
 * correction methods. Every method can throw AppException or InformationalException. Note that
 * listAbsenceCorrectionDetails returns a single CorrectionDetails, not a list type, despite its
 * name.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainExternalPRLICorrection {
	
  /**
   * Reads the selected PRLI Correction for correction.
   * 
   * @param prliCorrectionKey The PRLI Correction key.
   * @return The PRLI Correction details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.facade.struct.CorrectionDetails readPRLICorrection(
    norvora.cpm.sl.entity.struct.PRLICorrectionKey prliCorrectionKey)
    throws AppException, InformationalException;

  /**
   * Creates a PRLI Correction.
   * 
   * @param prliCorrectionDetails The PRLI Correction details.
   * @return The PRLI Correction key.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.sl.entity.struct.PRLICorrectionKey createPRLICorrection(
    norvora.cpm.facade.struct.PRLICorrectionDetails prliCorrectionDetails)
    throws AppException, InformationalException;

  /**
   * Lists PRLI Correction details for the selected PRLI ID.
   * 
   * @param rosterLineItemKey The PRLI key.
   * @return List of PRLI Correction summary details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.facade.struct.PRLICorrectionSummaryDetailsList listPRLICorrectionDetails(
    norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey rosterLineItemKey)
    throws AppException, InformationalException;

  /**
   * Reads ID and new participant from the selected PRLI ID.
   * 
   * @param rosterLineItemKey The PRLI key.
   * @return participant details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.facade.struct.PRLICorrectionDetails readPRLIDetails(
    norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey rosterLineItemKey)
    throws AppException, InformationalException;

  /**
   * Get list of PRLI Correction history.
   * 
   * @param prliCorrectionKey The PRLI Correction key.
   * @return List correction history details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.facade.struct.PRLICorrectionHistoryList listPRLICorrectionHistory(
    norvora.cpm.sl.entity.struct.PRLICorrectionKey prliCorrectionKey)
    throws AppException, InformationalException;

  /**
   * Updates PRLI Correction.
   * 
   * @param prliCorrectionDetails The correction details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void updatePRLICorrection(
    norvora.cpm.facade.struct.PRLICorrectionDetails prliCorrectionDetails)
    throws AppException, InformationalException;

  /**
   * Deletes the selected PRLI Correction.
   *
   * @param prliCorrectionKey The PRLI Correction key.
   * @param versionNo The verison number.
   */
	@AccessLevel(AccessLevelType.INTERNAL)
	public void deletePRLICorrection(
	  norvora.cpm.sl.entity.struct.PRLICorrectionKey prliCorrectionKey,
      norvora.cpm.facade.struct.VersionNo versionNo)
	  throws AppException, InformationalException;

  /**
   * Submits the selected PRLI Correction.
   *
   * @param prliCorrectionKey The PRLI Correction key.
   * @param versionNo The verison number.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void submitPRLICorrection(
    norvora.cpm.sl.entity.struct.PRLICorrectionKey prliCorrectionKey,
    norvora.cpm.facade.struct.VersionNo versionNo)
    throws AppException, InformationalException;

  /**
   * Denies PRLI Correction.
   * 
   * @param prliCorrectionKey The PRLI Correction key.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void denyPRLICorrection(
    norvora.cpm.sl.entity.struct.PRLICorrectionKey prliCorrectionKey)
    throws AppException, InformationalException;

  /**
   * Approves PRLI Correction.
   *  
   * @param prliCorrectionKey The PRLI Correction key.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void approvePRLICorrection(
    norvora.cpm.sl.entity.struct.PRLICorrectionKey prliCorrectionKey)
    throws AppException, InformationalException;

  /**
   * Reads the PRLI details for making daily attendance correction.
   * 
   * @param prliCorrectionKey The PRLI Correction key.
   * @return The PRLI Correction details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.facade.struct.PRLICorrectionDetails readDailyAttendanceCorrection
    (norvora.cpm.sl.entity.struct.PRLICorrectionKey prliCorrectionKey)
    throws AppException, InformationalException;

  /**
   * Update Daily Attendance Correction.
   * 
   * @param prliCorrectionDetails The correction details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void updateDailyAttendanceCorrection(
    norvora.cpm.facade.struct.PRLICorrectionDetails prliCorrectionDetails)
    throws AppException, InformationalException;
  
  /**
   * Reads the absence period correction details.
   * 
   * @param prliCorrectionKey The PRLI Correction key.
   * @return List of correction details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.facade.struct.CorrectionDetails
    listAbsenceCorrectionDetails(
      norvora.cpm.sl.entity.struct.PRLICorrectionKey prliCorrectionKey)
      throws AppException, InformationalException;

  /**
   * Adds an absence period correction.
   * 
   * @param absenceCorrectionDetails The absence correction details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void createAbsenceCorrectionDetails(
    norvora.cpm.facade.struct.AbsenceCorrectionDetails absenceCorrectionDetails)
    throws AppException, InformationalException;

  /**
   * Deletes absence correction.
   * 
   * @param absencePeriodCorrectionKey The absence period correction key.
   * @param versionNo The verison number.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void deleteAbsenceCorrectionDetails(
    norvora.cpm.sl.entity.struct.AbsencePeriodCorrectionKey absencePeriodCorrectionKey, 
    norvora.cpm.facade.struct.VersionNo versionNo)
    throws AppException, InformationalException;

  /**
   * Read the daily attendance corrections for reporting.
   * 
   * @param prliCorrectionKey The PRLI Correction key.
   * 
   * @return The PRLI Correction details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.facade.struct.ViewDailyAttendanceReportingDetails
    readDailyAttendanceCorrectionForReporting(
      norvora.cpm.sl.entity.struct.PRLICorrectionKey prliCorrectionKey)
      throws AppException, InformationalException;

  /**
   * List the details for an external user when correcting a daily
   * attendance.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.facade.struct.ViewReportingDailyAttendanceDetails
    listDailyAttendanceCorrectionDetails(
      norvora.cpm.sl.entity.struct.PRLICorrectionKey prliCorrectionKey)
      throws AppException, InformationalException;

  /** 
   * Maintains the attendance type of a daily attendance correction.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void maintainAttendanceTypeDailyAttendanceCorrection(
    norvora.cpm.facade.struct.PRLIAttendanceCorrectionDetails attendanceCorrectionDetails)
    throws AppException, InformationalException;
}
