package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.participant.person.impl.Person;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Date;

import java.util.Set;

/**
 * Process attendance information for a Service Delivery Case or Person.
 */
@ImplementedBy(AttendanceInformationProcessingImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface AttendanceInformationProcessing {

  /**
   * This will retrieve a Set of provider roster line items. These roster line
   * items will be filtered by case, open exception processes and service dates.
   * If there is no matching roster line item, a Set will be returned with no
   * entries in it.
   *
   * @param caseReferenceNumber
   * The case reference number.
   * @param serviceFrom
   * Service from date. Optional, can be set to {@link Date#kZeroDate}.
   * @param serviceTo
   * Service to date. Optional, can be set to {@link Date#kZeroDate}.
   * @param exceptionTaskInd
   * Indicates whether to return all roster line items which are in exception
   * processing status, or exception tasks.
   * @return Set of provider roster line items.
   *
   * @throws InformationalException
   * Will be thrown when serviceFrom > serviceTo.
   * @throws AppException
   * When no case matches the case reference number. It will return following
   * code: ROSTER.ERR_ROSTER_LINE_ITEM_XRV_NO_MATCHING_ROSTER_LINE_ITEM
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Set<ProviderRosterLineItem> getRosterLineItemsForCase(
    final String caseReferenceNumber, final Date serviceFrom,
    final Date serviceTo, final boolean exceptionTaskInd)
    throws AppException, InformationalException;

  /**
   * This will retrieve a Set of provider roster line items. These roster line
   * items will be filtered by client, open exception processes and service
   * dates. If there is no matching roster line item, a Set will be returned
   * with no entries in it.
   *
   * @param person
   * A client person key.
   * @param serviceFrom
   * Service from date. Optional, can be set to {@link Date#kZeroDate}.
   * @param serviceTo
   * Service to date. Optional, can be set to {@link Date#kZeroDate}.
   * @param exceptionTaskInd
   * Indicates whether to return all roster line items which are in exception
   * processing status, or exception tasks.
   * @return Set of provider roster line items.
   *
   * @throws InformationalException
   * Will be thrown when serviceFrom > serviceTo.
   * @throws AppException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Set<ProviderRosterLineItem> getRosterLineItemsForClient(
    final Person person, final Date serviceFrom, final Date serviceTo,
    final boolean exceptionTaskInd) throws AppException, InformationalException;

  /** AttendanceInfoProcess-getRosterLineItemsForCase */
  public interface AttendanceInfoProcessGetRosterLineItemsForCaseEvents {

    /**
     * This event will allow the customer to override the default preconditions
     * to getRosterLineItemsForCase().
     *
     * @param caseReferenceNumber As described in the method documentation.
     * @param serviceFrom As described in the method documentation.
     * @param serviceTo As described in the method documentation.
     * @param exceptionProcessingStatus As described in the method
     * documentation.
     *
     * @throws AppException Generic Exception Signature.
     * @throws InformationalException Generic Exception Signature.
     */
    public Set<ProviderRosterLineItem> preGetRosterLineItemsForCase(
      final AttendanceInformationProcessing self,
      final String caseReferenceNumber, final Date serviceFrom,
      final Date serviceTo, final boolean exceptionProcessingStatus)
      throws AppException, InformationalException;

    /**
     * This event will allow the customer to override the default postconditions
     * to getRosterLineItemsForCase().
     *
     * @param caseReferenceNumber As described in the method documentation.
     * @param serviceFrom As described in the method documentation.
     * @param serviceTo As described in the method documentation.
     * @param exceptionProcessingStatus As described in the method
     * documentation.
     *
     * @throws AppException Generic Exception Signature.
     * @throws InformationalException Generic Exception Signature.
     */
    public Set<ProviderRosterLineItem> postGetRosterLineItemsForCase(
      final AttendanceInformationProcessing self,
      final String caseReferenceNumber, final Date serviceFrom,
      final Date serviceTo, final boolean exceptionProcessingStatus)
      throws AppException, InformationalException;
  }

  /** AttendanceInfoProcess-getRosterLineItemsForClient */
  public interface AttendanceInfoProcessGetRosterLineItemsForClientEvents {

    /**
     * This event will allow the customer to override the default preconditions
     * to getRosterLineItemsForClient().
     *
     * @param personKey As described in the method documentation.
     * @param serviceFrom As described in the method documentation.
     * @param serviceTo As described in the method documentation.
     * @param exceptionProcessingStatus As described in the method
     * documentation.
     *
     * @throws AppException Generic Exception Signature.
     * @throws InformationalException Generic Exception Signature.
     */
    public void preGetRosterLineItemsForClient(
      final AttendanceInformationProcessing self, final Person personKey,
      final Date serviceFrom, final Date serviceTo,
      final boolean exceptionProcessingStatus)
      throws AppException, InformationalException;

    /**
     * This event will allow the customer to override the default postconditions
     * to getRosterLineItemsForClient().
     *
     * @param personKey As described in the method documentation.
     * @param serviceFrom As described in the method documentation.
     * @param serviceTo As described in the method documentation.
     * @param exceptionProcessingStatus As described in the method
     * documentation.
     *
     * @throws AppException Generic Exception Signature.
     * @throws InformationalException Generic Exception Signature.
     */
    public void postGetRosterLineItemsForClient(
      final AttendanceInformationProcessing self, final Person personKey,
      final Date serviceFrom, final Date serviceTo,
      final boolean exceptionProcessingStatus)
      throws AppException, InformationalException;
  }
}
