package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.ExternalUserParticipantLinkKey;
import norvora.cpm.facade.struct.ListAddressResult;
import norvora.cpm.facade.struct.ListCaseResult;
import norvora.cpm.facade.struct.ListEmailAddressResult;
import norvora.cpm.facade.struct.ListFinancialResult;
import norvora.cpm.facade.struct.ListInteractionResult;
import norvora.cpm.facade.struct.ListPhoneNumberResult;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This API retrieves the information required to display the Case Participant
 * Home Page for external users.
 */
@BizInterface(BizInterfaceType.FACADE)
@AccessLevel(AccessLevelType.INTERNAL)
@Deprecated
public interface CPMExternalLinkedParticipant {

  /**
   * Provides read access to a person's address data. Response is limited to
   * sequential page of results defined by PageID and PageNo.
   *
   * @param details
   *          The linked participant key.
   * @return Address details.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ListAddressResult
    listAddresses(ExternalUserParticipantLinkKey details)
      throws AppException, InformationalException;

  /**
   * Provides read access to a person's email address data. Response is limited
   * to sequential page of results defined by PageID and PageNo.
   *
   * @param details
   *          The linked participant key.
   * @return Email address details.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ListEmailAddressResult
    listEmailAddresses(ExternalUserParticipantLinkKey details)
      throws AppException, InformationalException;

  /**
   * Provides read access to a person's phone number data. Response is limited
   * to sequential page of results defined by PageID and PageNo.
   *
   * @param details
   *          The linked participant key.
   * @return Phone number details.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ListPhoneNumberResult
    listPhoneNumbers(ExternalUserParticipantLinkKey details)
      throws AppException, InformationalException;

  /**
   * Provides read access to a person's interaction data. Response is limited to
   * sequential page of results defined by PageID and PageNo.
   *
   * @param details
   *          The linked participant key.
   * @return interaction details.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ListInteractionResult
    listInteractions(ExternalUserParticipantLinkKey details)
      throws AppException, InformationalException;

  /**
   * Provides read access to a person's cases data. Response is limited to
   * sequential page of results defined by PageID and PageNo.
   *
   * @param details
   *          The linked participant key.
   * @return Case details.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ListCaseResult
    listCases(ExternalUserParticipantLinkKey details)
      throws AppException, InformationalException;

  /**
   * Provides read access to a person's financial data. Response is limited to
   * sequential page of results defined by PageID and PageNo.
   *
   * @param details
   *          The linked participant key.
   * @return Financial details.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public ListFinancialResult
    listFinancials(ExternalUserParticipantLinkKey details)
      throws AppException, InformationalException;

}
