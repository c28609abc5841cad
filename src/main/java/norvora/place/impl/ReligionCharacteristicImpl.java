/*
 * Ties a religion code to a placement characteristic as a single-table, logically deletable
 * record. The accessors read and write the details struct: the characteristic is stored as its
 * numeric ID and resolved through the injected DAO, and the religion is stored as a code and
 * turned back into an entry. Every write operation fires a pre event, runs the superclass step,
 * then fires a post event, so listeners see the record on both sides of the persistence call.
 */
package norvora.place.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.ReligionCharacteristicDtls;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;

/**
 * Implementation for the ReligionCharacteristic entity.
 */
public class ReligionCharacteristicImpl
  extends SingleTableLogicallyDeleteableEntityImpl<ReligionCharacteristicDtls>
  implements ReligionCharacteristic {

  /**
   * One dispatcher factory per write operation; each one is asked for the listener interface that
   * matches its operation.
   */
  @Inject
  protected EventDispatcherFactory<ReligionCharacteristicInsertEvents> insertEventDispatcherFactory;
  @Inject
  protected EventDispatcherFactory<ReligionCharacteristicCancelEvents> cancelEventDispatcherFactory;
  @Inject
  protected EventDispatcherFactory<ReligionCharacteristicModifyEvents> modifyEventDispatcherFactory;
  @Inject
  protected EventDispatcherFactory<ReligionCharacteristicRemoveEvents> removeEventDispatcherFactory;

  @Inject
  protected PlacementCharacteristicDAO placementCharacteristicDAO;

  protected ReligionCharacteristicImpl() {
  }

  @Override
  public PlacementCharacteristic getCharacteristic() {

    // A stored ID of 0 means no characteristic was set, so null is returned instead of calling the
    // DAO.
    final long id = this.getDtls().characteristicID;

    return (id == 0) ? null : placementCharacteristicDAO.get(id);

  }

  @Override
  public void setCharacteristic(final PlacementCharacteristic characteristic) {

    // Only the ID is kept, cast to long to fit the details field; a null argument throws
    // NullPointerException here.
    this.getDtls().characteristicID = (long) characteristic.getID();

  }

  @Override
  public PlacementReligionEntry getReligion() {

    // The religion is held as a code and turned into an entry on each read.
    return PlacementReligionEntry.get(this.getDtls().religion);

  }

  @Override
  public void setReligion(final PlacementReligionEntry religion) {

    this.getDtls().religion = religion.getCode();

  }

  /**
   * No defaults, and the three validation hooks below do no checks.
   */
  @Override
  public void setNewInstanceDefaults() {
  }

  public void mandatoryFieldValidation() {
  }

  public void crossFieldValidation() {
  }

  public void crossEntityValidation() {
  }

  @Override
  public void cancel(int versionNo) throws InformationalException {

    // The pre event runs before the superclass cancel; if that call throws, the post event is not
    // fired.
    cancelEventDispatcherFactory.get(ReligionCharacteristicCancelEvents.class)
      .preCancel(this, versionNo);

    super.cancel(versionNo);

    cancelEventDispatcherFactory.get(ReligionCharacteristicCancelEvents.class)
      .postCancel(this, versionNo);
  }

  @Override
  public void modify(Integer versionNo) throws InformationalException {

    // Listeners get the same version number that is passed on to the superclass modify.
    modifyEventDispatcherFactory.get(ReligionCharacteristicModifyEvents.class)
      .preModify(this, versionNo);

    super.modify(versionNo);

    modifyEventDispatcherFactory.get(ReligionCharacteristicModifyEvents.class)
      .postModify(this, versionNo);
  }

  @Override
  public void insert() throws InformationalException {

    // Insert events take no version number, unlike the other three operations.
    insertEventDispatcherFactory.get(ReligionCharacteristicInsertEvents.class)
      .preInsert(this);

    super.insert();

    insertEventDispatcherFactory.get(ReligionCharacteristicInsertEvents.class)
      .postInsert(this);
  }

  @Override
  public void remove(Integer versionNo) throws InformationalException {

    removeEventDispatcherFactory.get(ReligionCharacteristicRemoveEvents.class)
      .preRemove(this, versionNo);

    super.remove(versionNo);

    removeEventDispatcherFactory.get(ReligionCharacteristicRemoveEvents.class)
      .postRemove(this, versionNo);
  }
}
