package norvora.cpm.sl.intf;

import norvora.cpm.sl.entity.struct.HomeVisitInterviewKey;
import norvora.cpm.sl.struct.InterviewAttendeeDtls;
import norvora.cpm.sl.struct.InterviewAttendeeDtlsList;
import norvora.cpm.sl.struct.InterviewAttendeeKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * This entity stores details of people attending an interview conducted
 * remotely during an Outcome Review action
 *
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface InterviewAttendee {

  /**
   * Inserts a new interview attendee
   *
   * @param dtls Interview attendee details
   *
   */
  public void insert (InterviewAttendeeDtls dtls)
  throws AppException, InformationalException;


  /**
   * Reads all details of an interview attendee
   *
   * @param key Interview attendee key
   *
   * @return Details of interview attendee
   */
  public InterviewAttendeeDtls read (InterviewAttendeeKey key)
  throws AppException, InformationalException;


  /**
   * Reads all details of an interview attendee
   *
   * @param key Interview attendee key
   * @param isForUpdate whether the read is for update (normal use: true)
   *
   * @return The details of the interview attendee
   */
  public InterviewAttendeeDtls read (InterviewAttendeeKey key,
                                             boolean isForUpdate)
  throws AppException, InformationalException;

  /**
   * Reads all details of an interview attendee
   *
   * @param nfi Not found indicator
   * @param key Interview attendee key
   *
   * @return The details of the interview attendee
   */
  public InterviewAttendeeDtls read (NotFoundIndicator nfi,
                                                     InterviewAttendeeKey key)
  throws AppException, InformationalException;

  /**
   * Reads all details of an interview attendee
   *
   * @param nfi Not found indicator
   * @param key Interview attendee key
   * @param isForUpdate whether the read is for update (normal use: true)
   *
   * @return The details of the interview attendee
   */
  public InterviewAttendeeDtls read (NotFoundIndicator nfi,
                                             InterviewAttendeeKey key,
                                             boolean isForUpdate)
  throws AppException, InformationalException;

  /**
   * Removes a single Interview attendee
   *
   * @param key Interview attendee key
   */
  public void remove( InterviewAttendeeKey key )
  throws AppException, InformationalException;

  /**
   * Retrieves the details of all interview attendees for a home visit
   * interview
   * 
   * @param key Home visit interview key
   * 
   * @return A list of interview attendees that may contain 0, 1 or many records
   */
  public InterviewAttendeeDtlsList searchByHomeVisitInterview(
      HomeVisitInterviewKey key)
  throws AppException, InformationalException;
  
  /**
   * Retrieves the details of all interview attendees for a home visit
   * interview
   * 
   * @param key Home visit interview key
   * @param resultOperation The details of the interview attendees
   * 
   */
  public void searchByHomeVisitInterview(
      HomeVisitInterviewKey key,
      ReadmultiOperation<InterviewAttendeeDtls> resultOperation)
  throws AppException, InformationalException;
}
