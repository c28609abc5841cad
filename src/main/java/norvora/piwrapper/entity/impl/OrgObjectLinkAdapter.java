package norvora.piwrapper.entity.impl;

import norvora.core.sl.entity.struct.OrgObjectLinkDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The OrgObjectLink table, read for the users and organisation units that play roles on cases: rows
 * read by their orgObjectLinkID.
 */
public class OrgObjectLinkAdapter extends EntityAdapter<OrgObjectLinkDtls> {

  /**
   * The adapter of the OrgObjectLink table.
   */
  public OrgObjectLinkAdapter() {

    // Rows are keyed by orgObjectLinkID. This class adds no search of its own.
    super("OrgObjectLink", OrgObjectLinkDtls.class, "orgObjectLinkID");
  }
}
