package norvora.core.sl.infrastructure.bom.creole.product.impl;

import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectType;

/**
 * The types of the business objects of the products that rules assess.
 */
public final class CERProductBusinessObjectConstants {

  /** A benefit product assessed by rules. */
  public static final BusinessObjectType kCERBenefitProductBOType =
    BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType("CERBenefitProduct");

  /** A liability product assessed by rules. */
  public static final BusinessObjectType kCERLiabilityProductBOType =
    BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType("CERLiabilityProduct");

  /**
   * Holds constants only; the types are made once, when the class initialises, by the shared
   * identifier factory.
   */
  private CERProductBusinessObjectConstants() {
  }
}
