/*
 * Stores one gang affiliation value against a placement characteristic in a single details record,
 * keeping the characteristic by ID and the affiliation by code-table code. Each write calls its
 * own dispatcher's pre listeners, then the superclass operation, then the post listeners. The same
 * version number goes to all three. The validation hooks and new-instance defaults are empty, so
 * checks come only from the superclass and the listeners.
 */
package norvora.place.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.GangAffiliationCharacteristicDtls;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;

/**
 * Implementation of GangAffiliationCharacteristic
 */
public class GangAffiliationCharacteristicImpl extends
    SingleTableLogicallyDeleteableEntityImpl<GangAffiliationCharacteristicDtls> implements
    GangAffiliationCharacteristic {

  /**
   * The dispatcher is looked up from its factory on every call, not held between calls.
   */
  @Inject
  protected EventDispatcherFactory<GangAffiliationCharacteristicInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<GangAffiliationCharacteristicCancelEvents> cancelEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<GangAffiliationCharacteristicModifyEvents> modifyEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<GangAffiliationCharacteristicRemoveEvents> removeEventDispatcherFactory;

  @Inject
  protected PlacementCharacteristicDAO placementCharacteristicDAO;

  protected GangAffiliationCharacteristicImpl() {
  }

  @Override
  public PlacementCharacteristic getCharacteristic() {
    long id = getDtls().characteristicID;
    // A characteristicID of 0 means none is set; it returns null without a DAO lookup.
    return id == 0L ? null
        : placementCharacteristicDAO.get(id);
  }

  @Override
  public void setCharacteristic(
      PlacementCharacteristic characteristic) {
    // Only the ID is kept, so a null argument throws NullPointerException.
    getDtls().characteristicID = characteristic.getID();
  }

  @Override
  public GangAffiliationEntry getGangAffiliation() {
    // Turns the stored code back into its code-table entry.
    return GangAffiliationEntry.get(getDtls().gangAffiliation);
  }

  @Override
  public void setGangAffiliation(
      GangAffiliationEntry characteristicValue) {
    getDtls().gangAffiliation = characteristicValue.getCode();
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
  public void insert() throws InformationalException {

    // If a pre-insert listener throws, super.insert() is never reached, so nothing is stored and
    // no post listeners run.
    insertEventDispatcherFactory.get(GangAffiliationCharacteristicInsertEvents.class).preInsert(this);

    super.insert();

    insertEventDispatcherFactory.get(GangAffiliationCharacteristicInsertEvents.class).postInsert(this);
  }

  @Override
  public void modify(Integer versionNo) throws InformationalException {

    modifyEventDispatcherFactory.get(GangAffiliationCharacteristicModifyEvents.class).preModify(this, versionNo);

    // The version number goes to the listeners and to super.modify(), which checks it against the
    // stored record.
    super.modify(versionNo);

    modifyEventDispatcherFactory.get(GangAffiliationCharacteristicModifyEvents.class).postModify(this, versionNo);
  }

  @Override
  public void cancel(int versionNo) throws InformationalException {

    // Cancel takes a primitive int, unlike modify and remove, to match the cancel listener
    // signature.
    cancelEventDispatcherFactory.get(GangAffiliationCharacteristicCancelEvents.class).preCancel(this, versionNo);

    // As with modify, the versionNo is passed to the superclass cancel.
    super.cancel(versionNo);

    cancelEventDispatcherFactory.get(GangAffiliationCharacteristicCancelEvents.class).postCancel(this, versionNo);
  }

  @Override
  public void remove(Integer versionNo) throws InformationalException {

    removeEventDispatcherFactory.get(GangAffiliationCharacteristicRemoveEvents.class).preRemove(this, versionNo);

    // super.remove() receives versionNo, as in LanguageCharacteristicImpl, which passes it
    // through.
    super.remove(versionNo);

    // Post listeners run only if the superclass remove returned without throwing.
    removeEventDispatcherFactory.get(GangAffiliationCharacteristicRemoveEvents.class).postRemove(this, versionNo);
  }

}
