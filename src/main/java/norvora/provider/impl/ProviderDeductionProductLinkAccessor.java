package norvora.provider.impl;

import norvora.codetable.impl.PRODUCTTYPEEntry;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Link entity for identifying ProviderDeductor case Link.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ProviderDeductionProductLinkAccessor extends StandardEntity {

  /**
   * Gets the value for case ID.
   * @return long case ID.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public long getCaseID();

  /**
   * Gets the value for product type of ProviderDeduction.
   * @return PRODUCTTYPEEntry product type entry.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PRODUCTTYPEEntry getProductType();

  /**
   * Gets the value for ProviderDeduction.
   * @return ProviderDeductionAccessor provider deduction accessor.
   */
  public ProviderDeductionAccessor getProviderDeduction();
}
