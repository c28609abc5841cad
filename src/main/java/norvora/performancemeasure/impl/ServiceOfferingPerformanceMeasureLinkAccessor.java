package norvora.performancemeasure.impl;

import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.persistence.StandardEntity;

/**
 * The interface which has to be implemented by classes which want to have a read
 * access to ServiceOfferingPerformanceMeasure details.
 */
public interface ServiceOfferingPerformanceMeasureLinkAccessor
  extends StandardEntity {

  /**
   * A service offering entity {@link norvora.serviceoffering.impl.ServiceOffering}
   *
   * @return Service offering with which service offering performance measure is
   * associated.
   */
  public ServiceOffering getServiceOffering();

  /**
   * A performance measure
   * {@link norvora.performancemeasure.impl.PerformanceMeasure}
   *
   * @return Associated performance measure.
   */
  public PerformanceMeasure getPerformanceMeasure();

}
