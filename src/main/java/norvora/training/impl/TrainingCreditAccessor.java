package norvora.training.impl;

import norvora.provider.impl.CPMProviderCategoryNameEntry;
import norvora.provider.impl.CPMProviderTypeNameEntry;
import norvora.provider.impl.PeriodUnitEntry;
import norvora.provider.impl.TrainingCreditTypeEntry;
import norvora.util.persistence.StandardEntity;

/**
 * Accessor interface for training credit
 */
public interface TrainingCreditAccessor extends StandardEntity {

  /**
   * Get the provider category this credit relates to
   *
   * @return The provider category
   */
  public CPMProviderCategoryNameEntry getProviderCategory();

  /**
   * Get the provider type this credit relates to
   *
   * @return The provider type
   */
  public CPMProviderTypeNameEntry getProviderType();

  /**
   * Get the type of credit
   *
   * @return The type of credit
   */
  public TrainingCreditTypeEntry getType();

  /**
   * Get the value of this credit
   *
   * @return value of the credit
   */
  public int getValue();

  /**
   * Get the validity period for this credit
   *
   * @return The period value
   */
  public int getValidityPeriod();

  /**
   * Get the validity period unit for this credit
   *
   * @return The validity period unit code
   */
  public PeriodUnitEntry getValidityPeriodUnit();

  /**
   * Get the training
   *
   * @return The training
   */
  public TrainingAccessor getTraining();
}
