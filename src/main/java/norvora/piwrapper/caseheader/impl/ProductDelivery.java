package norvora.piwrapper.caseheader.impl;

import com.google.inject.ImplementedBy;

import norvora.piwrapper.caseconfiguration.impl.Product;

/**
 * A product delivery case: a case that delivers a product (a benefit or a liability) to its primary
 * client.
 */
@ImplementedBy(ProductDeliveryImpl.class)
public interface ProductDelivery extends CaseHeader {

  /**
   * The product delivered.
   *
   * @return the product, or null when none is recorded
   */
  public Product getProduct();
}
