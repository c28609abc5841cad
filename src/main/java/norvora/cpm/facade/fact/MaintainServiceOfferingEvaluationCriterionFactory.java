package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainServiceOfferingEvaluationCriterion;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainServiceOfferingEvaluationCriterion} class.
 */
public final class MaintainServiceOfferingEvaluationCriterionFactory extends MaintainServiceOfferingEvaluationCriterion {

  /**
   * The constructor is private so only newInstance can create this factory.
   */
  private MaintainServiceOfferingEvaluationCriterionFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainServiceOfferingEvaluationCriterion},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade
   */
  public static norvora.cpm.facade.intf.MaintainServiceOfferingEvaluationCriterion newInstance() {

    // The lookup by interface class comes first, so a registered object is preferred over a new
    // factory.
    norvora.cpm.facade.intf.MaintainServiceOfferingEvaluationCriterion returnVal = (norvora.cpm.facade.intf.MaintainServiceOfferingEvaluationCriterion) ProcessFactory
      .getInstance(norvora.cpm.facade.intf.MaintainServiceOfferingEvaluationCriterion.class);

    // Null is the only value that leads to construction.
    if (returnVal == null) {
      // The value from useInstance, rather than the new object, is kept and cast to the interface.
      returnVal = (norvora.cpm.facade.intf.MaintainServiceOfferingEvaluationCriterion) ProcessFactory.useInstance(new MaintainServiceOfferingEvaluationCriterionFactory());
    }
    // Neither branch checks for null after useInstance.
    return returnVal;
  }
}
