package norvora.core.bom.impl;

import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectType;

/**
 * The types of the business objects of the core module: the products.
 */
public final class BusinessObjectConst {

  /** A benefit product. */
  public static final BusinessObjectType kBenefitProductBOType =
    BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType("BenefitProduct");

  /** A liability product. */
  public static final BusinessObjectType kLiabilityProductBOType =
    BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType("LiabilityProduct");

  /**
   * Constants only, never instantiated. Both types are created once, when this class loads, and
   * shared by every user.
   */
  private BusinessObjectConst() {
  }
}
