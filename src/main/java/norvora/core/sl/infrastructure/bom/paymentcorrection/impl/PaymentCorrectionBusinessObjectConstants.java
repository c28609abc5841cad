package norvora.core.sl.infrastructure.bom.paymentcorrection.impl;

import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectType;

/**
 * The types of the business objects of payment corrections.
 */
public final class PaymentCorrectionBusinessObjectConstants {

  /** A payment correction product. */
  public static final BusinessObjectType kPaymentCorrectionBOType =
    BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType("PaymentCorrection");

  /**
   * Holds constants only; the type is made when the class initialises.
   */
  private PaymentCorrectionBusinessObjectConstants() {
  }
}
