package norvora.training.impl;

import com.google.inject.Inject;

import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.sl.struct.RecordCount;
import norvora.cpm.sl.entity.fact.TrainingCreditFactory;
import norvora.cpm.sl.entity.struct.TrainingCreditDtls;
import norvora.cpm.sl.entity.struct.TrainingIDProviderCategoryAndTypeKey;
import norvora.message.impl.TRAININGCREDITExceptionCreator;
import norvora.provider.CPMProviderCategoryName;
import norvora.provider.CPMProviderTypeName;
import norvora.provider.impl.CPMProviderCategoryNameEntry;
import norvora.provider.impl.CPMProviderTypeNameEntry;
import norvora.provider.impl.PeriodUnitEntry;
import norvora.provider.impl.TrainingCreditTypeEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.CodeTable;

/**
 * Training Credit info associated to a particular training.
 */
public class TrainingCreditImpl
  extends SingleTableLogicallyDeleteableEntityImpl<TrainingCreditDtls>
  implements TrainingCredit {

  /**
   * Constructor.
   * Call the constructor of the super class.
   */
  protected TrainingCreditImpl() {

    super();
  }

  /**
   * An event dispatcher instance field.
   * The called classes will listen for and handle the relevant
   * (pre-/post-insert) events.
   */
  @Inject
  protected EventDispatcherFactory<TrainingCreditInsertEvents> insertEventDispatcherFactory;

  /**
   * An event dispatcher instance field.
   * The called classes will listen for and handle the relevant
   * (pre-/post-cancel) events.
   */
  @Inject
  protected EventDispatcherFactory<TrainingCreditCancelEvents> cancelEventDispatcherFactory;

  /**
   * An event dispatcher instance field.
   * The called classes will listen for and handle the relevant
   * (pre-/post-modify) events.
   */
  @Inject
  protected EventDispatcherFactory<TrainingCreditModifyEvents> modifyEventDispatcherFactory;

  @Inject
  protected TrainingDAO trainingDAO;

  /**
   * Cross entity validation; no checks are needed for this entity.
   */
  public void crossEntityValidation() {
  }

  /**
   * Validates the object meets state requirements. For example, this can be used
   * to validate that at least one of two fields has a value, that a start date
   * is before the end date, etc.
   */
  public void crossFieldValidation() {

    // A unit other than NOT_SPECIFIED with a validity period of zero is rejected, so a chosen unit
    // always needs a non-zero period.
    if (!getValidityPeriodUnit().equals(PeriodUnitEntry.NOT_SPECIFIED)
      && getValidityPeriod() == 0) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        TRAININGCREDITExceptionCreator.ERR_TRAININGCREDIT_XFV_VALIDITY_PERIOD_MUST_BE_ENTERED(),
        "b", 2);

    }

    // This is the reverse of the check above: a positive period needs a unit. Both checks add
    // errors and continue, so a record can collect both messages in one pass.
    if (getValidityPeriod() > 0
      && getValidityPeriodUnit().equals(PeriodUnitEntry.NOT_SPECIFIED)) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        TRAININGCREDITExceptionCreator.ERR_TRAININGCREDIT_XFV_VALIDITY_PERIOD_UNIT_MUST_BE_ENTERED(),
        "b", 0);

    }
  }

  /**
   * Validate mandatory fields. This ensures all data that should be entered is
   * entered (where appropriate length checks are done).
   */
  public void mandatoryFieldValidation() {

    if (getType().equals(TrainingCreditTypeEntry.NOT_SPECIFIED)) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        TRAININGCREDITExceptionCreator.ERR_TRAININGCREDIT_FV_TRAINING_CREDIT_TYPE_MUST_BE_ENTERED(),
        "b", 0);
    }

    // Zero and negative values are both rejected, so a stored credit always has a value of at
    // least one.
    if (getValue() <= 0) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        TRAININGCREDITExceptionCreator.ERR_TRAININGCREDIT_FV_TRAINING_CREDIT_VALUE_MUST_BE_GREATER_THAN_ZERO(),
        "b", 0);

    }

  }

  /**
   * Return the state of the object. This method returns RECORDSTATUSEntry.
   *
   * @return Object lifecycle state
   */
  @Override
public RECORDSTATUSEntry getLifecycleState() {

    // The status code is read straight from the details, so a record that has not been loaded or
    // defaulted gives whatever entry matches its raw code.
    return RECORDSTATUSEntry.get(((TrainingCreditDtls) getDtls()).recordStatus);
  }

  /**
   * Return the current version number of the object.
   * The methods of this interface are non-disruptive - that is
   * if an object has been been modified during the life of the
   * transaction then it is reflected in the value returned by
   * this function. Code utilizing this mechanism will need to be
   * resilient to such changes in version number.
   *
   * @return Current version number of row.
   */
  @Override
public int getVersionNo() {

    return ((TrainingCreditDtls) getDtls()).versionNo;
  }

  /**
   * Validates the training credit details and inserts the record, raising
   * the pre- and post-insert events.
   */
  @Override
  public void insert() throws InformationalException {

    // An event dispatcher instance variable.
    // The called classes will listen for and handle the relevant (pre-/post-insert) events
    insertEventDispatcherFactory.get(TrainingCreditInsertEvents.class).preInsert(
      this);

    // Perform pre-insert validations
    try {
      // Failures from the checks are raised as AppException and turned into validation errors
      // here, so they reach the caller as an InformationalException before the row is written.
      validateTrainingCreditDetails();
    } catch (AppException e) {
      // The error is registered before failIfErrorsExist is called, so the failure carries this
      // error together with any errors already queued.
      ValidationHelper.addValidationError(e);
      ValidationHelper.failIfErrorsExist();
    }

    // Insert
    // Stores the data in the database.
    // Any changes made to the state of this object before this call will be persisted to the database.
    super.insert();

    // An event dispatcher instance variable.
    // The called classes will listen for and handle the relevant (pre-/post-insert) events
    insertEventDispatcherFactory.get(TrainingCreditInsertEvents.class).postInsert(
      this);

  }

  /**
   * Cancels the record, raising the pre- and post-cancel events.
   */
  @Override
  public void cancel(int versionNo) throws InformationalException {

    //An event dispatcher instance variable. The called classes will listen for and handle the relevant
    //(pre-/post-cancel) events
    cancelEventDispatcherFactory.get(TrainingCreditCancelEvents.class).preCancel(
      this, versionNo);

    //Cancel
    super.cancel(versionNo);

    // An event dispatcher instance variable.
    // The called classes will listen for and handle the relevant (pre-/post-cancel) events
    cancelEventDispatcherFactory.get(TrainingCreditCancelEvents.class).postCancel(
      this, versionNo);

  }

  /**
   * Set any default data values. Without this function being invoked prior
   *  to inserting to the database, null will again be inserted for any
   *  unpopulated non-primary key fields.
   */
  @Override
  public void setNewInstanceDefaults() {

    ((TrainingCreditDtls) getDtls()).recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
  }

  /**
   * This method gets the provider type.
   */
  @Override
public CPMProviderTypeNameEntry getProviderType() {

    return CPMProviderTypeNameEntry.get(((TrainingCreditDtls) getDtls()).providerType);

  }

  /**
   * This method gets the provider category.
   */
  @Override
public CPMProviderCategoryNameEntry getProviderCategory() {

    return CPMProviderCategoryNameEntry.get(((TrainingCreditDtls) getDtls()).providerCategory);

  }

  /**
   * This method gets the relationship to another entity.
   */
  @Override
public Training getTraining() {

    long id = ((TrainingCreditDtls) getDtls()).trainingID;

    // A trainingID of zero means no training is linked, and callers get null.
    // validateTrainingCreditDetails calls getTraining().getLifecycleState() without a null check,
    // so insert and modify need a linked training.
    if (id == 0) {

      return null;
    } else {

      // Each call goes back to the DAO. The validation below calls getTraining several times, so
      // it fetches the training on every call.
      return trainingDAO.get(id);
    }
  }

  /**
   * This method gets an attribute.
   */
  @Override
public TrainingCreditTypeEntry getType() {

    return TrainingCreditTypeEntry.get(((TrainingCreditDtls) getDtls()).type);

  }

  /**
   * This method gets an attribute.
   */
  @Override
public int getValidityPeriod() {

    return ((TrainingCreditDtls) getDtls()).validityPeriod;

  }

  /**
   * This method gets an attribute.
   */
  @Override
public PeriodUnitEntry getValidityPeriodUnit() {

    return PeriodUnitEntry.get(((TrainingCreditDtls) getDtls()).validityPeriodUnit);

  }

  /**
   * This method gets an attribute.
   */
  @Override
public int getValue() {

    return ((TrainingCreditDtls) getDtls()).value;

  }

  /**
   * This method sets the provider type.
   */
  @Override
public void setProviderType(CPMProviderTypeNameEntry cpmproviderTypeNameEntry) {

    ((TrainingCreditDtls) getDtls()).providerType = cpmproviderTypeNameEntry.getCode();

  }

  /**
   * This method sets the provider category.
   */
  @Override
public void setProviderCategory(CPMProviderCategoryNameEntry cpmproviderCategoryNameEntry) {

    ((TrainingCreditDtls) getDtls()).providerCategory = cpmproviderCategoryNameEntry.getCode();

  }

  /**
   * This method sets the relationship to another entity.
   */
  @Override
public void setTraining(Training training) {

    ((TrainingCreditDtls) getDtls()).trainingID = (Long) training.getID();
  }

  /**
   * This method sets an attribute.
   */
  @Override
public void setType(TrainingCreditTypeEntry trainingCreditTypeEntry) {

    ((TrainingCreditDtls) getDtls()).type = trainingCreditTypeEntry.getCode();

  }

  /**
   * This method sets an attribute.
   */
  @Override
public void setValidityPeriod(int value) {

    ((TrainingCreditDtls) getDtls()).validityPeriod = value;

  }

  /**
   * This method sets an attribute.
   */
  @Override
public void setValidityPeriodUnit(PeriodUnitEntry value) {

    ((TrainingCreditDtls) getDtls()).validityPeriodUnit = value.getCode();

  }

  /**
   * This method sets an attribute.
   */
  @Override
public void setValue(int value) {

    ((TrainingCreditDtls) getDtls()).value = value;

  }

  /**
   * Update an entity in the database based upon the information
   * passed in via the details structure of this instance.
   */
  @Override
public void modify(Integer versionNo) throws InformationalException {

    // An event dispatcher instance field.
    // Called classes will listen for and handle the relevant
    // (pre-/post-) modify events.
    modifyEventDispatcherFactory.get(TrainingCreditModifyEvents.class).preModify(
      this, versionNo);

    // Modify runs the same checks as insert. Because the duplicate check below compares against
    // the original row, an unchanged record does not count against itself.
    try {
      // Document specific validity check
      validateTrainingCreditDetails();
    } catch (AppException e) {
      ValidationHelper.addValidationError(e);
      ValidationHelper.failIfErrorsExist();
    }
    // Modify
    super.modify(versionNo);

    // Post-modify events
    modifyEventDispatcherFactory.get(TrainingCreditModifyEvents.class).postModify(
      this, versionNo);
  }

  /**
   * Validates training credit details.
   * @throws InformationalException
   * @throws AppException
   */
  protected void validateTrainingCreditDetails()
    throws AppException, InformationalException {

    // Validation on training object
    if (((RECORDSTATUSEntry) getTraining().getLifecycleState()).equals(
      RECORDSTATUSEntry.CANCELLED)) {
      // The check stops at once when the training is cancelled, so no further checks run against a
      // cancelled training.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        TRAININGCREDITExceptionCreator.ERR_TRAININGCREDIT_XRV_TRAINING_IS_CANCELLED_TRAINING_CREDIT_CANNOT_BE_ADDED(
          getTraining().getName()), "b", 0);

      // Cancelled Training shouldn't have more Training Credits
      ValidationHelper.failIfErrorsExist();
    }

    // The zero case here overlaps with crossFieldValidation. This check also rejects negative
    // periods when a unit is set, and it fails immediately.
    if (getValidityPeriod() <= 0
      && !getValidityPeriodUnit().equals(PeriodUnitEntry.NOT_SPECIFIED)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        TRAININGCREDITExceptionCreator.ERR_TRAININGCREDIT_FV_VALIDITY_PERIOD_EMPTY(
          getValidityPeriod()), "b", 0);
      ValidationHelper.failIfErrorsExist();
    }

    // A provider category requires a provider type
    if (((getProviderType().getCode()).length() == 0)
      && ((getProviderCategory().getCode()).length() != 0)) {
      // This error is queued but does not stop the method. The duplicate check still runs, and the
      // errors surface together later.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        TRAININGCREDITExceptionCreator.ERR_TRAININGCREDIT_XFV_PROVIDER_TYPE_MUST_BE_ENTERED(),
        "b", 0);
    }

    // If this is an add then validate only one instance of this of credit for a training
    if (((TrainingCreditDtls) getRowManager().getOriginalDtls()).value == 0
      || (((TrainingCreditDtls) getRowManager().getOriginalDtls()).value != 0
        && (!CPMProviderTypeNameEntry.get(
          ((TrainingCreditDtls) getRowManager().getOriginalDtls()).providerType).equals(
          getProviderType())
          || !CPMProviderCategoryNameEntry.get(
            getRowManager().getOriginalDtls().providerCategory).equals(
            getProviderCategory())))) {
      // The count runs when the original value is 0, which treats the row as new because a stored
      // credit always has a value of at least one. It also runs when the provider type or category
      // has changed from the stored one. If neither changes, the count is skipped.
      norvora.cpm.sl.entity.intf.TrainingCredit trainingCreditObj = TrainingCreditFactory.newInstance();

      TrainingIDProviderCategoryAndTypeKey key = new TrainingIDProviderCategoryAndTypeKey();
      key.trainingID = (Long) getTraining().getID();
      key.providerType = getProviderType().getCode();
      key.providerCategory = getProviderCategory().getCode();
      // Only NORMAL rows are counted, so a cancelled credit does not block a new one for the same
      // training, type and category.
      key.recordStatus = RECORDSTATUS.NORMAL;

      // An empty provider type code selects the count of credits with no provider category or
      // type. Otherwise the count matches the exact training, type and category.
      if (getProviderType().getCode().length() > 0) {
        RecordCount recordCount = trainingCreditObj.countTrainingCreditsForProviderCategoryAndType(key);

        // Any existing match is reported, with the category and type shown by their code table
        // descriptions rather than their raw codes.
        if (recordCount.count > 0) {

          ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            TRAININGCREDITExceptionCreator.ERR_TRAININGCREDIT_XRV_TRAINING_CREDIT_ALL_READY_EXIST_THIS_CATEGORY_TYPE(
              // fetch the data using code table utility from database by using codes
              CodeTable.getOneItem(CPMProviderCategoryName.TABLENAME,
                ((TrainingCreditDtls) getDtls()).providerCategory),
              CodeTable.getOneItem(CPMProviderTypeName.TABLENAME,
                ((TrainingCreditDtls) getDtls()).providerType)), "b", 0);
        }
      } else {
        RecordCount recordCount = trainingCreditObj.countTrainingCreditsWithoutProviderCategoryAndType(key);
        if (recordCount.count > 0) {
          ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            TRAININGCREDITExceptionCreator.ERR_TRAININGCREDIT_XRV_TRAINING_CREDIT_ALL_READY_EXIST(),
            "b", 0);
        }
      }
    }
  }
}
