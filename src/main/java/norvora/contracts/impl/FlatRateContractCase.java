/*
 * Links a flat rate contract version to a case, adding insert, remove and setters to the read
 * accessor. Guice binds FlatRateContractCaseImpl when no other binding is given.
 */
package norvora.contracts.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;
import norvora.util.persistence.Removable;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Association between a flat rate contract version and a case.
 *
 */
@SuppressWarnings("all")
@ImplementedBy(FlatRateContractCaseImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface FlatRateContractCase
  extends
  FlatRateContractCaseAccessor,
  Insertable,
  Removable {

  ContractVersion getContractVersion();

  /**
   * Only the contract version's ID is stored on the link.
   */
  void setContractVersion(ContractVersion value);

  /**
   * The implementation writes this value into the link's case ID field.
   */
  void setProductDeliveryID(Long value);

}
