/*
 * Wraps one CharacteristicData row, read and written through getDtls(), behind the
 * CharacteristicData accessors. The parent characteristic is kept only as its ID and is fetched
 * again through the injected CharacteristicDAO on each request. The deprecated, misspelled
 * accessors pass straight to the correctly spelled ones, so both names read and write the same row
 * fields. Setters replace null with "" or 0.0, so a null that was written reads back the same as
 * an empty or zero value.
 */
package norvora.characteristic.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.struct.CharacteristicDataDtls;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;

/**
 * A value of a characteristic, over one row of the CharacteristicData table: a value, or a
 * range from a minimum to a maximum value.
 */
public class CharacteristicDataImpl
  extends SingleTableLogicallyDeleteableEntityImpl<CharacteristicDataDtls>
  implements CharacteristicData {

  /** The DAO of the characteristics. */
  @Inject
  protected CharacteristicDAO characteristicDAO;

  /**
   * Constructor for the injector.
   */
  protected CharacteristicDataImpl() {
  }

  /**
   * A new value is active.
   */
  @Override
  public void setNewInstanceDefaults() {

    // New values start in NORMAL record status, so they count as active until logically deleted.
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Characteristic getCharacteristic() {

    // An ID of zero means no characteristic has been set, so null is returned without a DAO call;
    // otherwise each call reads the characteristic again.
    return getDtls().characteristicID == 0L ? null
      : characteristicDAO.get(getDtls().characteristicID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCharacteristic(final Characteristic characteristic) {

    // Only the ID is kept, so the characteristic should already have its ID; a null argument
    // throws NullPointerException here.
    getDtls().characteristicID = characteristic.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @Deprecated
  public String getCharactesticDataValue() {

    return getCharacteristicDataValue();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @Deprecated
  public Double getCharactersticDataMinumumValue() {

    return getCharacteristicDataMinumumValue();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @Deprecated
  public Double getCharactersticDataMaximumValue() {

    return getCharacteristicDataMaximumValue();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getCharacteristicDataValue() {

    return getDtls().value;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Double getCharacteristicDataMinumumValue() {

    // Boxes the stored primitive, so the result is never null: a minimum set to null reads back as
    // 0.0.
    return Double.valueOf(getDtls().minValue);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Double getCharacteristicDataMaximumValue() {

    return Double.valueOf(getDtls().maxValue);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @Deprecated
  public void setCharactesticDataValue(final String value) {

    setCharacteristicDataValue(value);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @Deprecated
  public void setCharactersticDataMaximumValue(final Double value) {

    setCharacteristicDataMaximumValue(value);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @Deprecated
  public void setCharactersticDataMinumumValue(final Double value) {

    setCharacteristicDataMinumumValue(value);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCharacteristicDataValue(final String value) {

    // Null is stored as "", so after setting null, getCharacteristicDataValue returns "" rather
    // than null.
    getDtls().value = value == null ? "" : value;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCharacteristicDataMaximumValue(final Double value) {

    // Null becomes 0.0; for example, setting null and then reading the maximum gives 0.0, the same
    // as setting zero.
    getDtls().maxValue = value == null ? 0.0 : value.doubleValue();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCharacteristicDataMinumumValue(final Double value) {

    getDtls().minValue = value == null ? 0.0 : value.doubleValue();
  }
}
