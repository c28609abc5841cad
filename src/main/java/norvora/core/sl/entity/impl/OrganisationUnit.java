package norvora.core.sl.entity.impl;

import norvora.core.sl.entity.struct.OrganisationUnitDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The organisation unit entity, with the insert that an upload of business objects uses: the record
 * comes with its own ID, which it keeps (a zero ID gets a new one).
 */
public abstract class OrganisationUnit extends norvora.core.sl.entity.base.OrganisationUnit {

  /**
   * Made by the factory only.
   */
  protected OrganisationUnit() {
  }

  /**
   * {@inheritDoc}
   */
  public void insertOrganisationUnit(final OrganisationUnitDtls details) throws AppException, InformationalException {

    // The uploaded details go to the inherited insert unchanged, so a nonzero ID in them is the
    // one stored.
    insert(details);
  }
}
