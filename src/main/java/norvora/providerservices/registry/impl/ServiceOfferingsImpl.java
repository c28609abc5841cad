/*
 * Turns service offering records read through the injected DAOs into ServiceOffering objects: one
 * offering by reference, all offerings of one service group, or every offering. Each result object
 * comes from the injected provider and receives the record's name, description and reference. get
 * and listByServiceGroup return null unless their reference search finds exactly one match.
 */
package norvora.providerservices.registry.impl;

import com.google.inject.Inject;

import norvora.serviceoffering.impl.ServiceGroup;
import norvora.serviceoffering.impl.ServiceGroupDAO;
import norvora.serviceoffering.impl.ServiceOfferingDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ServiceOfferingsImpl implements ServiceOfferings {

  /**
   * Used by get for reference lookups; listAll reads through serviceOfferingDAO instead.
   */
  @Inject
  protected ServiceOfferingDAO cpmServiceOfferingDAO;

  /**
   * Supplies the object each converted offering is written into; every method makes one get call
   * per offering it returns.
   */
  @Inject
  protected com.google.inject.Provider<ServiceOfferingInternal> serviceOfferingProvider;

  @Inject
  protected ServiceGroupDAO serviceGroupDAO;

  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Zero matches and duplicate matches both give null; for example, two offerings sharing one
   * reference return null rather than either of them.
   */
  public ServiceOffering get(String reference) {

    Set<norvora.serviceoffering.impl.ServiceOffering> cpmServiceOfferings =
      cpmServiceOfferingDAO.searchByReference(reference);
    if (cpmServiceOfferings.size() == 1) {
      ServiceOfferingInternal serviceOffering =
        serviceOfferingProvider.get();
      if (!cpmServiceOfferings.isEmpty()) {
        norvora.serviceoffering.impl.ServiceOffering cpmServiceOffering =
          cpmServiceOfferings.iterator().next();
        serviceOffering.setName(cpmServiceOffering.getName());
        serviceOffering.setDescription(cpmServiceOffering.getDescription());
        serviceOffering.setReference(cpmServiceOffering.getReference());
        return serviceOffering;

      }
    }
    return null;
  }

  public List<ServiceOffering> listByServiceGroup(String serviceGroupReference) {
    Set<ServiceGroup> serviceGroupSet =
      serviceGroupDAO.searchByReference(serviceGroupReference);
    // Only a single matching group goes on; a group with no offerings gives an empty list, not
    // null.
    if (serviceGroupSet.size() == 1) {
      ServiceGroup serviceGroup = serviceGroupSet.iterator().next();
      Set<norvora.serviceoffering.impl.ServiceOffering> serviceOfferings =
        serviceGroup.getServiceOfferings();
      ArrayList<ServiceOffering> serviceOfferingList =
        new ArrayList<ServiceOffering>();
      // The result follows the iteration order of the group's set, which this code does not sort.
      for (norvora.serviceoffering.impl.ServiceOffering cpmServiceOffering : serviceOfferings) {
        ServiceOfferingInternal serviceOffering =
          serviceOfferingProvider.get();
        serviceOffering.setName(cpmServiceOffering.getName());
        serviceOffering.setDescription(cpmServiceOffering.getDescription());
        serviceOffering.setReference(cpmServiceOffering.getReference());
        serviceOfferingList.add(serviceOffering);
      }
      return serviceOfferingList;
    }
    return null;

  }

  /**
   * Returns an empty list, not null, when readAll yields no records, because the loop then never
   * runs.
   */
  public List<ServiceOffering> listAll() {
    ArrayList<ServiceOffering> serviceOfferingList =
      new ArrayList<ServiceOffering>();

    Set<norvora.serviceoffering.impl.ServiceOffering> serviceGroupSet =
      serviceOfferingDAO.readAll();

    for (norvora.serviceoffering.impl.ServiceOffering cpmServiceOffering : serviceGroupSet) {

      ServiceOfferingInternal serviceOffering =
        serviceOfferingProvider.get();
      serviceOffering.setName(cpmServiceOffering.getName());
      serviceOffering.setDescription(cpmServiceOffering.getDescription());
      serviceOffering.setReference(cpmServiceOffering.getReference());
      serviceOfferingList.add(serviceOffering);

    }

    return serviceOfferingList;
  }
}
