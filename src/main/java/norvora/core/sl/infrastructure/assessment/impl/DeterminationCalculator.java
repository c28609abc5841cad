package norvora.core.sl.infrastructure.assessment.impl;

/**
 * The determination calculator of a product: how the cases of the product are assessed.
 */
public class DeterminationCalculator {

  /**
   * Fixed when made; the factory sets it per product from configuration.
   */
  private final boolean openEndedCasesAllowed;

  /**
   * A calculator.
   *
   * @param openEndedCasesAllowed whether the product's cases may have no expected end date
   */
  public DeterminationCalculator(final boolean openEndedCasesAllowed) {

    this.openEndedCasesAllowed = openEndedCasesAllowed;
  }

  /**
   * Whether a case of the product may be open-ended (have no expected end date); when not, a
   * case must be given an end date.
   *
   * @return true when open-ended cases are allowed
   */
  public boolean allowOpenEndedCases() {

    return openEndedCasesAllowed;
  }
}
