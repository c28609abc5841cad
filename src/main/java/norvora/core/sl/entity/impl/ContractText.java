package norvora.core.sl.entity.impl;

import norvora.core.sl.entity.struct.ContractTextDtls;
import norvora.core.sl.entity.struct.ContractTextKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The contract text entity, with the insert and modify that an upload of business objects uses:
 * the record comes with its own ID, which it keeps (a zero ID gets a new one).
 */
public abstract class ContractText extends norvora.core.sl.entity.base.ContractText {

  /**
   * Made by the factory only.
   */
  protected ContractText() {
  }

  /**
   * {@inheritDoc}
   */
  public void insertContractText(final ContractTextDtls details) throws AppException, InformationalException {

    // The uploaded details go to the inherited insert unchanged, so a nonzero ID in them is the
    // one stored.
    insert(details);
  }

  /**
   * {@inheritDoc}
   */
  public void modifyContractText(final ContractTextKey key, final ContractTextDtls details)
    throws AppException, InformationalException {

    // Overwrites the record the key names with the uploaded details as they stand, adding no step
    // before the inherited modify.
    modify(key, details);
  }
}
