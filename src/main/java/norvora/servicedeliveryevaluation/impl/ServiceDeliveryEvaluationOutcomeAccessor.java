package norvora.servicedeliveryevaluation.impl;

import norvora.codetable.impl.SERVICEDELEVALOUTCOMEEntry;
import norvora.performancemeasure.impl.ServiceOfferingPerformanceMeasureLinkAccessor;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;

/**
 * Stores the results of individual service delivery evaluations.
 */
public interface ServiceDeliveryEvaluationOutcomeAccessor
  extends
    StandardEntity {

  /**
   * @return The SDEvalOutcome to get.
   */
  public SERVICEDELEVALOUTCOMEEntry getOutcome();

  /**
   * The performance measure score entry
   *
   * @return performance measure score
   */
  public int getScore();

  /**
   * @return The ServiceDeliveryEvaluation is returned.
   * @throws AppException
   * Generic Applications Exception
   * @throws InformationalException
   * Informational Exception
   */
  public ServiceDeliveryEvaluation getServiceEvaluation()
    throws AppException, InformationalException;

  /**
   * @return The ServiceOfferingPerformanceMeasureLinkAccessor is returned.
   * @throws AppException
   * Generic Applications Exception
   * @throws InformationalException
   * Informational Exception
   */
  public ServiceOfferingPerformanceMeasureLinkAccessor getSOPerformanceMeasure()
    throws AppException, InformationalException;

}
