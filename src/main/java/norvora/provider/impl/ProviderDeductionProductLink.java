package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.PRODUCTTYPEEntry;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.Modifiable;
import norvora.util.persistence.Removable;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Link entity for idenitifying ProviderDeduction products.
 */
@ImplementedBy(ProviderDeductionProductLinkImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ProviderDeductionProductLink extends
  ProviderDeductionProductLinkAccessor, Insertable, Removable, Modifiable {

  /**
   * Gets the value for <code>ProviderDeduction</code>.
   */
  public ProviderDeduction getProviderDeduction();

  /**
   * Sets the value for product type.
   * @param productTypeEntry The product type entry.
   */
  public void setProductType(PRODUCTTYPEEntry productTypeEntry);

  /**
   * Sets the value for provider deduction.
   * @param providerdeduction The provider deduction.
   */
  public void setProviderDeduction(ProviderDeduction providerdeduction);

  /**
   * Sets the provider deduction case ID.
   * @param caseID The provider case ID.
   */
  public void setCaseID(long caseID);
}
