package norvora.core.sl.infrastructure.paymentcorrection.impl;

/**
 * The evidence of payment correction cases. Code that works with payment corrections has it
 * injected; the evidence itself is held by the evidence controller.
 */
public class PaymentCorrectionEvidenceDAO {

  /**
   * Made by Guice.
   */
  public PaymentCorrectionEvidenceDAO() {
  }
}
