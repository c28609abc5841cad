package norvora.piwrapper.entity.impl;

import norvora.core.struct.OrganisationDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The Organisation table as the DAOs use it: rows read by their organisationID, and all rows in the
 * order they were made.
 */
public class OrganisationAdapter extends EntityAdapter<OrganisationDtls> {

  /**
   * The adapter of the Organisation table.
   */
  public OrganisationAdapter() {

    // Rows are keyed by organisationID, which also sorts readAllOrdered.
    super("Organisation", OrganisationDtls.class, "organisationID");
  }

  /**
   * All rows, by organisationID.
   *
   * @return the rows
   */
  public OrganisationDtls[] readAllOrdered() {

    // The readAll read takes no column and value pairs, so every row of the table comes back.
    return searchOrdered("readAll", "organisationID");
  }
}
