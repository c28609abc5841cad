/*
 * Wraps one stored evaluation outcome record, holding its outcome code, score and links to an
 * evaluation and to a service offering performance measure. Setters write codes and IDs into the
 * details record. Getters turn codes back into entries, or load the linked entity through an
 * injected DAO on each call. New instances start with the normal record status, which is the
 * status the outcome DAO filters on when it lists an evaluation's outcomes.
 */
package norvora.servicedeliveryevaluation.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.SERVICEDELEVALOUTCOMEEntry;
import norvora.cpm.sl.struct.SDEvaluationOutcomeDtls;
import norvora.performancemeasure.impl.PerformanceMeasureServiceEvaluationCriteriaDAO;
import norvora.performancemeasure.impl.ServiceOfferingPerformanceMeasureLink;
import norvora.performancemeasure.impl.ServiceOfferingPerformanceMeasureLinkAccessor;
import norvora.performancemeasure.impl.ServiceOfferingPerformanceMeasureLinkDAO;
import norvora.servicedelivery.impl.ServiceDeliveryDAO;
import norvora.serviceevaluationcriterion.impl.ResponseScoreDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;

/**
 * Default implementation of ServiceDeliveryEvaluationOutcome.
 */
public class ServiceDeliveryEvaluationOutcomeImpl
  extends
  SingleTableLogicallyDeleteableEntityImpl<SDEvaluationOutcomeDtls>
  implements ServiceDeliveryEvaluationOutcome {

  @Inject
  protected PerformanceMeasureServiceEvaluationCriteriaDAO performanceMeasureServiceEvaluationCriteriaDAO;

  @Inject
  protected ResponseScoreDAO responseScoreDAO;

  @Inject
  protected SDCriterionEvaluationDAO sdCriterionEvaluationDAO;

  @Inject
  protected ServiceDeliveryDAO serviceDeliveryDAO;

  @Inject
  protected ServiceDeliveryEvaluationDAO serviceDeliveryEvaluationDAO;

  @Inject
  protected ServiceOfferingPerformanceMeasureLinkDAO serviceOfferingPerformanceMeasureLinkDAO;

  protected ServiceDeliveryEvaluationOutcomeImpl() {

    // Fills the @Inject fields from the shared injector into this instance; without this the DAO
    // fields would stay null, and getServiceEvaluation or getSOPerformanceMeasure would throw
    // NullPointerException.
    GuiceWrapper.getInjector().injectMembers(this);

  }

  public void crossEntityValidation() {
    // TODO add entity cross-validation
  }

  public void crossFieldValidation() {
    // TODO add entity cross-field validation
  }

  public SERVICEDELEVALOUTCOMEEntry getOutcome() {

    // The details record holds only the code, so each call maps it back to its code table entry.
    return SERVICEDELEVALOUTCOMEEntry.get(getDtls().outcome);
  }

  public int getScore() {

    return getDtls().score;
  }

  public ServiceDeliveryEvaluation getServiceEvaluation()
    throws AppException, InformationalException {

    // Looks the evaluation up by the stored ID on every call instead of keeping the object.
    return serviceDeliveryEvaluationDAO.get(getDtls().serviceDeliveryEvaluationID);
  }

  public ServiceOfferingPerformanceMeasureLinkAccessor getSOPerformanceMeasure()
    throws AppException, InformationalException {

    return serviceOfferingPerformanceMeasureLinkDAO.get(getDtls().soPerformanceMeasureLinkID);
  }

  public void mandatoryFieldValidation() {
    // TODO add mandatory field validation
  }

  /**
   * Sets the default values for a new entity.
   */
  
  @Override
  public void setNewInstanceDefaults() {
  
    // Without this default a new outcome would not match the normal-status search that lists an
    // evaluation's outcomes.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
  }

  public void setOutcome(SERVICEDELEVALOUTCOMEEntry outcome) {

    getDtls().outcome = outcome.getCode();
  }

  public void setScore(Integer score) {

    // The Integer is unboxed into the int field, so passing null throws NullPointerException.
    getDtls().score = score;
  }

  public void setServiceDeliveryEvaluation(ServiceDeliveryEvaluation serviceDeliveryEvaluation) {

    // Only the ID is kept, so the evaluation must already have one; a null argument throws
    // NullPointerException.
    getDtls().serviceDeliveryEvaluationID = serviceDeliveryEvaluation.getID();
  }

  public void setSOPerformanceMeasure(ServiceOfferingPerformanceMeasureLink serviceOfferingPerformanceMeasureLink) {

    getDtls().soPerformanceMeasureLinkID = serviceOfferingPerformanceMeasureLink.getID();
  }
}
