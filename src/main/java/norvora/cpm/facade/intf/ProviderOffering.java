/*
 * Declares the facade contract for a provider's offerings: creating, viewing, updating and listing
 * them, cancelling, approving or denying them, managing their rates, and adding four localizable
 * text translations. Most record operations come in two shapes: one works on entity structs such
 * as ProviderOfferingDtls and the entity ProviderOfferingKey, and a parallel Details variant works
 * on facade structs such as ProviderOfferingInformation and the facade ProviderOfferingKey. Every
 * method declares both AppException and InformationalException, so callers must handle or
 * propagate both checked types.
 */
package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ProviderOfferingInformation;
import norvora.cpm.facade.struct.ProviderOfferingRateDetails;
import norvora.cpm.facade.struct.ProviderOfferingSummaryDetailsList;
import norvora.cpm.facade.struct.ProviderOfferingSummaryVersionDetailsList;
import norvora.cpm.facade.struct.ReasonDetails;
import norvora.cpm.facade.struct.ViewProviderOfferingDetails;
import norvora.cpm.facade.struct.ViewProviderOfferingInformation;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingDtls;
import norvora.cpm.sl.entity.struct.ProviderOfferingKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingRateKey;
import norvora.localization.translation.facade.struct.LocalizableTextTranslationDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The type-level annotations mark the interface as a FACADE business interface at EXTERNAL access,
 * and each method also carries its own AccessLevel; those marked INTERNAL differ from the
 * interface's level.
 */
@BizInterface(BizInterfaceType.FACADE)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ProviderOffering {
  /**
   * Returns the same ProviderOfferingSummaryDetailsList type as
   * listApprovedServiceOfferingsByProvider and listActiveProviderOfferingsForProvider, so one
   * result handler can serve all three.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderOfferingSummaryDetailsList listServiceOfferingsByProvider(
    final ProviderKey key)
    throws AppException, InformationalException;

  /**
   * Accepts the entity ProviderOfferingDtls, the same struct updateProviderOffering takes, and
   * returns the entity key type that viewProviderOffering expects.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderOfferingKey createProviderOffering(
    final ProviderOfferingDtls key)
    throws AppException, InformationalException;

  /**
   * Pairs with viewProviderOfferingDetails, which takes the facade ProviderOfferingKey and returns
   * ViewProviderOfferingInformation instead.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewProviderOfferingDetails viewProviderOffering(
    final ProviderOfferingKey key)
    throws AppException, InformationalException;

  @AccessLevel(AccessLevelType.INTERNAL)
  public void updateProviderOffering(
    final ProviderOfferingDtls key)
    throws AppException, InformationalException;

  /**
   * ProviderOfferingRateDetails is the input here and to updateProviderServiceOfferingRate, and
   * the output of viewProviderServiceOfferingRate, so a viewed rate already has the shape an
   * update call accepts.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderOfferingRateKey createProviderServiceOfferingRate(
    final ProviderOfferingRateDetails key)
    throws AppException, InformationalException;

  @AccessLevel(AccessLevelType.EXTERNAL)
  public void updateProviderServiceOfferingRate(
    final ProviderOfferingRateDetails key)
    throws AppException, InformationalException;

  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderOfferingRateDetails viewProviderServiceOfferingRate(
    final ProviderOfferingRateKey key)
    throws AppException, InformationalException;

  /**
   * Cancel, approve and remove-rate all take KeyVersionDetails, whereas denyProviderOffering takes
   * ReasonDetails.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void cancelProviderOffering(
    final KeyVersionDetails key)
    throws AppException, InformationalException;

  @AccessLevel(AccessLevelType.EXTERNAL)
  public void approveProviderOffering(
    final KeyVersionDetails key)
    throws AppException, InformationalException;

  @AccessLevel(AccessLevelType.EXTERNAL)
  public void denyProviderOffering(
    final ReasonDetails key)
    throws AppException, InformationalException;

  /**
   * Returns its findings as an InformationalMessageList value, yet still declares
   * InformationalException like every other method here; it takes the same KeyVersionDetails as
   * approveProviderOffering.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public InformationalMessageList checkApprovalCriteria(
    final KeyVersionDetails key)
    throws AppException, InformationalException;

  @AccessLevel(AccessLevelType.EXTERNAL)
  public void removeProviderServiceOfferingRate(
    final KeyVersionDetails key)
    throws AppException, InformationalException;

  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderOfferingSummaryDetailsList listApprovedServiceOfferingsByProvider(
    final ProviderKey key)
    throws AppException, InformationalException;

  /**
   * Unlike the other provider-keyed lists, this one takes the facade ProviderKey, named in full
   * because the simple name ProviderKey is bound to the imported entity type.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderOfferingSummaryDetailsList listActiveProviderOfferingsForProvider(
    final norvora.cpm.facade.struct.ProviderKey key)
    throws AppException, InformationalException;

  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewProviderOfferingInformation viewProviderOfferingDetails(
    final norvora.cpm.facade.struct.ProviderOfferingKey key)
    throws AppException, InformationalException;

  /**
   * The facade ProviderOfferingKey is written in full because the simple name already refers to
   * the imported entity key; createProviderOffering is the entity-struct counterpart.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public norvora.cpm.facade.struct.ProviderOfferingKey createProviderOfferingDetails(
    final ProviderOfferingInformation key)
    throws AppException, InformationalException;

  @AccessLevel(AccessLevelType.EXTERNAL)
  public void updateProviderOfferingDetails(
    final ProviderOfferingInformation key)
    throws AppException, InformationalException;

  /**
   * Add the translation of text of Description for Intake and Enrollment 
   * 
   * @param details The translation details
   * @return 
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public LocalizableTextTranslationDetails addIntakeProcedureTextTranslation(
    final LocalizableTextTranslationDetails details)
    throws AppException, InformationalException;

  /**
   * Add the translation of text of Description for Client Fees Info 
   * 
   * @param details The translation details
   * @return 
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public LocalizableTextTranslationDetails addClientFeeInfoTextTranslation(
    final LocalizableTextTranslationDetails details)
    throws AppException, InformationalException;

  /**
   * Add the translation of text of Description for Elegibility Information
   *  
   * @param details The translation details
   * @return
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public LocalizableTextTranslationDetails addEligibilityInfoTextTranslation(
    final LocalizableTextTranslationDetails details)
    throws AppException, InformationalException;

  /**
   * Add the translation of text of Description for Documents Required
   *  
   * @param details The translation details
   * @return
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public LocalizableTextTranslationDetails addDocumentsRequiredInfoTextTranslation(
    final LocalizableTextTranslationDetails details)
    throws AppException, InformationalException;

  /**
   * Returns ProviderOfferingSummaryVersionDetailsList, a different list type from the
   * ProviderOfferingSummaryDetailsList the other list methods return for the same entity
   * ProviderKey.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderOfferingSummaryVersionDetailsList listProviderOfferings(
    final ProviderKey key)
    throws AppException, InformationalException;
}
