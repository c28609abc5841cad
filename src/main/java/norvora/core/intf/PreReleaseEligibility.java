package norvora.core.intf;

import norvora.core.struct.EvaluateCaseForGivenDateResult;
import norvora.core.struct.EvidenceStruct;
import norvora.core.struct.PreReleaseForGivenDateKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Evaluates the eligibility of a case before it is released for approval.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface PreReleaseEligibility {

  /**
   * Evaluates a case on a date (its start date, or today): the decision of the case in force
   * then; a case with none is assessed over its period first.
   *
   * @param key the case, and whether to evaluate on its start date
   * @param evidence the evidence to evaluate with (the case's own evidence is used)
   * @return the decision in force on the date
   * @throws AppException when the case does not exist
   * @throws InformationalException when the case cannot be assessed
   */
  EvaluateCaseForGivenDateResult evaluateCaseForGivenDate(PreReleaseForGivenDateKey key,
    EvidenceStruct evidence)
    throws AppException, InformationalException;
}
