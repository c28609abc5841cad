/*
 * Declares the facade contract for a provider's service centers: listing, creating, viewing,
 * updating and cancelling them, listing active offerings for a provider, and adding two
 * localizable text translations. createServiceCenter, viewServiceCenter and updateServiceCenter,
 * marked INTERNAL, work on the entity ProviderServiceCenterKey and
 * ProviderServiceCenterRegisterDetails, while their EXTERNAL Details counterparts work on the
 * facade ProviderServiceCenterKey and ProviderServiceCenterRegisterInformation. Every method
 * declares both AppException and InformationalException.
 */
package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ProviderOfferingSummaryDetailsList;
import norvora.cpm.facade.struct.ProviderServiceCenterRegisterDetails;
import norvora.cpm.facade.struct.ProviderServiceCenterRegisterInformation;
import norvora.cpm.facade.struct.ProviderServiceCenterSummaryDetails;
import norvora.cpm.facade.struct.ProviderServiceCenterSummaryInformation;
import norvora.cpm.facade.struct.ProviderServiceCentersList;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderServiceCenterKey;
import norvora.localization.translation.facade.struct.LocalizableTextTranslationDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

@BizInterface(BizInterfaceType.FACADE)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ProviderServiceCenter {
  /**
   * Takes the entity ProviderKey, the same key type listActiveProviderOffering uses.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderServiceCentersList listServiceCenters(
    final ProviderKey key)
    throws AppException, InformationalException;

  /**
   * Shares ProviderServiceCenterRegisterDetails as input with updateServiceCenter and returns the
   * entity ProviderServiceCenterKey that viewServiceCenter expects.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderServiceCenterKey createServiceCenter(
    final ProviderServiceCenterRegisterDetails details)
    throws AppException, InformationalException;

  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderServiceCenterSummaryDetails viewServiceCenter(
    final ProviderServiceCenterKey key)
    throws AppException, InformationalException;

  @AccessLevel(AccessLevelType.INTERNAL)
  public void updateServiceCenter(
    final ProviderServiceCenterRegisterDetails key)
    throws AppException, InformationalException;

  /**
   * Cancellation takes KeyVersionDetails rather than either service-center key type.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void cancelServiceCenter(
    final KeyVersionDetails key)
    throws AppException, InformationalException;

  /**
   * Returns the same ProviderOfferingSummaryDetailsList type as the provider-keyed list methods of
   * the offering facade.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderOfferingSummaryDetailsList listActiveProviderOffering(
    final ProviderKey key)
    throws AppException, InformationalException;

  /**
   * The facade ProviderServiceCenterKey is spelled out in full because the simple name is bound to
   * the imported entity key; viewServiceCenterDetails takes this returned type.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public norvora.cpm.facade.struct.ProviderServiceCenterKey createServiceCenterDetails(
    final ProviderServiceCenterRegisterInformation key)
    throws AppException, InformationalException;

  /**
   * Takes the same ProviderServiceCenterRegisterInformation struct as createServiceCenterDetails,
   * so create and update callers build one struct shape.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void updateServiceCenterDetails(
    final ProviderServiceCenterRegisterInformation key)
    throws AppException, InformationalException;

  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderServiceCenterSummaryInformation viewServiceCenterDetails(
    final norvora.cpm.facade.struct.ProviderServiceCenterKey key)
    throws AppException, InformationalException;

  /**
   * Add the translation of text of Areas Served Information for providers offering 
   * 
   * @param details The translation details
   * @return 
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public LocalizableTextTranslationDetails addAreasServedInfoTextTranslation(
    final LocalizableTextTranslationDetails details)
    throws AppException, InformationalException;

  /**
   * Add the translation of text of Client Information for providers offering 
   * 
   * @param details The translation details
   * @return 
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public LocalizableTextTranslationDetails addClientInfoTextTranslation(
    final LocalizableTextTranslationDetails details)
    throws AppException, InformationalException;
}
