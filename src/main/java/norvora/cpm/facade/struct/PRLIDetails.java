/*
 * Gathers a ProviderRosterLineItemDtls and a RosterLineItemDtls for one PRLI row, along with
 * display text and many boolean indicators. Units and the roster version are held as strings
 * rather than numbers, and this struct does no parsing of them. All flags start false and all
 * strings start empty.
 */
package norvora.cpm.facade.struct;

import norvora.core.sl.entity.struct.RosterLineItemDtls;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls;
import norvora.util.type.struct.Struct;

public final class PRLIDetails extends Struct<PRLIDetails> {

  public String clientName = "";

  public String addressData = "";

  /**
   * Text form of units delivered. No numeric copy is kept beside it.
   */
  public String unitsDeliveredString = "";

  public boolean dailyAttendanceLinkInd = false;

  public boolean deleteRowsInd = false;

  public boolean isRegisteredClientInd = false;

  public String expectedUnitsString = "";

  public long concernRoleID = 0L;

  public boolean rliDeleteInd = false;

  /**
   * Version held as a String, apart from the int versionNo field below.
   */
  public String rosterVersionNo = "";

  public boolean flag = false;

  public boolean excprocInd = false;

  public String exceptionTaskCreated = "";

  public boolean approvalExceptionTaskInd = false;

  public long rliCorrectionID = 0L;

  public boolean rliCompletedInd = false;

  public boolean hasCorrectionInd = false;

  public int versionNo = 0;

  public String status = "";

  public boolean rliOpenInd = false;

  public boolean rliInPendingApprovalInd = false;

  public boolean rliOpenCorrectionInd = false;

  public boolean rliInPendingApprovalCorrection = false;

  public boolean rliEditableInd = false;

  public boolean rliAddAttendanceInd = false;

  public boolean rliAddAttendanceCorrectionInd = false;

  public boolean rliAddAbsenceInd = false;

  public boolean rliAddAbsenceCorrectionInd = false;

  public boolean absenceEnabledInd = false;

  public boolean attendanceEnabledInd = false;

  public boolean approveEnabledInd = false;

  public boolean restoreOriginalDataEnabledInd = false;

  public boolean rliCorrectionIndOpt = false;

  /**
   * Both nested records are created eagerly, so a reader can fill them without a null check on a
   * new instance.
   */
  public ProviderRosterLineItemDtls prliDtls = new ProviderRosterLineItemDtls();

  public RosterLineItemDtls rliDtls = new RosterLineItemDtls();

  private static final long serialVersionUID = -33069723L;

}
