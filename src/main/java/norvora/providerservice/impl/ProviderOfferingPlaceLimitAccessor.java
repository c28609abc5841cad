package norvora.providerservice.impl;

import norvora.contracts.impl.ContractVersionAccessor;
import norvora.util.persistence.StandardEntity;

/**
 * An interface to declare accessor types for all fields in an entity and
 * any related entities. The accessor interface for an entity is extended
 * by the entity and modifier interfaces.
 *
 */

public interface ProviderOfferingPlaceLimitAccessor extends StandardEntity {

  /**
   * Gets the place limit value.
   *
   * @return the place limit
   */
  int getPlaceLimit();

  /**
   * Gets an accessor based on a relationship to the {@link ProviderOffering}
   * entity.
   *
   * @return the requested member of the related entity
   */
  ProviderOfferingAccessor getProviderOffering();

  /**
   * Gets an accessor based on a relationship to the contract version
   * entity.
   *
   * @return the requested member of the related entity
   */
  ContractVersionAccessor getContractVersion();

  /**
   * Gets an accessor for the enumeration associated with a member of an entity.
   *
   * @return the value of the enumeration for the member of the entity.
   */
  ProviderOfferingPlaceLimitTypeEntry getProviderOfferingPlaceLimitType();

}
