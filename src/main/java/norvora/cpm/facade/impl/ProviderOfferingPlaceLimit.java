package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.contracts.impl.ContractVersionDAO;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.sl.entity.struct.ProviderOfferingPlaceLimitDtls;
import norvora.cpm.sl.entity.struct.ProviderOfferingPlaceLimitKey;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOfferingPlaceLimitDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.DateRange;

/**
 * The facade of the place limits of provider offerings: creating, changing, viewing and
 * cancelling a place limit, and creating the place limit that a contract manages.
 */
public abstract class ProviderOfferingPlaceLimit extends
  norvora.cpm.facade.base.ProviderOfferingPlaceLimit {

  /**
   * Reads and creates the place limits.
   */
  @Inject
  protected ProviderOfferingPlaceLimitDAO providerOfferingPlaceLimitDAO;

  /**
   * Reads the provider offerings.
   */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Reads the contract versions.
   */
  @Inject
  protected ContractVersionDAO contractVersionDAO;

  /**
   * Fills the injected fields.
   */
  public ProviderOfferingPlaceLimit() {

    // The @Inject fields are filled here in the constructor, so they are set before any method
    // runs, even when the instance is made with new.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Creates a place limit of a provider offering.
   *
   * @param details the details of the place limit.
   * @return the key of the place limit created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderOfferingPlaceLimitKey createProviderOfferingPlaceLimit(
    final ProviderOfferingPlaceLimitDtls details)
    throws AppException, InformationalException {

    final norvora.providerservice.impl.ProviderOfferingPlaceLimit placeLimit = providerOfferingPlaceLimitDAO.newInstance();

    placeLimit.setProviderOffering(providerOfferingDAO.get(details.providerOfferingID));
    placeLimit.setDateRange(new DateRange(details.startDate, details.endDate));
    placeLimit.setPlaceLimit(details.placeLimit);
    placeLimit.setComments(details.comments);
    placeLimit.insert();

    final ProviderOfferingPlaceLimitKey key = new ProviderOfferingPlaceLimitKey();

    // The key is built after insert, so it carries the ID of the stored record.
    key.providerOfferingPlaceLimitID = placeLimit.getID();
    return key;
  }

  /**
   * Changes the period, the limit and the comments of a place limit.
   *
   * @param details the new details, with the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void modifyProviderOfferingPlaceLimit(
    final ProviderOfferingPlaceLimitDtls details)
    throws AppException, InformationalException {

    final norvora.providerservice.impl.ProviderOfferingPlaceLimit placeLimit = providerOfferingPlaceLimitDAO.get(
      details.providerOfferingPlaceLimitID);

    // A place limit linked to a contract version takes its period through the contract-specific
    // setter, the same one used in createContractProviderOfferingPlaceLimit. Other place limits
    // use the plain setter, as on creation.
    if (placeLimit.getContractVersion() == null) {
      placeLimit.setDateRange(new DateRange(details.startDate, details.endDate));
    } else {
      placeLimit.setDateRangeForContractPlaceLimit(
        new DateRange(details.startDate, details.endDate));
    }
    placeLimit.setPlaceLimit(details.placeLimit);
    placeLimit.setComments(details.comments);
    // Passes the version number the caller read along with the details, so a change stored since
    // that read is checked against it.
    placeLimit.modify(details.versionNo);
  }

  /**
   * Reads a place limit.
   *
   * @param details the key of the place limit.
   * @return the details of the place limit.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderOfferingPlaceLimitDtls viewProviderOfferingPlaceLimit(
    final ProviderOfferingPlaceLimitKey details)
    throws AppException, InformationalException {

    final norvora.providerservice.impl.ProviderOfferingPlaceLimit placeLimit = providerOfferingPlaceLimitDAO.get(
      details.providerOfferingPlaceLimitID);
    final ProviderOfferingPlaceLimitDtls result = new ProviderOfferingPlaceLimitDtls();

    result.providerOfferingPlaceLimitID = placeLimit.getID();
    result.providerOfferingID = placeLimit.getProviderOffering().getID();
    // The struct field is a primitive long, so 0 stands for "no contract version". Callers test
    // for 0, not null.
    result.contractVersionID = placeLimit.getContractVersion() == null ? 0L
      : placeLimit.getContractVersion().getID();
    result.startDate = placeLimit.getDateRange().start();
    result.endDate = placeLimit.getDateRange().end();
    result.placeLimit = placeLimit.getPlaceLimit();
    result.comments = placeLimit.getComments();
    // The record status is returned as the code of the lifecycle state.
    result.recordStatus = placeLimit.getLifecycleState().getCode();
    result.versionNo = placeLimit.getVersionNo();
    return result;
  }

  /**
   * Cancels a place limit.
   *
   * @param details the key of the place limit and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void cancelProviderOfferingPlaceLimit(final KeyVersionDetails details)
    throws AppException, InformationalException {

    // The version number the caller read goes with the cancel, as with modify.
    providerOfferingPlaceLimitDAO.get(details.id).cancel(details.version);
  }

  /**
   * Creates the place limit of a provider offering that a contract version manages; missing dates
   * are taken from the contract version.
   *
   * @param create the details of the place limit, with the contract version.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void createContractProviderOfferingPlaceLimit(
    final ProviderOfferingPlaceLimitDtls create)
    throws AppException, InformationalException {

    // Unlike createProviderOfferingPlaceLimit, this returns no key.
    final norvora.providerservice.impl.ProviderOfferingPlaceLimit placeLimit = providerOfferingPlaceLimitDAO.newInstance();

    placeLimit.setProviderOffering(providerOfferingDAO.get(create.providerOfferingID));
    // The contract version is linked before the period is set, so the contract-specific date
    // setter below runs with the contract already in place.
    placeLimit.setContract(contractVersionDAO.get(create.contractVersionID));
    placeLimit.setDateRangeForContractPlaceLimit(
      new DateRange(create.startDate, create.endDate));
    placeLimit.setPlaceLimit(create.placeLimit);
    placeLimit.setComments(create.comments);
    placeLimit.insert();
  }
}
