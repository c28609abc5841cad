/*
 * Stores one language value against a placement characteristic in a single details record, keeping
 * the characteristic by ID and the language by code-table code. Every write runs pre listeners,
 * then the superclass operation, then post listeners. Insert and remove also raise a placement
 * event keyed by this entity's ID between the superclass call and the post listeners. Modify and
 * cancel raise no event. The validation hooks are empty.
 */
package norvora.place.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.LANGUAGEEntry;
import norvora.cpm.sl.entity.struct.LanguageCharacteristicDtls;
import norvora.events.PLACEMENT;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;

/**
 * Implementation of LanguageCharacteristic
 */
public class LanguageCharacteristicImpl extends
    SingleTableLogicallyDeleteableEntityImpl<LanguageCharacteristicDtls> implements
    LanguageCharacteristic {

  @Inject
  protected EventDispatcherFactory<LanguageCharacteristicInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<LanguageCharacteristicCancelEvents> cancelEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<LanguageCharacteristicModifyEvents> modifyEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<LanguageCharacteristicRemoveEvents> removeEventDispatcherFactory;

  @Inject
  protected PlacementCharacteristicDAO placementCharacteristicDAO;

  protected LanguageCharacteristicImpl() {
  }

  @Override
  public void setNewInstanceDefaults() {
    // No new instance defaults required
  }

  @Override
  public void mandatoryFieldValidation() {
    // No mandatory field validation required
  }

  @Override
  public void crossFieldValidation() {
    // No cross field validation required
  }

  @Override
  public void crossEntityValidation() {
    // No cross entity validation required
  }

  @Override
  public PlacementCharacteristic getCharacteristic() {
    long id = getDtls().characteristicID;
    // An ID of 0 is treated as unset and returns null without a DAO call.
    return id == 0L ? null
        : placementCharacteristicDAO.get(id);
  }

  @Override
  public void setCharacteristic(
      PlacementCharacteristic characteristic) {
    // Only the characteristic's ID is stored; a null argument throws NullPointerException.
    getDtls().characteristicID = characteristic.getID();
  }

  @Override
  public LANGUAGEEntry getLanguage() {
    // Maps the stored code back to its LANGUAGE code-table entry.
    return LANGUAGEEntry.get(getDtls().language);
  }

  @Override
  public void setLanguage(LANGUAGEEntry characteristicValue) {
    getDtls().language = characteristicValue.getCode();
  }

  @Override
  public void insert() throws InformationalException {

    // An exception from a pre-insert listener stops the insert before anything is stored.
    insertEventDispatcherFactory.get(LanguageCharacteristicInsertEvents.class).preInsert(this);

    super.insert();

    // The event is raised only after super.insert() returns, so a failed insert throws before any
    // event is sent.
    Event event = new Event();

    event.eventKey = PLACEMENT.LANGUAGECHARACTERISTIC_INSERTED;
    event.primaryEventData = this.getID();

    try {

      EventService.raiseEvent(event);

    } catch (AppException ex) {

      // A failure to raise the event is recorded as a validation error instead of propagating, so
      // postInsert still runs.
      ValidationHelper.addValidationError(ex);
    }

    insertEventDispatcherFactory.get(LanguageCharacteristicInsertEvents.class).postInsert(this);
  }
  

  @Override
  public void remove(Integer versionNo) throws InformationalException {

    // If a pre-remove listener throws, neither the removal nor the event happens.
    removeEventDispatcherFactory.get(LanguageCharacteristicRemoveEvents.class).preRemove(this, versionNo);

    // remove passes versionNo on, so the superclass applies the optimistic lock.
    super.remove(versionNo);

    Event event = new Event();

    event.eventKey = PLACEMENT.LANGUAGECHARACTERISTIC_REMOVED;
    event.primaryEventData = this.getID();

    try {

      EventService.raiseEvent(event);

    } catch (AppException ex) {

      // As with insert, an event failure becomes a validation error and postRemove still runs.
      ValidationHelper.addValidationError(ex);
    }

    removeEventDispatcherFactory.get(LanguageCharacteristicRemoveEvents.class).postRemove(this, versionNo);
  }

  @Override
  public void modify(Integer versionNo) throws InformationalException {

    modifyEventDispatcherFactory.get(LanguageCharacteristicModifyEvents.class).preModify(this, versionNo);

    // versionNo is passed on, so the superclass applies the optimistic lock.
    super.modify(versionNo);

    modifyEventDispatcherFactory.get(LanguageCharacteristicModifyEvents.class).postModify(this, versionNo);
  }

  @Override
  public void cancel(int versionNo) throws InformationalException {

    cancelEventDispatcherFactory.get(LanguageCharacteristicCancelEvents.class).preCancel(this, versionNo);

    // Cancel raises no placement event; only the listeners are notified.
    super.cancel(versionNo);

    cancelEventDispatcherFactory.get(LanguageCharacteristicCancelEvents.class).postCancel(this, versionNo);
  }

}
