package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.CreateProviderParticipantDetails;
import norvora.cpm.facade.struct.HomeStudyHomeVisitKey;
import norvora.cpm.facade.struct.HomeStudyKey;
import norvora.cpm.facade.struct.HomeVisitInterviewCancelKey;
import norvora.cpm.facade.struct.HomeVisitInterviewDetails;
import norvora.cpm.facade.struct.HomeVisitInterviewDetailsList;
import norvora.cpm.facade.struct.HomeVisitInterviewKey;
import norvora.cpm.facade.struct.HomeVisitInterviewSearchByHomeStudyHomeVisitKey;
import norvora.cpm.facade.struct.InitialDate;
import norvora.cpm.facade.struct.InitialDateTime;
import norvora.cpm.facade.struct.InterviewAttendeeDtlsList;
import norvora.cpm.facade.struct.ProviderSummaryDetailsList;
import norvora.cpm.sl.entity.struct.ProviderPartyKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This interface is used to manage Home Visit Interviews.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface HomeVisitInterview {

  /**
   * This operation is used to search for Home Visit Interviews by the
   * <code>homeStudyHomeVisitKey</code> and return the result in the form of
   * a <code>HomeVisitInterviewDetailsList</code>. If there are no Home
   * Visit Interviews for the specified <code>homeStudyHomeVisitKey</code>,
   * it will result in an empty list.
   *
   * @param searchKey The key for searching for home visit interviews.
   *
   * @return The list of home visit interviews for the given
   *         <code>homeStudyHomeVisitKey</code>.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public HomeVisitInterviewDetailsList listByHomeStudyHomeVisit(
    HomeVisitInterviewSearchByHomeStudyHomeVisitKey searchKey)
    throws AppException, InformationalException;

  /**
   * This operation is used to create a Home Visit Interview in the system.
   * The operation validates that all required fields are provided in the
   * <code>HomeVisitInterviewDetails</code> argument before creating a
   * Home Visit Interview.
   *
   * @param homeVisitInterviewDetails The field that contains the field
   *        that needs to be created.
   *
   * @return The key of the created home visit interview.
   *
   * @throws AppException Generic exception
   * @throws InformationalException Generic exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public HomeVisitInterviewKey createHomeVisitInterview(
    HomeVisitInterviewDetails homeVisitInterviewDetails) throws AppException,
    InformationalException;

  /**
   * This operation is used to view a Home Visit Interview in the system.
   * The operation validates that the primary key, <code>attendanceID</code>,
   * matches with an existing Home Visit Interview.
   *
   * @param homeVisitInterviewKey The key of the home visit interview to view
   *
   * @return The details of the home visit interview
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public HomeVisitInterviewDetails viewHomeVisitInterview(
    HomeVisitInterviewKey homeVisitInterviewKey) throws AppException,
    InformationalException;

  /**
   * This operation is used to modify the Home Visit Interview. The
   * operation validates that the primary key, <code>attendanceID</code>,
   * matches with an existing Home Visit Interview.
   *
   * @param homeVisitInterviewDetails The details of the home visit interview
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void modifyHomeVisitInterview(
    HomeVisitInterviewDetails homeVisitInterviewDetails) throws AppException,
    InformationalException;

  /**
   * This operation is used to cancel the Home Visit Interview. The operation
   * validates that the primary key, <code>attendanceID</code>, matches with
   * an existing Home Visit Interview.
   *
   * @param cancelKey Structure containing the <code>attendanceID</code> and
   *        <code>cancelReason</code>.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deleteHomeVisitInterview(
    HomeVisitInterviewCancelKey cancelKey) throws AppException,
    InformationalException;

  /**
   * This operation reads the service period using the provider id and if
   * any provider partys match the duration of service period, lists the
   * provider parties and converts them into a list.
   *
   * @param homeStudyKey the key of homeStudy object.
   *
   * @return list of valid provider party for interview attendees.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderSummaryDetailsList listProviderPartysForCurrentProvider(
    HomeStudyKey homeStudyKey) throws AppException, InformationalException;

  /**
   * This method lists interview attendees for the input home visit interview.
   *
   * @param homeVisitInterviewKey
   *  key of the home visit interview for which attendees needs to be listed.
   * @return
   *  list of interview attendees for the input home visit interview.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public InterviewAttendeeDtlsList listAttendeesForInterview(
    HomeVisitInterviewKey homeVisitInterviewKey) throws AppException,
    InformationalException;

  /**
   * This operation looks up the initial date time for the home visit based on
   * the input parameters.
   *
   * @param homeStudyHomeVisitKey
   *          key of the home study home visit
   * @return InitialDateTime with date and time fields
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public InitialDateTime getInitialDateTime(
    HomeStudyHomeVisitKey homeStudyHomeVisitKey) throws AppException,
    InformationalException;

  /**
   * This operation involves registering the and persisting the provider party
   * of type participant as a partcipant provider.
   *
   * @param participantDetails
   *          details of the participant provider party
   *
   * @return the key of the created provider party
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderPartyKey registerProviderParticpantInterviewAttendee(
    CreateProviderParticipantDetails participantDetails) throws AppException,
    InformationalException;

  /**
   * This operation looks up the default interview date and initial date for
   * an attendee for the input home visit based on the input parameters.
   *
   * @param homeStudyHomeVisitKey
   *          key of the home study home visit.
   * @return date on which as an attendee user should be allowed to choose the
   *         interview date while registering an interview.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public InitialDate getInitialDateForAttendee(
    HomeStudyHomeVisitKey homeStudyHomeVisitKey) throws AppException,
    InformationalException;
}
