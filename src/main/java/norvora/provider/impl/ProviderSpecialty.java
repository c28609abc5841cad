package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.StandardEntity;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;

/**
 * A specialty of a provider for a period, such as care of children with special needs.
 */
@ImplementedBy(ProviderSpecialtyImpl.class)
public interface ProviderSpecialty extends StandardEntity, Insertable,
  OptimisticLockModifiable, LogicallyDeleteable, DateRanged {

  /**
   * Returns the provider.
   *
   * @return the provider.
   */
  Provider getProvider();

  /**
   * Returns the specialty.
   *
   * @return the specialty type.
   */
  SPECIALTYTYPEEntry getSpecialty();

  /**
   * Returns the comments on the specialty.
   *
   * @return the comments.
   */
  String getComments();

  /**
   * Sets the provider.
   *
   * @param provider the provider.
   */
  void setProvider(Provider provider);

  /**
   * Sets the specialty.
   *
   * @param specialty the specialty type.
   */
  void setSpecialty(SPECIALTYTYPEEntry specialty);

  /**
   * Sets the period of the specialty.
   *
   * @param dateRange the date range.
   */
  void setDateRange(DateRange dateRange);

  /**
   * Sets the comments on the specialty.
   *
   * @param comments the comments.
   */
  void setComments(String comments);
}
