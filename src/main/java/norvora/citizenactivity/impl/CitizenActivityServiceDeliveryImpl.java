/*
 * Presents one service delivery as a citizen activity. The ID must be set first, which the DAO's
 * get does. Every delivery-based getter then goes through getServiceDelivery, which loads the
 * delivery on first use and caches it for the life of the instance. The name, period, owner,
 * participation and provider details all come from that cached delivery. The participant is found
 * by following the delivery's normal-status link back to a case participant role.
 */
package norvora.citizenactivity.impl;

import com.google.inject.Inject;

import norvora.citizenactivity.codetable.impl.CITIZENACTIVITYTYPEEntry;
import norvora.codetable.impl.COMMENTRELATEDTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.SERVICEDELRELATEDTYPEEntry;
import norvora.message.SERVICEDELIVERY;
import norvora.participant.impl.ConcernRole;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.piwrapper.casemanager.impl.CaseParticipantRoleDAO;
import norvora.piwrapper.user.impl.User;
import norvora.provider.impl.Provider;
import norvora.providerservice.impl.ProviderOffering;
import norvora.servicedelivery.impl.ServiceDelivery;
import norvora.servicedelivery.impl.ServiceDeliveryDAO;
import norvora.servicedelivery.impl.ServiceDeliveryLink;
import norvora.servicedelivery.impl.ServiceDeliveryLinkDAO;
import norvora.serviceoffering.impl.ServiceDeliveryConfigurationAccessor;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.LocalisableString;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.DateRange;

import java.util.ArrayList;
import java.util.List;

class CitizenActivityServiceDeliveryImpl extends CitizenActivityImpl
  implements
    CitizenActivityServiceDelivery {

  /**
   * The service delivery ID; it must be set before any getter that loads the delivery.
   */
  protected Long id;

  /**
   * Stays null until the first load, and is reused after that.
   */
  protected ServiceDelivery serviceDelivery;

  @Inject
  protected ServiceDeliveryDAO serviceDeliveryDAO;

  @Inject
  protected ProviderOfferingUtil providerOfferingUtil;

  @Inject
  protected ServiceDeliveryLinkDAO serviceDeliveryLinkDAO;

  @Inject
  protected CaseParticipantRoleDAO caseParticipantRoleDAO;

  @Override
  public void setID(Long id) {
    this.id = id;
  }

  @Override
  public Long getID() {
    return id;
  }

  /**
   * Loads by id only once. A later setID does not clear the cache, so getters still see the
   * delivery that was loaded first.
   */
  protected ServiceDelivery getServiceDelivery() {
    if (this.serviceDelivery != null) {
      return this.serviceDelivery;
    }
    this.serviceDelivery = this.serviceDeliveryDAO.get(id);
    return this.serviceDelivery;
  }

  @Override
  public String getName() {

    return getServiceDeliveryNameWithUnitsRemaining(
      getServiceDelivery());
  }

  @Override
  public COMMENTRELATEDTYPEEntry getCommentRelatedType() {
    return COMMENTRELATEDTYPEEntry.SERVICEDELIVERY;
  }

  /**
   * When units are configured, appends a space and the localised sessions-remaining message,
   * filled with getUnitsRemaining and formatted in the program locale. For example, with 3 units
   * left the result is the name, a space, then that message built with the argument 3. Otherwise
   * the plain name is returned. The units check always reads this instance's cached delivery,
   * whatever delivery is passed in.
   */
  protected String getServiceDeliveryNameWithUnitsRemaining(
    ServiceDelivery aServiceDelivery) {
    if (numberOfUnitsConfigured()) {
      LocalisableString localisableString = new LocalisableString(
        SERVICEDELIVERY.NUM_SESSIONS_REMAINING);
      localisableString.arg(aServiceDelivery.getUnitsRemaining());
      String numSessionsRemainingInBrackets = localisableString
        .getMessage(TransactionInfo.getProgramLocale());

      return aServiceDelivery.getName() + " "
        + numSessionsRemainingInBrackets;
    } else {
      return aServiceDelivery.getName();

    }

  }

  /**
   * Returns false when the service offering has no delivery configuration; otherwise the
   * configuration's isNumberOfUnitsToBeSpecified flag decides.
   */
  protected boolean numberOfUnitsConfigured() {
    ServiceDeliveryConfigurationAccessor serviceDeliveryConfiguration = getServiceDelivery()
      .getServiceOffering()
      .getServiceDeliveryConfiguration();
    if (null == serviceDeliveryConfiguration) {
      return false;
    }
    return serviceDeliveryConfiguration
      .isNumberOfUnitsToBeSpecified();
  }

  @Override
  public User getAgencyContact() {
    return getServiceDelivery().getOwner();
  }

  /**
   * This value is constant, so every instance reports the SERVICEDELIVERY activity type.
   */
  @Override
  public CITIZENACTIVITYTYPEEntry getType() {
    return CITIZENACTIVITYTYPEEntry.SERVICEDELIVERY;
  }

  @Override
  public DateRange getPeriod() {
    return getServiceDelivery().getDateRange();
  }

  @Override
  public String getParticipation() {
    return getServiceDelivery().getFrequencyAndDuration();
  }

  @Override
  public String getProviderName() {

    // With no provider the result is an empty string, not null.
    if (getServiceDelivery().getProvider() == null) {
      return "";
    }
    return getServiceDelivery().getProvider().getName();
  }

  /**
   * Returns 0 instead of null in three cases: the delivery has no service offering, it has no
   * provider, or providerOfferingUtil finds no provider offering for that offering and provider
   * pair. Otherwise returns the matching provider offering's ID.
   */
  @Override
  public Long getProviderOfferingID() {

    ServiceOffering serviceOffering = getServiceDelivery()
      .getServiceOffering();

    Provider provider = getServiceDelivery().getProvider();

    if (serviceOffering != null && provider != null) {

      ProviderOffering providerOffering = this.providerOfferingUtil
        .getByServiceOfferingAndProvider(getServiceDelivery()
          .getServiceOffering(), getServiceDelivery().getProvider());

      if (null != providerOffering) {
        return providerOffering.getID();
      } else {

        return 0l;
      }
    } else {
      return 0l;
    }

  }

  /**
   * Always returns a list with exactly one element. When no normal link exists, that element is
   * null rather than the list being empty.
   */
  @Override
  public List<ConcernRole> listConcernRoles() {


    List<ConcernRole> oneItemList = new ArrayList<>();
    oneItemList.add(getConcernRole());

    return oneItemList;
  }

  /**
   * Scans the delivery's links to case participant roles in the order they are returned. Returns
   * the concern role of the first link whose record status code is NORMAL, which is looked up by
   * the link's related ID. Returns null when no link qualifies.
   */
  protected ConcernRole getConcernRole() {

    List<ServiceDeliveryLink> searchByServiceDeliveryAndRelatedType = this.serviceDeliveryLinkDAO
      .searchByServiceDeliveryAndRelatedType(getServiceDelivery(),
        SERVICEDELRELATEDTYPEEntry.CASEPARTICIPANTROLE);

    for (ServiceDeliveryLink serviceDeliveryLink : searchByServiceDeliveryAndRelatedType) {

      if (serviceDeliveryLink.getLifecycleState().getCode()
        .equals(RECORDSTATUSEntry.NORMAL.getCode())) {
        return ((CaseParticipantRole) this.caseParticipantRoleDAO
          .get(serviceDeliveryLink.getRelatedID())).getConcernRole();
      }

    }

    return null;


  }

}
