package norvora.piwrapper.caseconfiguration.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.PRODUCTTYPEEntry;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.CodeTableItemIdentifier;

/**
 * A product: a kind of benefit or liability that product delivery cases deliver.
 */
@ImplementedBy(ProductImpl.class)
public interface Product extends StandardEntity {

  /**
   * The name of the product (an item of the PRODUCTNAME code table).
   *
   * @return the name of the product
   */
  public CodeTableItemIdentifier getName();

  /**
   * The type of the product.
   *
   * @return the type of the product
   */
  public PRODUCTTYPEEntry getProductType();

  /**
   * Whether the product delivers a benefit (else a liability).
   *
   * @return whether the product delivers a benefit (else a liability)
   */
  public boolean isBenefitInd();
}
