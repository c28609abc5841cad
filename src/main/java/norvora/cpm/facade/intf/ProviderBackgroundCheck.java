package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ProviderBackgroundCheckDetailsList;
import norvora.cpm.facade.struct.ProviderBackgroundCheckSummaryDetails;
import norvora.cpm.facade.struct.ProviderMemberSummaryDetailsList;
import norvora.cpm.sl.entity.struct.BackgroundCheckFailureReasonDtls;
import norvora.cpm.sl.entity.struct.BackgroundCheckFailureReasonKey;
import norvora.cpm.sl.entity.struct.ProviderBackgroundCheckDtls;
import norvora.cpm.sl.entity.struct.ProviderBackgroundCheckKey;
import norvora.cpm.sl.entity.struct.ProviderGroupKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Methods to manipulate the provider background checks.
 *
 */

@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ProviderBackgroundCheck {

  /**
   * Returns a list of provider background checks.
   *
   * @param key
   * ProviderKey
   * The provider identifier.
   *
   * @return List of backgrounds checks for provider.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderBackgroundCheckDetailsList listBackgroundChecks(
    final ProviderKey key)
    throws AppException, InformationalException;

  /**
   * Creates a provider background check.
   *
   * @param providerBackgroundCheckDtls
   * providerBackgroundCheckDtls
   * The details of the provider needs to be created.
   *
   * @return The key of the provider background check created.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderBackgroundCheckKey createBackgroundCheck(
    final ProviderBackgroundCheckDtls providerBackgroundCheckDtls)
    throws AppException, InformationalException;

  /**
   * Modifies a provider background check.
   *
   * @param providerBackgroundCheckDtls
   * The details to be modified in the provider background check.
   *
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void updateBackgroundCheck(
    final ProviderBackgroundCheckDtls providerBackgroundCheckDtls)
    throws AppException, InformationalException;

  /**
   * Cancels a provider background check.
   *
   * @param keyVersionDetails
   * The details for cancellation of provider background check.
   *
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void cancelBackgroundCheck(
    final KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException;

  /**
   * View details of the specified Provider Background Check.
   *
   * @param key
   * ProviderBackgroundCheckKey
   * The provider background check identifier.
   * @return The obtained Provider Background Check details.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderBackgroundCheckSummaryDetails viewBackgroundCheck(
    final ProviderBackgroundCheckKey key)
    throws AppException, InformationalException;

  /**
   * Creates a provider background check failure reason.
   *
   * @param backgroundCheckFailureReasonDtls
   * The failure details.
   *
   * @return The key of the provider background check failure reason details
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public BackgroundCheckFailureReasonKey createBackgroundCheckFailureReason(
    final BackgroundCheckFailureReasonDtls backgroundCheckFailureReasonDtls)
    throws AppException, InformationalException;

  /**
   * Modifies a provider background check failure reason.
   *
   * @param backgroundCheckFailureReasonDtls
   * The details of failure reason of actions to be performed.
   *
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void updateBackgroundCheckFailureReason(
    final BackgroundCheckFailureReasonDtls backgroundCheckFailureReasonDtls)
    throws AppException, InformationalException;

  /**
   * Cancels a provider background check failure reason.
   *
   * @param keyVersionDetails
   * The details of provider background check failure reason to be cancelled.
   *
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void cancelBackgroundCheckFailureReason(
    final KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException;

  /**
   * View details of the specified Provider Background Check Failure Reason.
   *
   * @param key
   *  BackgroundCheckFailureReasonKey backgroundCheckFailureReasonKey
   * The provider background check failure reason identifier.
   *
   * @return Backgroud Check Failure Reason Dtls.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public BackgroundCheckFailureReasonDtls viewBackgroundCheckFailureReason(
    final BackgroundCheckFailureReasonKey key)
    throws AppException, InformationalException;

  /**
   * Returns provider members associated with a provider.
   *
   * @param key
   * ProviderKey
   * The provider identifier.
   * @return The list of provider members
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderMemberSummaryDetailsList listProviderMembersByProvider(
    final ProviderKey key)
    throws AppException, InformationalException;

  /**
   * Returns a list of provider group background checks.
   *
   * @param key
   * ProviderGroupKey
   * The provider group identifier.
   *
   * @return List of backgrounds checks for provider group.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderBackgroundCheckDetailsList listProviderGroupBackgroundChecks(
    final ProviderGroupKey key)
    throws AppException, InformationalException;

  /**
   * Creates a provider group background check.
   *
   * @param providerBackgroundCheckDtls
   * providerBackgroundCheckDtls
   * The details of the provider group needs to be created.
   *
   * @return The key of the provider group background check created.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderBackgroundCheckKey createProviderGroupBackgroundCheck(
    final ProviderBackgroundCheckDtls providerBackgroundCheckDtls)
    throws AppException, InformationalException;

  /**
   * Modifies a provider group background check.
   *
   * @param providerBackgroundCheckDtls
   * The details to be modified in the provider group background check.
   *
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void updateProviderGroupBackgroundCheck(
    final ProviderBackgroundCheckDtls providerBackgroundCheckDtls)
    throws AppException, InformationalException;

  /**
   * Cancels a provider group background check.
   *
   * @param keyVersionDetails
   * The details for cancellation of provider group background check.
   *
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void cancelProviderGroupBackgroundCheck(
    final KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException;

  /**
   * View details of the specified Provider Group Background Check.
   *
   * @param key
   * ProviderBackgroundCheckKey
   * The provider background check identifier.
   * @return The obtained Provider Background Check details.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderBackgroundCheckSummaryDetails viewProviderGroupBackgoundCheck(
    final ProviderBackgroundCheckKey key)
    throws AppException, InformationalException;

  /**
   * Creates a provider group background check failure reason.
   *
   * @param backgroundCheckFailureReasonDtls
   * The failure details.
   * @return The key of the provider group background check failure reason
   * details
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public BackgroundCheckFailureReasonKey createProviderGroupBackGroundCheckFailureReason(
    final BackgroundCheckFailureReasonDtls backgroundCheckFailureReasonDtls)
    throws AppException, InformationalException;

  /**
   * Modifies a provider group background check failure reason.
   *
   * @param backgroundCheckFailureReasonDtls
   * The details of failure reason of actions to be performed.
   *
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void updateProviderGroupBackgroundCheckFailureReason(
    final BackgroundCheckFailureReasonDtls backgroundCheckFailureReasonDtls)
    throws AppException, InformationalException;

  /**
   * Cancels a provider group background check failure reason.
   *
   * @param keyVersionDetails
   * The details of provider background check failure reason to be cancelled.
   *
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void cancelProviderGroupBackgroundCheckFailureReason(
    final KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException;

  /**
   * Retrieves a provider group background check failure reason details.
   *
   * @param key
   * BackgroundCheckFailureReasonKey key
   * The identifier of provider group background check failure reason.
   *
   * @return BackgroundCheckFailureReasonDtls
   * The details of provider group background check failure reason
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public BackgroundCheckFailureReasonDtls viewProviderGroupBackgroundCheckFailureReason(
    final BackgroundCheckFailureReasonKey key)
    throws AppException, InformationalException;

  /**
   * Returns provider members associated with a provider group.
   *
   * @param key
   * ProviderGroupKey
   * The provider group identifier.
   * @return The list of provider members
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderMemberSummaryDetailsList listProviderMembersByProviderGroup(
    final ProviderGroupKey key)
    throws AppException, InformationalException;
}
