package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainServiceEvaluationCriteria;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainServiceEvaluationCriteria} class.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class MaintainServiceEvaluationCriteriaFactory extends MaintainServiceEvaluationCriteria {

  /**
   * The constructor is private so that only newInstance creates this factory.
   */
  private MaintainServiceEvaluationCriteriaFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainServiceEvaluationCriteria},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade instance.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.cpm.facade.intf.MaintainServiceEvaluationCriteria newInstance() {
    // An implementation registered for the interface is returned in place of a new factory.
    norvora.cpm.facade.intf.MaintainServiceEvaluationCriteria returnVal = (norvora.cpm.facade.intf.MaintainServiceEvaluationCriteria) ProcessFactory.getInstance(
      norvora.cpm.facade.intf.MaintainServiceEvaluationCriteria.class);

    // Only a null lookup builds a factory. A registered object that is not the interface type
    // throws ClassCastException at the cast above instead of reaching here.
    if (returnVal == null) {
      // The result of useInstance, not the new object, is what gets cast and returned.
      returnVal = (norvora.cpm.facade.intf.MaintainServiceEvaluationCriteria) ProcessFactory.useInstance(
        new MaintainServiceEvaluationCriteriaFactory());
    }

    // Either branch yields the interface type, and no null check follows useInstance.
    return returnVal;
  }
}
