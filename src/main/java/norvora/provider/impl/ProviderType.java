package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.StandardEntity;
import norvora.util.persistence.helper.LogicallyDeleteable;

/**
 * A type of provider within one of a provider's category periods, for example a foster home
 * within residential care.
 */
@ImplementedBy(ProviderTypeImpl.class)
public interface ProviderType extends StandardEntity, Insertable, OptimisticLockModifiable,
  LogicallyDeleteable {

  /**
   * Returns the provider type code, a code of the ProviderTypeName code table.
   *
   * @return the type code.
   */
  String getType();

  /**
   * Returns the category period the type belongs to.
   *
   * @return the provider category period.
   */
  ProviderCategoryPeriod getProviderCategoryPeriod();

  /**
   * Sets the provider type code.
   *
   * @param type a code of the ProviderTypeName code table.
   */
  void setType(String type);

  /**
   * Sets the category period the type belongs to.
   *
   * @param providerCategoryPeriod the provider category period.
   */
  void setProviderCategoryPeriod(ProviderCategoryPeriod providerCategoryPeriod);
}
