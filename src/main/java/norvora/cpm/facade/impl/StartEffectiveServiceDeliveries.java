package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import java.util.List;

import norvora.codetable.impl.SERVICEDELIVERYSTATUSEntry;
import norvora.servicedelivery.impl.ServiceDelivery;
import norvora.servicedelivery.impl.ServiceDeliveryDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;

/**
 * Process that starts the service deliveries that are waiting for their cover period to begin and
 * whose start date has been reached.
 */
public abstract class StartEffectiveServiceDeliveries extends
  norvora.cpm.facade.base.StartEffectiveServiceDeliveries {

  /**
   * DAO for service deliveries.
   */
  @Inject
  protected ServiceDeliveryDAO serviceDeliveryDAO;

  /**
   * Constructor for the bean class.
   */
  public StartEffectiveServiceDeliveries() {
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Starts every service delivery in the not started state whose cover period start date is today
   * or earlier; each moves to in progress through its own start transition.
   *
   * {@inheritDoc}
   */
  @Override
  public void startEffectiveServiceDeliveries() throws AppException,
    InformationalException {
    final Date today = Date.getCurrentDate();
    final List<ServiceDelivery> notStarted = serviceDeliveryDAO.searchByStatus(
      SERVICEDELIVERYSTATUSEntry.NOTSTARTED);
    for (final ServiceDelivery serviceDelivery : notStarted) {
      if (!serviceDelivery.getCoverPeriodStartDate().after(today)) {
        serviceDelivery.start(serviceDelivery.getVersionNo());
      }
    }
  }
}
