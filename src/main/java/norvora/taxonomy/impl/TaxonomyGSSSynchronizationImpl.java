package norvora.taxonomy.impl;

import norvora.cpm.sl.entity.struct.TaxonomyGSSSynchDtls;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.SingleTableEntityImpl;

/**
 * Entity to check the status of Taxonomy GSS synchronization with Norvora.
 */
public class TaxonomyGSSSynchronizationImpl extends
  SingleTableEntityImpl<TaxonomyGSSSynchDtls> implements
  TaxonomyGSSSynchronization {

  /**
   * Left empty: this entity has no cross-entity rules.
   */
  public void crossEntityValidation() {

  }

  /**
   * Left empty: this entity has no cross-field rules.
   */
  public void crossFieldValidation() {

  }

  @Override
  public Boolean getIsSynchronizing() {

    // May return null when the flag was never set, since the field is a Boolean object.
    return getDtls().synchronaztionInd;
  }

  /**
   * Guice creates the instance, and member injection then fills any injected fields.
   */
  protected TaxonomyGSSSynchronizationImpl() {

    GuiceWrapper.getInjector().injectMembers(this);

  }

  /**
   * Inserts a new entity into the database.
   *
   * @throws InformationalException
   */
  @Override
  public void insert() throws InformationalException {

    super.insert();
  }

  /**
   * Left empty: no fields are checked as mandatory.
   */
  public void mandatoryFieldValidation() {

  }

  /**
   * Updates this entity in the database.
   *
   * @throws InformationalException
   */
  @Override
  public void modify() throws InformationalException {

    super.modify();
  }

  /**
   * Removes this entity from the database.
   *
   * @throws InformationalException
   */
  @Override
  public void remove() throws InformationalException {

    super.remove();
  }

  @Override
  public void setIsSynchronizing(Boolean synchronaztionInd) {

    // Changes only the in-memory details; modify() must be called afterwards for the change to be
    // persisted.
    getDtls().synchronaztionInd = synchronaztionInd;
  }

  /**
   * Left empty: a new row starts with no default values.
   */
  public void setNewInstanceDefaults() {

  }

}
