package norvora.characteristic.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.struct.CharacteristicDtls;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.DateRange;

import java.util.Set;

/**
 * A characteristic of a record, over one row of the Characteristic table.
 */
public class CharacteristicImpl extends SingleTableLogicallyDeleteableEntityImpl<CharacteristicDtls>
  implements Characteristic {

  /** The DAO of the characteristic's values. */
  @Inject
  protected CharacteristicDataDAO characteristicDataDAO;

  /**
   * Constructor for the injector.
   */
  protected CharacteristicImpl() {
  }

  /**
   * A new characteristic is active.
   */
  @Override
  public void setNewInstanceDefaults() {

    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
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
  public String getCategoryCode() {

    return getDtls().categoryCode;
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
  public String getApplyType() {

    return getDtls().applyType;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateRange getDateRange() {

    // A new DateRange is built from the two columns on every call. To change the period, call
    // setDateRange.
    return new DateRange(getDtls().startDate, getDtls().endDate);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<CharacteristicData> getCharacteristicData() {

    // Read through the DAO on every call. Nothing is cached on the entity.
    return characteristicDataDAO.searchByCharacteristic(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRelatedRecord(final long relatedID, final String relatedType) {

    // The ID and type are set together so that the pair names one record.
    getDtls().relatedID = relatedID;
    getDtls().relatedType = relatedType;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCategoryCode(final String categoryCode) {

    getDtls().categoryCode = categoryCode;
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
  public void setApplyType(final String applyType) {

    getDtls().applyType = applyType;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setDateRange(final DateRange dateRange) {

    // dateRange must not be null. Start and end are stored unchecked; crossFieldValidation checks
    // that the end is not before the start.
    getDtls().startDate = dateRange.start();
    getDtls().endDate = dateRange.end();
  }

  /**
   * The period must be valid: it may not end before it starts.
   */
  @Override
  public void crossFieldValidation() {

    // Checks the range rebuilt from the stored columns, which is the range that will be saved.
    getDateRange().validateRange();
  }
}
