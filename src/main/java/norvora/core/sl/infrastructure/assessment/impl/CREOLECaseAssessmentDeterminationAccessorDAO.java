package norvora.core.sl.infrastructure.assessment.impl;

/**
 * The access to the determinations of cases assessed by rules. Code that works with case
 * determinations has it injected; the decision periods themselves are listed by the case
 * determination facade ({@code listDecisionPeriodsForDetermination}).
 */
public class CREOLECaseAssessmentDeterminationAccessorDAO {

  /**
   * Made by Guice.
   */
  public CREOLECaseAssessmentDeterminationAccessorDAO() {
  }
}
