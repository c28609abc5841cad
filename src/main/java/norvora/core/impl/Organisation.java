package norvora.core.impl;

import norvora.core.struct.OrganisationDtls;
import norvora.core.struct.OrganisationID;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;

/**
 * The organisation that runs the application: one record, whose ID the application reads when
 * it needs the organisation (as the sender of letters).
 */
public abstract class Organisation extends norvora.core.base.Organisation {

  /**
   * Made by the factory only.
   */
  protected Organisation() {
  }

  /**
   * {@inheritDoc}
   *
   * @throws RecordNotFoundException when no organisation is recorded
   */
  public OrganisationID readOrganisationID() throws AppException, InformationalException {

    final OrganisationID result = new OrganisationID();
    // The array lets the anonymous class set the flag, as it can only use final locals.
    final boolean[] found = new boolean[1];
    readAll(new ReadmultiOperation<OrganisationDtls>() {
      /** Keeps the first organisation's ID and stops. */
      @Override
      public boolean operation(final OrganisationDtls dtls) {

        // Only the first organisation read is kept.
        result.organisationID = dtls.organisationID;
        found[0] = true;
        return false;
      }
    });
    // No record read means none exists, and that is an error rather than an empty result.
    if (!found[0]) {
      throw new RecordNotFoundException("Organisation (no organisation is recorded)");
    }
    return result;
  }
}
