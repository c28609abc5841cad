package norvora.core.sl.infrastructure.assessment.impl;

import norvora.util.resources.Configuration;

/**
 * Makes the determination calculator of a product. The cases of every product may be
 * open-ended, except the products that the setting
 * {@value #kClosedEndedProductsProperty} lists (product IDs, comma-separated).
 */
public class DeterminationCalculatorFactory {

  /** The setting that lists the products whose cases must have an end date. */
  public static final String kClosedEndedProductsProperty =
    "norvora.assessment.closedendedproducts";

  /**
   * Made by Guice and callers.
   */
  public DeterminationCalculatorFactory() {
  }

  /**
   * The determination calculator of a product.
   *
   * @param productID the product
   * @return its calculator
   */
  public DeterminationCalculator newInstanceForProductID(final Long productID) {

    // Open-ended unless listed; an unset setting or a null product ID leaves it true.
    boolean openEnded = true;
    final String closedEnded = Configuration.getProperty(kClosedEndedProductsProperty);
    if (closedEnded != null && productID != null) {
      for (final String product : closedEnded.split(",")) {
        // Entries are trimmed, so "12, 34" lists 34; matching is exact text, so "034" does not
        // match 34.
        if (product.trim().equals(String.valueOf(productID))) {
          openEnded = false;
        }
      }
    }
    return new DeterminationCalculator(openEnded);
  }
}
