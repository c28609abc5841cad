package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.ProviderEnquiryDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

/**
 * An enquiry from a prospective provider, over one row of the ProviderEnquiry table. A new
 * enquiry is open, made now, owned by the current user, and gets a reference number from the
 * enquiry reference number generator when it is inserted.
 */
public class ProviderEnquiryImpl extends SingleTableEntityImpl<ProviderEnquiryDtls>
  implements ProviderEnquiry {

  /** The DAO of the provider category periods. */
  @Inject
  protected ProviderCategoryPeriodDAO providerCategoryPeriodDAO;

  /** Makes enquiry reference numbers. */
  @Inject
  protected ProviderEnquiryReferenceNumberGenerator referenceNumberGenerator;

  /**
   * Constructor for the injector.
   */
  protected ProviderEnquiryImpl() {
  }

  /**
   * A new enquiry is open, made now, and owned by the current user.
   */
  @Override
  public void setNewInstanceDefaults() {

    // recordStatus holds the enquiry status code, and getLifecycleState reads it back.
    getDtls().recordStatus = EnquiryStatusEntry.OPEN.getCode();
    getDtls().enquiryDate = DateTime.getCurrentDateTime();
    // The owner is the program user of the current transaction, not the enquirer.
    getDtls().ownerName = TransactionInfo.getProgramUser();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getReferenceNumber() {

    return getDtls().referenceNumber;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getName() {

    return getDtls().name;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateTime getEnquiryDate() {

    return getDtls().enquiryDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getEndDate() {

    return getDtls().endDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getOwnerName() {

    return getDtls().ownerName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getReasonForEnquiry() {

    return getDtls().reasonForEnquiry;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getHomeAddressID() {

    return getDtls().homeAddressID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProviderCategoryPeriod getProviderCategoryPeriod() {

    // A zero ID means no category period is recorded, and null is returned without reading through
    // the DAO.
    return getDtls().providerCategoryPeriodID == 0L ? null
      : providerCategoryPeriodDAO.get(getDtls().providerCategoryPeriodID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public EnquiryStatusEntry getLifecycleState() {

    return EnquiryStatusEntry.get(getDtls().recordStatus);
  }

  /**
   * Sets the name of the enquirer, and its upper-case form for the searches.
   *
   * @param name the name.
   */
  @Override
  public void setName(final String name) {

    // Null is stored as the empty string, so the upper-casing below always has a value.
    getDtls().name = name == null ? "" : name.trim();
    // This uses the default locale, so nameUpper can depend on the server's locale.
    getDtls().nameUpper = getDtls().name.toUpperCase();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setEnquiryDate(final DateTime enquiryDate) {

    getDtls().enquiryDate = enquiryDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setOwnerName(final String ownerName) {

    getDtls().ownerName = ownerName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setReasonForEnquiry(final String reasonForEnquiry) {

    getDtls().reasonForEnquiry = reasonForEnquiry;
  }

  /**
   * Inserts the enquiry, with a new reference number when it has none.
   *
   * @throws InformationalException when the validation or the write fails.
   */
  @Override
  public void insert() throws InformationalException {

    // A reference number that is already set is kept, and the generator is not called.
    if (getDtls().referenceNumber == null || getDtls().referenceNumber.length() == 0) {
      try {
        getDtls().referenceNumber = referenceNumberGenerator.generateReferenceNumber();
      } catch (final AppException e) {
        // A generator failure becomes a validation error. failIfErrorsExist then stops the insert
        // before super.insert runs.
        ValidationHelper.addValidationError(e);
        ValidationHelper.failIfErrorsExist();
      }
    }
    super.insert();
  }
}
