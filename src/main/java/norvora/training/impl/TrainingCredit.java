package norvora.training.impl;

import com.google.inject.ImplementedBy;

import norvora.provider.impl.CPMProviderCategoryNameEntry;
import norvora.provider.impl.CPMProviderTypeNameEntry;
import norvora.provider.impl.PeriodUnitEntry;
import norvora.provider.impl.TrainingCreditTypeEntry;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.LogicallyDeleteable;

@ImplementedBy(TrainingCreditImpl.class)
public interface TrainingCredit extends Insertable, LogicallyDeleteable,
  OptimisticLockModifiable, TrainingCreditAccessor {

  /**
   * Interface to allow interception into the insertion of a training credit
   */
  public interface TrainingCreditInsertEvents {

    /**
     * Executes business logic prior to insertion of the entity.
     *
     * @param trainingCredit The <code>TrainingCreditAccessor</code> instance being created.
     * The object should be used to read any details about the creation of this entity.
     * @throws InformationalException An InformationalException or derived class
     * should be thrown when an informational message should be returned to the
     * user.
     */
    public void preInsert(TrainingCreditAccessor trainingCredit)
      throws InformationalException;

    /**
     * Executes business logic after insertion of the entity.
     *
     * @param trainingCredit The <code>TrainingCreditAccessor</code> instance being created.
     * The object should be used to read any details about the creation of this entity.
     * @throws InformationalException An InformationalException or derived class
     * should be thrown when an informational message should be returned to the
     * user.
     */
    public void postInsert(TrainingCreditAccessor trainingCredit)
      throws InformationalException;

  }

  /**
   * Interface to allow interception into the cancellation of a training credit
   */
  public interface TrainingCreditCancelEvents {

    /**
     * Executes business logic prior to cancellation of the entity.
     * <p>
     * The <code>versionNo</code> parameter indicates the version of the entity
     * at the time that this cancellation event was requested by the client. The
     * implementer should check that the value of this parameter matches the
     * current version of this entity prior to cancelling it; in the case where
     * these values do not match, a <code>ConcurrencyException</code> should be
     * thrown.
     * </p>
     *
     * @param trainingCredit The <code>TrainingCreditAccessor</code> instance being cancelled.
     * The object should be used to read any details about the cancellation of this entity.
     * @param versionNo The version number of the entity stated by client. The
     * value should be validated to match the <i>actual</i> version number of
     * the entity.
     * @throws InformationalException An InformationalException or derived class
     * should be thrown when an informational message should be returned to the
     * user.
     */
    public void preCancel(TrainingCreditAccessor trainingCredit, int versionNo)
      throws InformationalException;

    /**
     * Executes business logic after cancellation of the entity.
     * <p>
     * The <code>versionNo</code> parameter indicates the version of the entity
     * prior to cancellation. The implementer should check that the value of
     * this parameter matches the current version of this entity prior to
     * cancelling it; in the case where these values do not match, a
     * <code>ConcurrencyException</code> should be thrown.
     * </p>
     *
     * @param trainingCredit The <code>TrainingCreditAccessor</code> instance being cancelled.
     * The object should be used to read any details about the cancellation of this entity.
     * @param versionNo The version number of the entity stated by client. The
     * value should be validated to match the <i>actual</i> version number of
     * the entity.
     * @throws InformationalException An InformationalException or derived class
     * should be thrown when an informational message should be returned to the
     * user.
     */
    public void postCancel(TrainingCreditAccessor trainingCredit, int versionNo)
      throws InformationalException;

  }

  /**
   * Interface to allow interception into the modification of a training credit
   */
  public interface TrainingCreditModifyEvents {

    /**
     * Executes business logic prior to modification of the entity.
     * <p>
     * The <code>versionNo</code> parameter indicates the version of
     * the entity at the time that this modification event was requested by the
     * client. The implementer should check that the value of this parameter
     * matches the current version of this entity prior to modifying it; in the
     * case where these values do not match, a <code>ConcurrencyException</code>
     * should be thrown.
     * </p>
     *
     * @param trainingCredit The <code>TrainingCreditAccessor</code> instance being modified.
     * The object should be used to read any details about the modification of this entity.
     * @param versionNo The version number of the entity stated by client. The
     * value should be validated to match the <i>actual</i> version number of
     * the entity.
     * @throws InformationalException An InformationalException or derived class
     * should be thrown when an informational message should be returned to the
     * user.
     */
    public void preModify(TrainingCreditAccessor trainingCredit,
      Integer versionNo) throws InformationalException;

    /**
     * Executes business logic after modification of the entity.
     * <p>
     * The <code>versionNo</code> parameter indicates the version of
     * the entity at the time that this modification event was requested by the
     * client. The implementer should check that the value of this parameter
     * matches the current version of this entity prior to modifying it; in the
     * case where these values do not match, a <code>ConcurrencyException</code>
     * should be thrown. The implementer should use the value of
     * <code>getVersionNo()</code> to obtain the new version number of the
     * entity.
     * </p>
     *
     * @param trainingCredit The <code>TrainingCreditAccessor</code> instance being modified.
     * The object should be used to read any details about the modification of this entity.
     * @param versionNo The version number of the entity stated by client. The
     * value should be validated to match the <i>actual</i> version number of
     * the entity.
     * @throws InformationalException An InformationalException or derived class
     * should be thrown when an informational message should be returned to the
     * user.
     */
    public void postModify(TrainingCreditAccessor trainingCredit,
      Integer versionNo) throws InformationalException;

  }

  /**
   * Get the training
   *
   * @return The training
   */
  public Training getTraining();

  /**
   * Set the training
   *
   * @param training The training
   */
  public void setTraining(Training training);

  /**
   * Set the provider category this credit relates to
   *
   * @param providerCategory The provider category
   */
  public void setProviderCategory(CPMProviderCategoryNameEntry providerCategory);

  /**
   * Set the provider type this credit relates to
   *
   * @param providerType The provider type
   */
  public void setProviderType(CPMProviderTypeNameEntry providerType);

  /**
   * Set the type of credit
   *
   * @param type The type of credit
   */
  public void setType(TrainingCreditTypeEntry type);

  /**
   * Set the value of this credit
   *
   * @param value The credit value
   */
  public void setValue(int value);

  /**
   * Set the validity period for this credit
   *
   * @param validityPeriod The period value
   */
  public void setValidityPeriod(int validityPeriod);

  /**
   * Set the validity period unit for this credit
   *
   * @param validityPeriodUnit The validity period unit code
   */
  public void setValidityPeriodUnit(PeriodUnitEntry validityPeriodUnit);
}
