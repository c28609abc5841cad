/*
 * Provides database access for service offering approval criteria on top of StandardDAOImpl. One
 * static adapter is shared by the base class and the offering search.
 */
package norvora.serviceoffering.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.SOApprovalCriterionAdapter;
import norvora.cpm.sl.entity.struct.SOApprovalCriterionDtls;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * An implementation of the ServiceOfferingApprovalCriterionDAO interface.
 *
 */
@Singleton
public class ServiceOfferingApprovalCriterionDAOImpl extends
  StandardDAOImpl<ServiceOfferingApprovalCriterion, SOApprovalCriterionDtls>
  implements ServiceOfferingApprovalCriterionDAO {

  /** The service offering approval criterion adapter. */
  protected final static SOApprovalCriterionAdapter adapter =
    new SOApprovalCriterionAdapter();

  protected ServiceOfferingApprovalCriterionDAOImpl() {

    // The raw cast passes the shared adapter to the base class together with the entity interface,
    // so the standard operations and searchBy read through the same adapter.
    super((EntityAdapter) adapter, ServiceOfferingApprovalCriterion.class);
  }

  @Override
  public Set<ServiceOfferingApprovalCriterion> searchBy(
    final ServiceOffering serviceOffering) {

    // Reads the offering's ID as a Long, lets the adapter find that offering's criterion rows, and
    // turns them into a set through the base class's newSet.
    return newSet(
      adapter.searchByServiceOffering((Long) serviceOffering.getID()));
  };
}
