package norvora.core.sl.infrastructure.assessment.impl;

/**
 * The breakdowns of the over- and underpayments that a reassessment finds. Code that works
 * with reassessment results has it injected; the breakdowns themselves are listed by the
 * product delivery facade ({@code listReassessmentResults}).
 */
public class OverUnderPaymentBreakdownDAO {

  /**
   * Made by Guice.
   */
  public OverUnderPaymentBreakdownDAO() {
  }
}
