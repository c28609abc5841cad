package norvora.performancemeasure.impl;

import com.google.inject.ImplementedBy;

import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderAccessor;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingAccessor;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Removable;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import java.util.Map;

/**
 * Maintains performance measure link details.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@ImplementedBy(PerformanceMeasureLinkImpl.class)
public interface PerformanceMeasureLink extends Removable,
  PerformanceMeasureLinkAccessor {

  /**
   * Pre and Post-remove Notification events for Performance Measure Link.
   *
   */
  public interface PerformanceMeasureLinkRemoveEvents {

    /**
     * Pre-remove Notification event for Performance Measure Link.
     *
     * @param performanceMeasureLink
     *          Performance Measure Link that will be removed for a
     *          provider.
     * @throws InformationalException
     *           Informational Exception
     */
    public void preRemove(
      final PerformanceMeasureLinkAccessor performanceMeasureLink)
      throws InformationalException;

    /**
     * Post-remove Notification event for Performance Measure Link.
     *
     * @param performanceMeasureLink
     *          Performance Measure Link that will be removed for a
     *          provider.
     * @throws InformationalException
     *           Informational Exception
     */
    public void postRemove(
      final PerformanceMeasureLinkAccessor performanceMeasureLink)
      throws InformationalException;
  }

  /**
   * Pre and Post-listPerformanceMeasureForProviderOffering Notification
   * events for Performance Measure Link.
   *
   */
  public interface PerformanceMeasureLinkListPerformanceMeasureForProviderOfferingEvents {

    /**
     * Pre-listPerformanceMeasureForProviderOffering Notification event for
     * Performance Measure Link.
     *
     * @param performanceMeasureLink
     *          Performance Measure Link for a Provider Offering.
     * @param providerOffering
     *          Provider Offering for which the Performance Measures are being
     *          listed
     * @throws AppException
     *           Application Exception
     * @throws InformationalException
     *           Informational Exception
     */
    public void preListPerformanceMeasureForProviderOffering(
      final PerformanceMeasureLinkAccessor performanceMeasureLink,
      final ProviderOfferingAccessor providerOffering)
      throws AppException, InformationalException;

    /**
     * Post-listPerformanceMeasureForProviderOffering Notification event for
     * Performance Measure Link.
     *
     * @param performanceMeasureLink
     *          Performance Measure Link for a Provider Offering.
     * @param providerOffering
     *          Provider Offering for which the Performance Measures are being
     *          listed
     * @param linkedMeasures
     *          Performance Measures linked to the Offering.
     * @throws AppException
     *           Application Exception
     * @throws InformationalException
     *           Informational Exception
     */
    public void postListPerformanceMeasureForProviderOffering(
      final PerformanceMeasureLinkAccessor performanceMeasureLink,
      final ProviderOfferingAccessor providerOffering,
      final Map<PerformanceMeasureLink, Double> linkedMeasures)
      throws AppException, InformationalException;
  }

  /**
   * Pre and Post-listPerformanceMeasureForProvider Notification events for
   * Performance Measure Link.
   *
   */
  public interface PerformanceMeasureLinkListPerformanceMeasureForProviderEvents {

    /**
     * Pre-listPerformanceMeasureForProvider Notification event for
     * Performance Measure Link.
     *
     * @param performanceMeasureLink
     *          Performance Measure Link for a Provider.
     * @param provider
     *          Provider for which the Performance Measures are being listed
     * @throws AppException
     *           Application Exception
     * @throws InformationalException
     *           Informational Exception
     */
    public void preListPerformanceMeasureForProvider(
      final PerformanceMeasureLinkAccessor performanceMeasureLink,
      final ProviderAccessor provider)
      throws AppException, InformationalException;

    /**
     * Post-listPerformanceMeasureForProvider Notification event for
     * Performance Measure Link.
     *
     * @param performanceMeasureLink
     *          Performance Measure Link for a Provider.
     * @param provider
     *          Provider for which the Performance Measures are being listed
     * @param linkedMeasures
     *          Performance Measures linked to the Provider.
     *
     * @throws AppException
     *           Application Exception
     * @throws InformationalException
     *           Informational Exception
     */
    public void postListPerformanceMeasureForProvider(
      final PerformanceMeasureLinkAccessor performanceMeasureLink,
      final ProviderAccessor provider,
      final Map<PerformanceMeasureLink, Double> linkedMeasures)
      throws AppException, InformationalException;
  }

  /**
   * Pre and Post-addPerformanceMeasure Notification events for Performance
   * Measure Link.
   *
   */
  public interface PerformanceMeasureLinkAddPerformanceMeasureEventsForProviderOffering {

    /**
     * Pre-addPerformanceMeasure Notification event for Performance Measure
     * Link.
     *
     * @param performanceMeasureLink
     *          Performance Measure Link for a Provider Offering.
     * @param performanceMeasure
     *          Performance Measure that is being linked to a Provider
     *          Offering
     * @param providerOffering
     *          Provider Offering for which the Performance Measure is being
     *          added.
     * @throws InformationalException
     *           Informational Exception
     */
    public void preAddPerformanceMeasure(
      final PerformanceMeasureLinkAccessor performanceMeasureLink,
      final PerformanceMeasureAccessor performanceMeasure,
      final ProviderOfferingAccessor providerOffering)
      throws InformationalException;

    /**
     * Post-addPerformanceMeasure Notification event for Performance Measure
     * Link.
     *
     * @param performanceMeasureLink
     *          Performance Measure Link for a Provider Offering.
     * @param performanceMeasure
     *          Performance Measure that is being linked to a Provider
     *          Offering
     * @param providerOffering
     *          Provider Offering for which the Performance Measure is being
     *          added.
     * @throws InformationalException
     *           Informational Exception
     */
    public void postAddPerformanceMeasure(
      final PerformanceMeasureLinkAccessor performanceMeasureLink,
      final PerformanceMeasureAccessor performanceMeasure,
      final ProviderOfferingAccessor providerOffering)
      throws InformationalException;
  }

  /**
   * Pre and Post-addPerformanceMeasure Notification events for Performance
   * Measure Link.
   *
   */
  public interface PerformanceMeasureLinkAddPerformanceMeasureEventsForProvider {

    /**
     * Pre-addPerformanceMeasure Notification event for Performance Measure
     * Link.
     *
     * @param performanceMeasureLink
     *          Performance Measure Link for a Provider.
     * @param performanceMeasure
     *          Performance Measure that is being linked to a Provider
     * @param provider
     *          Provider for which the Performance Measure is being added.
     * @throws InformationalException
     *           Informational Exception
     */
    public void preAddPerformanceMeasure(
      final PerformanceMeasureLinkAccessor performanceMeasureLink,
      final PerformanceMeasureAccessor performanceMeasure,
      final ProviderAccessor provider)
      throws InformationalException;

    /**
     * Post-addPerformanceMeasure Notification event for Performance Measure
     * Link.
     *
     * @param performanceMeasureLink
     *          Performance Measure Link for a Provider.
     * @param performanceMeasure
     *          Performance Measure that is being linked to a Provider
     * @param provider
     *          Provider for which the Performance Measure is being added.
     * @throws InformationalException
     *           Informational Exception
     */
    public void postAddPerformanceMeasure(
      final PerformanceMeasureLinkAccessor performanceMeasureLink,
      final PerformanceMeasureAccessor performanceMeasure,
      final ProviderAccessor provider) throws InformationalException;
  }

  /**
   * Links a performance measure to a provider.
   *
   * Event notifications:
   * PerformanceMeasureLinkAddPerformanceMeasureEventsForProvider.
   *
   * @param measure
   * The performance measure to link to the provider.
   *
   * @param provider
   * The provider to link the performance measure to.
   *
   * @throws InformationalException
   * Generic Exception Signature.
   */
  public void addPerformanceMeasure(final PerformanceMeasure measure,
    final Provider provider)
    throws InformationalException;

  /**
   * Links a performance measure to a provider offering.
   *
   * Event notifications:
   * PerformanceMeasureLinkAddPerformanceMeasureEventsForProviderOffering.
   *
   * @param measure
   * The performance measure to link to the provider offering
   * @param provider
   * The provider offering to link the performance measure to
   *
   * @throws InformationalException
   * Generic Exception Signature.
   */
  public void addPerformanceMeasure(final PerformanceMeasure measure,
    final ProviderOffering provider)
    throws InformationalException;

  /**
   * Returns a list of the performance measures tracked by a provider offering
   * along with the targets for those measures.
   *
   * Event notifications: PerformanceMeasureLink
   * ListPerformanceMeasureForProviderOfferingEvents
   *
   * @param offering
   * The offering to list the linked performance measures for
   *
   * @return A map containing all of the performance measures tracked by the
   * offering as the keys. The performance targets are the values under the
   * keys.
   *
   * @throws AppException
   * Generic Exception Signature
   * @throws InformationalException
   * Generic Exception Signature.
   */
  public Map<PerformanceMeasureLink, Double> listPerformanceMeasureForProviderOffering(
    final ProviderOffering offering)
    throws AppException, InformationalException;

  /**
   * Returns a list of the performance measures tracked by a provider along
   * with the targets for those measures.
   *
   * Event notifications: PerformanceMeasureLink
   * ListPerformanceMeasureForProviderEvents
   *
   * @param provider
   * The provider to list the linked performance measures for
   *
   * @return A map containing all of the performance measures tracked by the
   * provider as the keys. The performance targets are the values under the
   * keys.
   *
   * @throws AppException
   * Generic Exception Signature
   * @throws InformationalException
   * Generic Exception Signature.
   */
  public Map<PerformanceMeasureLink, Double> listPerformanceMeasureForProvider(
    final Provider provider)
    throws AppException, InformationalException;
}
