package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.SERVICEDELIVERYSTATUSEntry;
import norvora.servicedelivery.impl.ServiceDelivery;
import norvora.servicedelivery.impl.ServiceDeliveryDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;

/**
 * The batch process that starts the approved service deliveries whose cover period has begun:
 * each one not yet started whose start date is today or earlier moves to in progress.
 */
public abstract class StartEffectiveServiceDeliveries extends
  norvora.cpm.facade.base.StartEffectiveServiceDeliveries {

  /**
   * Reads the service deliveries.
   */
  @Inject
  protected ServiceDeliveryDAO serviceDeliveryDAO;

  /**
   * Fills the injected fields.
   */
  public StartEffectiveServiceDeliveries() {

    // This class is not built by the injector, so its fields are filled here. Until this line
    // runs, serviceDeliveryDAO is null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Starts each service delivery that is not started and whose cover period starts on or before
   * today.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void startEffectiveServiceDeliveries() throws AppException,
    InformationalException {

    // The date is read once, so every delivery in one run is compared against the same day.
    final Date today = Date.getCurrentDate();

    for (final ServiceDelivery serviceDelivery : serviceDeliveryDAO.searchByStatus(
      SERVICEDELIVERYSTATUSEntry.NOTSTARTED)) {
      // A start date equal to today counts, because it is not after today. A future start date
      // waits for a later run.
      if (!serviceDelivery.getCoverPeriodStartDate().after(today)) {
        // The version number read with the delivery is passed on.
        serviceDelivery.start(serviceDelivery.getVersionNo());
      }
    }
  }
}
