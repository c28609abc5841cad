package norvora.place.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.ETHNICITYEntry;
import norvora.cpm.sl.entity.struct.EthnicityCharacteristicDtls;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;

/**
 * Entity bean for EthnicityCharacteristic
 */
public class EthnicityCharacteristicImpl extends
  SingleTableLogicallyDeleteableEntityImpl<EthnicityCharacteristicDtls>
  implements EthnicityCharacteristic {


  /**
   * The four dispatcher factories are injected, so they are only set when the instance comes from
   * the injector, not from a plain constructor call.
   */
  @Inject
  protected EventDispatcherFactory<EthnicityCharacteristicInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<EthnicityCharacteristicCancelEvents> cancelEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<EthnicityCharacteristicModifyEvents> modifyEventDispatcherFactory;

  /** Dispatcher for EthnicityCharacteristic remove events */
  @Inject
  protected EventDispatcherFactory<EthnicityCharacteristicRemoveEvents> removeEventDispatcherFactory;

  /**
   * Kept protected so instances come from the injector rather than from direct construction.
   */
  protected EthnicityCharacteristicImpl() {
    // Default constructor.
  }
  
  @Inject
  PlacementCharacteristicDAO characteristicDAO;

  @Override
  public PlacementCharacteristic getCharacteristic() {
    // A zero characteristicID means no characteristic has been set, so null is returned rather
    // than making a DAO lookup with ID zero.
    long id = getDtls().characteristicID;
    return id == 0 ? null :
           characteristicDAO.get(id);
  }

  @Override
  public void setCharacteristic(final PlacementCharacteristic characteristic) {
    // A null characteristic raises an exception here, so a link cannot be cleared through this
    // setter.
    getDtls().characteristicID= characteristic.getID();
  }

  @Override
  public ETHNICITYEntry getEthnicity() {
    // Converts the stored code back into its code-table entry, so it returns whatever the code
    // table yields for an empty code.
    return ETHNICITYEntry.get(getDtls().ethnicity);
  }

  @Override
  public void setEthnicity(ETHNICITYEntry characteristicValue) {
    // Only the code is stored, so a null entry raises an exception here instead of clearing the
    // value.
    getDtls().ethnicity = characteristicValue.getCode();
  }

  @Override
  public void setNewInstanceDefaults() {
    // No defaults to set.
  }

  /**
   * Validation method for mandatory fields
   */
  public void mandatoryFieldValidation() {

    // No mandatory field validation.

  }

  /**
   * Validation method for cross field
   */
  public void crossFieldValidation() {
    // No cross field validation.

  }

  /**
   * Validation method for across entity
   */
  public void crossEntityValidation() {
    // No cross entity validation.

  }

  /**
   * The pre event runs before the row is written, so a listener that throws stops the insert; the
   * post event only runs after a successful insert.
   */
  @Override
  public void insert() throws InformationalException {

    // process preInsert event
    insertEventDispatcherFactory.get(EthnicityCharacteristicInsertEvents.class).preInsert(this);

    // process insert
    super.insert();

    // process postInsert event
    insertEventDispatcherFactory.get(EthnicityCharacteristicInsertEvents.class).postInsert(
        this);
  }

  @Override
  public void modify(final Integer versionNo) throws InformationalException {

    // process preModify event
    modifyEventDispatcherFactory.get(EthnicityCharacteristicModifyEvents.class).preModify(
        this, versionNo);

    // process modify
    super.modify(versionNo);

    // process postModify event
    modifyEventDispatcherFactory.get(EthnicityCharacteristicModifyEvents.class).postModify(
        this, versionNo);

  }

  /**
   * Cancel takes a primitive int version while modify and remove take Integer, and the listener
   * interfaces follow the same split.
   */
  @Override
  public void cancel(final int versionNo) throws InformationalException {

    // process preCancel event
    cancelEventDispatcherFactory.get(EthnicityCharacteristicCancelEvents.class).preCancel(this,
        versionNo);

    // process cancel
    super.cancel(versionNo);

    // process postCancel event
    cancelEventDispatcherFactory.get(EthnicityCharacteristicCancelEvents.class).postCancel(this,
        versionNo);

  }

  /**
   * The pre and post remove events fire around the base removal, in the same order as the other
   * operations.
   */
  @Override
  public void remove(final Integer versionNo) throws InformationalException {

    // process preRemove event
    removeEventDispatcherFactory.get(EthnicityCharacteristicRemoveEvents.class).preRemove(this,
        versionNo);

    // process remove
    super.remove(versionNo);

    // process postremove event
    removeEventDispatcherFactory.get(EthnicityCharacteristicRemoveEvents.class).postRemove(this,
        versionNo);

  }

}
