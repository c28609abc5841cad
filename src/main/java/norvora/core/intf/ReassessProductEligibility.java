package norvora.core.intf;

import norvora.core.struct.DetermineEligibilityKey;
import norvora.core.struct.PerformCaseReassessmentResult;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Reassesses the eligibility of product delivery cases.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface ReassessProductEligibility {

  /**
   * Reassesses a case over a period (from its start date when the period has no start, to its
   * expected end date when it has no end): the case's decisions for the period are replaced by
   * a new one.
   *
   * @param key the case and the period
   * @return the outcome of the reassessment
   * @throws AppException when the case does not exist
   * @throws InformationalException when the case cannot be assessed
   */
  PerformCaseReassessmentResult performCaseReassessment(DetermineEligibilityKey key)
    throws AppException, InformationalException;
}
