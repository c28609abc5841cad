package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.core.struct.AddressDtls;
import norvora.core.struct.CaseHeaderDtls;
import norvora.participant.person.impl.Person;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.Date;

import java.util.Set;

/**
 * Provider Roster line item helper
 *
 */
@ImplementedBy(ProviderRosterLineItemHelperImpl.class)
public interface ProviderRosterLineItemHelper {

  /**
   * Helper method to search for client
   *
   * @param clientReferenceNumber
   *          client reference number
   * @param clientFirstName
   *          client first name
   * @param clientLastName
   *          client last name
   * @param clientDOB
   *          client date of birth
   * @param addtessDtls
   *          client address
   * @return set of persons matching the criteria
   * @throws InformationalException
   *           Informational Messages
   * @throws AppException
   *           Generic Exception
   */
  public Set<Person> matchClient(String clientReferenceNumber,
    String clientFirstName, String clientLastName, Date clientDOB,
    AddressDtls addtessDtls) throws InformationalException, AppException;

  /**
   * Helper method to search for case
   *
   * @param caseReferenceNumber
   *          case reference number
   * @return case details
   * @throws AppException
   *           Generic Exception
   * @throws InformationalException
   *           Informational Messages
   */
  public CaseHeaderDtls matchCase(String caseReferenceNumber)
    throws AppException, InformationalException;

  /**
   * Method to search for voucher
   *
   * @param voucherReferenceNumber
   *          voucher number
   * @return service authorization for given voucher number
   */
  public ServiceAuthorization matchVoucher(String voucherReferenceNumber);

  /**
   * Event interface for matching a client.
   */
  public static interface ProviderRosterLineItemHelperMatchClientEvents {

    /**
     * Pre event for Match Client Events.
     *
     * @param rosterLineItemHelperObj
     *          self
     * @param clientReferenceNumber
     *          client reference number
     * @param clientFirstName
     *          client first name
     * @param clientLastName
     *          client last name
     * @param clientDOB
     *          client date of birth
     * @param addtessDtls
     *          client address
     * @return set of persons
     * @throws InformationalException
     *           Informational Messages
     * @throws AppException
     *           Generic Exception
     */
    public Set<Person> preMatchClient(
      ProviderRosterLineItemHelper rosterLineItemHelperObj,
      String clientReferenceNumber, String clientFirstName,
      String clientLastName, Date clientDOB, AddressDtls addtessDtls)
      throws InformationalException, AppException;

    /**
     * Post event for Match Client Events.
     *
     * @param rosterLineItemHelperObj
     *          self
     * @param clientReferenceNumber
     *          client reference number
     * @param clientFirstName
     *          client first name
     * @param clientLastName
     *          client last name
     * @param clientDOB
     *          client date of birth
     * @param addtessDtls
     *          client address
     * @return set of persons matching the criteria
     * @throws InformationalException
     *           Informational Messages
     * @throws AppException
     *           Generic Exception
     */
    public Set<Person> postMatchClient(
      ProviderRosterLineItemHelper rosterLineItemHelperObj,
      String clientReferenceNumber, String clientFirstName,
      String clientLastName, Date clientDOB, AddressDtls addtessDtls)
      throws InformationalException, AppException;

  }

  /**
   * Event interface for matching a case.
   */
  public static interface ProviderRosterLineItemHelperMatchCaseEvents {

    /**
     * Pre event for Match Case Events.
     *
     * @param rosterLineItemHelperObj
     *          self
     * @param caseReferenceNumber
     *          case reference number
     * @return case details
     * @throws InformationalException
     *           Informational Messages
     * @throws AppException
     *           Generic Exception
     */
    public CaseHeaderDtls preMatchCase(
      ProviderRosterLineItemHelper rosterLineItemHelperObj,
      String caseReferenceNumber) throws InformationalException, AppException;

    /**
     * Post event for Match Case Events.
     *
     * @param rosterLineItemHelperObj
     *          self
     * @param caseReferenceNumber
     *          case reference number
     * @return case details
     * @throws InformationalException
     *           Informational Messages
     * @throws AppException
     *           Generic Exception
     */
    public CaseHeaderDtls postMatchCase(
      ProviderRosterLineItemHelper rosterLineItemHelperObj,
      String caseReferenceNumber) throws InformationalException, AppException;

  }

  /**
   * Event interface for matching a voucher.
   */
  public static interface ProviderRosterLineItemHelperMatchVoucherEvents {

    /**
     * Pre event for Match Voucher Events.
     *
     * @param rosterLineItemHelperObj
     *          self
     * @param voucherReferenceNumber
     *          voucher reference number
     * @return service authorization
     */
    public ServiceAuthorization preMatchVoucher(
      ProviderRosterLineItemHelper rosterLineItemHelperObj,
      String voucherReferenceNumber);

    /**
     * Post event for Match Voucher Events.
     *
     * @param rosterLineItemHelperObj
     *          self
     * @param voucherReferenceNumber
     *          voucher reference number
     * @return service authorization
     */
    public ServiceAuthorization postMatchVoucher(
      ProviderRosterLineItemHelper rosterLineItemHelperObj,
      String voucherReferenceNumber);

  }

}
