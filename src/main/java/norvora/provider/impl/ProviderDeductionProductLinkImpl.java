/*
 * Holds one link record that ties a provider deduction to a product type and a case ID, with every
 * getter and setter reading or writing the underlying details struct. The deduction is stored only
 * as its ID and is resolved through the injected DAO whenever it is read.
 */
package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.PRODUCTTYPEEntry;
import norvora.cpm.sl.entity.struct.ProviderDeductionProductLinkDtls;
import norvora.util.persistence.helper.SingleTableEntityImpl;

public class ProviderDeductionProductLinkImpl extends
  SingleTableEntityImpl<ProviderDeductionProductLinkDtls> implements
  ProviderDeductionProductLink {

  /**
   * Default constructor.
   */
  protected ProviderDeductionProductLinkImpl() {
  }

  @Override
  public PRODUCTTYPEEntry getProductType() {
    return PRODUCTTYPEEntry.get(getDtls().productType);
  }

  @Override
  public ProviderDeduction getProviderDeduction() {
    final long id = getDtls().providerDeductionID;
    // An ID of 0 means no deduction is linked, so null is returned without a DAO lookup.
    return (id == 0 ? null : providerDeductionDAO.get(id));
  }

  @Override
  public long getCaseID() {

    return getDtls().caseID;
  }

  @Override
  public void setProductType(final PRODUCTTYPEEntry productTypeEntry) {
    // Stores the code, which getProductType maps back through PRODUCTTYPEEntry.get.
    getDtls().productType = productTypeEntry.getCode();

  }

  @Override
  public void setProviderDeduction(final ProviderDeduction providerdeduction) {
    // Keeps only the deduction's ID, so later reads return whatever the DAO loads for that ID.
    getDtls().providerDeductionID = (Long) providerdeduction.getID();

  }

  @Override
  public void setCaseID(final long caseID) {
    getDtls().caseID = caseID;
  }

  public void crossEntityValidation() {

  }

  public void crossFieldValidation() {

  }

  public void mandatoryFieldValidation() {

  }

  public void setNewInstanceDefaults() {

  }

  /**
   * Used only by getProviderDeduction to load the linked deduction.
   */
  @Inject
  protected ProviderDeductionDAO providerDeductionDAO;
}
