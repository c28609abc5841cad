package norvora.core.sl.infrastructure.assessment.event.impl;

import norvora.core.struct.CaseKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * A listener of the assessment engine: modules bind their listeners to the set of this type,
 * and the engine tells each of them before and after it reassesses a case.
 */
public interface AssessmentEngineEvent {

  /**
   * Told before a case is reassessed.
   *
   * @param caseKey the case
   * @throws AppException when the listener refuses the reassessment
   * @throws InformationalException when the listener refuses it, with messages
   */
  default void preReassessment(final CaseKey caseKey) throws AppException,
    InformationalException {

    // no work by default
  }

  /**
   * Told after a case was reassessed: its decisions are those of the new assessment.
   *
   * @param caseKey the case
   * @throws AppException when the listener fails
   * @throws InformationalException when the listener fails, with messages
   */
  default void postReassessment(final CaseKey caseKey) throws AppException,
    InformationalException {

    // no work by default
  }
}
