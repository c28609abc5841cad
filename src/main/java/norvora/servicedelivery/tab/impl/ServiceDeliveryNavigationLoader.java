package norvora.servicedelivery.tab.impl;

import com.google.inject.Inject;

import norvora.collaboration.impl.CaseCollaborationStrategy;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.servicedelivery.impl.ServiceDelivery;
import norvora.servicedelivery.impl.ServiceDeliveryDAO;
import norvora.serviceoffering.impl.PROVIDERANDTYPESELECTIONEntry;
import norvora.serviceoffering.impl.ServiceDeliveryConfigurationAccessor;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.tab.impl.DynamicNavStateLoader;
import norvora.util.tab.impl.NavigationState;

import java.util.Map;

/**
 * Provides a navigation loader implementation for the service delivery
 * details page.
 * <p>
 * This class enables and hides navigation items on the service delivery
 * details page depending on the visibility rules for the related case.
 */
public class ServiceDeliveryNavigationLoader implements DynamicNavStateLoader {

  @Inject
  protected ServiceDeliveryDAO serviceDeliveryDAO;
  @Inject
  protected CaseCollaborationStrategy caseCollaborationStrategy;

  /**
   * Fields are injected after construction, so they are not usable until this call returns.
   */
  public ServiceDeliveryNavigationLoader() {
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Constructs and loads the navigation state. <p/>
   *
   * The ServiceDeliveryConfigurationAccessor of the service offering decides
   * whether provider, participation, attendance and progress navigation
   * items apply.
   *
   * @param navigation the navigation instance to hide/show items for
   * @param pageParameters the page parameters
   * @param idsToUpdate - String array of author-defined navigation item IDs
   * @return the updated navigation instance
   */
  public NavigationState loadNavState(final NavigationState navigation,
    final Map<String, String> pageParameters, final String[] idsToUpdate) {
    // A missing or non-numeric serviceDeliveryID parameter makes Long.valueOf throw. The service
    // offering is dereferenced without a null check.
    final ServiceDelivery serviceDelivery = serviceDeliveryDAO
       .get(Long.valueOf(pageParameters.get("serviceDeliveryID")));

    final ServiceDeliveryConfigurationAccessor serviceDeliveryConfiguration =
      serviceDelivery.getServiceOffering()
      .getServiceDeliveryConfiguration();

    // A null configuration turns both flags off, so the progress, participation and attendance
    // items all fall to their hidden branch.
    final boolean progressApplicable = serviceDeliveryConfiguration != null
      && serviceDeliveryConfiguration.isProgressApplicable();
    final boolean participationApplicable = serviceDeliveryConfiguration != null
      && serviceDeliveryConfiguration.isServiceDeliveryParticipationEnabled();

    final CaseHeader relatedCase = serviceDelivery.getRelatedCase();
    // relatedCase is dereferenced here, so the null check in the Sharing branch never changes the
    // outcome.
    final boolean relatedToOutcomePlan = relatedCase.getCaseType()
      .getCode().equals("OP10101");

    // Loop through each navigation item and enable/hide it as appropriate
    for (String id : idsToUpdate) {
      // Only ids passed in idsToUpdate are touched. Any id with no matching branch keeps its state
      // unchanged.
      if (isProviderNavigation(id)) {
        final boolean displayProviderNavigation = providerToBeSpecified(serviceDeliveryConfiguration);
        navigation.setVisible(displayProviderNavigation, new String[] {id});
        navigation.setEnabled(displayProviderNavigation, new String[] { id });
      } else if (isParticipationNavigation(id)) {
        // Participation and Attendance are mutually exclusive. With participation enabled, outcome
        // plan cases get Participation and all other cases get Attendance.
        if (participationApplicable && relatedToOutcomePlan) {
          navigation.setVisible(true, new String[] {id});
          navigation.setEnabled(true, new String[] {id});
        } else {
          navigation.setVisible(false, new String[] {id});
          navigation.setEnabled(false, new String[] {id});
        }
      } else if (isDailyAttendanceNavigation(id)) {
        if (participationApplicable && !relatedToOutcomePlan) {
          navigation.setVisible(true, new String[] {id});
          navigation.setEnabled(true, new String[] {id});
        } else {
          navigation.setVisible(false, new String[] {id});
          navigation.setEnabled(false, new String[] {id});
        }
      } else if (isEvaluationNavigation(id)) {
        // Hide evaluation when no provider is set.
        if (serviceDelivery.getProvider() == null) {
          // Only the provider is checked here. A delivery with just a provider type still hides
          // Evaluation, unlike the menu loader.
          navigation.setVisible(false, new String[] {id});
          navigation.setEnabled(false, new String[] {id});
        }
      // Only show factors history and reviews on outcome plan
      } else if (isFactorsHistoryNavigation(id) ||
        isReviewsNavigation(id)) {
        if (!relatedToOutcomePlan) {
          navigation.setVisible(false, new String[] {id});
          navigation.setEnabled(false, new String[] {id});
        }
      // Only enable outcome plan progress if appropriate and related
      // to outcome plan
      } else if (isProgressNavigation(id)) {
        if (progressApplicable && relatedToOutcomePlan) {
          navigation.setVisible(true, new String[] {id});
          navigation.setEnabled(true, new String[] {id});
        } else {
          navigation.setVisible(false, new String[] {id});
          navigation.setEnabled(false, new String[] {id});
        }
      } else if (id.equals(
        "Sharing")) {
        if (relatedCase == null
          || !caseCollaborationStrategy
            .isCollaborationEnabled(relatedCase)) {
          navigation.setVisible(false, new String[] {id});
          navigation.setEnabled(false, new String[] {id});
        } else {
          navigation.setVisible(true, new String[] {id});
          navigation.setEnabled(true, new String[] {id});
        }
      }
    }

    return navigation;
  }

  /**
   * Verifies whether it is an evaluation navigation item
   *
   * @return true if it is an evaluation navigation item
   *         false, otherwise
   */
  protected boolean isEvaluationNavigation(final String id) {

    if (id.equals("Evaluation")) {
      return true;
    }
    return false;
  }

  /**
   * Verifies whether it is a provider navigation item.
   *
   * @return true if it is a provider navigation item,
   *         false, otherwise
   */
  protected boolean isProviderNavigation(final String id) {

    if (id.equals("Providers")) {
      return true;
    }
    return false;
  }

  /**
   * Verifies whether it is an attendance navigation item.
   *
   * @return true if it is an attendance navigation item,
   *         false, otherwise
   */
  protected boolean isDailyAttendanceNavigation(final String id) {
    if (id.equals("Attendance")) {
      return true;
    }
    return false;
  }
  
  /**
   * Verifies whether it is an Participation based navigation item
   *
   * @return true if it is a participation navigation item,
   *         false, otherwise
   */
  protected boolean isParticipationNavigation(final String id) {
    if (id.equals("Participation")) {
      return true;
    }
    return false;
  }

  /**
   * Verifies whether it is a Factor History navigation item
   *
   * @return true if it is a factors history navigation item,
   *         false, otherwise
   */
  protected boolean isFactorsHistoryNavigation(final String id) {
    if (id.equals("Factors")) {
      return true;
    }
    return false;
  }

  /**
   * Verifies whether it is a Review navigation item
   *
   * @return true if it is a reviews navigation item,
   *         false, otherwise
   */
  protected boolean isReviewsNavigation(final String id) {
    if (id.equals("Reviews")) {
      return true;
    }
    return false;
  }
  
  /**
   * Verifies whether it is a Progress navigation item
   *
   * @return true if it is a progress navigation item,
   *         false, otherwise
   */
  protected boolean isProgressNavigation(final String id) {
    if (id.equals("Progress")) {
      return true;
    }
    return false;
  }

  /**
   * Returns true if user can provide Provider/ProviderType,
   * false otherwise
   *
   * @param serviceDeliveryConfiguration the service delivery configuration,
   *        may be null
   * @return true if a provider can be specified, false otherwise
   */
  protected boolean providerToBeSpecified(
      final ServiceDeliveryConfigurationAccessor serviceDeliveryConfiguration) {
    // A null configuration counts as allowing a provider, so the Providers item shows.
    // PROVIDERTYPEMANDATORY and PROVIDERANDPROVIDERTYPENOTREQUIRED hide it.
    if (serviceDeliveryConfiguration != null &&
        (serviceDeliveryConfiguration.getProviderAndProviderTypeSelection().
        equals(PROVIDERANDTYPESELECTIONEntry.PROVIDERTYPEMANDATORY) ||
        serviceDeliveryConfiguration.getProviderAndProviderTypeSelection().
        equals(PROVIDERANDTYPESELECTIONEntry.PROVIDERANDPROVIDERTYPENOTREQUIRED))) {
      return false;
    }
    return true;
  }
}
