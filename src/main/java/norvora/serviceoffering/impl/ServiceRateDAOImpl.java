/*
 * Standard DAO for service rate rows, using one shared adapter for the base reads and for a search
 * that returns the rates of an offering as entities.
 */
package norvora.serviceoffering.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.ServiceRateAdapter;
import norvora.cpm.sl.entity.struct.ServiceRateDtls;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Implementation class for SO Rate DAO
 */
@Singleton
public class ServiceRateDAOImpl extends
  StandardDAOImpl<ServiceRate, ServiceRateDtls> implements ServiceRateDAO {

  /**
   * ServiceRateAdapter for this DAO.
   */
  protected final static ServiceRateAdapter adapter = new ServiceRateAdapter();

  protected ServiceRateDAOImpl() {
    super(adapter, ServiceRate.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ServiceRate> searchBy(final ServiceOffering serviceOffering) {

    // The offering's ID is cast to Long for the adapter search, and newSet wraps the returned rows
    // as ServiceRate entities.
    return this
      .newSet(adapter.searchByServiceOffering((Long) serviceOffering.getID()));
  }

}
