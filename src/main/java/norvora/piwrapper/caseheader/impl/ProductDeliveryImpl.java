package norvora.piwrapper.caseheader.impl;

import com.google.inject.Inject;

import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.ProductDeliveryDtls;
import norvora.piwrapper.caseconfiguration.impl.Product;
import norvora.piwrapper.caseconfiguration.impl.ProductDAO;
import norvora.piwrapper.entity.impl.CaseHeaderAdapter;
import norvora.util.type.NotFoundIndicator;

/**
 * A product delivery case, a row of the ProductDelivery table with the row of its case.
 */
public class ProductDeliveryImpl extends AbstractCaseHeaderImpl<ProductDeliveryDtls>
  implements ProductDelivery {

  /**
   * The rows of the cases.
   */
  protected static final CaseHeaderAdapter caseHeaders = new CaseHeaderAdapter();

  /**
   * Reads the product.
   */
  @Inject
  protected ProductDAO productDAO;

  /**
   * The case row, read when first needed.
   */
  private CaseHeaderDtls caseHeaderDtls;

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected ProductDeliveryImpl() {

    super();
  }

  /**
   * The row of the case (empty when there is no such row).
   *
   * @return the case details
   */
  @Override
  protected CaseHeaderDtls getCaseHeaderDtls() {

    // The case row is read at most once per instance and then kept, so later changes to the
    // CaseHeader row are not seen.
    if (caseHeaderDtls == null) {
      final CaseHeaderDtls row = getDtls().caseID == 0L ? null
        : caseHeaders.read(new NotFoundIndicator(), getDtls().caseID);
      // With a zero caseID or no row found, an empty details struct is used, so the case getters
      // never get null details.
      caseHeaderDtls = row == null ? caseHeaders.newDtls() : row;
    }
    return caseHeaderDtls;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Product getProduct() {

    // A zero productID means no product is recorded, so null is returned.
    return getDtls().productID == 0L ? null : productDAO.get(getDtls().productID);
  }
}
