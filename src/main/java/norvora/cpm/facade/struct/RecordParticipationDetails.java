package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details to record case participation.
 */
public final class RecordParticipationDetails extends Struct<RecordParticipationDetails> {
  
  /**
   * All four counts start at zero, so a value not filled in means no time recorded, not an unknown
   * amount.
   */
  public RecordParticipationDetails()  {
    
    this.caseID = 0L;
    this.serviceDeliveryID = 0L;
    this.caseParticipantRoleID = 0L;
    this.serviceDate = Date.kZeroDate;
    // Time attended and time absent are each held as separate hour and minute counts.
    this.hoursAttended = 0;
    this.minutesAttended = 0;
    this.hoursAbsent = 0;
    this.minutesAbsent = 0;
    this.absentReason = "";
    this.comments = "";
  }
  
  
  
  /**
   * Case ID.
   */
  public long caseID;
  
  /**
   * Service Delivery ID.
   */
  public long serviceDeliveryID;
  
  /**
   * Case Participant Role ID.
   */
  public long caseParticipantRoleID;
  
  /**
   * Service Date.
   */
  public Date serviceDate;
  
  /**
   * Hours Attended.
   */
  public int hoursAttended;
  
  /**
   * Minutes Attended.
   */
  public int minutesAttended;
  
  /**
   * Hours Absent.
   */
  public int hoursAbsent;
  
  /**
   * Minutes Absent.
   */
  public int minutesAbsent;
  
  /**
   * Absent Reason.
   */
  public String absentReason;
  
  /**
   * Comments.
   */
  public String comments;
  
  /** The serial version UID. */
  private static final long serialVersionUID = -496583124L;
} //end class RecordParticipationDetails
