package norvora.piwrapper.caseconfiguration.impl;

import norvora.codetable.impl.PRODUCTTYPEEntry;
import norvora.core.struct.ProductDtls;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.CodeTableItemIdentifier;

/**
 * A product: a kind of benefit or liability that product delivery cases deliver, a row of the
 * Product table.
 */
public class ProductImpl extends SingleTableEntityImpl<ProductDtls> implements Product {

  /**
   * The code table of the product names.
   */
  protected static final String kProductNameTable = "PRODUCTNAME";

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected ProductImpl() {

    super();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CodeTableItemIdentifier getName() {

    // Pairs the stored name code with the PRODUCTNAME table so callers can resolve its
    // description; the code itself is not checked here.
    return new CodeTableItemIdentifier(kProductNameTable, getDtls().name);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public PRODUCTTYPEEntry getProductType() {

    // Converts the stored product type code to its code table entry.
    return PRODUCTTYPEEntry.get(getDtls().productType);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isBenefitInd() {

    return getDtls().benefitInd;
  }
}
