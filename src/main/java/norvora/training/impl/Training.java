package norvora.training.impl;

import com.google.inject.ImplementedBy;

import norvora.provider.impl.TrainingTypeEntry;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.persistence.helper.Named;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;

@ImplementedBy(TrainingImpl.class)
public interface Training extends Insertable, LogicallyDeleteable, Named,
  DateRanged, OptimisticLockModifiable, TrainingAccessor {

  /**
   * Interface to allow interception into the insertion of a training
   */
  public interface TrainingInsertEvents {

    /**
     * Executes business logic prior to insertion of the entity.
     *
     * @param training The <code>TrainingAccessor</code> instance being created.
     * The object should be used to read any details about the creation of this entity.
     * @throws InformationalException An InformationalException or derived class
     * should be thrown when an informational message should be returned to the
     * user.
     */
    public void preInsert(TrainingAccessor training)
      throws InformationalException;

    /**
     * Executes business logic after insertion of the entity.
     *
     * @param training The <code>TrainingAccessor</code> instance being created.
     * The object should be used to read any details about the creation of this entity.
     * @throws InformationalException An InformationalException or derived class
     * should be thrown when an informational message should be returned to the
     * user.
     */
    public void postInsert(TrainingAccessor training)
      throws InformationalException;

  }

  /**
   * Interface to allow interception into the cancellation of a training
   */
  public interface TrainingCancelEvents {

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
     * @param training The <code>TrainingAccessor</code> instance being cancelled.
     * The object should be used to read any details about the cancellation of this entity.
     * @param versionNo The version number of the entity stated by client. The
     * value should be validated to match the <i>actual</i> version number of
     * the entity.
     * @throws InformationalException An InformationalException or derived class
     * should be thrown when an informational message should be returned to the
     * user.
     */
    public void preCancel(TrainingAccessor training, int versionNo)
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
     * @param training The <code>TrainingAccessor</code> instance being cancelled.
     * The object should be used to read any details about the cancellation of this entity.
     * @param versionNo The version number of the entity stated by client. The
     * value should be validated to match the <i>actual</i> version number of
     * the entity.
     * @throws InformationalException An InformationalException or derived class
     * should be thrown when an informational message should be returned to the
     * user.
     */
    public void postCancel(TrainingAccessor training, int versionNo)
      throws InformationalException;

  }

  /**
   * Interface to allow interception into the modification of a training
   */
  public interface TrainingModifyEvents {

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
     * @param training The <code>TrainingAccessor</code> instance being modified.
     * The object should be used to read any details about the modification of this entity.
     * @param versionNo The version number of the entity stated by client. The
     * value should be validated to match the <i>actual</i> version number of
     * the entity.
     * @throws InformationalException An InformationalException or derived class
     * should be thrown when an informational message should be returned to the
     * user.
     */
    public void preModify(TrainingAccessor training, Integer versionNo)
      throws InformationalException;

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
     * @param training The <code>TrainingAccessor</code> instance being modified.
     * The object should be used to read any details about the modification of this entity.
     * @param versionNo The version number of the entity stated by client. The
     * value should be validated to match the <i>actual</i> version number of
     * the entity.
     * @throws InformationalException An InformationalException or derived class
     * should be thrown when an informational message should be returned to the
     * user.
     */
    public void postModify(TrainingAccessor training, Integer versionNo)
      throws InformationalException;

  }

  /**
   * Set the type of the training
   *
   * @param trainingType The training type
   */
  public void setTrainingType(TrainingTypeEntry trainingType);

  /**
   * Set the valid date range for the training
   *
   * @param dateRange The date range
   */
  public void setDateRange(DateRange dateRange);
}
