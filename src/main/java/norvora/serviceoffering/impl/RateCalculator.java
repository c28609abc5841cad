/*
 * Base type for rate calculators, requiring a validate step.
 */
package norvora.serviceoffering.impl;

abstract class RateCalculator {

  abstract void validate();

}
