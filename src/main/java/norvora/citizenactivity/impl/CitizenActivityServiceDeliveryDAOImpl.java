/*
 * Finds the service deliveries that are linked to a participant and wraps each one as a citizen
 * activity. searchByConcernRole starts from the concern role's active case participant roles. It
 * follows their normal-status service delivery links and keeps only deliveries that are not
 * started or in progress. It then turns each delivery ID into an activity through get. get reads
 * no storage: it builds an injected instance and sets its ID, and the delivery is loaded later,
 * when the activity first needs it.
 */
package norvora.citizenactivity.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.SERVICEDELIVERYSTATUSEntry;
import norvora.codetable.impl.SERVICEDELRELATEDTYPEEntry;
import norvora.participant.impl.ConcernRole;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.piwrapper.casemanager.impl.CaseParticipantRoleDAO;
import norvora.servicedelivery.impl.ServiceDelivery;
import norvora.servicedelivery.impl.ServiceDeliveryLink;
import norvora.servicedelivery.impl.ServiceDeliveryLinkDAO;
import norvora.util.persistence.GuiceWrapper;

import java.util.ArrayList;
import java.util.List;

class CitizenActivityServiceDeliveryDAOImpl implements CitizenActivityServiceDeliveryDAO {

  @Inject
  protected CaseParticipantRoleDAO caseParticipantRoleDAO;

  @Inject
  protected ServiceDeliveryLinkDAO serviceDeliveryLinkDAO;

  @Override
  public CitizenActivity get(Long id) {
    CitizenActivityServiceDelivery citizenActivityServiceDelivery = GuiceWrapper
      .getInjector().getInstance(CitizenActivityServiceDelivery.class);
    citizenActivityServiceDelivery.setID(id);
    return citizenActivityServiceDelivery;
  }

  @Override
  public List<CitizenActivity> searchByConcernRole(ConcernRole concernRole) {
    List<ServiceDelivery> serviceDeliveryList = getServiceDeliveriesByConcernRole(
      concernRole);

    return getCitizenActivities(serviceDeliveryList);
  }

  protected List<ServiceDelivery> getServiceDeliveriesByConcernRole(
    ConcernRole concernRole) {

    // A participant with no active roles gives an empty list, so the search returns no activities.
    List<CaseParticipantRole> caseParticipantRoleList = this.caseParticipantRoleDAO
      .listActiveByParticipant(concernRole);

    List<ServiceDelivery> serviceDeliveryList = new ArrayList<>();

    for (CaseParticipantRole caseParticipantRole : caseParticipantRoleList) {
      // Deliveries from every role are gathered first and filtered by status afterwards.
      serviceDeliveryList.addAll(getServiceDeliveries(caseParticipantRole));
    }

    List<ServiceDelivery> filteredList = new ArrayList<>();

    // The filter keeps the input order and drops each delivery whose status fails
    // isInAcceptableState.
    for (ServiceDelivery serviceDelivery : serviceDeliveryList) {
      if (isInAcceptableState(serviceDelivery)) {
        filteredList.add(serviceDelivery);
      }
    }

    return filteredList;
  }

  /**
   * Compares status codes, not entry objects. Only NOTSTARTED and INPROGRESS pass, and any other
   * code returns false.
   */
  protected boolean isInAcceptableState(ServiceDelivery serviceDelivery) {
    return serviceDelivery.getLifecycleState().getCode()
      .equals(SERVICEDELIVERYSTATUSEntry.NOTSTARTED.getCode())
      || serviceDelivery.getLifecycleState().getCode()
        .equals(SERVICEDELIVERYSTATUSEntry.INPROGRESS.getCode());
  }

  /**
   * Builds one activity per delivery in list order; an empty input gives an empty list.
   */
  protected List<CitizenActivity> getCitizenActivities(
    List<ServiceDelivery> serviceDeliveryList) {

    List<CitizenActivity> citizenActivityList = new ArrayList<CitizenActivity>();

    for (ServiceDelivery serviceDelivery : serviceDeliveryList) {
      CitizenActivity citizenActivity = get(serviceDelivery.getID());
      citizenActivityList.add(citizenActivity);
    }
    return citizenActivityList;
  }

  /**
   * Does the same as get for a single delivery, keyed by that delivery's ID.
   */
  protected CitizenActivity assignCitizenActivity(
    ServiceDelivery serviceDelivery) {
    CitizenActivity citizenActivity = get(serviceDelivery.getID());
    return citizenActivity;
  }

  protected List<ServiceDelivery> getServiceDeliveries(
    CaseParticipantRole caseParticipantRole) {

    // Only links whose related type is case participant role and whose record status is NORMAL are
    // read, keyed by the role's ID.
    List<ServiceDeliveryLink> serviceDeliveryLinks = this.serviceDeliveryLinkDAO
      .searchServiceDeliveryLinksByRelatedIDTypeAndStatus(
        caseParticipantRole.getID(), SERVICEDELRELATEDTYPEEntry.CASEPARTICIPANTROLE,
        RECORDSTATUSEntry.NORMAL);

    List<ServiceDelivery> serviceDeliveryList = new ArrayList<>();

    for (ServiceDeliveryLink serviceDeliveryLink : serviceDeliveryLinks) {
      // Each link contributes the delivery it points to, so the result has one entry per matching
      // link.
      serviceDeliveryList.add(serviceDeliveryLink.getServiceDelivery());
    }

    return serviceDeliveryList;
  }

}
