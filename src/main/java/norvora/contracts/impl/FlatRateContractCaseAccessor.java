package norvora.contracts.impl;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Read access to the association between a flat rate contract version and a
 * case.
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public interface FlatRateContractCaseAccessor
  extends
  StandardEntity
 {

  /**
   * Reads the product delivery for the stored case ID and returns that record's case ID.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Long getProductDeliveryID()
    throws AppException, InformationalException;

  /**
   * Read-only view of the linked contract version.
   */
  ContractVersionAccessor getContractVersion();

}
