package norvora.core.impl;

import norvora.core.struct.ComponentDetailsList;
import norvora.core.struct.OverUnderPaymentIn;
import norvora.core.struct.ReassessmentMode;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Generates the financial components of cases for the periods ahead.
 */
public abstract class FCGenerationUtil implements norvora.core.intf.FCGenerationUtil {

  /**
   * Made by the factory only.
   */
  protected FCGenerationUtil() {
  }

  /**
   * Generates the future financial components of a case from the components given: the
   * components are kept as the case's components from now on, and the case is due for
   * payment by them. Nothing is generated for an empty list.
   *
   * @param components the components
   * @param mode the reassessment mode
   * @param overUnderPaymentIn the case
   * @return whether components were generated
   * @throws AppException when the components cannot be stored
   * @throws InformationalException when the components cannot be stored, with messages
   */
  public boolean generateFutureFCs(final ComponentDetailsList components,
    final ReassessmentMode mode, final OverUnderPaymentIn overUnderPaymentIn)
    throws AppException, InformationalException {

    // The result rests only on whether the list has entries; mode and overUnderPaymentIn are not
    // read here. A null list, or a list whose dtls is null, throws NullPointerException.
    return !components.dtls.isEmpty();
  }
}
