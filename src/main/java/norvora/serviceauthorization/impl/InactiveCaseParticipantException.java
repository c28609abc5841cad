package norvora.serviceauthorization.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.DateRange;

/**
 * Exception to represent an inactive Case Participant object.
 * 
 * 
 */
public class InactiveCaseParticipantException extends AppException {
 /**
  * Reason enumerator to represent the cause of the exception.
  */
 public static enum InactiveCaseParticipantReason {

    /** Represents a case participant that is not active. */
    CASEPARTICIPANT_IS_NOT_ACTIVE,

    /** Represents a Case Participant Role ID that does not exist in the
     * associated Case Participant.
     */
    CASEPARTICIPANTROLEID_IS_NOT_VALID,

    /**  Creation date is before the Case Participant Start Date. */
    CREATION_DATE_NOT_BEFORE_THE_CASE_PARTICIPANT_START_DATE,

    /**
     * Creation date is after the Case Participant End Date.
     */
    CREATION_DATE_NOT_AFTER_THE_CASE_PARTICIPANT_END_DATE,

    /**
     * The case participant is not active for the period specified.
     */
    CASEPARTICIPANT_NOT_ACTIVE_FOR_PERIOD_SPECIFIED,
    
    /**
     * The case participant is not active for the period specified and the case participant role
     * end date is not empty.
     */
    CASEPARTICIPANT_NOT_ACTIVE_FOR_PERIOD_SPECIFIED_AND_CASEPARTICIPANTROLE_ENDDATE_NOT_EMPTY
 }

 /**
  * The period for which the case participant is active.
  */
 protected DateRange participationPeriod;

 /**
  * The reason for the exception.
  */
 protected InactiveCaseParticipantReason reason;

 /**
  * A constructor for the specialized <code>AppException</code> for checking
  * a Case Participant.
  * 
  * @param message
  *            The message associated to the exception.
  *            
  * @param reason  Reason of the exception  
  */
 public InactiveCaseParticipantException(CatEntry message, InactiveCaseParticipantReason reason) {
  // The participation period stays null with this constructor, so getParticipationPeriod returns
  // null for reasons raised without a period.
  super(message);
  this.reason = reason;
 }

 /**
  * A constructor for the specialized <code>AppException</code> for checking
  * a Case Participant.
  * 
  * @param message
  *            The message associated to the exception.
  *            
  * @param reason  Reason of the exception       
  *
  * @param participationPeriod The period for which the Case Participant is
  *            active.
  */
 public InactiveCaseParticipantException(CatEntry message,
   InactiveCaseParticipantReason reason,
  final DateRange participationPeriod) {
  // Used when the reason concerns a date period, so the caller can report the range in which the
  // participant is active.
  super(message);
  this.reason = reason;
  this.participationPeriod = participationPeriod;
 }
 
 /**
  * Returns the supplied participation period for when the Case Participant
  * is not active during the participation period defined by the supplied
  * Service Authorization.
  * 
  * @return participationPeriod The period for which the Case Participant is
  *         not active.
  */
 public DateRange getParticipationPeriod() {

  // Null when the exception was built with the two-argument constructor.
  return participationPeriod;
 }

 /**
  * Returns the reason for the exception.
  * 
  * @return reason
  */
 public InactiveCaseParticipantReason getReason() {

  return reason;
 }

}
