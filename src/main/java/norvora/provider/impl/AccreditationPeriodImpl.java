package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.AccreditationPeriodDtls;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.DateRange;

/**
 * A period during which an accreditation is valid, over one row of the AccreditationPeriod
 * table.
 */
public class AccreditationPeriodImpl extends SingleTableEntityImpl<AccreditationPeriodDtls>
  implements AccreditationPeriod {

  /** The DAO of the accreditations. */
  @Inject
  protected ProviderAccreditationDAO providerAccreditationDAO;

  /**
   * Constructor for the injector.
   */
  protected AccreditationPeriodImpl() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProviderAccreditation getProviderAccreditation() {

    // An ID of 0 means no accreditation is set, so null is returned without a DAO call.
    return getDtls().providerAccreditationID == 0L ? null
      : providerAccreditationDAO.get(getDtls().providerAccreditationID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateRange getDateRange() {

    return new DateRange(getDtls().startDate, getDtls().endDate);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setProviderAccreditation(final ProviderAccreditation providerAccreditation) {

    // Only the ID is stored. A null accreditation throws NullPointerException here.
    getDtls().providerAccreditationID = providerAccreditation.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setDateRange(final DateRange dateRange) {

    getDtls().startDate = dateRange.start();
    getDtls().endDate = dateRange.end();
  }

  /**
   * The period may not end before it starts.
   */
  @Override
  public void crossFieldValidation() {

    // The range is built from the stored dates, so the dates last written by setDateRange are the
    // ones checked.
    getDateRange().validateRange();
  }
}
