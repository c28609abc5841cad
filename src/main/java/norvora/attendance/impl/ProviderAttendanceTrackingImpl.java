package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.ProviderAttendanceTrackingDtls;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;

/**
 * Persistent entity for one provider's attendance-tracking settings, stored in a single table row
 * of ProviderAttendanceTrackingDtls. Every getter and setter reads or writes the cached row
 * returned by getDtls(), so a setter changes nothing in the database until insert or modify runs.
 */
public class ProviderAttendanceTrackingImpl extends
  SingleTableEntityImpl<ProviderAttendanceTrackingDtls> implements
  ProviderAttendanceTracking {

  /** Insert Event Dispatcher Factory */
  @Inject
  protected EventDispatcherFactory<ProviderAttendanceTrackingInsertEvents> insertEventDispatcherFactory;

  /** Modify Event Dispatcher Factory */
  @Inject
  protected EventDispatcherFactory<ProviderAttendanceTrackingModifyEvents> modifyEventDispatcherFactory;

  /**
   * <p>
   * Default constructor
   * </p>
   */
  protected ProviderAttendanceTrackingImpl() {

  }

  /**
   * <p>
   * Returns the foreign key attribute providerConcernRoleID.
   * </p>
   *
   * @return providerConcernRoleID
   */
  @Override
  public long getProviderConcernRole() {

    // The provider is held only as its concern role ID; no Provider object is loaded, so this
    // returns whatever ID was last set or read, even one that no longer resolves.
    return getDtls().providerConcernRoleID;

  }

  /**
   * <p>
   * isPaperRosterRequired - paperRosterRequiredind
   * </p>
   *
   * @return paperRosterRequiredind
   */
  @Override
  public boolean isPaperRosterRequired() {

    // The value is stored in the field paperRosterRequiredind, so a rename on either side must
    // keep the getter and the setter in step.
    return getDtls().paperRosterRequiredind;

  }

  /**
   * <p>
   * setPaperRosterRequired - paperRosterRequiredind
   * </p>
   *
   * @param paperRosterRequired
   * paperRosterRequired
   */
  @Override
  public void setPaperRosterRequired(boolean paperRosterRequired) {

    // This only updates the in-memory row; the change is written when insert or modify is called
    // afterwards.
    getDtls().paperRosterRequiredind = paperRosterRequired;

  }

  /**
   * Sets the provider concern role id.
   *
   * @param providerConcernRole
   */
  @Override
  public void setProviderConcernRole(long providerConcernRole) {

    // No check is made that the ID refers to an existing provider; validation is left to listeners
    // or the persistence layer.
    getDtls().providerConcernRoleID = providerConcernRole;

  }

  /**
   * Cross-entity validation for ProviderAttendanceTracking; performs no
   * checks.
   */
  public void crossEntityValidation() {

  }

  /**
   * Cross-field validation for ProviderAttendanceTracking; performs no
   * checks.
   */
  public void crossFieldValidation() {

  }

  /**
   * Mandatory field validation for ProviderAttendanceTracking; performs no
   * checks.
   */
  public void mandatoryFieldValidation() {

  }

  /**
   * Sets new instance defaults for ProviderAttendanceTracking; no defaults
   * are set.
   */
  public void setNewInstanceDefaults() {

  }

  /**
   * inserts entity details for a new ProviderAttendanceTracking
   *
   * @throws InformationalException
   * thrown if an inconsistency is found.
   */
  @Override
  public void insert() throws InformationalException {

    // Pre-insert listeners run before the row is written, so they can still adjust fields or raise
    // an InformationalException that stops the insert.
    final ProviderAttendanceTrackingInsertEvents eventDispatcher = insertEventDispatcherFactory
      .get(ProviderAttendanceTrackingInsertEvents.class);
    // If a listener throws here, super.insert never runs and no post-insert event is fired.
    eventDispatcher.preInsert(this);
    // The base class writes the row here; post-insert listeners rely on it having been written.
    super.insert();
    // A second dispatcher is fetched rather than reusing the first; both come from the same
    // factory and the same events class.
    final ProviderAttendanceTrackingInsertEvents eventDispatcher2 = insertEventDispatcherFactory
      .get(ProviderAttendanceTrackingInsertEvents.class);
    // Runs only after a successful write, so listeners see the persisted state.
    eventDispatcher2.postInsert(this);

  }

  /**
   * modifies entity details for an existing ProviderAttendanceTracking
   *
   * @param versionNo version number used for optimistic locking
   * @throws InformationalException thrown if an inconsistency is found.
   */
  @Override
  public void modify(Integer versionNo) throws InformationalException {

    // Pre-modify listeners get the caller's versionNo before the optimistic-lock check in
    // super.modify.
    final ProviderAttendanceTrackingModifyEvents eventDispatcher = modifyEventDispatcherFactory
      .get(ProviderAttendanceTrackingModifyEvents.class);
    // A failure here leaves the row untouched and skips both the update and the post-modify event.
    eventDispatcher.preModify(this, versionNo);
    // The base class compares versionNo with the stored version; a mismatch fails here, before
    // postModify, so listeners never see a rejected update.
    super.modify(versionNo);
    // As in insert, a fresh dispatcher is fetched from the factory for the post event.
    final ProviderAttendanceTrackingModifyEvents eventDispatcher2 = modifyEventDispatcherFactory
      .get(ProviderAttendanceTrackingModifyEvents.class);
    // Listeners receive the versionNo the caller passed in, not the new version after the update.
    eventDispatcher2.postModify(this, versionNo);
  }

}
