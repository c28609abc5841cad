package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.StandardEntity;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;

import java.util.Set;

/**
 * A period during which a provider belongs to a provider category, such as residential care;
 * one of a provider's periods may be marked primary.
 */
@ImplementedBy(ProviderCategoryPeriodImpl.class)
public interface ProviderCategoryPeriod extends StandardEntity, Insertable,
  OptimisticLockModifiable, LogicallyDeleteable, DateRanged {

  /**
   * Returns the provider.
   *
   * @return the provider.
   */
  Provider getProvider();

  /**
   * Returns the category.
   *
   * @return the provider category.
   */
  CPMProviderCategoryNameEntry getCategory();

  /**
   * Returns whether this is the provider's primary category.
   *
   * @return the primary indicator.
   */
  boolean isPrimary();

  /**
   * Returns the comments on the period.
   *
   * @return the comments.
   */
  String getComments();

  /**
   * Returns the active provider types of the period.
   *
   * @return the provider types that are not cancelled.
   */
  Set<ProviderType> getProviderTypes();

  /**
   * Sets the provider.
   *
   * @param provider the provider.
   */
  void setProvider(Provider provider);

  /**
   * Sets the category.
   *
   * @param category the provider category.
   */
  void setCategory(CPMProviderCategoryNameEntry category);

  /**
   * Sets whether this is the provider's primary category.
   *
   * @param primary the primary indicator.
   */
  void setPrimary(boolean primary);

  /**
   * Sets the period.
   *
   * @param dateRange the date range.
   */
  void setDateRange(DateRange dateRange);

  /**
   * Sets the comments on the period.
   *
   * @param comments the comments.
   */
  void setComments(String comments);
}
