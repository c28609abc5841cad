package norvora.servicedelivery.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.SERVICEDELIVERYSTATUSEntry;
import norvora.codetable.impl.SERVICEDELRELATEDTYPEEntry;
import norvora.cpm.sl.impl.ServiceDeliveryAdapter;
import norvora.cpm.sl.struct.ServiceDeliveryDtls;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.piwrapper.outcomeplan.impl.OutcomePlanActivity;
import norvora.piwrapper.outcomeplan.impl.OutcomePlanActivityBaseDAOImpl;
import norvora.piwrapper.outcomeplan.impl.OutcomePlanDateTrackableItem;
import norvora.piwrapper.outcomeplan.impl.OutcomePlanDateTrackableItemBaseDAO;
import norvora.piwrapper.outcomeplan.impl.ReviewableBaseDAO;
import norvora.piwrapper.user.impl.User;
import norvora.provider.impl.Provider;
import norvora.providerservice.impl.ProviderOffering;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceoffering.impl.SODELIVERYTYPEEntry;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAO;
import norvora.util.persistence.message.PERSISTENCE;
import norvora.util.type.Date;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * ServiceDelivery DAO object implementation class.
 */
@Singleton
public class ServiceDeliveryDAOImpl extends
    OutcomePlanActivityBaseDAOImpl<ServiceDelivery, ServiceDeliveryDtls>
  implements ServiceDeliveryDAO,
    ReviewableBaseDAO<ServiceDelivery>,
    OutcomePlanDateTrackableItemBaseDAO<ServiceDelivery> {

  /** The map of concrete DAOs */
  @Inject
  protected Map<SODELIVERYTYPEEntry, StandardDAO<? extends ServiceDelivery>> concreteDAOMap;

  // protected DOMAIN TO db operations [ADAPTER] object
  protected static final ServiceDeliveryAdapter adapter =
    new ServiceDeliveryAdapter();

  /**
   * Link DAO used to operate on ServiceDelivery using CaseParticipantRoles.
   */
  @Inject
  protected ServiceDeliveryLinkDAO serviceDeliveryLinkDAO;

  // ___________________________________________________________________________
  /**
   * Constructor.
   * Store the entity adapter and its class.
   */
  protected ServiceDeliveryDAOImpl() {
    // The raw cast lets the shared static adapter satisfy the base class's generic adapter
    // parameter; the one adapter instance serves every instance of this DAO.
    super((EntityAdapter) adapter, ServiceDelivery.class);
  }

  // ___________________________________________________________________________
  @Override
  public ServiceDelivery get(final Long id) {

    // call Entity DAO method to get complete data
    final ServiceDeliveryDtls dtls = adapter.read(id, false);

    // read the discriminator value
    SODELIVERYTYPEEntry deliveryTypeEntry = SODELIVERYTYPEEntry
      .get(dtls.deliveryType);

    // if not set (NOT_SPECIFIED) is returned, then by default, SERVICEDELIVERY
    if (deliveryTypeEntry.equals(SODELIVERYTYPEEntry.NOT_SPECIFIED)) {
      // Rows with no delivery type are treated as plain service deliveries, so older or unset
      // records still resolve to a concrete DAO instead of failing the map lookup.
      deliveryTypeEntry = SODELIVERYTYPEEntry.SERVICEDELIVERY;
    }

    // call the correct concrete DAO
    return getConcreteDAO(deliveryTypeEntry).get(id);
  }

  // ___________________________________________________________________________
  protected StandardDAO<? extends ServiceDelivery> getConcreteDAO(
    final SODELIVERYTYPEEntry deliveryTypeEntry) {

    // The map is supplied by injection, so each delivery type only works if a concrete DAO was
    // bound for it.
    final StandardDAO<? extends ServiceDelivery> concreteDAO = concreteDAOMap
      .get(deliveryTypeEntry);

    // if for the given deliveryTypeEntry, the DAO not found in the map, then error
    if (concreteDAO == null) {
      // Runtime exception with error code
      final AppException appException = new AppException(
        PERSISTENCE.RUN_ID_NO_CONCRETE_READER_DAO)
          .arg(deliveryTypeEntry.toUserLocaleString());
      // throw
      throw new AppRuntimeException(appException);
    }

    // Never null here: a missing binding has already become an AppRuntimeException carrying the
    // delivery type's display name.
    return concreteDAO;
  }

  // ___________________________________________________________________________
  /**
   * The method implements the feature of returning concrete object for the
   * specific Dtls.
   */
  @Override
  protected ServiceDelivery getEntity(final ServiceDeliveryDtls row) {

    // A finder that matched no row passes null through, and the caller sees null instead of an
    // exception.
    if (row == null) {
      return null;
    }

    // use the entity adapter to get the key
    final Long serviceDeliveryID = (Long) entityAdapter.getKey(row);

    if (serviceDeliveryID == null) {
      // A row without a key cannot be re-read, so it yields no entity.
      return null;
    }

    // use the ID to read the complete object
    return get(serviceDeliveryID);
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceDelivery newInstance(
    final SODELIVERYTYPEEntry deliveryTypeEntry) {

    // Fails with an AppRuntimeException when the delivery type has no bound concrete DAO, so the
    // caller always gets a subtype instance or an exception.
    final StandardDAO<? extends ServiceDelivery> concreteDAO =
      getConcreteDAO(deliveryTypeEntry);

    // delegate and return concrete object
    return concreteDAO.newInstance();
  }

  // ___________________________________________________________________________
  @Override
  public ServiceDelivery newInstance() {

    // Plain instances cannot be created here, because the concrete subtype depends on the delivery
    // type.
    throw new UnsupportedOperationException("Operation is unsupported, "
      + "use 'newInstance(final SODELIVERYTYPEEntry deliveryTypeEntry)' "
      + "instead.");

  }

  // ___________________________________________________________________________
  // FINDERS
  // ___________________________________________________________________________
  @Override
  public ServiceDelivery
    readByServiceAuthorization(final ServiceAuthorization serviceAuthorization) {

    /*
     * returning null if no service delivery is found or if the service
     * delivery found is cancelled
     */
    final ServiceDelivery serviceDelivery =
      getEntity(adapter.readByServiceAuthorization(
        (serviceAuthorization.getID())));
    // A cancelled delivery is reported the same way as no delivery, so callers cannot tell the two
    // cases apart.
    if (null == serviceDelivery
      || ((SERVICEDELIVERYSTATUSEntry) serviceDelivery.getLifecycleState())
        .equals(SERVICEDELIVERYSTATUSEntry.CANCELLED)) {
      return null;
    }
    return serviceDelivery;
  }

  // ___________________________________________________________________________
  @Override
  public List<ServiceDelivery> searchByServiceDeliveryStateAndCase(
    final SERVICEDELIVERYSTATUSEntry status, final long caseID) {

    // Unlike searchByCase, this finder does not drop cancelled deliveries; the status argument
    // alone decides what is returned.
    return newList(adapter.searchByServiceDeliveryStatusAndCase(
      status.getCode(), caseID));
  }

  // ___________________________________________________________________________
  @Override
  public List<ServiceDelivery> searchByCase(final CaseHeader caseHeader) {

    final List<ServiceDelivery> allServiceDeliveries = newList(adapter
      .searchByCase(caseHeader.getID()));
    // Cancelled deliveries are removed here, so every list built from searchByCase excludes them.
    final List<ServiceDelivery> activeList = new ArrayList<>();
    for (final ServiceDelivery serviceDelivery : allServiceDeliveries) {

      if (!((SERVICEDELIVERYSTATUSEntry) serviceDelivery.getLifecycleState())
        .equals(SERVICEDELIVERYSTATUSEntry.CANCELLED)) {
        activeList.add(serviceDelivery);
      }
    }
    return activeList;
  }

  /**
   * Search for service delivery which is provided related to a case and service
   * offering
   *
   * @param serviceOffering service offering record
   * @param caseID case identifier
   * @return List<ServiceDelivery> list of service deliveries
   */
  @Override
  public List<ServiceDelivery> searchByServiceOfferingAndCase(
    final ServiceOffering serviceOffering, final long caseID) {

    // Returns all statuses, including cancelled deliveries.
    return newList(adapter.searchByServiceOfferingAndCase(
      serviceOffering.getID(), caseID));
  }

  /**
   * Search for service delivery which is provided by a SDM user and related to a
   * case.
   *
   * @param owner      SDM user record
   * @param caseHeader CASE record
   * @return List<ServiceDelivery> list of service deliveries
   */
  @Override
  public List<ServiceDelivery> searchByOwnerAndCase(final User owner,
    final CaseHeader caseHeader) {

    // Returns all statuses, including cancelled deliveries.
    return newList(
      adapter.searchByOwnerAndCase(owner.getID(), caseHeader.getID()));
  }

  /**
   * Search for the Service Delivery status
   *
   * @param status service delivery status
   * @return List<ServiceDelivery> list of service deliveries
   */
  @Override
  public List<ServiceDelivery> searchByStatus(
    final SERVICEDELIVERYSTATUSEntry status) {

    // Passing CANCELLED returns cancelled deliveries; no further status filtering is applied.
    return newList(adapter.searchByStatus(status.getCode()));
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  public List<ServiceDelivery> searchActiveByRelatedCase(
    final CaseHeader caseHeader) {
    final List<ServiceDelivery> activeList = new ArrayList<>();
    // searchByCase has already removed cancelled deliveries, so every result is copied unchanged
    // into a new list.
    for (final ServiceDelivery serviceDelivery : searchByCase(caseHeader)) {
      activeList.add(serviceDelivery);
    }
    return activeList;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public List<? extends OutcomePlanActivity>
    searchActiveByCaseParticipantRole(
      final CaseParticipantRole caseParticipantRole) {
    final List<ServiceDelivery> serviceDeliverys =
      new LinkedList<>();
    // Only links whose record status is NORMAL are considered, so deliveries reached through
    // removed links never appear.
    final List<ServiceDeliveryLink> serviceDeliveryLinks =
      serviceDeliveryLinkDAO.searchServiceDeliveryLinksByRelatedIDTypeAndStatus(
        caseParticipantRole.getID(),
        SERVICEDELRELATEDTYPEEntry.CASEPARTICIPANTROLE,
        RECORDSTATUSEntry.NORMAL);
    for (final ServiceDeliveryLink serviceDeliveryLink : serviceDeliveryLinks) {
      // Each link loads its own delivery. If two links point to the same delivery, that delivery
      // is added twice.
      final ServiceDelivery serviceDelivery =
        serviceDeliveryLink.getServiceDelivery();
      // Skip cancelled service deliveries
      if (((SERVICEDELIVERYSTATUSEntry) serviceDelivery.getLifecycleState())
        .equals(SERVICEDELIVERYSTATUSEntry.CANCELLED)) {
        continue;
      }
      serviceDeliverys.add(serviceDelivery);
    }
    return serviceDeliverys;
  }

  /**
   * Search for Service Delivery which is provided by a provider
   *
   * @param provider the provider
   * @return List<ServiceDelivery> list of service deliveries
   */
  @Override
  public List<ServiceDelivery>
    searchByProvider(final Provider provider) {

    // Returns all statuses, including cancelled deliveries.
    return newList(adapter.searchByProvider(provider.getID()));

  }

  /**
   * Retrieve list of service deliveries by Provider and Service offering
   *
   * @param providerOffering PROVIDER OFFERING
   * @return list of service deliveries
   */
  @Override
  public List<ServiceDelivery>
    searchByProviderAndServiceoffering(
      final ProviderOffering providerOffering)
      throws AppException, InformationalException {

    // Both IDs are taken from the provider offering, so its provider and its service offering must
    // both be set.
    return newList(adapter.searchByProviderAndServiceOffering(
      providerOffering.getProvider().getID(),
      providerOffering.getServiceOffering().getID()));

  }

  /**
   * {@inheritDoc}
   */
  public List<? extends OutcomePlanDateTrackableItem>
    listDueToCompleteByRelatedCase(final CaseHeader caseHeader,
      final Date dueToCompleteOnOrBeforeDate) {
    // Starts from deliveries that are not cancelled; completed ones are removed below.
    final List<ServiceDelivery> serviceDeliveryList =
      searchByCase(caseHeader);
    final List<ServiceDelivery> newServiceDeliveryList =
      new ArrayList<>();
    final Iterator<ServiceDelivery> serviceDeliveryListIterator =
      serviceDeliveryList.iterator();
    while (serviceDeliveryListIterator.hasNext()) {
      final ServiceDelivery thisService =
        serviceDeliveryListIterator.next();
      // Both conditions must hold. For example, a delivery due on or before the given date that is
      // already completed is left out.
      if (thisService.isDueToCompleteOnOrBefore(dueToCompleteOnOrBeforeDate)
        && !thisService.isCompleted()) {
        newServiceDeliveryList.add(thisService);
      }
    }
    return newServiceDeliveryList;
  }

  /**
   * {@inheritDoc}
   */
  public List<? extends OutcomePlanDateTrackableItem>
    listDueToStartByRelatedCase(final CaseHeader caseHeader,
      final Date dueToStartOnOrBeforeDate) {

    // Starts from deliveries that are not cancelled; completed ones are removed below.
    final List<ServiceDelivery> serviceDeliveryList =
      searchByCase(caseHeader);
    final List<ServiceDelivery> newServiceDeliveryList =
      new ArrayList<>();
    final Iterator<ServiceDelivery> serviceDeliveryListIterator =
      serviceDeliveryList.iterator();
    while (serviceDeliveryListIterator.hasNext()) {
      final ServiceDelivery thisService =
        serviceDeliveryListIterator.next();
      if (thisService.isDueToStartOnOrBefore(dueToStartOnOrBeforeDate)
        && !thisService.isCompleted()) {
        newServiceDeliveryList.add(thisService);
      }
    }
    return newServiceDeliveryList;
  }

  /**
   * {@inheritDoc}
   */
  public List<? extends OutcomePlanDateTrackableItem>
    listOverdueCompletionByRelatedCase(
      final CaseHeader caseHeader, final int pastByDaysThreshold) {

    // Starts from deliveries that are not cancelled; completed ones are removed below.
    final List<ServiceDelivery> serviceDeliveryList =
      searchByCase(caseHeader);
    final List<ServiceDelivery> newServiceDeliveryList =
      new ArrayList<>();
    final Iterator<ServiceDelivery> serviceDeliveryListIterator =
      serviceDeliveryList.iterator();
    while (serviceDeliveryListIterator.hasNext()) {
      final ServiceDelivery thisService =
        serviceDeliveryListIterator.next();
      // The threshold is in days and is passed straight to the delivery, which decides what counts
      // as overdue.
      if (thisService.isOverdueCompletion(pastByDaysThreshold)
        && !thisService.isCompleted()) {
        newServiceDeliveryList.add(thisService);
      }
    }
    return newServiceDeliveryList;
  }

  // END OF FINDERS
  // ___________________________________________________________________________
}
