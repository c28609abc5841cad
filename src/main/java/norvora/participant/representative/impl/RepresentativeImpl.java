package norvora.participant.representative.impl;

import norvora.participant.impl.ConcernRoleImpl;

/**
 * A representative, a row of the ConcernRole table.
 */
public class RepresentativeImpl extends ConcernRoleImpl implements Representative {

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected RepresentativeImpl() {

    // A representative has no state of its own; everything comes from the concern role row.
    super();
  }
}
