/*
 * Wraps one DerivedCompCharacteristic row, and each accessor reads or writes a single field of
 * that row through getDtls(). No value is converted and no null is replaced. No DAO is injected:
 * the compartment and the component appear only as IDs and are never looked up.
 * setNewInstanceDefaults gives new rows NORMAL record status.
 */
package norvora.characteristic.impl;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.struct.DerivedCompCharacteristicDtls;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;

/**
 * A characteristic of a compartment derived from one of its components, over one row of the
 * DerivedCompCharacteristic table.
 */
public class DerivedComponentCharacteristicImpl
  extends SingleTableLogicallyDeleteableEntityImpl<DerivedCompCharacteristicDtls>
  implements DerivedComponentCharacteristic {

  /**
   * Constructor for the injector.
   */
  protected DerivedComponentCharacteristicImpl() {
  }

  /**
   * A new characteristic is active.
   */
  @Override
  public void setNewInstanceDefaults() {

    // New derived characteristics start in NORMAL record status, so they count as active.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getCompartmentID() {

    // Returns the stored ID without reading the compartment.
    return getDtls().compartmentID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getRelatedID() {

    return getDtls().relatedID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getRelatedType() {

    return getDtls().relatedType;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getTypeCode() {

    return getDtls().typeCode;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getCharacteristicCategory() {

    return getDtls().characteristicCategory;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getCharacteristicCode() {

    return getDtls().characteristicCode;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public double getValue() {

    return getDtls().value;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCompartmentID(final long compartmentID) {

    getDtls().compartmentID = compartmentID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRelatedRecord(final long relatedID, final String relatedType) {

    // The ID and the type code are written together so that relatedID is always read with the type
    // it belongs to; neither value is checked.
    getDtls().relatedID = relatedID;
    getDtls().relatedType = relatedType;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setTypeCode(final String typeCode) {

    getDtls().typeCode = typeCode;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCharacteristicCategory(final String characteristicCategory) {

    getDtls().characteristicCategory = characteristicCategory;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCharacteristicCode(final String characteristicCode) {

    getDtls().characteristicCode = characteristicCode;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setValue(final double value) {

    // The parameter is a primitive double, so unlike the characteristic data setters there is no
    // null case to map.
    getDtls().value = value;
  }
}
