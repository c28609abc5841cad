package norvora.contracts.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.CPMContractDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;

import java.util.Set;

/**
 * A contract, over one row of the CPMContract table: the reference number its versions share.
 */
public class CPMContractImpl extends SingleTableEntityImpl<CPMContractDtls>
  implements CPMContract {

  /** The listeners of the insert. */
  @Inject
  protected EventDispatcherFactory<CPMContractInsertEvents> insertEventDispatcherFactory;

  /** Makes the reference numbers. */
  @Inject
  protected ReferenceNumberGenerator referenceNumberGenerator;

  /** The DAO of the contract versions. */
  @Inject
  protected ContractVersionDAO contractVersionDAO;

  /**
   * Constructor for the injector.
   */
  protected CPMContractImpl() {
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
  public Set<ContractVersion> getContractVersions() {

    // The versions are searched again on each call and are not held by the contract.
    return contractVersionDAO.searchBy(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert(final ContractVersion contractVersion) throws InformationalException {

    // Listeners run before any reference number is made, so they see none.
    insertEventDispatcherFactory.get(CPMContractInsertEvents.class).preInsert(this,
      contractVersion);
    try {
      getDtls().referenceNumber =
        referenceNumberGenerator.generateReferenceNumber(contractVersion, this);
    } catch (final AppException e) {
      // A failure of the generator becomes a validation error. Failing here stops the insert
      // before any row is written.
      ValidationHelper.addValidationError(e);
      ValidationHelper.failIfErrorsExist();
    }
    // The insert runs only once a reference number has been set.
    insert();
    // Listeners run only after the row is written, so the number is stored.
    insertEventDispatcherFactory.get(CPMContractInsertEvents.class).postInsert(this,
      contractVersion);
  }
}
