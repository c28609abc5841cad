package norvora.core.sl.entity.impl;

import norvora.core.sl.entity.struct.ContractTextLinkDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The contract text link entity, with the insert that an upload of business objects uses: the record
 * comes with its own ID, which it keeps (a zero ID gets a new one).
 */
public abstract class ContractTextLink extends norvora.core.sl.entity.base.ContractTextLink {

  /**
   * Made by the factory only.
   */
  protected ContractTextLink() {
  }

  /**
   * {@inheritDoc}
   */
  public void insertContractTextLink(final ContractTextLinkDtls details) throws AppException, InformationalException {

    // The uploaded details go to the inherited insert unchanged, so a nonzero ID in them is the
    // one stored.
    insert(details);
  }
}
