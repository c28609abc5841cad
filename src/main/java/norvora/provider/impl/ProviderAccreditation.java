package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.LogicallyDeleteable;

import java.util.Set;

/**
 * An accreditation of a provider by an accrediting body, valid over its accreditation periods.
 */
@ImplementedBy(ProviderAccreditationImpl.class)
public interface ProviderAccreditation extends ProviderAccreditationAccessor, Insertable,
  OptimisticLockModifiable, LogicallyDeleteable {

  /**
   * Returns the provider.
   *
   * @return the provider.
   */
  Provider getProvider();

  /**
   * Returns the periods during which the accreditation is valid.
   *
   * @return the accreditation periods.
   */
  Set<AccreditationPeriod> getAccreditationPeriods();

  /**
   * Sets the provider.
   *
   * @param provider the provider.
   */
  void setProvider(Provider provider);

  /**
   * Sets the accreditation type.
   *
   * @param type a code of the ProviderAccreditationType code table.
   */
  void setType(String type);

  /**
   * Sets the description of the accreditation.
   *
   * @param description the description.
   */
  void setDescription(String description);
}
